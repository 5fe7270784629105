package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * DeviceInfoUtils calls under their obfuscated names.
 */
public final class u9b9_2 extends DeviceInfoUtils {
    private u9b9_2() {
    }

    /** Screen width in pixels. */
    public static int ক(Context context) {
        return getScreenWidth(context);
    }

    public static int ভ(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean ঠ(Activity activity) {
        return isActivityAlive(activity);
    }

    public static String গ(String ifname) {
        return getMacAddress(ifname);
    }

    public static String getMACAddress(String ifname) {
        return getMacAddress(ifname);
    }

    public static boolean ঙ(Context context) {
        return isNetworkAvailable(context);
    }

    public static void ঝ(View view) {
        applyStatusBarMargin(view);
    }

    /** The Android ID, "" when unreadable. */
    public static String ষ(Context context) {
        return getAndroidIdOrEmpty(context);
    }
}
