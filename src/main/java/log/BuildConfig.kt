/*
 * DEBUG starts false and can be set at run time; until then log writes nothing.
 */
package log

import android.util.Log

/**
 * Development log lines, written only while DEBUG is on.
 */
object BuildConfig {
    @JvmField
    var DEBUG = false

    @JvmStatic
    fun log(tag: String, msg: String) {
        if (DEBUG) Log.d(tag, msg)
    }
}
