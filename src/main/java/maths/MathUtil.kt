/*
 * Uses Math.round rules, where ties go up: 2.5 gives 3 and -2.5 gives -2.
 */
package maths

import kotlin.math.roundToInt

object MathUtil {
    /** Rounds half up to the nearest whole number. */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
