/*
 * Adds each onFileFound size to one running total and reports that total, not the increment. For
 * example, files of 100 and 50 bytes report 100, then 150. It never cancels and ignores the finish
 * event.
 */
package app.clean

import app.scan.FileScanCallback
import app.scan.ScanListener

/** Scan callback of one WeChat file type: hands the running size and the paths to the listener. */
class StoragePermissionUtil(override val type: Int, private val listener: ScanListener?) : FileScanCallback {
    private var size = 0L

    override fun isCanceled() = false

    /**
     * The total is kept per callback object, so each file type needs its own instance.
     */
    override fun onFileFound(type: Int, size: Long) {
        this.size += size
        listener?.onSizeChanged(type, this.size)
    }

    override fun onScanFinished(type: Int) {}

    override fun onScanPath(path: String) {
        listener?.onScanPath(path)
    }
}
