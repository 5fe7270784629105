/*
 * Runs AntiVirusActivity against a local VirusCheckServer with one extra installed package. The
 * test points VirusScanner at the server, checks that a scan is due and launches the screen. It
 * then drives the looper until the activity finishes, for up to 20 s. Afterwards the result
 * fragment must sit in fl_container, the server must have received the package name, a next page
 * must have started and no scan may be due.
 */
package com.raldetec.server.ctslink.module.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import com.raldetec.server.ctslink.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import virus.VirusCheckServer
import virusscan.VirusScanner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AntiVirusActivityTest {
    private val server = VirusCheckServer()

    @After
    fun stop() = server.stop()

    @Test
    fun scanPostsInstalledAppsAndRunsToTheResultAndCompletionPages() {
        val app = RuntimeEnvironment.getApplication()
        // The package gets a version, a signature and its own ApplicationInfo, and its name is
        // later searched for in what the server received.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.virus.fakebank"; versionName = "1.0"; signatures = arrayOf(Signature("0a0b"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.virus.fakebank" }
        })
        VirusScanner.baseUrl = server.start()
        assertTrue(AntiVirusActivity.isScanDue())

        val activity = Robolectric.buildActivity(AntiVirusActivity::class.java).setup().get()
        val container = { activity.supportFragmentManager.findFragmentById(R.id.fl_container) }
        val end = System.currentTimeMillis() + 20_000
        // Each round moves the looper clock forward by 500 ms, so delayed scan steps run without
        // real waiting. The 10 ms real sleep gives background work time to post.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(10)
        }

        assertTrue(container() is AntiVirusScanResultFragment)
        assertTrue("com.virus.fakebank" in server.received)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AntiVirusActivity.isScanDue()) // the finished scan starts the cool-down
    }
}
