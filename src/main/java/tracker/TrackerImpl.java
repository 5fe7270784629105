/*
 * In-memory event tracker. record builds a JSON event from the shared super properties and the
 * call's own properties, stamps name, time and, once configured, distinct and app ids, and appends
 * it to a capped queue. flush snapshots the queue on a single background thread, posts it, and
 * removes the sent events only after a 2xx reply. Every public track, log and event method funnels
 * into record, so the blacklist, stamping and cap apply to all of them.
 */
package tracker;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.TrackerApi;
import analytics.TrackerConfiguration;

/**
 * The tracker: events not on the blacklist are stamped with time, distinct id and the super
 * properties and queued in memory; flush posts the queue as a JSON array to the configured
 * server ("<serverUrl>sync"; the system property "tracker.url" overrides serverUrl). Events
 * tracked before the configuration is set wait in the queue.
 */
public class TrackerImpl implements TrackerApi {
    /** Oldest events are dropped beyond this many. */
    public static final int MAX_QUEUE = 500;

    /**
     * Prefers the application context so the tracker does not keep an activity alive, and falls
     * back to the given context when that is null.
     */
    public final Context context;
    /**
     * Volatile and read once into a local by record and flush, so each call sees one consistent
     * configuration.
     */
    private volatile TrackerConfiguration configuration;
    /**
     * setBlackList replaces the whole set instead of changing it, so record can read it without a
     * lock.
     */
    private volatile Set<String> blackList = Collections.emptySet();
    /**
     * Guarded by synchronizing on the map itself; record copies it into each event under that
     * lock.
     */
    private final Map<String, Object> superProperties = new HashMap<>();
    /**
     * Guarded by synchronizing on the list itself, which both recording threads and the sender
     * thread use.
     */
    private final List<JSONObject> queue = new ArrayList<>();
    /**
     * One thread, so flushes run one at a time in call order and never post overlapping batches.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    public TrackerImpl(Context context) {
        Context app = context.getApplicationContext();
        this.context = app == null ? context : app;
    }

    public void init() {
        synchronized (superProperties) {
            // Added to every event like any other super property; clearSuperProperties removes it
            // too.
            superProperties.put("#start_time", System.currentTimeMillis());
        }
    }

    public void setInstance(TrackerConfiguration configuration) {
        setConfiguration(configuration);
    }

    @Override
    public void setConfiguration(TrackerConfiguration configuration) {
        this.configuration = configuration;
    }

    public TrackerConfiguration getConfiguration() {
        return configuration;
    }

    /** Events whose names are in the set are dropped from now on. */
    public void setBlackList(Set<String> names) {
        // Copies the set, so later changes to the caller's set have no effect.
        blackList = new HashSet<>(names);
    }

    @Override
    public void setTags(Set<String> tags) {
        // Stored as a JSONArray so it serializes as a list inside each event's properties.
        setSuperProperty("#tags", new JSONArray(tags));
    }

    @Override
    public void setSuperProperty(String property, Object value) {
        synchronized (superProperties) {
            superProperties.put(property, value);
        }
    }

    @Override
    public void clearSuperProperties() {
        synchronized (superProperties) {
            superProperties.clear();
        }
    }

    public void setUserProperty(String key, Object value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(key, value);
        // The pair becomes an ordinary "#user_set" event, and the blacklist applies to it like any
        // other.
        track("#user_set", properties);
    }

    /** The project calls this with an event name: it tracks that event with no properties. */
    @Override
    public void identify(String event) {
        track(event);
    }

    /** Tracks `event` with the one property key = value. */
    @Override
    public void setProperty(String event, String key, Object value) {
        track(event, key, value);
    }

    public void track(String event) {
        record(event, null);
    }

