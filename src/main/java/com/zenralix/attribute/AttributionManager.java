/*
 * AttributionSdk calls save after each successful answer, and save stores the raw JSON under one
 * key. load parses that text back into an AttributionResult on every call, and refresh reruns the
 * request on a new thread.
 */
package com.zenralix.attribute;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Keeps the last attribution answer in preferences; refresh asks the server again.
 */
public final class AttributionManager {
    static final String PREFS = "zenralix_attribution";

    private AttributionManager() {
    }

    /** The stored attribution; source is "organic" when no media source came back. */
    public static class AttributionResult extends AttributionData.Attribution {
        public String source;
    }

    static void save(Context context, String json) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("answer", json).apply();
    }

    static AttributionResult load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("answer", null);
        if (json == null) {
            return null;
        }
        try {
            AttributionResult result = (AttributionResult) AttributionData.Attribution.fromJson(new JSONObject(json), new AttributionResult());
            // optString never returns null, so a missing media_source arrives as an empty string
            // and becomes organic.
            result.source = TextUtils.isEmpty(result.mediaSource) ? "organic" : result.mediaSource;
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /** Asks the server again with the last start's settings (nothing before AttributionSdk.start). */
    public static void refresh() {
        // Only AttributionSdk.start sets context, so before that call this does nothing.
        if (AttributionSdk.context != null) {
            new Thread(AttributionSdk::request, "attribution").start();
        }
    }
}
