/*
 * Iterable int progression that trims the end to the last reachable element when it is built and
 * hands iteration to IntProgressionIterator.
 */
package ranges;

/**
 * Ints from first stepping by step; last is the final element actually reached (e.g. 1, 10, step
 * 4 gives 1, 5, 9 and last 9).
 */
public class IntProgression implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // The difference is taken in long so end minus start cannot overflow; when start is
            // beyond end, end is returned and isEmpty reports the progression empty.
            return start >= end ? end : end - (int) Math.floorMod((long) end - start, (long) step);
        }
        // Mirror case: 10 down to 1 with step -4 gives last 2, from 10, 6, 2.
        return start <= end ? end : end + (int) Math.floorMod((long) start - end, (long) -step);
    }

    public final int getFirst() { return first; }

    public final int getLast() { return last; }

    public final int getStep() { return step; }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
