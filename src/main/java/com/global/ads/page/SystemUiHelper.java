/*
 * Static helpers that add or clear the window's FLAG_FULLSCREEN for an activity, and do nothing
 * when the activity has no window yet.
 */
package com.global.ads.page;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Full-screen on and off for the lock-screen pages. */
public final class SystemUiHelper {
    public static void enterFullScreen(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void exitFullScreen(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
