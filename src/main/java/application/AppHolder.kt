/*
 * Gives Kotlin callers the application context, read from app.holder.AppHolder on every access.
 */
package application

import android.content.Context

/** Application context, see app.holder.AppHolder. */
object AppHolder {
    val appContext: Context
        get() = app.holder.AppHolder.getContext()
}
