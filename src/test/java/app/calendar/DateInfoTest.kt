/*
 * Checks the month-and-day text that DateInfo.getLunarDate returns for a lunar new year, for the
 * day before it (the last day of the twelfth month), and for a fifteenth day of the eighth month.
 */
package app.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateInfoTest {
    /**
     * m is 1-based and is shifted to Calendar's 0-based month; the hour is set to noon so the date
     * is not read near midnight.
     */
    private fun day(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { set(y, m - 1, d, 12, 0) }.time

    @Test
    fun lunarNewYearAndMonthEnds() {
        assertEquals("正月初一", DateInfo.getLunarDate(day(2024, 2, 10)))
        assertEquals("腊月三十", DateInfo.getLunarDate(day(2024, 2, 9)))
        assertEquals("八月十五", DateInfo.getLunarDate(day(2024, 9, 17)))
    }
}
