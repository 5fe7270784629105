/*
 * Classifies a file by a case-insensitive suffix match. The image, video and audio suffix lists
 * come from app.media.StoragePermissionUtil, and the document list is the fixed one here.
 */
package filemanager.util

import app.media.StoragePermissionUtil

/** Decides a file's kind from its extension. */
object FileTypes {
    private val documents = arrayOf(".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".wps", ".rtf", ".csv")

    private fun endsWith(path: String, exts: Array<String>) = exts.any { path.endsWith(it, true) }

    fun isImage(path: String) = endsWith(path, StoragePermissionUtil.getImageExtensions())
    fun isVideo(path: String) = endsWith(path, StoragePermissionUtil.getVideoExtensions())
    fun isAudio(path: String) = endsWith(path, StoragePermissionUtil.getAudioExtensions())
    fun isDocument(path: String) = endsWith(path, documents)

    /** 1 image, 2 video, 8 audio, 16 document, 32 other. */
    fun typeOf(path: String) = when {
        // The first matching check wins, so a suffix found in two lists takes the lower code, and
        // a path matching no list gives 32.
        isImage(path) -> 1
        isVideo(path) -> 2
        isAudio(path) -> 8
        isDocument(path) -> 16
        else -> 32
    }
}
