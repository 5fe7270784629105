/*
 * Fixes the permission arrays sent to the platform request: both storage methods ask for write and
 * read external storage together, and location asks for fine and coarse together.
 * Activity.requestPermissions exists from API 23.
 */
package permission

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment

/** Runtime permission requests; the answer comes back under requestCode to the caller's onRequestPermissionsResult. */
object PermissionRequester {
    @JvmField
    val instance = this

    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun requestPermission(activity: Activity, requestCode: Int) = activity.requestPermissions(storage, requestCode)

    fun requestStorage(fragment: Fragment, requestCode: Int) = fragment.requestPermissions(storage, requestCode)

    fun requestLocation(fragment: Fragment, requestCode: Int) =
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode)
}
