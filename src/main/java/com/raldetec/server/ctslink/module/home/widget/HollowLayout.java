/*
 * Draws a full-size SHADOW_COLOR overlay with a centred rounded-rectangle hole cut out of it.
 * Because onDraw runs before the children are dispatched, the overlay sits behind this
 * ConstraintLayout's children. The hole is punched by drawing its shape again with HOLLOW_COLOR
 * under SRC_OUT, which relies on the view rendering into its own software layer.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldetec.server.ctslink.R;
import com.zenralix.matrix.DeviceInfoUtils;

import internal.DefaultConstructorMarker;

public final class HollowLayout extends ConstraintLayout {
    /**
     * Under SRC_OUT the result is source times (1 - destination alpha). A source with alpha 0
     * gives zero, so the hole is fully cleared.
     */
    private static final int HOLLOW_COLOR = 0;
    private static final int SHADOW_COLOR = -1291845632;
    public static final Companion Companion = new Companion(null);
    private RectF mHelloRectF;
    private final Paint mPaint;
    private final float mRadius;
    private RectF mRectF;
    private final Xfermode mXfermode;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void drawHollow(Canvas canvas, Paint paint) {
        // Both rectangles are built on the first draw and kept, so they reflect the size at that
        // moment. For example, width 1080 and 20 dp at 60 px give a hole 960 wide and 960 / 624 *
        // 540 ≈ 830.8 tall, at left 60.
        if (this.mHelloRectF == null) {
            // hole keeps a 624:540 aspect ratio and is centred
            float holeWidth = getWidth() - DeviceInfoUtils.dpToPx(getContext(), 20) * 2.0f;
            float holeHeight = holeWidth / 624.0f * 540.0f;
            float left = (getWidth() - holeWidth) / 2;
            float top = (getHeight() - holeHeight) / 2;
            this.mHelloRectF = new RectF(left, top, holeWidth + left, holeHeight + top);
        }
        RectF rectF = this.mHelloRectF;
        float f2 = this.mRadius;
        canvas.drawRoundRect(rectF, f2, f2, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mRectF == null) {
            this.mRectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        }
        this.mPaint.setColor(SHADOW_COLOR);
        RectF rectF = this.mRectF;
        canvas.drawRect(rectF, this.mPaint);
        this.mPaint.setXfermode(this.mXfermode);
        this.mPaint.setColor(HOLLOW_COLOR);
        drawHollow(canvas, this.mPaint);
    }

    public HollowLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes a null attribute set and bit 4 a default style of 0; the
        // one-argument constructor passes 6 for both.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public HollowLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public HollowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public HollowLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mPaint = new Paint();
        // Layer type 1 is LAYER_TYPE_SOFTWARE. The offscreen layer makes the cleared hole affect
        // only this view's pixels rather than the window beneath.
        setLayerType(1, null);
        setWillNotDraw(false);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        this.mRadius = getResources().getDimension(R.dimen.dp_20);
    }
}
