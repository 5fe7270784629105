/*
 * Maps a card file's path into the granted document tree and asks the document provider to delete
 * it there.
 */
package util

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File

/**
 * Deletes a file on a removable card through the document tree the user granted (treeUri), for
 * files a plain File.delete cannot remove.
 */
object DocumentFileUtil {
    fun deleteFile(file: File, treeUri: Uri, context: Context): Boolean = try {
        val root = DocumentsContract.getTreeDocumentId(treeUri)
        // The part of the path after "sdcard1" becomes the relative path, e.g.
        // /storage/sdcard1/DCIM/a.jpg gives DCIM/a.jpg; a path without "sdcard1" yields "" and the
        // result is false.
        val rel = file.path.substringAfter("sdcard1", "").trimStart('/')
        rel.isNotEmpty() && DocumentsContract.deleteDocument(
            context.contentResolver, DocumentsContract.buildDocumentUriUsingTree(treeUri, "$root/$rel")
        )
    } catch (e: Exception) {
        // Any exception from building the uri or from the provider is reported as false rather
        // than thrown.
        false
    }
}
