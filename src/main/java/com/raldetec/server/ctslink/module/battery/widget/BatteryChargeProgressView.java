/*
 * Keeps a clamped percentage and a four-color array. It redraws a rectangle from the bottom edge
 * up to the percentage, with a gradient spanning exactly that rectangle.
 */
package com.raldetec.server.ctslink.module.battery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** The battery's fill bar: filled from the bottom to mProgress percent with a four-stop gradient. */
public class BatteryChargeProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {0xFF0B8A3E, 0xFF1FAF55, 0xFF4CD67A, 0xFF8CF2A8};
    private float mProgress;

    public BatteryChargeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** Colors from the bottom of the fill to its top. */
    public void setColors(int c1, int c2, int c3, int c4) {
        // Writes into the array the gradient reads, so the next onDraw picks up the new colors.
        colors[0] = c1;
        colors[1] = c2;
        colors[2] = c3;
        colors[3] = c4;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float top = h * (100f - mProgress) / 100f;
        // Built on each draw so the gradient runs from the current bottom to the current top; null
        // positions spread the four stops evenly. A height of 400 at 25 fills y 300 to 400.
        paint.setShader(new LinearGradient(0, h, 0, top, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), h, paint);
    }
}
