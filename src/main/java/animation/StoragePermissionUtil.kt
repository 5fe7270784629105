/*
 * Captures a view by drawing it onto a new ARGB bitmap of its current size. recycleBitmap does
 * nothing for null or already recycled bitmaps, so it can be called freely.
 */
package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Bitmap copies of views for the idiom game's flight and drop animations. */
object StoragePermissionUtil {
    @JvmStatic
    fun captureView(view: View): Bitmap? {
        // Bitmap.createBitmap throws for a zero size, so a view that has not been laid out yet
        // returns null instead.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
