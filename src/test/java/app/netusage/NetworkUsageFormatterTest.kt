/*
 * Checks NetworkUsageFormatter.format. An unknown (negative) size prints as zero megabytes. force
 * keeps sizes below 1 MB in megabytes. Without force, 512 KiB stays in kilobytes.
 */
package app.netusage

import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkUsageFormatterTest {
    @Test
    fun unknownShowsZeroAndForceKeepsMegabytes() {
        assertEquals("0MB", NetworkUsageFormatter.format(-1, force = true))
        assertEquals("0.5MB", NetworkUsageFormatter.format(512 * 1024L, force = true))
        assertEquals("512.0KB", NetworkUsageFormatter.format(512 * 1024L))
        // 2 shl 30 is 2 GiB, which is shown in GB even with force.
        assertEquals("2.0GB", NetworkUsageFormatter.format(2L shl 30, force = true))
    }
}
