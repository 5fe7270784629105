/*
 * Keeps one boolean under KEY in MultiProcessPrefs. A missing key reads as false, so nothing
 * counts as granted until apply(context, true).
 */
package matrix

import android.content.Context
import app.prefs.MultiProcessPrefs

/** Records whether ads may use the user's data (personalised ads) once the user has granted permission. */
object AdsPermissionHelper {
    const val KEY = "key_ads_permission_granted"

    @JvmStatic
    fun apply(context: Context, granted: Boolean) {
        val prefs = MultiProcessPrefs.get(context).prefs()
        // Writes only when the value changes, so repeating the same answer causes no disk write.
        if (prefs.getBoolean(KEY, false) != granted) prefs.edit().putBoolean(KEY, granted).apply()
    }

    @JvmStatic
    fun isGranted(context: Context): Boolean = MultiProcessPrefs.get(context).prefs().getBoolean(KEY, false)
}
