/*
 * Another name for FileSizeFormatter.formatSize, with the same output.
 */
package extensions

/** File sizes under the name the preview screen calls. */
object SizeUtils {
    @JvmStatic
    fun formatFileSize(size: Long) = FileSizeFormatter.formatSize(size)
}
