/*
 * Delegates to DeviceInfo's binary formatter and passes the integer flag through unchanged.
 */
package util

import app.guard.DeviceInfo

/** Size text for the clean lists, in the binary units of DeviceInfo, e.g. "1.4MB". */
object FileSizeUtil {
    fun formatSize(size: Long, integer: Boolean): String = DeviceInfo.INSTANCE.formatSizeBinary(size, integer)
}
