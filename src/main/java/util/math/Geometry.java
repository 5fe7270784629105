/*
 * Stateless float helpers for distances, interpolation and a reach test on plain coordinates.
 */
package util.math;

public final class Geometry {

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float maxCornerDistance(float anchorX, float anchorY, float left, float top, float right, float bottom) {
        // Largest distance from the anchor to any corner of the rectangle; e.g. anchor (0,0) with
        // bounds 0,0,3,4 gives 5 at corner (3,4).
        return maxOf(
                distance(anchorX, anchorY, left, top),
                distance(anchorX, anchorY, right, top),
                distance(anchorX, anchorY, right, bottom),
                distance(anchorX, anchorY, left, bottom)
        );
    }

    public static float maxOf(float a, float b, float c, float d) {
        // Strict comparisons send ties to the later argument, which still returns the correct
        // maximum.
        if (a > b && a > c && a > d) return a;
        if (b > c && b > d) return b;
        if (c > d) return c;
        return d;
    }

    public static float lerp(float a, float b, float t) {
        // t of 0 gives a and 1 gives b; values outside 0 to 1 extrapolate.
        return a * (1f - t) + b * t;
    }

    public static boolean isReachable(float currentPos, float targetPos, float movement) {
        // Assumes movement in the positive direction: a target at or below currentPos + movement
        // counts as reached.
        return currentPos + movement >= targetPos;
    }
}
