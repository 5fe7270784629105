/*
 * Expands per-type path patterns against shared storage, then walks every matching folder. Each
 * regular file is added to the caller's list and reported. The caller picks the paths, usually
 * from fileMap, and sets the type through the callback. Cancellation is checked before each file.
 */
package app.scan

import android.content.Context
import android.os.Environment
import app.clean.WxFileInfo
import java.io.File

/**
 * Finds WeChat files on shared storage. fileMap gives, per file type, the folders to walk,
 * relative to the storage root; "*" stands for any one folder (the per-account folder).
 * 257 received files, 258 WeChat junk (cache, logs), 259 moments cache, 263 chat pictures.
 */
class FileScanner {
    /**
     * Every pattern in fileMap is built once under each of these two roots.
     */
    private val roots = listOf("tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg")

    val fileMap: Map<Int, List<String>> = mapOf(
        257 to roots.map { "$it/Download" },
        258 to roots.map { "$it/xlog" } + "Android/data/com.tencent.mm/cache",
        259 to roots.map { "$it/*/sns" },
        263 to roots.map { "$it/*/image2" }
    )

    private fun expand(path: String): List<File> =
        path.split('/').fold(listOf(Environment.getExternalStorageDirectory())) { dirs, part ->
            if (part == "*") dirs.flatMap { it.listFiles()?.filter(File::isDirectory) ?: emptyList() }
            else dirs.map { File(it, part) }
        }.filter { it.exists() }

    /** Adds every file under the paths to result, checked, with the callback's type. */
    fun scanFiles(context: Context, paths: List<String>, result: ArrayList<WxFileInfo?>, callback: FileScanCallback) {
        // All patterns are expanded before the first file is visited.
        for (dir in paths.flatMap { expand(it) }) {
            for (file in dir.walkTopDown().filter { it.isFile }) {
                // A cancel returns at once and skips onScanFinished. Files already added stay in
                // result.
                if (callback.isCanceled()) return
                callback.onScanPath(file.path)
                result.add(WxFileInfo(callback.type, file, file.length(), file.lastModified(), true))
                callback.onFileFound(callback.type, file.length())
            }
        }
        callback.onScanFinished(callback.type)
    }
}
