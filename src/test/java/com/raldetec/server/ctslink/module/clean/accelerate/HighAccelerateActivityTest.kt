/*
 * Checks that HighAccelerateActivity lists running apps and stops the selected ones. The test
 * installs one package, reports it as the only running process through the ActivityManager shadow
 * and allows usage-stats access. It then opens the screen with the intent from openFromCleanTab.
 * It waits until the list shows that single app, taps the action button and waits for the screen
 * to finish. Finally the package must be the one passed to killBackgroundProcesses, and a next
 * page must have started.
 */
package com.raldetec.server.ctslink.module.clean.accelerate

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import androidx.recyclerview.widget.RecyclerView
import com.android.ctstar.wifimagic.databinding.LbesecActivityHighAccelerateBinding
import com.raldetec.server.ctslink.module.home.openFromCleanTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HighAccelerateActivityTest {
    /**
     * Up to 20 s. Each round advances the looper by 50 ms and sleeps 20 ms of real time so
     * background work can post. On timeout it returns quietly and leaves the failure to the
     * following assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    @Test
    fun listsRunningAppsAndKillsTheSelectedOnes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.bar.app"; applicationInfo = ApplicationInfo().apply { packageName = "com.bar.app" }
        })
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // RunningAppProcessInfo with process name com.bar.app, pid 1 and that single package makes
        // it the only running process.
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo("com.bar.app", 1, arrayOf("com.bar.app"))))
        // MODE_ALLOWED for OPSTR_GET_USAGE_STATS under this app's uid and package, so a
        // usage-access check for this app reports it as granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

        // the clean tab's card opens the screen
        val activity = Robolectric.buildActivity(HighAccelerateActivity::class.java, openFromCleanTab("手机加速")).setup().get()
        val b = activity.binding as LbesecActivityHighAccelerateBinding
        val list: RecyclerView = b.recyclerView
        waitFor { list.adapter!!.itemCount == 1 }
        // Repeating the count after waitFor turns a timeout into a failure that reports the actual
        // number.
        assertEquals(1, list.adapter!!.itemCount)

        b.butAction.performClick()
        waitFor { activity.isFinishing }
        assertEquals("com.bar.app", shadowOf(am).backgroundPackage)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
