package app.animation;

public final class TimeGate {
    public static final TimeGate INSTANCE = new TimeGate();
    /**
     * One gate is shared by all callers. It starts at 0, so the first call passes.
     */
    public static long lastTime;

    // Returns true and restarts the gate once more than the interval has passed
    public static final boolean isIntervalPassed(long interval) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - lastTime) > interval) {
            lastTime = currentTimeMillis;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
