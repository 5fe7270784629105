/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. An endlessly repeating
 * ValueAnimator runs 30 to 3600 over ten seconds at a linear rate, about one turn per second; each
 * update snaps the value down to a multiple of 30, stores it in rotation and invalidates, and draw
 * rotates the canvas by it. The spoke path is rebuilt only when the bounds size changes.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 加载指示器
 */
public class SpinnerDrawable extends BaseDrawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * Not started here; start registers this drawable as update listener only when start is
     * called.
     */
    public ValueAnimator animator;

    /**
     * Size the cached path was built for; 0 forces a build on the first draw.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    /**
     * Current angle in degrees, always a multiple of 30 once updated.
     */
    public int rotation = 0;
    public Path path;

    public SpinnerDrawable() {
        path = new Path();
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        // The guard keeps a second start from adding the same update listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Removing every listener lets the next start add exactly one update listener again.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();

        int width = rect.width();
        int height = rect.height();

        // Spoke thickness scales with width, e.g. width 220 gives radius 10; widths under 22 clamp
        // to 1.
        float radius = Math.max(1, width / 22f);

        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // One spoke is a capsule at the right edge: with width 220 and radius 10 it spans x
            // 160 to 220, centred vertically with half-height 10.
            path.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            path.addRect(
                    width - radius * 5,
                    height / 2f - radius,
                    width - radius,
                    height / 2f + radius,
                    Path.Direction.CW);
            path.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // The rotate comes before each draw, so the first spoke sits 30 degrees past rotation;
        // alpha rises by 17 per spoke starting at 85, making the spokes brighter around the
        // circle.
        for (int i = 0; i < 12; i++) {
            int alpha = 17 * (i + 5);
            paint.setAlpha(alpha);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // Integer division snaps down, e.g. 95 becomes 90, so the spinner jumps between spoke
        // positions instead of gliding.
        int r = (value / 30) * 30;
        rotation = r;
        invalidateSelf();
    }
}
