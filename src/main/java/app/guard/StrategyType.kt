/*
 * Passes a file delete straight to DocumentFileUtil, and its result is returned unchanged.
 */
package app.guard

import android.content.Context
import android.net.Uri
import util.DocumentFileUtil
import java.io.File

/** Card-file delete through the granted document tree; see util.DocumentFileUtil. */
object StrategyType {
    fun deleteFile(file: File, treeUri: Uri, context: Context): Boolean = DocumentFileUtil.deleteFile(file, treeUri, context)
}
