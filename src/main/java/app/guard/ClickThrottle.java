/*
 * Allows an action at most once per interval, with one timestamp shared by all callers.
 */
package app.guard;

public final class ClickThrottle {
    public static long lastClickTime = 0L;

    public static final boolean tryClick() {
        return tryClickAfter(500L);
    }

    public static final boolean tryClickAfter(long interval) {
        long now = System.currentTimeMillis();
        // If the last accepted call was at 1000 with interval 500, a call at 1400 is refused and
        // one at 1600 passes; refused calls leave the timestamp unchanged.
        if (Math.abs(now - lastClickTime) <= interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
