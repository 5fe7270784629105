/*
 * Adding 0.5 before truncating rounds the result: 1.5dp at density 2.75 is 4.125, which gives 4.
 */
package density

import android.content.res.Resources

/** dp to whole pixels with the screen density, rounded. */
object DensityUtil {
    @JvmStatic
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
