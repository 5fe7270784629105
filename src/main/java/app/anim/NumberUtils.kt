/*
 * Static helpers for numbers: checking dotted IPv4 text, reading Android system properties by
 * reflection, widening floats through their decimal text, and formatting with one DecimalFormat
 * per thread. formatFloat passes floatToDouble's result into formatNumber, which reconfigures the
 * calling thread's formatter.
 */
package app.anim

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

object NumberUtils {
    // 验证是否为IP格式
    fun isValidIp(ip: String): Boolean {
        // 验证IP的长度的合理性
        if (ip.length < 7 || ip.length > 15) {
            return false
        }
        // 验证IP是否为数字形式
        val test = ip.split("\\.".toRegex())
        if (test.size != 4) {
            return false
        }
        for (i in 0..3) {
            if (!isNumeric(test[i])) {
                return false
            }
            // Needed because the digit pattern also matches an empty segment, as in "10..2.33".
            if (test[i].length == 0) {
                return false
            }
            if (test[i].toInt() > 255) {
                return false
            }
            if (test[i].toInt() < 0) {
                return false
            }
        }
        return true
    }

    /**
     * 为了线程安全，避免重复初始化的开销，每个线程保存一个java的DecimalFormat
     */
    private val decimalFormatHolder = object : ThreadLocal<DecimalFormat>() {

        public override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    /**
     * 获取内部保存的DecimalFormat
     */
    fun getDecimalFormat(): DecimalFormat {
        return decimalFormatHolder.get()
    }

    //获取系统相关信息
    fun getSystemProperty(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            // Invokes the static get(key, default); any failure, such as the class being absent
            // off Android, leaves defaultValue as the result.
            value = get.invoke(c, key, defaultValue) as String
        } catch (iAE: Exception) {
        }
        return value
    }

    /**
     * 通过字符串将浮点转换为双精度，避免浮点本身的精度问题
     */
    fun floatToDouble(value: Float): Double {
        // Going through the shortest decimal text gives 0.1 for 0.1f, where plain widening would
        // give 0.10000000149011612.
        return BigDecimal(value.toString()).toDouble()
    }

    /**
     * 格式化浮点
     */
    fun formatFloat(value: Float, fractionDigits: Int): String {
        // No grouping, at least one integer digit and half-up rounding, so 0.25f with one digit
        // gives "0.3" in a locale whose separator is a dot.
        return formatNumber(floatToDouble(value), false, 1, fractionDigits, true)
    }


    private fun isNumeric(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }


    fun formatNumber(value: Double,
                     groupingUsed: Boolean,
                     minIntegerDigits: Int,
                     fractionDigits: Int,
                     halfUp: Boolean): String {
        // The per-thread instance keeps whatever the last call set, so all five settings are
        // written on every call; separators follow the default locale.
        val decimalFormat = getDecimalFormat()
        decimalFormat.isGroupingUsed = groupingUsed
        decimalFormat.roundingMode = if (halfUp) RoundingMode.HALF_UP else RoundingMode.DOWN
        decimalFormat.minimumIntegerDigits = minIntegerDigits
        decimalFormat.minimumFractionDigits = fractionDigits
        decimalFormat.maximumFractionDigits = fractionDigits
        return decimalFormat.format(value)
    }


    fun safeDivide(a: Long, b: Int): Double {
        // Any negative a gives -1.0; a zero b gives Infinity, or NaN when a is also 0, from double
        // division.
        if (a < 0) {
            return -1.0
        }
        return a.toDouble() / b.toDouble()
    }
}
