/*
 * Inclusive integer range, ordered by start then end, and equal to any RangeBounds with the same
 * start and end.
 */
package app.range;

public class Range implements RangeBounds {
    public int end;
    public int start;

    @Override
    public int compareTo(Object other) {
        if (other instanceof RangeBounds) {
            RangeBounds otherRange = (RangeBounds) other;
            int rangeComparison = start - otherRange.getStart();
            return rangeComparison == 0 ? end - otherRange.getEnd() : rangeComparison;
        }
        // Any object that is not a RangeBounds makes this range sort first.
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RangeBounds) {
            RangeBounds otherRange = (RangeBounds) other;
            return start == otherRange.getStart() && end == otherRange.getEnd();
        }
        return false;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Equal ranges always get equal hashes, as equals requires; 5:120 gives 5 + 20 = 25.
        return (start % 100) + (end % 100);
    }

    @Override
    public String toString() {
        return start + ":" + end;
    }

    public int length() {
        // Both ends count, so 3:7 has length 5.
        return (end - start) + 1;
    }

    @Override
    public int getEnd() {
        return end;
    }
}
