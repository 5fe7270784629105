/*
 * Two static checks: one logs each sensitive read at debug level under the tag AccessGuard, the
 * other reports whether user storage is still locked.
 */
package shared.core.util;

import android.content.Context;
import android.os.UserManager;
import android.util.Log;

/**
 * Watch point for reads of device identifiers and of data that is not there before the user
 * first unlocks the phone.
 */
public final class AccessGuard {
    private AccessGuard() {
    }

    /** Logs each read of a device identifier. */
    public static void onSensitiveAccess(Context context, String what) {
        Log.d("AccessGuard", what);
    }

    /** True while the user has not unlocked the device since boot (credential storage locked). */
    public static boolean isBlocked(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // With no UserManager the answer is false, as if the device were unlocked.
        return userManager != null && !userManager.isUserUnlocked();
    }
}
