/*
 * The application is forwarded on each read. The stats manager has to be assigned by its user.
 */
package app.core.util

import android.app.Application
import android.app.usage.NetworkStatsManager

/** The Application (see app.holder.AppHolder) and the stats manager the flow screen keeps. */
object AppHolder {
    val mApp: Application
        get() = app.holder.AppHolder.app
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var networkStatsManager: NetworkStatsManager
}
