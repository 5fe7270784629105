/*
 * Builds a new SimpleDateFormat on each call, so no formatter is shared across threads; the input
 * is epoch milliseconds.
 */
package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Modification times in the duplicate-file list, e.g. "2024-05-01 12:30". */
object TimeFormatter {
    @JvmStatic
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
