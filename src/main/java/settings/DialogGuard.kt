/*
 * Returns true when the activity is no longer alive, so callers skip showing dialogs.
 */
package settings

import android.app.Activity
import com.zenralix.matrix.DeviceInfoUtils

/** A screen that is finishing or gone must not open dialogs. */
object DialogGuard {
    @JvmStatic
    fun isDialogBlocked(activity: Activity): Boolean = !DeviceInfoUtils.isActivityAlive(activity)
}
