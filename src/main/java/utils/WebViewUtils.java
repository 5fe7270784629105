/*
 * Reads the id from the tracker_uuid preferences and creates it only when it is absent.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random install id, made once and kept in preferences.
 */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    /**
     * The method is synchronized so that two first calls in this process cannot each create and
     * store a different id.
     */
    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tracker_uuid", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk later, but the in-memory preferences already hold the id for
            // the next call.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
