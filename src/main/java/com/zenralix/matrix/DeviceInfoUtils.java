/*
 * Extends SystemInfo so that SystemInfo's static members are reachable through this name; the
 * three methods here only forward to SystemInfo calls.
 */
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * SystemInfo under the name most callers use, plus the few calls they name differently.
 */
public class DeviceInfoUtils extends SystemInfo {

    /** Draws the activity under the status bar; true selects dark status bar icons. */
    public static void setFullScreen(Activity activity, boolean lightStatusBar) {
        setStatusBarMode(activity, lightStatusBar);
    }

    /** Sets the view's top margin to the status bar height. */
    public static void applyStatusBarMargin(View view) {
        applyTopMargin(view, false);
    }

    /** True when a Wi-Fi or cellular network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        // A null context answers false without asking SystemInfo.
        return context != null && getNetworkState(context) != NetWorkState.NONE;
    }
}
