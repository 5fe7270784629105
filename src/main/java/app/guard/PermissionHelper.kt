/*
 * Answers whether runtime permissions and usage access are granted, using AppHolder's Application
 * context so callers need none of their own. Only the rationale check needs an activity.
 */
package app.guard

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import app.holder.AppHolder

/** Checks of the permissions the app asks for. */
object PermissionHelper {
    /**
     * This only reads the grant state and asks for nothing, so a denied permission simply yields
     * false.
     */
    private fun granted(permission: String) =
        AppHolder.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun hasPhonePermission() = granted(Manifest.permission.READ_PHONE_STATE)

    fun hasLocationPermission() = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasStoragePermission() = granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun shouldShowPhoneRationale(activity: Activity) =
        activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)

    /** Usage access, which the memory boost needs to see other apps. */
    fun hasUsageStatsPermission(context: Context): Boolean {
        // Usage access is an app-op rather than a runtime permission, so checkSelfPermission
        // cannot see it. Any mode other than MODE_ALLOWED, including the default mode, counts as
        // not granted.
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
