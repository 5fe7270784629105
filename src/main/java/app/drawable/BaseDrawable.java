/*
 * Base for drawables that share one Paint: filled, antialiased and opaque gray by default.
 * setAlpha and setColorFilter apply to that paint, and getOpacity reports translucent whatever
 * colour is set. Subclasses draw with paint and change its colour through setFillColor.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {

    public Paint paint;

    public BaseDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The colour's own alpha byte replaces any alpha set earlier through setAlpha.
     */
    public void setFillColor(int color) {
        paint.setColor(color);
    }
}
