/*
 * Unlike density.DensityUtil, returns an unrounded Float: 1.5dp at density 2 gives 3.0.
 */
package display

import android.content.res.Resources

/** dp to pixels with the screen density. */
object DensityUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
