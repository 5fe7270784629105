/*
 * Each read of context asks app.holder.AppHolder again; nothing is cached here.
 */
package common

import android.content.Context

/** Application context, see app.holder.AppHolder. */
object AppHolder {
    val context: Context
        get() = app.holder.AppHolder.getContext()
}
