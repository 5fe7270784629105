/*
 * Draws a filled disc inside a full track ring, with a progress arc on that ring that runs
 * clockwise from the top in proportion to progress over max. Sizes and colors come from styled
 * attributes, and the setters update fields and then repaint.
 */
package com.prilatra.server.ctscard.module.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.ctstar.wifimagic.R;

public class RoundIndicator extends View {
    public float radius;//控件的半径
    public float arcRadius;
    public float strokeWidth;//圆弧的宽度
    public int fillColor;//填充颜色
    public int progressColor;//已进行的圆弧颜色
    public int trackColor;//背景圆环
    public int centerY;
    public int centerX;

    public Paint fillPaint;//画控件的圆形背景
    public Paint trackPaint;//画圆环背景
    public Paint progressPaint;//画圆弧
    public Paint textPaint;//画字

    public int max = 100;//环形进度条最大值
    public int progress = 0;//进度条


    public RoundIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义属性。
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TasksCompletedView,
                0, 0);

        // Attributes are read by raw index from TasksCompletedView: 1 is radius, 4 is stroke
        // width, 0 is fill, 3 is progress color and 2 is track color. The defaults are pixel
        // values and white.
        radius = a.getDimension(1, 80);
        strokeWidth = a.getDimension(4, 10);
        fillColor = a.getColor(0, Color.WHITE);
        progressColor = a.getColor(3, Color.WHITE);
        trackColor = a.getColor(2, Color.WHITE);
        // A stroke is centered on its path, so placing the ring at the radius plus half the stroke
        // makes its inner edge meet the disc. A radius of 80 with a stroke of 10 gives 85, and the
        // ring then covers 80 to 90.
        arcRadius = radius + (strokeWidth / 2);

        // 圆形填充色。
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // 圆形线色。
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        // 环形进度色。
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Text设定。
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressColor);
        textPaint.setTextSize(radius / 2f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;


        // 画圆形背景。
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // 画整圆圆弧背景。
        RectF oval = new RectF();
        oval.left = (centerX - arcRadius); // 左上角x
        oval.top = (centerY - arcRadius); // 左上角y
        // This works out to centerX + arcRadius, so the oval is the square that bounds the ring
        // circle around the view center.
        oval.right = (centerX - arcRadius + arcRadius * 2);// 右下角x
        oval.bottom = (centerY - arcRadius + arcRadius * 2);// 右下角y
        canvas.drawArc(oval, 0, 360, false, trackPaint); // 绘制圆弧背景
        // 画进度条圆弧。
        if (progress > 0) {
            RectF oval2 = new RectF();
            oval2.left = (centerX - arcRadius); // 左上角x
            oval2.top = (centerY - arcRadius); // 左上角y
            oval2.right = (centerX - arcRadius + arcRadius * 2);// 右下角x
            oval2.bottom = (centerY - arcRadius + arcRadius * 2);// 右下角y
            // A start of -90 is twelve o'clock, and the sweep is progress/max × 360, so 25 of 100
            // sweeps 90° to three o'clock. The float casts keep the ratio from truncating to 0.
            canvas.drawArc(oval2, -90, ((((float) progress / (float) max) * 360)), false, progressPaint); // 绘制进度圆弧
        }
    }


    /**
     * 控制进度。
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw, so this method may be called off the UI thread, unlike
        // setRadiusPx and setRingColor, which call invalidate.
        postInvalidate();
    }

    public void setRadiusPx(int radiusPx) {
        this.radius = radiusPx;

        // Recomputed so the ring keeps hugging the resized disc.
        arcRadius = radius + (strokeWidth / 2);

        invalidate();
    }

    public void setRingColor(int ringColorId) {
        // ringColorId is a color resource id. Only the progress paint changes, and a redraw
        // happens only when the resolved color differs.
        int color = getResources().getColor(ringColorId);
        if(progressColor != color){
            progressColor = color;
            progressPaint.setColor(color);
            invalidate();
        }
    }
}
