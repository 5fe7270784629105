/*
 * Reads the private "file_manager" SharedPreferences on every property access or call, so nothing
 * is cached here.
 */
package media.scanner

import android.content.Context

/** The scanner's settings: sorting and grouping bits per folder, included and temp folders. */
class ScannerConfig(context: Context) {
    private val prefs = context.getSharedPreferences("file_manager", Context.MODE_PRIVATE)

    val includedFolders: MutableSet<String>
        get() = prefs.getStringSet("included_folders", HashSet())!!

    val tempFolderPath: String
        get() = prefs.getString("temp_folder_path", "")!!

    /** Bits: 1 name, 2 size, 4 modified, 8 date taken. */
    val fileSorting: Int
        get() = prefs.getInt("sort_order", 4)

    fun getAlbumCovers(): ArrayList<String> = ArrayList(prefs.getStringSet("album_covers", HashSet())!!)

    /**
     * Keys use the lowercased path, so /DCIM and /dcim share one setting. Without a key, the
     * global fileSorting applies, which is 4 by default.
     */
    fun getFolderSorting(path: String) = prefs.getInt("sort_folder_" + path.lowercase(), fileSorting)

    fun getFolderGrouping(path: String) = prefs.getInt("group_folder_" + path.lowercase(), 0)
}
