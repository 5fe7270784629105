/*
 * Both properties read app.holder.AppHolder.app on every access; prefs opens the private
 * "file_manager" preference file, not the default one.
 */
package filemanager

import android.content.Context
import android.content.SharedPreferences

/** The app context and the file manager's preferences. */
object AppHolder {
    val context: Context?
        get() = app.holder.AppHolder.app

    val prefs: SharedPreferences
        get() = app.holder.AppHolder.app.getSharedPreferences("file_manager", Context.MODE_PRIVATE)
}
