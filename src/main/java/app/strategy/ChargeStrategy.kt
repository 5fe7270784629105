/*
 * Formats millisecond timestamps as year-month-day in the device's time zone.
 */
package app.strategy

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the file rows, e.g. "2024-05-01". */
object ChargeStrategy {
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}
