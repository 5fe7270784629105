/*
 * save writes the whole map as one JSON string under KEY, replacing any earlier value, and load
 * parses it back.
 */
package app.attribution;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.prefs.MultiProcessPrefs;

/**
 * Keeps the install attribution (media source, campaign ids...) as JSON in the multi-process prefs.
 */
public final class AttributionStore {
    public static final String KEY = "key_attribution";

    private AttributionStore() {
    }

    public static void save(Context context, Map<String, String> data) {
        // For example, a map {media_source=x} is stored as {"media_source":"x"}.
        MultiProcessPrefs.get(context).prefs().edit().putString(KEY, new JSONObject(data).toString()).apply();
    }

    /**
     * Returns null both when nothing was saved and when the stored text is not valid JSON, so
     * callers cannot tell the two apart.
     */
    public static JSONObject load(Context context) {
        try {
            String s = MultiProcessPrefs.get(context).prefs().getString(KEY, null);
            return s == null ? null : new JSONObject(s);
        } catch (Exception e) {
            return null;
        }
    }
}
