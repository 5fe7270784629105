package app.anim;

public final class ClickThrottle {
    public static final ClickThrottle INSTANCE = new ClickThrottle();
    public static long lastActionTime;

    // Lets an action through at most once per 500 ms.
    public final boolean allowAction() {
        long now = System.currentTimeMillis();
        // Math.abs also reopens the gate when the clock jumps backwards by more than 500 ms.
        if (Math.abs(now - lastActionTime) > 500) {
            lastActionTime = now;
            return true;
        }
        return false;
    }
}
