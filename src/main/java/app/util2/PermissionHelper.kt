/*
 * Requests runtime permissions from a Fragment or an Activity and records through
 * PermissionRequestRecord which groups were asked for. Each public method builds a list of its
 * permission plus READ_PHONE_STATE and hands it to a private overload. That overload asks only on
 * Android M or later and drops READ_PHONE_STATE on strict devices. The public method then marks
 * its own group and, unless the device is strict, the phone group.
 */
package app.util2

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import helper.PermissionHelper as PermissionRequestRecord
import com.raldetec.server.ctslink.App
import com.zenralix.policy.impl.DeviceProperties

class PermissionHelper {
    companion object {

        fun requestLocationPermissions(fragment: Fragment, requestCode: Int) {
            val hashSet = arrayListOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE"
            )
            requestPermissions(hashSet, fragment, requestCode)
            // Marking happens after the request call at every SDK level; the phone group is marked
            // only where READ_PHONE_STATE stayed in the list.
            PermissionRequestRecord.markLocationRequested()
            if (!isStrictDevice) {
                PermissionRequestRecord.markPhoneRequested()
            }

        }

        fun requestStoragePermissions(fragment: Fragment, requestCode: Int) {
            val hashSet = arrayListOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"
            )
            requestPermissions(hashSet, fragment, requestCode)
            PermissionRequestRecord.markStorageRequested()
            if (!isStrictDevice) {
                PermissionRequestRecord.markPhoneRequested()
            }

        }

        private fun requestPermissions(
            hashSet: ArrayList<String>,
            fragment: Fragment,
            requestCode: Int
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isStrictDevice) {
                    // The list is changed in place before conversion, so on a strict device the
                    // array holds only the first permission.
                    hashSet.remove("android.permission.READ_PHONE_STATE")
                }
                // The result arrives in the fragment's onRequestPermissionsResult with this
                // requestCode.
                fragment.requestPermissions(hashSet.toTypedArray<String>(), requestCode)
            }
        }

        /**
         * Checked anew on every read rather than cached, so one request call may query
         * DeviceProperties twice.
         */
        val isStrictDevice: Boolean
            get() = DeviceProperties.strictDevice(App.instance)

        fun requestActivityStoragePermissions(activity: Activity, requestCode: Int) {
            val hashSet = arrayListOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"
            )
            requestPermissions(hashSet, activity, requestCode)
            PermissionRequestRecord.markStorageRequested()
            if (!isStrictDevice) {
                PermissionRequestRecord.markPhoneRequested()
            }
        }

        private fun requestPermissions(
            hashSet: ArrayList<String>,
            activity: Activity,
            requestCode: Int
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isStrictDevice) {
                    hashSet.remove("android.permission.READ_PHONE_STATE")
                }
                // Same filtering as the fragment overload; the result goes to the activity's
                // onRequestPermissionsResult.
                activity.requestPermissions(hashSet.toTypedArray<String>(), requestCode)
            }
        }
    }
}
