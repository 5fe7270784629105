/*
 * Both start callbacks are final and run the platform step before the open hook, passing this
 * process's suffix so subclasses can branch per process without reading the name. isLazarusPaused
 * and isJPushEnabled have private setters, so only the methods below change them.
 */
package lazarus

import android.app.Application
import android.content.Context
import android.os.Build
import java.io.File

/**
 * Application base: hands the start on with the process-name suffix (":app", ":push", or "" in the
 * main process), and holds the push and keep-alive switches. Push and keep-alive services are
 * outside hosts, so their callbacks are hooks only.
 */
abstract class BaseApplication(
    protected val primaryFlag: Boolean,
    pauseByDefault: Boolean
) : Application() {
    var isLazarusPaused = pauseByDefault
        private set
    var isJPushEnabled = false
        private set

    final override fun attachBaseContext(base: Context?) {
        // super must run first, because packageName, which processSuffix reads, resolves through
        // the base context attached here.
        super.attachBaseContext(base)
        onAttachBaseContext(base, processSuffix())
    }

    final override fun onCreate() {
        super.onCreate()
        onCreateApplication(processSuffix())
    }

    open fun onAttachBaseContext(base: Context?, processSuffix: String) {}

    open fun onCreateApplication(processSuffix: String) {}

    /** "" for the main process, else what follows the package name, e.g. ":app". */
    fun processSuffix(): String {
        val name = if (Build.VERSION.SDK_INT >= 28) getProcessName() else readProcName()
        // Process com.example.app:push in package com.example.app gives ":push". The main process
        // gives "", and so does a null name or a name outside the package.
        return if (name == null || !name.startsWith(packageName)) "" else name.substring(packageName.length)
    }

    private fun readProcName(): String? = try {
        // cmdline holds the arguments separated by NUL bytes, the first being the process name; a
        // blank name or any read error yields null.
        File("/proc/self/cmdline").readText().substringBefore('\u0000').trim().takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    fun enableJPush() {
        isJPushEnabled = true
    }

    fun pauseLazarus() {
        isLazarusPaused = true
    }

    fun resumeLazarus() {
        isLazarusPaused = false
    }

    open fun onJPushRegistered(jPushId: String?, quartz: Long) {}

    open fun onJActivityLaunched(isWakeUp: Boolean, fromPkg: String?, fromApp: Int, quartz: Long) {}

    open fun onJPushProcessStarted(isWakeUp: Boolean, fromApp: Int, quartz: Long) {}
}
