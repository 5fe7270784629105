/*
 * All settings live in static fields. configure sets the key and URL, and start records the
 * context, mode and callback, then runs request on a new thread; AttributionManager.refresh reruns
 * request with whatever those fields hold. request reports the collected ids, posts them, saves
 * the raw answer through AttributionManager and then reports success; any exception reports
 * failure instead.
 */
package com.zenralix.attribute;

import android.content.Context;

import com.zenralix.matrix.SystemInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Self attribution: posts the app key, package and device ids as JSON to the configured URL and
 * reads the attribution from the JSON answer. The URL is a setting: the system property
 * "attribution.url" overrides the configured one.
 */
public final class AttributionSdk {
    public static final String URL_PROPERTY = "attribution.url";

    static String appKey = "";
    static String url;
    static Context context;
    static String mode;
    static AttributionCallback callback;

    private AttributionSdk() {
    }

    public static void configure(String key, String serverUrl) {
        appKey = key;
        url = serverUrl;
    }

    /** Asks the server on a new thread; the result goes to the callback and AttributionManager. */
    public static synchronized void start(Context ctx, String requestMode, AttributionCallback cb) {
        // Stores the application context when there is one, since that context outlives the
        // request thread.
        context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        mode = requestMode;
        callback = cb;
        new Thread(AttributionSdk::request, "attribution").start();
    }

    static void request() {
        // Read once, so a later start with another callback does not change which callback this
        // request reports to.
        AttributionCallback cb = callback;
        Map<String, String> ids = new HashMap<>();
        ids.put("android_id", SystemInfo.getAndroidIdOrEmpty(context));
        if (cb != null) {
            cb.onAttributionIdCollected(ids);
        }
        try {
            JSONObject body = new JSONObject(ids).put("app_key", appKey).put("mode", mode)
                    .put("package", context.getPackageName());
            // With the property unset, the configured url is used; if that is also null, the URL
            // constructor throws and the callback gets onAttributionFailed.
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes an exception, so it ends in onAttributionFailed.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
            }
            conn.disconnect();
            String answer = buf.toString("UTF-8");
            // Saved before parsing: an answer that is not valid JSON is still stored, the callback
            // gets onAttributionFailed, and a later load returns null.
            AttributionManager.save(context, answer);
            if (cb != null) {
                cb.onSelfAttributionSuccess(AttributionData.Attribution.fromJson(new JSONObject(answer), new AttributionData.Attribution()));
            }
        } catch (Exception e) {
            if (cb != null) {
                cb.onAttributionFailed();
            }
        }
    }
}
