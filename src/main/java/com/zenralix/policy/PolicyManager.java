/*
 * Runs a single-threaded scheduler that sends the request extras plus the current version to the
 * policy server and hands a changed PreferenceStorage to MultiProcessPrefs. init must run before
 * get or getInstance return anything, and it stops the scheduler of any earlier instance.
 * Scheduled and on-demand updates share one executor thread, so they never overlap. Outcomes go to
 * the optional EventReporter.
 */
package com.zenralix.policy;

import android.content.Context;
import android.util.Log;

import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.prefs.MultiProcessPrefs;

/**
 * Keeps the policy (a PreferenceStorage in the multi-process prefs) current: POSTs the request
 * extras as JSON to the policy URL and stores a returned storage whose version differs.
 * The URL is a setting: the system property "policy.url" overrides the one in InitParameter.
 */
public final class PolicyManager {
    public static final String URL_PROPERTY = "policy.url";
    /**
     * Null until init; volatile so other threads see the instance that init publishes.
     */
    public static volatile PolicyManager instance;

    private final Context context;
    private final InitParameter param;
    /**
     * One thread, so a scheduled update and an updateNow request run one after the other.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private PolicyManager(Context context, InitParameter param) {
        this.context = context;
        this.param = param;
    }

    /** A second init (a new start in the same process) replaces the running client. */
    public static synchronized void init(Context context, InitParameter param) {
        // Stops the old client's pending and running updates before the replacement is published.
        if (instance != null) instance.executor.shutdownNow();
        // The application context is kept, falling back to the given context when there is none,
        // so the client does not hold a shorter-lived context.
        Context app = context.getApplicationContext();
        instance = new PolicyManager(app != null ? app : context, param);
        // With forceUseDefault nothing is scheduled and updateNow also returns at once, so the
        // server is never contacted.
        if (!param.forceUseDefault) {
            // The lambda reads the static instance each time it runs. Math.max keeps the period
            // positive because scheduleWithFixedDelay rejects zero or less; an interval of 0
            // becomes 1 ms.
            instance.executor.scheduleWithFixedDelay(() -> instance.update(null),
                    param.initDelayMs, Math.max(1, param.updateIntervalMs), TimeUnit.MILLISECONDS);
        }
    }

    public static PolicyManager get() {
        return instance;
    }

    public static PolicyManager getInstance() {
        return instance;
    }

    public long getVersion() {
        // The version sent to the server is the prefs' last-modified value, not a field read from
        // the stored policy.
        return MultiProcessPrefs.get(context).getLastModified();
    }

    public String getPolicyUrl() {
        // The system property wins when set; otherwise the InitParameter URL is used, and a null
        // there makes the URL constructor throw, which update catches and reports.
        return System.getProperty(URL_PROPERTY, param.policyUrl);
    }

    /** Asks the server at once (off the caller's thread), sending the extra fields too. */
    public void updateNow(Map<String, String> extra) {
        if (param.forceUseDefault) return;
        executor.execute(() -> update(extra));
    }

    /** Returns true when a new policy was stored. */
    public boolean update(Map<String, String> extra) {
        try {
            // Starts from the configured extras; per-call extras then overwrite keys of the same
            // name.
            JSONObject body = new JSONObject(param.requestExtras);
            if (extra != null) {
                for (Map.Entry<String, String> e : extra.entrySet()) body.put(e.getKey(), e.getValue());
            }
            long current = getVersion();
            // Put last, so "version" always carries the current value even if an extra used that
            // key.
            body.put("version", current);
            HttpURLConnection conn = (HttpURLConnection) new URL(getPolicyUrl()).openConnection();
            // Connect and read each give up after 10 s; the resulting exception ends in the catch
            // below.
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Any code but 200 counts as failure, and the body is not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                report("event_policy_failed", new JSONObject().put("code", conn.getResponseCode()));
                return false;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // Copies the response in 4 KB chunks until read stops returning bytes.
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            }
            PreferenceProto$PreferenceStorage storage = PreferenceProto$PreferenceStorage.parseFrom(bytes.toByteArray());
            // A matching version means nothing new: sent 42, got 42, returns false without
            // touching the prefs.
            if (storage.version == current) return false;
            // The result of hasStorage becomes the return value; the updated event below is
            // reported whatever it returns.
            boolean saved = MultiProcessPrefs.get(context).hasStorage(storage);
            report("event_policy_updated", new JSONObject().put("version", storage.version));
            return saved;
        } catch (Exception e) {
            // Network, parse and JSON failures all end here and the method returns false; the
            // stack trace is logged only in debug mode.
            if (param.debug) Log.w("PolicyManager", "policy update failed", e);
            // Wrapped because building the JSON can throw JSONException and the reporter itself
            // may throw; a second failure is dropped.
            try {
                report("event_policy_failed", new JSONObject().put("error", String.valueOf(e)));
            } catch (Exception ignored) {
            }
            return false;
        }
    }

    private void report(String event, JSONObject params) {
        if (param.eventReporter != null) param.eventReporter.report(event, params);
    }
}
