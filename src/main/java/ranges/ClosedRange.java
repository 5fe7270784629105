/*
 * Generic bounds pair with both ends included, ordered by Comparable.
 */
package ranges;

/** A range of values from start to endInclusive. */
public interface ClosedRange<T extends Comparable<? super T>> {
    T getStart();

    T getEndInclusive();
}
