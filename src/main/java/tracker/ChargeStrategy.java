/*
 * Non-instantiable holder of one lookup that returns the Android ID from SystemInfo, or an empty
 * string when it cannot be read.
 */
package tracker;

import android.content.Context;

import com.zenralix.matrix.SystemInfo;

/**
 * Device id lookups for the tracker's distinct id.
 */
public final class ChargeStrategy {
    private ChargeStrategy() {
    }

    /** The Android ID, or "" when it cannot be read. */
    public static String getAndroidId(Context context) {
        return SystemInfo.getAndroidIdOrEmpty(context);
    }
}
