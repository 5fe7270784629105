/*
 * Converts a date with ICU's ChineseCalendar and builds the text from three lookup tables: month
 * names, tens prefixes and unit digits.
 */
package app.calendar

import android.icu.util.ChineseCalendar
import java.util.Date

/** Today's date in the Chinese lunar calendar, e.g. "腊月初五" (a leap month starts with "闰"). */
object DateInfo {
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val TENS = arrayOf("初", "十", "廿", "三")
    private val UNITS = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    @JvmStatic
    @JvmOverloads
    fun getLunarDate(date: Date = Date()): String {
        val cal = ChineseCalendar()
        cal.time = date
        // ICU's MONTH is zero-based, so 0 selects the first entry of MONTHS and 11 the last.
        val month = cal.get(ChineseCalendar.MONTH)
        val day = cal.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = if (cal.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        // The general rule joins TENS[day / 10] and UNITS[day % 10]. Day 5 gives TENS[0]+UNITS[5]
        // and day 25 gives TENS[2]+UNITS[5]. Days 10, 20 and 30 are spelled out because the rule
        // would give TENS[1]+UNITS[0] and similar pairs.
        val dayText = when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> TENS[day / 10] + UNITS[day % 10]
        }
        return leap + MONTHS[month] + "月" + dayText
    }
}
