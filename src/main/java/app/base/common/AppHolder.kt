/*
 * Forwards each call; nothing is held here.
 */
package app.base.common

import android.app.Application

/** The Application, see app.holder.AppHolder. */
object AppHolder {
    fun getApp(): Application = app.holder.AppHolder.app
}
