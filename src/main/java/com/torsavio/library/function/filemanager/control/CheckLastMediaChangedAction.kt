/*
 * Refreshes the provider's latest media id on every call, then rescans the Android directory in
 * the background only when the scan time stored in preferences is old enough. The new time is
 * written before the background scan starts, and a failing scan is caught inside the background
 * task.
 */
package com.torsavio.library.function.filemanager.control

import app.common.core.BaseApplication
import app.utils.common.thread.ThreadUtils

class CheckLastMediaChangedAction(private val provider: FileDataProvider) : () -> Unit {

    override fun invoke() {
        provider.setupLatestMediaId()
        val sharedPreferences = BaseApplication.getPreferences()
        val lastAndroidScan =
            sharedPreferences.getLong("last_scan_android_dir", -1L)
        val now = System.currentTimeMillis()
        // With no stored time the default -1 gives durationMs = now + 1, so the first call always
        // scans.
        val durationMs = now - lastAndroidScan
        // Rescan the Android directory at most every two hours
        if (durationMs > 7200000L) {
            sharedPreferences.edit().putLong(
                "last_scan_android_dir",
                now
            ).apply()
            ThreadUtils.runInBackground {
                try {
                    provider.scanAndroidPath(provider.androidScanCount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            u9ae.u999.u999.ঙ("not scan android dir")
        }
    }

}
