/*
 * Checks MemoryAccelerateViewModel's list of running apps and its clean-up. The test installs one
 * normal and one system-flagged package and reports both as running, alongside the app's own
 * process. The view model must list only the normal package; after startSpeedUp it must report
 * completion and a count of 0, and the activity manager shadow must have recorded that package as
 * the last one passed to killBackgroundProcesses.
 */
package com.torsavio.library.function.memory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemoryAccelerateTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun listsRunningAppsButItselfAndKillsThem() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        for (pkg in listOf("com.bar.app", "com.sys.app")) pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                if (pkg == "com.sys.app") flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf("com.bar.app", "com.sys.app", app.packageName).map {
            // Each process is named after its package, has pid 1 and lists that one package.
            ActivityManager.RunningAppProcessInfo(it, 1, arrayOf(it))
        })
        val vm = MemoryAccelerateViewModel()
        vm.loadMemoryAppInfo()
        waitFor { vm.getMemoryAppInfo().value != null }
        // The system-flagged app and the test's own package are both left out, which leaves
        // com.bar.app.
        assertEquals(listOf("com.bar.app"), vm.getMemoryAppInfo().value!!.map { it.packageName })

        vm.startSpeedUp()
        waitFor { vm.getCleanCompleteAppState().value == true }
        assertEquals(0, vm.getMemoryAppCount().value)
        assertEquals("com.bar.app", shadowOf(am).backgroundPackage)
    }
}
