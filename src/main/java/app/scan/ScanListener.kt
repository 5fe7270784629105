/*
 * Callbacks the chat-app clean uses to show the scanned path, the file being deleted, and running
 * sizes.
 */
package app.scan

/** What the WeChat clean reports while scanning and deleting. */
interface ScanListener {
    /** The size of a type so far (while scanning) or the total left (while deleting). */
    fun onSizeChanged(type: Int, size: Long)
    fun onScanPath(path: String)
    fun onFileDeleting(path: String)
}
