/*
 * Answers true while the stored privacy agreement is missing or false.
 */
package privacy

import android.content.Context

object PrivacyChecker {
    @JvmStatic
    fun isNotAgreed(context: Context): Boolean = !PrivacyPolicy.instance.isUserAllowed(context)
}
