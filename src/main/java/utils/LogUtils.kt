/*
 * Holds a global debug switch and writes debug-level logcat lines under the caller's tag.
 */
package utils

import android.util.Log

object LogUtils {
    /** Debug builds talk to the test servers; set from the build or a test. */
    @JvmStatic
    var debug = false

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
