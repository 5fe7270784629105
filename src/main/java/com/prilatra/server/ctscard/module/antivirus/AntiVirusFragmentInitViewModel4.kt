package com.prilatra.server.ctscard.module.antivirus

import android.util.Log

// Body of the fourth coroutine started in AntiVirusFragment.initViewModel: logs the current virus data.
internal fun AntiVirusFragment.initViewModel4() {
    // Exceptions from loading are printed and swallowed, never propagated to the caller.
    try {
        val virusData = VirusDataSource.loadVirusData()
        Log.i(logTag, "virusData:$virusData")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
