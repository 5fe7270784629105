/*
 * Queries the shared media store for every external file whose MIME type starts with image, video,
 * audio, application or text. Each row becomes a Medium that is saved through the provider, and
 * its parent folder is registered as a directory. Rows are handled one by one inside their own
 * try, so a bad row is skipped and the loop goes on. Once the cursor is exhausted it is closed and
 * provider.reloadAllData() refreshes the loaded data. When the query returns a null cursor, none
 * of this runs.
 */
package com.torsavio.library.function.filemanager.control

import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore

import com.torsavio.library.function.filemanager.extensions.addDirectory
import com.torsavio.library.function.filemanager.models.Medium

import java.io.File

import app.common.core.function.files.util.FileTypeUtils

class ScanMediaAllFilesTask(private val provider: FileDataProvider) {

    fun run() {
        val queryUri = MediaStore.Files.getContentUri("external")
        // A null projection returns all columns, which the index lookups below rely on.
        val projection = null
        // The five placeholders pair with selectionArgs in order. A trailing % makes each one a
        // prefix match, so image/jpeg matches image%.
        val selection = ("mime_type LIKE ? OR " +
                "mime_type LIKE ? OR " +
                "mime_type LIKE ? OR " +
                "mime_type LIKE ? OR " +
                "mime_type LIKE ?")
        val selectionArgs =
            mutableListOf("image%", "video%", "audio%", "application%", "text%")
        val context = provider.getContext()!!
        val contentResolver: ContentResolver = context
            .contentResolver
        val cursor: Cursor? = contentResolver.query(
            queryUri,
            projection,
            selection,
            selectionArgs.toTypedArray(),
            null
        )
        val startScanTime = System.currentTimeMillis()
        cursor?.apply {
            // These column lookups sit outside the per-row try, so a missing column throws out of
            // run before any row is read.
            val id = getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val mimeType =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val picData =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val size =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateModifiedIndex =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val displayName =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val title =
                getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            while (moveToNext()) {
                try {
                    val pictureName = getString(picData)
                    val pictureMimeType = getString(mimeType)
                    val fileDisplayName = getString(displayName)
                    val fileTitle = getString(title)
                    val fileId = getInt(id)
                    val fileSize = getLong(size)
                    val fileDateModified = getLong(dateModifiedIndex)
                    var modified = fileDateModified
                    // When the stored modified value is at or below this bound, the file's own
                    // lastModified is tried instead. A result of 0, as for a missing file, keeps
                    // the stored value.
                    if (modified <= 315504000000L) {
                        try {
                            val file = File(pictureName)
                            modified = file.lastModified().takeIf { it > 0L } ?: modified
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val path = pictureName
                    val lastSlashIndex = path.lastIndexOf("/")
                    // For /storage/emulated/0/DCIM/a.jpg the parent is /storage/emulated/0/DCIM. A
                    // path without a slash makes lastIndexOf return -1, so substring throws and
                    // the row is skipped.
                    val parentPath = path.substring(0, lastSlashIndex)
                    // Media type flag stored in Medium
                    val type = when {
                        FileTypeUtils.isImage(path) -> {
                            1
                        }
                        FileTypeUtils.isVideo(path) -> {
                            2
                        }
                        FileTypeUtils.isAudio(path) -> {
                            8
                        }
                        FileTypeUtils.isDocument(path) -> {
                            16
                        }
                        else -> {
                            32
                        }
                    }
                    // Empty files are skipped before a Medium is built, so they are not saved and
                    // add no directory.
                    if (fileSize == 0L) {
                        u9ae.u999.u999.ঙ("path:$path size == 0")
                        continue
                    }
                    // modified fills two fields; the remaining fields start as null, zero, false
                    // or an empty string.
                    val medium = Medium(
                        null,
                        fileTitle,
                        path,
                        parentPath,
                        modified,
                        modified,
                        fileSize,
                        type,
                        0,
                        false,
                        0,
                        ""
                    )
                    u9ae.u999.u999.ঙ("scanFile $medium $pictureMimeType")
                    provider.saveMedium(medium)
                    context.addDirectory(parentPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            close()
            u9ae.u999.u999.ঙ(
                "scanAllFiles finish:${
                    (System.currentTimeMillis() - startScanTime) / 1000
                }s"
            )
            provider.reloadAllData()
        }
    }

}
