/*
 * Draws one edge of a material shape with a cradle cut around a floating button. getEdgePath walks
 * from 0 to length: straight when fabSize is 0 or the cradle is fully sunk, otherwise a line to
 * the cradle start, a small corner arc, the cradle itself, a mirrored corner arc and a final line.
 * The cradle is one round arc when cornerType is -1 or twice it is within 0.1 of fabSize;
 * otherwise it is two corner arcs joined by a line. interpolation scales the cut in and out.
 */
package app.shape;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.ShapePath;

import com.google.android.material.shape.EdgeTreatment;

/**
 * 凸起环形
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

    /**
     * 圆角
     */
    public float radius;
    /**
     * 水平偏移
     */
    public float horizontalOffset;
    /**
     * 垂直偏移
     */
    public float verticalOffset;
    /**
     * 中心位移
     */
    public float horizontalShift;

    /**
     * -1 selects the round cradle; any other value is scaled by interpolation to size the corners
     * of the flat cradle.
     */
    public float cornerType = -1;
    /**
     * fab size
     */
    public float fabSize;

    /**
     * verticalOffset goes through its setter so a negative value is rejected; fabSize starts at 0,
     * so the edge stays flat until setFabSize.
     */
    public CradleEdgeTreatment(float radius, float horizontalOffset, float verticalOffset) {
        this.radius = radius;
        this.horizontalOffset = horizontalOffset;
        this.setVerticalOffset(verticalOffset);
        this.horizontalShift = 0;
    }

    @RestrictTo(LIBRARY_GROUP)
    public float getFabSize() {
        return fabSize;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    @RestrictTo(LIBRARY_GROUP)
    public void setFabSize(float fabSize) {
        this.fabSize = fabSize;
    }

    public void setHorizontalShift(float horizontalShift) {
        this.horizontalShift = horizontalShift;
    }

    @Override
    public void getEdgePath(
            float length,
            float center,
            float interpolation,
            @NonNull ShapePath shapePath
    ) {
        if (fabSize == 0) {
            shapePath.lineTo(length, 0);
            return;
        }

        // Half the cradle width, e.g. fabSize 56 and radius 4 give 32.
        float maxDepth = (fabSize + radius * 2) / 2f;
        float horizontalOffset = this.horizontalOffset * interpolation;
        float fabCenter = center + horizontalShift;
        // At interpolation 1 this is the configured offset; at 0 it equals maxDepth, which the
        // check below turns into a flat edge.
        float verticalOffset = (1 - interpolation) * maxDepth + this.verticalOffset * interpolation;
        if (verticalOffset / maxDepth >= 1f) {
            shapePath.lineTo(length, 0);
            return;
        }

        float middle = cornerType * interpolation;

        // E.g. cornerType 28 with fabSize 56 differs by 0, so the round cradle is chosen.
        boolean fab = cornerType == -1 || Math.abs((cornerType * 2) - fabSize) < 0.1f;

        float verticalInterpolation = 0;
        // The flat cradle sits at the edge line and adds 1.75 degrees to its arc angle.
        if (!fab) {
            verticalOffset = 0;
            verticalInterpolation = 1.75f;
        }

        // distanceX is a right-triangle leg, e.g. maxDepth 32, horizontalOffset 8, verticalOffset
        // 0 give hypotenuse 40, leg 8 and distanceX about 39.19.
        float cradleVerticalOffsetX = maxDepth + horizontalOffset;
        float cradleVerticalOffsetY = verticalOffset + horizontalOffset;
        float distanceX =
                (float)
                        Math.sqrt(
                                (cradleVerticalOffsetX * cradleVerticalOffsetX)
                                        - (cradleVerticalOffsetY * cradleVerticalOffsetY));

        float startX = fabCenter - distanceX;
        float endX = fabCenter + distanceX;
        // With the numbers above this is about 78.46 degrees, leaving fabAngleSize about 11.54.
        float startCornerAngle =
                (float) Math.toDegrees(Math.atan(distanceX / cradleVerticalOffsetY));
        float fabAngleSize = 90 - startCornerAngle + verticalInterpolation;

        shapePath.lineTo(startX, 0);

        // Draw Arc on the left side of the fab.
        float arcRectDiameter = horizontalOffset * 2;
        // Corner arc in a square of side 2 × horizontalOffset centred on startX, starting at 270
        // degrees.
        shapePath.addArc(
                startX - horizontalOffset /*left*/,
                0 /*top*/,
                startX + horizontalOffset /*right*/,
                arcRectDiameter /*bottom*/,
                270 /*startAngle*/,
                startCornerAngle /*sweepAngle*/);

        if (fab) {
            // Circle of radius maxDepth centred on fabCenter and raised by verticalOffset; with
            // the numbers above it starts at about 168.46 degrees with sweep about -156.92.
            shapePath.addArc(
                    fabCenter - maxDepth /*left*/,
                    -maxDepth - verticalOffset /*top*/,
                    fabCenter + maxDepth /*right*/,
                    maxDepth - verticalOffset /*bottom*/,
                    180 - fabAngleSize /*startAngle*/,
                    (fabAngleSize * 2) - 180 /*sweepAngle*/);
        } else {

            // The left corner arc spans radius + 2 × middle and sweeps half of the round-cradle
            // sweep.
            float leftX = fabCenter - maxDepth;
            shapePath.addArc(
                    leftX,
                    -(radius + middle),
                    leftX + (radius + middle * 2),
                    radius + middle,
                    180 - fabAngleSize,
                    ((fabAngleSize * 2) - 180) / 2f
            );

            // A straight segment along the cradle floor leads to the right corner arc.
            float centerX = fabCenter + maxDepth - (middle + radius / 2f);
            shapePath.lineTo(centerX, radius + middle);
            float rightX = fabCenter + maxDepth;
            shapePath.addArc(
                    rightX - (middle * 2 + radius),
                    -(middle + radius),
                    rightX,
                    radius + middle,
                    90,
                    -90 + fabAngleSize
            );
        }

        // Draw Arc on the right side of the fab.
        shapePath.addArc(
                endX - horizontalOffset /*left*/,
                0 /*top*/,
                endX + horizontalOffset /*right*/,
                arcRectDiameter /*bottom*/,
                270 - startCornerAngle /*startAngle*/,
                startCornerAngle /*sweepAngle*/);

        // Every path, including both early returns, ends at length, so the edge always spans its
        // full length.
        shapePath.lineTo(length, 0);
    }

    public float getCornerType() {
        return cornerType;
    }

    public void setCornerType(float cornerType) {
        this.cornerType = cornerType;
    }

    @RestrictTo(LIBRARY_GROUP)
    public float getHorizontalShift() {
        return horizontalShift;
    }

    /**
     * Negative offsets throw IllegalArgumentException, including the one passed to the
     * constructor.
     */
    public void setVerticalOffset(@FloatRange(from = 0.0) float verticalOffset) {
        if (verticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.verticalOffset = verticalOffset;
    }

    public float getVerticalOffset() {
        return verticalOffset;
    }
}
