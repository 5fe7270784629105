/*
 * Covers three battery screens, each of which ends on a NewRecommandActivity page. setUp ensures a
 * ViewDebouncer instance exists, clears CommonPrefs and zeroes ClickThrottle, so stored cool-downs
 * and click gates do not carry over between tests. The optimisation test reads a sticky battery
 * broadcast, runs to a score and stores a timestamp that changes where a relaunch goes. Power save
 * swaps its views and sets its cool-down. Dust removal raises the music volume and vibrates, and
 * both must be undone once the screen stops.
 */
package com.raldetec.server.ctslink.module.battery

import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import app.guard.ClickThrottle
import app.guard.CommonPrefs
import app.guard.ViewDebouncer
import com.android.ctstar.wifimagic.databinding.LbesecActivityAshRemovalBinding
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizationBinding
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizingBinding
import com.android.ctstar.wifimagic.databinding.LbesecActivityPowerSaveBinding
import com.raldetec.server.ctslink.module.ash.AshRemovalActivity
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.raldetec.server.ctslink.module.power.PowerSaveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryScreensTest {
    /**
     * A getter, so every access asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        if (ViewDebouncer.getInstance() == null) ViewDebouncer.setInstance(ViewDebouncer())
        CommonPrefs.prefs.edit().clear().apply()
        ClickThrottle.lastClickTime = 0L
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running delayed animation and
     * timer steps without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun startedPage(a: android.app.Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * True when the started page is NewRecommandActivity or a subclass of it. A null name throws
     * at !!, which fails the test.
     */
    private fun isCompletionPage(name: String?) = NewRecommandActivity::class.java.isAssignableFrom(Class.forName(name!!))

    @Test
    fun optimisationShowsBatteryRunsToItsResultAndStoresItsCoolDown() {
        // A sticky ACTION_BATTERY_CHANGED at level 50 of scale 100 while charging. A receiver
        // registered later still gets it, so the screen shows "50" and the charging status text.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val info = Robolectric.buildActivity(BatteryOptimizationActivity::class.java).setup().get()
        val ib = info.binding as LbesecActivityBatteryOptimizationBinding
        assertEquals("50", ib.tvLevel.text.toString())
        assertEquals("充电中", ib.tvBatteryStatusDes.text.toString())
        ib.tvOptimize.performClick()
        assertEquals(BatteryOptimizingActivity::class.java.name, startedPage(info))

        val run = Robolectric.buildActivity(BatteryOptimizingActivity::class.java).setup().get()
        idle(10)
        val score = (run.binding as LbesecActivityBatteryOptimizingBinding).tvScore.text.toString().toInt()
        // After 10 s of looper time the score has to fall between 93 and 96 inclusive.
        assertTrue(score in 93..96)
        assertTrue(isCompletionPage(startedPage(run)))
        assertTrue(run.isFinishing)
        // A non-zero PRE_BATTERY_OPTIMIZING_TIME shows the run recorded its end time, and the
        // relaunch below depends on that stored value.
        assertTrue(CommonPrefs.prefs.getLong(BatteryOptimizingActivity.PRE_BATTERY_OPTIMIZING_TIME, 0) > 0)
        // inside the cool-down the completion page opens instead of the optimisation
        BatteryOptimizingActivity.launch(run, "test")
        assertTrue(isCompletionPage(startedPage(run)))
    }

    @Test
    fun powerSaveScanRunsItsAnimationToTheCompletionPageAndStoresItsCoolDown() {
        assertTrue(PowerSaveActivity.isCooldownOver())
        val page = Robolectric.buildActivity(PowerSaveActivity::class.java).setup().get()
        val b = page.binding as LbesecActivityPowerSaveBinding
        b.toSavePower.performClick()
        assertEquals(View.GONE, b.powerInfoRoot.visibility)
        assertEquals(View.VISIBLE, b.powerSavingRoot.visibility)
        // Up to 50 rounds of 20 ms real sleep plus one looper second each, so the animation gets
        // at most 50 looper seconds to reach its end.
        for (i in 0 until 50) {
            if (page.isFinishing) break
            Thread.sleep(20); idle(1)
        }
        assertTrue(page.isFinishing)
        assertTrue(isCompletionPage(startedPage(page)))
        assertFalse(PowerSaveActivity.isCooldownOver())
    }

    @Test
    fun dustRemovalRaisesTheVolumePlaysThenRestoresTheUsersVolume() {
        // Every MediaPlayer source reports a 3000 ms duration and no preparation delay, so
        // playback ends inside the 4 s idle below.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        val audio = app.getSystemService(AudioManager::class.java)
        // Setting 4 gives a known user volume to compare against once the screen stops.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val controller = Robolectric.buildActivity(AshRemovalActivity::class.java).setup()
        val page = controller.get()
        (page.binding as LbesecActivityAshRemovalBinding).tvClick1.performClick()
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(page.isCleaning)
        assertTrue(shadowOf(page.vibrator).isVibrating)
        idle(4)
        assertTrue(isCompletionPage(startedPage(page)))
        assertTrue(page.isFinishing)
        // The restored volume and the stopped vibrator are only checked after pause and stop, so
        // the test ties them to those lifecycle steps rather than to finishing.
        controller.pause().stop()
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertFalse(shadowOf(page.vibrator).isVibrating)
    }
}
