/*
 * Reports whether the device counts as charging by reading the last battery-changed broadcast.
 * When that broadcast reports a full battery, it asks BatteryManager directly.
 */
package app.coin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryChecker {
    public static final Companion Companion = new Companion(null);

    public static boolean isCharging(Context context) {
        return Companion.isCharging(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isCharging(Context context) {
            boolean z;
            Intrinsics.checkNotNullParameter(context, "context");
            // Registering a null receiver only returns the sticky battery broadcast and does not
            // subscribe; a missing intent leaves the status at -1.
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int status = batteryStatus == null ? -1 : batteryStatus.getIntExtra("status", -1);
            // 5: battery full, 2: charging
            if (status == 5) {
                Object systemService = context.getSystemService("batterymanager");
                BatteryManager batteryManager = systemService != null ? (BatteryManager) systemService : null;
                // With a full battery, the answer comes from BatteryManager.isCharging, which
                // needs API 23. On older systems, or when the service is absent, the result is
                // false.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (batteryManager == null || !batteryManager.isCharging()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else if (status != 2) {
                // Any status other than full or charging, including the -1 fallback, yields false.
                return false;
            } else {
                return true;
            }
            return false;
        }
    }
}
