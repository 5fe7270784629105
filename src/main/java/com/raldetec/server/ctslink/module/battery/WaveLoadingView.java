/*
 * Holds a value clamped to 0..100 and moves it either at once or through a 500 ms animator. Each
 * draw fills everything below a height derived from that value with a one-period curve.
 */
package com.raldetec.server.ctslink.module.battery;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A water level filled to the process percent (0..100), drawn as a wave. */
public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private int process;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFB300);
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int value) {
        // Clamped so onDraw never places the surface above the top or below the bottom.
        process = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public void setProcessWithAnim(int target) {
        // Cancelling first lets a new target start from wherever the running animation had
        // reached, so two animators never write in turn.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(process, Math.max(0, Math.min(100, target)));
        animator.setDuration(500);
        animator.addUpdateListener(a -> setProcess((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // With height 200 and process 30, the surface sits at y 140. The control points are 10
        // above and then 10 below it, so the curve rises over the left half and dips over the
        // right.
        float level = h * (100 - process) / 100f;
        path.reset();
        path.moveTo(0, level);
        path.quadTo(w / 4, level - h / 20, w / 2, level);
        path.quadTo(w * 3 / 4, level + h / 20, w, level);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
