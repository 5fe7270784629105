/*
 * Static helper with one method that returns the smaller of two ints.
 */
package ranges;

public final class RangeUtil {
    private RangeUtil() {
    }

    /** The smaller side, for squaring a view. */
    public static int minSide(int a, int b) {
        return Math.min(a, b);
    }
}
