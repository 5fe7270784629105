package app.garbage.clean

import android.content.Context
import java.io.File

/** File removal for the cleaner. */
object StoragePermissionUtil {
    /** Deletes a file or a whole folder. */
    @JvmStatic
    fun deleteFile(context: Context?, file: File): Boolean = file.deleteRecursively()
}
