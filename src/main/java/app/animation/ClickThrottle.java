/*
 * Suppresses repeated taps by keeping the last accepted click time for each view in one map. The
 * map is keyed by the view's hash code, and a null view uses the shared key "Common". A click
 * counts as fast when it comes within the interval of the stored time. The single shared instance
 * is created lazily by the companion's getInstance and held in a static field, so all callers use
 * the same map.
 */
package app.animation;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClickThrottle {
    public static final Companion Companion = new Companion(null);
    public static ClickThrottle instance;
    public final Map<String, Long> clickTimes = new HashMap<>();

    public ClickThrottle() {
    }

    public ClickThrottle(DefaultConstructorMarker marker) {
        this();
    }

    public static final ClickThrottle getStoredInstance() {
        return instance;
    }

    public static final void setStoredInstance(ClickThrottle value) {
        instance = value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ClickThrottle getInstance() {
            if (ClickThrottle.getStoredInstance() == null) {
                ClickThrottle.setStoredInstance(new ClickThrottle(null));
            }
            return ClickThrottle.getStoredInstance();
        }
    }

    public static ClickThrottle getInstance() {
        return Companion.getInstance();
    }

    public final boolean isRapidClick(View view) {
        return isFastClick(view);
    }

    // Returns true when the same view was clicked again within the interval
    public final boolean isFastClick(View view, long interval) {
        String key;
        if (view == null) {
            key = "Common";
        } else {
            key = String.valueOf(view.hashCode());
        }
        // Only a slow click updates the stored time, so a burst is measured from the last accepted
        // click. For example, clicks at 0, 300 and 500 ms with a 400 ms interval give false, true,
        // false, and the stored time moves from 0 to 500.
        if (!this.clickTimes.containsKey(key)) {
            markClick(key);
            return false;
        } else if (Math.abs(System.currentTimeMillis() - this.clickTimes.get(key).longValue()) > interval) {
            markClick(key);
            return false;
        }
        return true;
    }

    public final boolean isFastClick(View view) {
        return isFastClick(view, 400L);
    }

    public final void markClick(String key) {
        this.clickTimes.put(key, Long.valueOf(System.currentTimeMillis()));
    }
}
