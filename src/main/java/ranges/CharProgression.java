/*
 * Immutable char progression that shares IntProgression's rule for trimming the end to a value
 * reachable from start by whole steps.
 */
package ranges;

/** Chars from first stepping by step; last is the final char actually reached. */
public class CharProgression {
    private final char first;
    private final char last;
    private final int step;

    public CharProgression(char start, char endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = start;
        // Example: 'a' to 'e' with step 3 gives last 'd'.
        this.last = (char) IntProgression.lastElement(start, endInclusive, step);
        this.step = step;
    }

    public final char getFirst() { return first; }

    public final char getLast() { return last; }

    public final int getStep() { return step; }
}
