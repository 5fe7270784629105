/*
 * Both names pass through DeviceInfo.formatSizeBinary with its flag false; formatSize just calls
 * format.
 */
package extensions

import app.guard.DeviceInfo

/** File sizes as the file manager shows them (binary units, e.g. "1.5MB"). */
object FileSizeFormatter {
    @JvmStatic
    fun format(size: Long): String = DeviceInfo.INSTANCE.formatSizeBinary(size, false)

    @JvmStatic
    fun formatSize(size: Long): String = format(size)
}
