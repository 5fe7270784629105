/*
 * Stores a clamped progress and a padding, and invalidates the view on each change. onDraw derives
 * the stroke and the oval from the current size, then draws the track and then the arc with one
 * shared paint that is recoloured before each arc.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ring: a grey track and a clockwise arc from the top for progress out of 100,
 * inset by the progress padding.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int progressPadding;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressPadding(int padding) {
        this.progressPadding = padding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 200x120 view gives 120/16 = 7.5; a 40x40 view gives 2.5, which is raised to the floor
        // of 4.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 16f);
        // Half the stroke keeps the ring inside the bounds; a stroke of 7.5 with padding 10 puts
        // the oval 13.75 in from each edge.
        float inset = stroke / 2 + progressPadding;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // -90 is twelve o'clock; progress 25 sweeps 90 degrees clockwise to three o'clock.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
