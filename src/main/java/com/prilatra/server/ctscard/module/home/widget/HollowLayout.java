/*
 * Darkens the whole view and cuts a transparent rounded-rectangle hole in its middle, while
 * children are laid out as in a ConstraintLayout. Both rectangles are built from the view's size
 * on the first draw unless the public fields are set beforehand, and they are then kept for later
 * draws.
 */
package com.prilatra.server.ctscard.module.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldetec.server.ctslink.R;

import common.util.DisplayUtil;

public final class HollowLayout extends ConstraintLayout {

    // 用于绘制蒙层
    public final Paint clearPaint;
    public final Xfermode xfermode;
    // 保存蒙层大小
    public RectF overlayRect;
    // 保存挖孔位置
    public RectF hollowRect;
    // 挖孔圆角
    public final float cornerRadius;

    public HollowLayout(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        // A software layer gives the view its own bitmap, so the SRC_OUT draw erases only this
        // view's overlay and not what lies beneath it. setWillNotDraw(false) is needed because a
        // ViewGroup otherwise skips onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        cornerRadius = getResources().getDimension(R.dimen.dp_20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw runs before the children are dispatched, so the overlay and hole lie under the
        // child views.
        super.onDraw(canvas);
        if (overlayRect == null) {
            overlayRect = new RectF(0f, 0f, getWidth(), getHeight());
        }
        clearPaint.setColor(0xB3000000);
        canvas.drawRect(overlayRect, clearPaint);

        // Drawing a transparent source with SRC_OUT leaves transparent pixels wherever the round
        // rect falls, which punches the hole into the overlay just painted.
        clearPaint.setXfermode(xfermode);
        clearPaint.setColor(Color.TRANSPARENT);

        if (hollowRect == null) {
            // The hole is the view width minus twice dpToPx(20), with a height of 540/624 of that
            // width, centered both ways. With a 1080px view and a 60px margin, the hole is 960
            // wide and about 830.8 high.
            float width = getWidth() - DisplayUtil.dpToPx(getContext(),20)*2f;
            float height = width/624f*540;
            float left = (getWidth() - width)/2;
            float top = (getHeight() - height)/2;
            float right = left + width;
            float bottom = top + height;
            hollowRect = new RectF(left, top, right, bottom);
        }
        canvas.drawRoundRect(hollowRect, cornerRadius, cornerRadius, clearPaint);
    }

}
