/*
 * Reads single memory counters from the kernel's meminfo table.
 */
package app.guard

import java.io.File

/** Reads /proc/meminfo. */
object ChargeStrategy {
    /** The value of one /proc/meminfo line in kB, e.g. "MemTotal"; 0 when absent or unreadable. */
    fun readMemInfo(key: String): Long = try {
        // "MemTotal:  3882288 kB" trims to "3882288 kB", whose first word is 3882288. The colon
        // keeps "Active" from matching "Active(anon)".
        File("/proc/meminfo").readLines().firstOrNull { it.startsWith("$key:") }
            ?.substringAfter(':')?.trim()?.split(' ')?.first()?.toLong() ?: 0L
    } catch (e: Exception) {
        0L
    }
}
