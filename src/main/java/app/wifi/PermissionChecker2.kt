/*
 * Checks and requests the Wi-Fi and location runtime permissions needed to scan networks, storing
 * the latest outcome in the granted flag. checkLocationAndRequest first requires GPS, network or
 * system location to be on, then checks all four permissions and asks the system for any that are
 * missing. The answer arrives later through the activity's result callback, where allGranted reads
 * the grant array. obtainInstance hands out a lazily created shared instance.
 */
package app.wifi

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat

class PermissionChecker2 {

    var permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    var granted: Boolean = false

    /**
     * An empty array yields true, because all() holds on no elements.
     */
    fun allGranted(grantResults: IntArray): Boolean {
        granted = grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }
        return granted

    }

    /**
     * Returns true only if everything is already held. When anything is missing, it starts the
     * system request on API 23 and above and returns false, leaving the answer to the result
     * callback.
     */
    fun requestPermissions(activity: Activity, requestCode: Int): Boolean {

        granted = hasPermissions(activity)

        if (!granted) {

            granted = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(permissions, requestCode)
            }

        }
        return granted

    }

    fun hasPermissions(activity: Activity): Boolean {

        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun checkLocationAndRequest(activity: Activity, requestCode: Int): Boolean {
        granted = false

        if (!isGpsOrNetworkEnabled(activity)) {
            Toast.makeText(activity, "\u9700\u8981\u5f00\u542fGps\u5b9a\u4f4d\uff0c\u624d\u53ef\u4ee5\u626b\u63cfwifi\u5217\u8868\u54e6~", Toast.LENGTH_SHORT).show()

        } else {
            granted = requestPermissions(activity, requestCode)
        }

        return granted
    }

    companion object {

        private var instance: PermissionChecker2? = null
        /**
         * The getter is synchronized, so concurrent first calls create a single instance.
         */
        val obtainInstance: PermissionChecker2?
            @Synchronized get() {
                if (instance == null) {
                    instance = createInstance()
                }
                return instance
            }

        @Synchronized
        fun createInstance(): PermissionChecker2 {
            return PermissionChecker2()
        }

        /**
         * Below API 28 this always returns false, so on those versions only the provider checks
         * count.
         */
        fun isLocationEnabled(locationManager: LocationManager): Boolean {
            return Build.VERSION.SDK_INT >= 28 && locationManager.isLocationEnabled
        }

        fun isGpsOrNetworkEnabled(context: Context): Boolean {

            // A missing location service or any thrown exception counts as disabled.
            try {
                val locationManager =
                    context.getSystemService("location") as LocationManager?
                val gpsEnabled = locationManager!!.isProviderEnabled("gps")
                return gpsEnabled || locationManager.isProviderEnabled("network") || isLocationEnabled(locationManager)
            } catch (e: Exception) {
                return false
            }
        }
    }


}
