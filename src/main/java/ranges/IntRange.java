/*
 * Closed int range stepping by one, built on IntProgression. A shared empty instance 1..0 is
 * exposed both statically and through the companion, and equality treats all empty ranges as one.
 */
package ranges;

import internal.ConstructorMarker;

@kotlin.u9ad_2
public final class IntRange extends IntProgression implements ClosedRange<java.lang.Integer> {
    public static final ranges.IntRange.Companion Companion = new ranges.IntRange.Companion(null);
    /**
     * Bounds 1..0 make it empty because first exceeds last.
     */
    public static final ranges.IntRange EMPTY = new ranges.IntRange(1, 0);
    
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
    
    public static final ranges.IntRange getEmptyRange() {
        return EMPTY;
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (other instanceof ranges.IntRange) {
            // Empty ranges match whatever their bounds, so 5..2 equals EMPTY. Non-empty ranges
            // need equal first and last.
            if (!isEmpty() || !((ranges.IntRange) other).isEmpty()) {
                int first = getFirst();
                IntProgression otherRange = (ranges.IntRange) other;
                if (first != otherRange.getFirst() || getLast() != otherRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Example: 3..7 hashes to 3*31+7 = 100. Every empty range hashes to -1, which agrees with
        // equals.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }
    
    @java.lang.Override
    public boolean isEmpty() {
        // Example: 4..4 is not empty and holds the single value 4.
        return getFirst() > getLast();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return getFirst() + ".." + getLast();
    }
    
    @java.lang.Override
    public java.lang.Integer getStart() {
        return getFirst();
    }
    
    @java.lang.Override
    public java.lang.Integer getEndInclusive() {
        return getLast();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public final ranges.IntRange getEMPTY() {
            return ranges.IntRange.getEmptyRange();
        }
        
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
