package com.raldetec.server.ctslink.module.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.ctstar.wifimagic.R;

/**
 * Draws a round score indicator: a filled base circle, a full track ring around it, and a progress
 * arc that starts at the top and sweeps clockwise in proportion to progress over maxProgress.
 * Sizes and colors come from styled attributes, with pixel defaults of 80 for the radius, 10 for
 * the stroke and white for every color. They are copied into paints once at construction, and
 * setRadiusPx and setRingColor change them later and redraw.
 */
public class RoundIndicator extends View {

    public float radius; // 底圆半径
    public float strokeWidth; // 绘制外环的线条粗细
    public int fillColor; // 填充圆的颜色
    public int ringColor; // 圆弧进度颜色
    public int trackColor; // 圆环底色
    /**
     * Placing the ring's center line half a stroke outside the fill radius makes its inner edge
     * meet the fill circle; with radius 80 and stroke 10 this gives 85, so the stroke spans 80 to
     * 90.
     */
    public float arcRadius; // 圆环中心线半径

    // 当前进度默认为0
    public int progress = 0;
    // 总进度默认为100
    public int maxProgress = 100;

    public int centerX;
    public int centerY;

    public Paint fillPaint;
    public Paint trackPaint;
    public Paint ringPaint;
    public Paint textPaint;

    public RoundIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 获取View中心坐标
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // 绘制底层填充圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // 绘制底层轨道圆环
        RectF rect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX - arcRadius + 2 * arcRadius, centerY - arcRadius + 2 * arcRadius);
        canvas.drawArc(rect, 0, 360, false, trackPaint);

        // 绘制进度圆环，用特殊绘制属性区分
        if (progress > 0) {
            RectF rectRing = new RectF(centerX - arcRadius, centerY - arcRadius, centerX - arcRadius + 2 * arcRadius, centerY - arcRadius + 2 * arcRadius);
            // The sweep is progress / maxProgress * 360 degrees starting from -90, the top; e.g.
            // 25 of 100 gives a 90-degree quarter arc that ends at the right side.
            canvas.drawArc(rectRing, -90, (float) progress / maxProgress * 360, false, ringPaint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw on the UI thread, so this can be called from other
        // threads.
        postInvalidate();
    }

    public void setRadiusPx(int radius) {
        this.radius = radius;
        this.arcRadius = radius + strokeWidth / 2;
        invalidate();
    }

    public void setRingColor(int id) {
        int color = getResources().getColor(id);
        // Resolves the resource first and redraws only when the color actually changes.
        if (ringColor != color) {
            ringColor = color;
            ringPaint.setColor(ringColor);
            invalidate();
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index within the RoundIndicator styleable rather than by name.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundIndicator, 0, 0);
        radius = array.getDimension(1, 80);
        strokeWidth = array.getDimension(4, 10);
        fillColor = array.getColor(0, Color.WHITE);
        ringColor = array.getColor(3, Color.WHITE);
        trackColor = array.getColor(2, Color.WHITE);

        arcRadius = radius + strokeWidth / 2;
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ringColor);
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        double baseline = Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }
}
