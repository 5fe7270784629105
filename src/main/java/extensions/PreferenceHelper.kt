/*
 * Small static helpers over SharedPreferences, runtime permissions, Environment and MediaStore. A
 * storage root comes from preferences when one is stored there, and from the platform otherwise.
 * The two newest-media helpers share one query that sorts a column in descending order and reads
 * only the first row.
 */
package extensions

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.guard.ToastUtils

/** Storage permissions, storage paths and the newest MediaStore row, for the file manager. */
object PreferenceHelper {
    /**
     * Uses the same file name as the framework's default shared preferences, the package name plus
     * "_preferences", so values stored through either one agree.
     */
    @JvmStatic
    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** permId 1: read storage, 2: write storage. */
    @JvmStatic
    fun checkPermission(context: Context?, permId: Int): Boolean {
        // An unknown id returns false before any permission lookup, and so does a null context.
        val permission = when (permId) {
            1 -> Manifest.permission.READ_EXTERNAL_STORAGE
            2 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> return false
        }
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A stored path wins. Otherwise the primary external storage root is used with any trailing
     * slash trimmed, so "/storage/emulated/0/" becomes "/storage/emulated/0".
     */
    @JvmStatic
    fun getInternalStoragePath(context: Context): String =
        defaultPrefs(context).getString("internal_storage_path", null)
            ?: Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /** The internal storage root the file list strips from folder paths. */
    @JvmStatic
    fun getInternalPath(context: Context) = getInternalStoragePath(context)

    /** The stored SD-card root, empty when none was stored. */
    @JvmStatic
    fun getExternalPath(context: Context) = defaultPrefs(context).getString("external_storage_path", "")!!

    @JvmStatic
    fun showToast(context: Context, text: String) = ToastUtils.show(context, text)

    @JvmStatic
    fun showToastRes(context: Context, @StringRes id: Int) = ToastUtils.show(context, id)

    @JvmStatic
    fun getLastMediaId(context: Context) = newest(context, MediaStore.Files.FileColumns._ID)

    @JvmStatic
    fun getLastMediaDateId(context: Context) = newest(context, MediaStore.Files.FileColumns.DATE_MODIFIED)

    /** The largest value of the column over all files, 0 when there are none. */
    private fun newest(context: Context, column: String): Long {
        try {
            // Sorting in descending order and reading only the first row gives the maximum: ids 3,
            // 9 and 5 give 9.
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"), arrayOf(column), null, null, "$column DESC"
            )?.use { if (it.moveToFirst()) return it.getLong(0) }
        } catch (e: Exception) {
            // A failed query is logged and falls through to 0, the same result as an empty table.
            e.printStackTrace()
        }
        return 0L
    }
}
