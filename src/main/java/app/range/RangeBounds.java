/*
 * Start and end of a range; Comparable<Object> lets compareTo take any object.
 */
package app.range;

public interface RangeBounds extends Comparable<Object> {
    int getStart();
    int getEnd();
}
