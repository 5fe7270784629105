/*
 * A static front for the permission screens. The has-checks forward to app.guard.PermissionHelper,
 * and the storage rationale and settings shortcut forward to guard.PermissionHelper.instance. Only
 * the location rationale calls ActivityCompat directly, for ACCESS_FINE_LOCATION. The mark calls
 * only write true under their perm_*_requested keys through EventLogger, and nothing here reads or
 * clears those flags.
 */
package helper

import storage.EventLogger

/**
 * The app's permission checks (app.guard.PermissionHelper) plus a record of which permissions were
 * already asked for, kept in the app's key-value store.
 */
object PermissionHelper {
    @JvmStatic
    fun hasPhonePermission() = app.guard.PermissionHelper.hasPhonePermission()

    @JvmStatic
    fun hasLocationPermission() = app.guard.PermissionHelper.hasLocationPermission()

    @JvmStatic
    fun hasStoragePermission() = app.guard.PermissionHelper.hasStoragePermission()

    @JvmStatic
    fun markLocationRequested() = EventLogger.putBoolean("perm_location_requested", true)

    @JvmStatic
    fun markPhoneRequested() = EventLogger.putBoolean("perm_phone_requested", true)

    @JvmStatic
    fun markStorageRequested() = EventLogger.putBoolean("perm_storage_requested", true)

    /**
     * ActivityCompat answers true when fine location was asked for before and denied, so an
     * explanation can come before asking again.
     */
    @JvmStatic
    fun shouldShowLocationRationale(activity: android.app.Activity) =
        androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun shouldShowStorageRationale(activity: android.app.Activity) = guard.PermissionHelper.instance.shouldShowStorageRationale(activity)

    @JvmStatic
    fun openAppPermissionSettings(activity: android.app.Activity) = guard.PermissionHelper.instance.openAppPermissionSettings(activity)
}
