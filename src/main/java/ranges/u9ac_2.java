package ranges;

/** Range bounds for ints. */
public final class u9ac_2 {
    /** The value capped at maximumValue (coerceAtMost). */
    public static int ভ(int value, int maximumValue) {
        return Math.min(value, maximumValue);
    }
}
