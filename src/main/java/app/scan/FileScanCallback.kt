/*
 * Callbacks FileScanner makes for each file and once at the end. type tags every result.
 */
package app.scan

/** Progress of one FileScanner.scanFiles run over the paths of one file type. */
interface FileScanCallback {
    val type: Int
    fun isCanceled(): Boolean
    fun onFileFound(type: Int, size: Long)
    fun onScanFinished(type: Int)
    fun onScanPath(path: String)
}
