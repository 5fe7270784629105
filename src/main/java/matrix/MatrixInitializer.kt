/*
 * init must run first: reading appContext before it throws UninitializedPropertyAccessException,
 * while channel reads as "".
 */
package matrix

import android.content.Context

/** Holds what the device-info layer reports with: the app context and the channel. */
object MatrixInitializer {
    lateinit var appContext: Context
        private set
    var channel: String = ""
        private set

    @JvmStatic
    fun init(context: Context, channel: String) {
        // Keeps the application context, or the given context when that is null.
        appContext = context.applicationContext ?: context
        this.channel = channel
    }
}
