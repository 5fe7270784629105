/*
 * An object that opens the file manager's MediaDatabase once and builds on it. It makes folder
 * summaries from FileItem lists, takes sort keys from ScannerConfig, hands cached lookups to
 * callbacks and drops deleted files. The callback loaders run on the caller's thread and call back
 * before returning. It also forwards paths to the system media scanner and keeps path and
 * parentPath for an extra volume, shared by every caller.
 */
package media.scanner

import android.content.Context
import android.media.MediaScannerConnection
import filemanager.model.FileItem
import filemanager.model.MediaDirectory
import java.io.File

/** Access to the file manager's media store, its settings and the system media scanner. */
object MediaScannerHelper {
    private var database: MediaDatabase? = null

    @JvmStatic
    @Synchronized
    fun getDatabase(context: Context): MediaDatabase =
        database ?: MediaDatabase(context.applicationContext).also { database = it }

    @JvmStatic
    fun getDirectoryDao(context: Context) = getDatabase(context)

    @JvmStatic
    fun getConfig(context: Context) = ScannerConfig(context)

    /** A folder row summing its media: count, size, newest dates, kinds, first file as thumbnail. */
    @JvmStatic
    fun createDirectoryFromMedia(
        context: Context, path: String, curMedia: ArrayList<FileItem>, albumCovers: ArrayList<String>,
        hiddenString: String, includedFolders: MutableSet<String>, getProperFileSize: Boolean,
        noMediaFolders: ArrayList<String>
    ): MediaDirectory {
        // Prefers a stored album cover whose parent folder is this path, then the first file, then
        // "" for an empty list.
        val thumbnail = albumCovers.firstOrNull { File(it).parent == path } ?: curMedia.firstOrNull()?.path ?: ""
        val name = File(path).name
        var types = 0
        // ORs every item's type bits together, so items of type 1 and 4 give 5.
        curMedia.forEach { types = types or it.type }
        // Size is 0 unless getProperFileSize is set, and the dates below fall back to 0 for an
        // empty list.
        val size = if (getProperFileSize) curMedia.sumOf { it.size } else 0L
        return MediaDirectory(
            null, path, thumbnail, name, curMedia.size, curMedia.maxOfOrNull { it.modified } ?: 0L,
            curMedia.maxOfOrNull { it.taken } ?: 0L, size, types,
            getDirectorySortingValue(context, curMedia, path, name, size)
        )
    }

    /** The folder's sort key under its sorting bits: size, newest date or the name. */
    @JvmStatic
    fun getDirectorySortingValue(context: Context, media: ArrayList<FileItem>, path: String, name: String, size: Long): String {
        val sorting = getConfig(context).getFolderSorting(path)
        return when {
            // Bits are tested in the order size, modified, taken, so sorting 6 (bits 2 and 4) uses
            // the size, and 1 or 0 reaches the name.
            sorting and 2 != 0 -> size.toString()
            sorting and 4 != 0 -> (media.maxOfOrNull { it.modified } ?: 0L).toString()
            sorting and 8 != 0 -> (media.maxOfOrNull { it.taken } ?: 0L).toString()
            else -> name.lowercase()
        }
    }

    @JvmStatic
    fun updateDBDirectory(context: Context, directory: MediaDirectory) = getDatabase(context).insert(directory)

    /** The stored files of one folder, optionally only its videos or only its images. */
    @JvmStatic
    fun getCachedMedia(
        context: Context, path: String, getVideosOnly: Boolean, getImagesOnly: Boolean,
        callback: (ArrayList<FileItem>) -> Unit
    ) {
        // With both flags false, every file of the folder passes the filter.
        val media = getDatabase(context).getMediaFromPath(path)
            .filter { (!getVideosOnly || it.isVideo()) && (!getImagesOnly || it.isImage()) }
        callback(ArrayList(media))
    }

    /** Hands the stored folders to the callback. */
    @JvmStatic
    fun loadAll(
        context: Context, getVideosOnly: Boolean, getImagesOnly: Boolean, forceShowHidden: Boolean,
        callback: (ArrayList<MediaDirectory>) -> Unit
    ) {
        callback(getDatabase(context).getDirectories())
    }

    /** One entry per folder; folders gone from storage stay for the sync to drop. */
    @JvmStatic
    fun mergeMedia(context: Context, directories: ArrayList<MediaDirectory>): ArrayList<MediaDirectory> =
        ArrayList(directories.distinctBy { it.path })

    /** Asks the system media scanner to refresh the path. */
    @JvmStatic
    fun scanFile(context: Context, path: String) {
        // No MIME types and no completion listener are passed, so the scanner infers types and the
        // caller isn't told when it finishes.
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }

    /** Asks the system media scanner to refresh every file of a folder (e.g. after deletions). */
    @JvmStatic
    fun scanFolder(context: Context, path: String) {
        // Scans only direct files: subfolders are not entered, and a null from listFiles, such as
        // for a missing folder or a non-directory, scans nothing.
        File(path).listFiles()?.filter { it.isFile }?.forEach { scanFile(context, it.path) }
    }

    @JvmStatic
    fun scanPath(context: Context, path: String) = scanFolder(context, path)

    /** An extra volume (e.g. an OTG drive) the file list is scanning; reset clears it. */
    var path: String? = null
    var parentPath: String? = null
    private var scanEnabled = false

    @JvmStatic
    fun getInstance(context: Context) = this

    fun setEnabled(enabled: Boolean) {
        scanEnabled = enabled
    }

    fun reset() {
        scanEnabled = false
        path = null
        parentPath = null
    }

    /** Drops a deleted file from the store. */
    @JvmStatic
    fun removeFile(context: Context, path: String) = getDatabase(context).deleteMediumPath(path)
}
