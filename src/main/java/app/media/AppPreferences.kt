/*
 * Reads and writes app settings in the SharedPreferences that PreferenceHelper.defaultPrefs
 * returns, with each key exposed as a typed property or method. When a key is absent, getters
 * supply a default, some taken from resources or system settings. Setters use apply(), so the
 * write to disk happens asynchronously. The date format and the storage-path defaults are computed
 * again on every read rather than cached.
 */
package app.media

import android.content.Context
import android.text.format.DateFormat
import com.simplemobiletools.commons.R
import extensions.PreferenceHelper
import extensions.StoragePaths
import java.text.SimpleDateFormat

open class AppPreferences (val context: Context){
    /**
     * Resolved once at construction and shared by every accessor below.
     */
    val prefs = PreferenceHelper.defaultPrefs(context)

    companion object Factory {
        // Returns a new instance on each call, with no caching.
        fun create(context: Context): AppPreferences {
            val instance = AppPreferences(context)
            return instance
        }
    }

    /**
     * -1 means that no type is stored for this path, and isProtectedFolder relies on that value.
     */
    fun getProtectedFolderType(path: String) = prefs.getInt("protected_folder_type_" + path, -1)

    /**
     * Empty when no tree URI has been saved; this class has no setter for it.
     */
    val treeUri: String
        get() = prefs.getString("tree_uri_2", "")!!

    var sdCardPath: String
        get() = prefs.getString("sd_card_path_2", defaultSdCardPath)!!
        set(path) = prefs.edit().putString("sd_card_path_2", path).apply()

    val otgTreeUri: String
        get() = prefs.getString("otg_tree_uri_2", "")!!

    var otgPartition: String
        get() = prefs.getString("otg_partition_2", "")!!
        set(partition) = prefs.edit().putString("otg_partition_2", partition).apply()

    var otgRealPath: String
        get() = prefs.getString("otg_real_path_2", "")!!
        set(realPath) = prefs.edit().putString("otg_real_path_2", realPath).apply()

    val primaryColor: Int
        get() = prefs.getInt("primary_color_2", context.resources.getColor(R.color.color_primary))

    val backgroundColor: Int
        get() = prefs.getInt("background_color", context.resources.getColor(R.color.default_background_color))

    val textColor: Int
        get() = prefs.getInt("text_color", context.resources.getColor(R.color.default_text_color))

    val isScrollHorizontally: Boolean
        get() = prefs.getBoolean("scroll_horizontally", false)

    val isPullToRefreshEnabled: Boolean
        get() = prefs.getBoolean("enable_pull_to_refresh", true)

    val sortOrder: Int
        get() = prefs.getInt("sort_order", context.resources.getInteger(R.integer.default_sorting))

    val is24HourFormat: Boolean
        get() = prefs.getBoolean("use_24_hour_format", DateFormat.is24HourFormat(context))

    val dateFormat: String
        get() = prefs.getString("date_format", detectDateFormat())!!

    val internalStoragePath: String
        get() = prefs.getString("internal_storage_path", defaultInternalStoragePath)!!

    /**
     * The key is lowercased, so paths that differ only in case share one sort order. When it is
     * unset, the global sortOrder applies.
     */
    fun getSortFolder(path: String) = prefs.getInt("sort_folder_" + path.toLowerCase(), sortOrder)

    fun setWasOtgHandled(wasHandled: Boolean) = prefs.edit().putBoolean("was_otg_handled_2", wasHandled).apply()


    // maps the system's localized date pattern to one of the supported formats
    fun detectDateFormat(): String {
        // Lowercasing and then removing spaces normalizes the pattern. For example, "d MMMM y"
        // becomes "dmmmmy", which maps to "d MMMM yyyy".
        val format = (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern().toLowerCase()
        val pure = format.replace(" ", "")

        // Any pattern not listed falls through to "dd.MM.yyyy", including other separators and
        // two-digit-year forms such as "dd.mm.yy".
        return when (pure) {
            "dmmmmy" -> "d MMMM yyyy"
            "mmmmdy" -> "MMMM d yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "dd-mm-y" -> "dd-MM-yyyy"
            "dd/mm/y" -> "dd/MM/yyyy"
            else -> "dd.MM.yyyy"
        }
    }

    /**
     * The getter's default argument is evaluated on every read. Once the key exists the stored
     * value wins, so this returns "" and skips a storage lookup whose result would be discarded.
     */
    val defaultSdCardPath: String
        get() = if (prefs.contains("sd_card_path_2")) "" else StoragePaths.defaultSdCardPath(context)

    /**
     * Same pattern as defaultSdCardPath, applied to the internal storage key.
     */
    val defaultInternalStoragePath: String
        get() = if (prefs.contains("internal_storage_path")) "" else StoragePaths.defaultInternalStoragePath(context)


    /**
     * True when any type is stored for the name. The name is used as the key suffix as-is, unlike
     * getSortFolder, which lowercases it.
     */
    fun isProtectedFolder(folderName: String) = getProtectedFolderType(folderName) != -1

}
