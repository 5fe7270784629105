/*
 * Checks that WxCleanActivity.start opens the screen only when the package com.tencent.mm is
 * installed, and that the screen sizes and deletes files under its storage folder. After ads are
 * turned off and the last clean time is zeroed, a plain host activity calls start before and after
 * the package is installed. A 100-byte picture is written under tencent/MicroMsg. The test waits
 * for the fragment's selected size, checks a total of 100 and taps clean. The file must then be
 * gone, a next page started and the screen reported unavailable.
 */
package com.raldetec.server.ctslink.module.clean.wechat

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import app.guard.CommonPrefs
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWxCleanLayoutBinding
import com.zenralix.uniads.BaseAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WxCleanActivityTest {
    /**
     * Up to 15 s of 100 ms looper steps with 20 ms real sleeps, returning quietly on timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    @Test
    fun needsWeChatThenDeletesTheSelectedFiles() {
        BaseAdManager.init(null, null) // ads off, as App.kt has them (another test class may have left them on)
        // A zero last clean time means no recent clean, so the cool-down does not hold back start.
        CommonPrefs.Companion().putLong2("wx_last_clean_time", 0L) // the cool-down lives as long as the process
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WxCleanActivity.start(host, "home")
        // Without com.tencent.mm installed, start opens nothing.
        assertNull(shadowOf(host).nextStartedActivity)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        WxCleanActivity.start(host, "home")
        assertEquals(WxCleanActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // This file's 100 bytes are exactly what totalSize must report, so it has to be the only
        // file the scan counts.
        val picture = File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/0a1b2c/image2/p.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val activity = Robolectric.buildActivity(WxCleanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.first { it is WxCleanFragment } as WxCleanFragment
        // selectedSize becomes non-null once the scan result arrives, so this wait comes before
        // totalSize is read.
        waitFor { fragment.viewModel.selectedSize.value != null }
        assertEquals(100L, fragment.viewModel.totalSize.value)
        (fragment.binding as LbesecFragmentWxCleanLayoutBinding).tvClean.performClick()
        waitFor { activity.isFinishing }

        assertFalse(picture.exists())
        assertNotNull(shadowOf(activity).nextStartedActivity)
        // After a clean, isAvailable reports false, the opposite of the state the test set up at
        // the start.
        assertFalse(WxCleanActivity.isAvailable())
    }
}