    public void track(String event, String key, Object value) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(key, value);
        track(event, properties);
    }

    @Override
    public void track(String event, Map<String, Object> properties) {
        record(event, properties);
    }

    private void record(String event, Map<String, ?> properties) {
        // Empty or null names and blacklisted names are dropped before any work is done.
        if (TextUtils.isEmpty(event) || blackList.contains(event)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            JSONObject props = new JSONObject();
            synchronized (superProperties) {
                // Super properties go in first, so a call's own property with the same key
                // overwrites them; wrap turns maps and collections into JSON types.
                for (Map.Entry<String, Object> e : superProperties.entrySet()) {
                    props.put(e.getKey(), JSONObject.wrap(e.getValue()));
                }
            }
            if (properties != null) {
                for (Map.Entry<String, ?> e : properties.entrySet()) {
                    props.put(e.getKey(), JSONObject.wrap(e.getValue()));
                }
            }
            json.put("#event_name", event).put("#time", System.currentTimeMillis()).put("properties", props);
            // Ids are stamped at record time, so events recorded before setConfiguration are later
            // sent without #distinct_id and #app_id.
            TrackerConfiguration config = configuration;
            if (config != null) {
                json.put("#distinct_id", config.getDistinctId()).put("#app_id", config.getAppId());
            }
        } catch (Exception ignored) {
        }
        // The event is queued even if building it threw part way, keeping whatever fields were
        // set. At 501 entries the oldest is removed, so the queue holds at most 500.
        synchronized (queue) {
            queue.add(json);
            if (queue.size() > MAX_QUEUE) {
                queue.remove(0);
            }
        }
    }

    /** A copy of the events waiting to be sent. */
    public List<JSONObject> getPendingEvents() {
        synchronized (queue) {
            // A copy, so flush can serialize it while other threads keep adding.
            return new ArrayList<>(queue);
        }
    }

    /** Sends the queued events on a background thread; on failure they stay queued. */
    @Override
    public void flush() {
        final TrackerConfiguration config = configuration;
        // Without a configuration nothing is sent, and the queue keeps growing up to its cap.
        if (config == null) {
            return;
        }
        sender.execute(() -> {
            List<JSONObject> batch = getPendingEvents();
            if (batch.isEmpty()) {
                return;
            }
            try {
                // The tracker.url system property replaces serverUrl, and "sync" is appended with
                // no separator, so the base must end with its own slash.
                HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("tracker.url", config.getServerUrl()) + "sync").openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(new JSONArray(batch).toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any 2xx code counts as delivered; other codes and exceptions leave the queue as
                // it was, and the next flush resends it.
                if (conn.getResponseCode() / 100 == 2) {
                    synchronized (queue) {
                        // Removes only as many entries from the front as were sent, so events
                        // recorded during the post stay queued.
                        queue.subList(0, Math.min(batch.size(), queue.size())).clear();
                    }
                }
                conn.disconnect();
            } catch (Exception ignored) {
            }
        });
    }

    // Other names the project's screens use for the same calls.

    public void trackEvent(String event) {
        // These alias methods only forward to track or record and add no behavior of their own.
        track(event);
    }

    public void trackEvent(String event, Map<String, ?> properties) {
        record(event, properties);
    }

    public void trackEvent(String event, String key, Object value) {
        track(event, key, value);
    }

    public void logEvent(String event) {
        track(event);
    }

    public void logEvent(String event, Map<String, ?> properties) {
        record(event, properties);
    }

    public void logEvent(String event, String key, Object value) {
        track(event, key, value);
    }

    public void onEvent(String event) {
        track(event);
    }

    public void onEventWithParam(String event, String key, Object value) {
        track(event, key, value);
    }

    public void trackParam(String event, String key, Object value) {
        track(event, key, value);
    }

    public void trackWithParams(String event, Map<String, ?> properties) {
        record(event, properties);
    }

    public void trackWithParams(String event, String key, Object value) {
        track(event, key, value);
    }

    public void logEventWithParams(String event, Map<String, ?> properties) {
        record(event, properties);
    }

    public void trackEventWithParams(String event, Map<String, ?> properties) {
        record(event, properties);
    }
}
