/*
 * Decides whether a view's click comes too soon after the last accepted one, keeping each view's
 * last accepted time in a map on a shared instance. getInstance creates that instance on first
 * use, and Companion.getOrCreate returns the same one.
 */
package app.guard;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ViewDebouncer {
    private static final long DEFAULT_ELAPSED = 400L;

    public static ViewDebouncer instance;
    public static final Companion Companion = new Companion();
    /**
     * Keyed by the view's hash code, or "Common" for a null view; entries are never removed.
     */
    public final Map<String, Long> timestamps = new HashMap<>();

    public ViewDebouncer() {
    }

    public static final ViewDebouncer getInstance() {
        // Callers use the shared instance directly, so it is made on first use
        if (instance == null) instance = new ViewDebouncer();
        return instance;
    }

    public static final void setInstance(ViewDebouncer viewDebouncer) {
        instance = viewDebouncer;
    }

    public final boolean shouldDebounce(View view) {
        return isRecent(view, DEFAULT_ELAPSED);
    }

    public final boolean isRecent(View view, long elapsed) {
        // Different views with equal hash codes share one entry.
        String key = view == null ? "Common" : String.valueOf(view.hashCode()) + "";
        if (!timestamps.containsKey(key)) {
            // A view seen for the first time is recorded and allowed.
            record(key);
            return false;
        }
        long now = System.currentTimeMillis();
        long lastTime = timestamps.get(key);
        // If a click was accepted at 1000 with elapsed 400, a call at 1300 is flagged and leaves
        // the time at 1000, so a call at 1450 passes and records 1450.
        if (Math.abs(now - lastTime) <= elapsed) return true;
        record(key);
        return false;
    }

    public final void record(String key) {
        timestamps.put(key, System.currentTimeMillis());
    }

    public static final class Companion {
        public Companion() {
        }

        public final ViewDebouncer getOrCreate() {
            if (ViewDebouncer.getInstance() == null) {
                ViewDebouncer.setInstance(new ViewDebouncer());
            }
            return ViewDebouncer.getInstance();
        }
    }
}
