/*
 * Keeps app.library.AppHolder.getContext() working by forwarding it to app.holder.AppHolder.
 */
package app.library

import android.content.Context

/** Application context, see app.holder.AppHolder. */
class AppHolder {
    companion object {
        fun getContext(): Context = app.holder.AppHolder.getContext()
    }
}
