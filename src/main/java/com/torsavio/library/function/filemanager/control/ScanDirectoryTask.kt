/*
 * Scans one directory through the provider, then decrements the optional shared counter. The
 * decrement follows scanDirectory, so an exception there skips it.
 */
package com.torsavio.library.function.filemanager.control

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class ScanDirectoryTask(
    private val file: File,
    private val provider: FileDataProvider,
    private val count: AtomicInteger?,
) {

    fun run() {
        provider.scanDirectory(file, count)
        count?.apply {
            u9ae.u999.u999.ঙ(
                "scanDirectory scanDirInteger decrement:%s",
                decrementAndGet()
            )
        }
    }

}
