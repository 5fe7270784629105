/*
 * Turns byte counts into one-decimal strings with 1024-based units. Locale.US keeps the decimal
 * point a dot.
 */
package app.netusage

import java.util.Locale

/** Byte counts as the data-usage screen shows them ("0MB", "12.5MB", "1.2GB"). */
object NetworkUsageFormatter {
    private const val KB = 1024.0
    private const val MB = KB * 1024
    private const val GB = MB * 1024

    /**
     * A negative count (unknown) shows as zero. With force the unit is at least MB, as the screen
     * defaults read; without it small counts show in B or KB.
     */
    fun format(bytes: Long, force: Boolean = false): String {
        val b = if (bytes < 0) 0L else bytes
        // Examples: 1536 gives "1.5KB", or "0.0MB" with force. 0 with force gives "0MB", and
        // 1610612736 gives "1.5GB".
        return when {
            b >= GB -> String.format(Locale.US, "%.1fGB", b / GB)
            force || b >= MB -> if (b == 0L) "0MB" else String.format(Locale.US, "%.1fMB", b / MB)
            b >= KB -> String.format(Locale.US, "%.1fKB", b / KB)
            else -> "${b}B"
        }
    }
}
