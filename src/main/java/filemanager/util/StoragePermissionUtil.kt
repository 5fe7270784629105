/*
 * Builds FileItem lists by listing one folder with java.io.File, and gathers folder paths from
 * MediaStore's file table. Both methods run on the calling thread. getFilesFrom removes the
 * entries it uses from the caller's date maps, so those maps shrink as files are read.
 */
package filemanager.util

import android.content.Context
import android.provider.MediaStore
import filemanager.model.FileItem
import java.io.File

/** Reads media files from folders on storage (the provider's media fetcher). */
class StoragePermissionUtil(val context: Context) {

    /**
     * Files directly inside curPath, zero-byte and ".nomedia" entries left out. Image/video picks
     * keep only that kind. The dates and sizes are always the file's own.
     */
    fun getFilesFrom(
        curPath: String, isPickImage: Boolean, isPickVideo: Boolean, getProperDateTaken: Boolean,
        getProperFileSize: Boolean, getProperLastModified: Boolean, favoritePaths: ArrayList<String>,
        getVideoDurations: Boolean, lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<FileItem> {
        val media = ArrayList<FileItem>()
        // A missing or unreadable folder makes listFiles return null, which yields an empty list.
        val files = File(curPath).listFiles() ?: return media
        for (file in files) {
            if (!file.isFile || file.name == ".nomedia" || file.length() == 0L) continue
            val type = FileTypes.typeOf(file.path)
            // With both pick flags set, nothing passes, because no type is both 1 and 2.
            if ((isPickImage && type != 1) || (isPickVideo && type != 2)) continue
            // remove reads the cached date and deletes it in one step; without an entry, the
            // file's own modification time is used.
            val modified = lastModifieds.remove(file.path) ?: file.lastModified()
            // With no cached taken date, the modification time is used.
            val taken = dateTakens.remove(file.path) ?: modified
            media.add(
                FileItem(
                    null, file.name, file.absolutePath, curPath, modified, taken, file.length(), type,
                    0, favoritePaths.contains(file.absolutePath), 0, ""
                )
            )
        }
        return media
    }

    /** Parent folders of every file MediaStore lists. */
    fun getMediaFolders(): ArrayList<String> {
        // LinkedHashSet drops repeated parents and keeps them in first-seen order.
        val folders = LinkedHashSet<String>()
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        context.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, null, null, null)?.use {
            while (it.moveToNext()) {
                val path = it.getString(0) ?: continue
                // A root path has no parent and is skipped.
                File(path).parent?.let { parent -> folders.add(parent) }
            }
        }
        return ArrayList(folders)
    }
}
