/*
 * Answers, from the platform API level alone, whether the device counts as strict for permission
 * requests.
 */
package com.zenralix.policy.impl;

import android.content.Context;
import android.os.Build;

/**
 * Device traits the policy layer checks.
 */
public final class DeviceProperties {
    private DeviceProperties() {
    }

    /**
     * From Android 10 on, apps may not read device identifiers with READ_PHONE_STATE, so such
     * devices are "strict" and that permission is not asked for.
     */
    public static boolean strictDevice(Context context) {
        // The context is not read; only the running API level, 29 and up, decides.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
