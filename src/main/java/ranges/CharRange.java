/*
 * Closed range of chars stepping by one, built on CharProgression. It is empty when the first char
 * is above the last, and every empty range is equal to every other and hashes to -1.
 */
package ranges;

import internal.ConstructorMarker;
import internal.Intrinsics;

@kotlin.u9ad_2
public final class CharRange extends ranges.CharProgression implements ClosedRange<java.lang.Character> {
    
    static {
        new ranges.CharRange.Companion(null);
        new ranges.CharRange((char) 1, (char) 0);
    }
    
    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (other instanceof ranges.CharRange) {
            // Two empty ranges are equal whatever their bounds, such as 'b'..'a' and 'z'..'y'.
            // Otherwise both bounds must match.
            if (!isEmpty() || !((ranges.CharRange) other).isEmpty()) {
                char first = getFirst();
                ranges.CharProgression otherRange = (ranges.CharRange) other;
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
        // Example: 'a'..'c' hashes to 97*31+99 = 3106.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }
    
    public boolean isEmpty() {
        // Compares char codes, so 'b'..'a' is empty and 'a'..'a' holds one element.
        return Intrinsics.compare(getFirst(), getLast()) > 0;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Prints the bounds even for an empty range, for example b..a.
        return getFirst() + ".." + getLast();
    }
    
    @java.lang.Override
    public java.lang.Character getStart() {
        return getFirst();
    }
    
    @java.lang.Override
    public java.lang.Character getEndInclusive() {
        return getLast();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
