/*
 * Deletes a file, or a folder with all its contents. The result is false if anything could not be
 * removed.
 */
package app.scan

import android.content.Context
import java.io.File

/** Removes a scanned WeChat file. */
object ChargeStrategy {
    fun delete(context: Context, file: File, fileType: Int): Boolean = file.deleteRecursively()
}
