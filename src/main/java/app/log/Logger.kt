/*
 * Writes debug lines under one fixed log tag.
 */
package app.log

import android.util.Log

/** Debug log of the file manager; args fill %s-style placeholders. */
object Logger {
    @JvmStatic
    fun d(msg: String, vararg args: Any?) {
        // Without arguments msg is logged as is, so a literal "%" in it is not read as a format.
        Log.d("FileManager", if (args.isEmpty()) msg else String.format(msg, *args))
    }
}
