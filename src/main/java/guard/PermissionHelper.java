/*
 * A singleton whose permission check delegates to app.guard.PermissionHelper, while the rationale
 * and settings helpers call the platform directly with the given activity.
 */
package guard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The completion page's storage-permission checks; the check itself is app.guard.PermissionHelper's.
 */
public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    public boolean hasStoragePermission() {
        return app.guard.PermissionHelper.INSTANCE.hasStoragePermission();
    }

    public boolean shouldShowStorageRationale(Activity activity) {
        // The platform returns false both before the first request and after the user chooses not
        // to be asked again, so this alone cannot tell those two apart.
        return activity.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens this app's page in the system settings, where permissions are switched on. */
    public void openAppPermissionSettings(Activity activity) {
        // The package-scheme URI names this app, so the settings screen opens on its details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
