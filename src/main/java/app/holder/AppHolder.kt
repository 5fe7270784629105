/*
 * Gives code anywhere in the process the Application object and the dispatcher for blocking work.
 */
package app.holder

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The Application context for code that has none at hand. Read on each use from the running
 * process (ActivityThread.currentApplication), so no start step has to set it. The other AppHolder
 * names of the app read it from here.
 */
object AppHolder {
    /**
     * A failed reflective lookup, or a null result before the Application exists, throws here
     * rather than returning null.
     */
    @JvmStatic
    val app: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic
    fun getContext(): Context = app

    /**
     * Dispatchers.IO, for disk and network work off the main thread.
     */
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
