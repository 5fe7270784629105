/*
 * Checks that the clean tab's boost-type cards each open the expected screen and, after 12
 * simulated seconds, reach a completion page with the matching result text. resultOf chains three
 * activities, each built from the Intent the previous one started. The stop test instead backs out
 * of the boost through its dialog, then checks that nothing follows and that the stored time is
 * still zero.
 */
package com.raldetec.server.ctslink.module.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.guard.CommonPrefs
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.clean.accelerate.AccelerateActivity
import com.raldetec.server.ctslink.module.expand.FuncPageActivity
import com.zenralix.uniads.BaseAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CleanTabBoostCardsTest {
    /**
     * A getter, so each test reads the application Robolectric created for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the clean tab's card [name], runs its screen past its animation; gives the completion page's result text. */
    private fun resultOf(name: Int, screen: Class<out Activity>): String {
        BaseAdManager.init(null, null) // ads off, as App.kt has them (another test class may have left them on)
        val card = openFromCleanTab(app.getString(name))
        // Fails early, naming the actual target class, if the card opens a different screen.
        assertEquals(screen.name, card.component!!.className)
        val activity = Robolectric.buildActivity(screen, card).setup().get()
        // Advances the simulated clock 12 s so the screen's timed run ends and it starts the
        // completion page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        val next = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        return page.findViewById<TextView>(R.id.tv_back).text.toString()
    }

    @Test
    fun oneKeyBoostCardRunsTheBoostToItsResult() {
        assertEquals(app.getString(R.string.accelerate_ok), resultOf(R.string.one_key_boost, AccelerateActivity::class.java))
    }

    @Test
    fun stoppedBoostOpensNoResultAndSavesNoTime() {
        BaseAdManager.init(null, null)
        // Starting from 0 lets the final assertion show that stopping wrote no time.
        CommonPrefs.Companion().putLong2(AccelerateActivity.SP_VALID_TIME, 0L)
        val boost = Robolectric.buildActivity(AccelerateActivity::class.java, openFromCleanTab(app.getString(R.string.one_key_boost))).setup().get()
        boost.onBackPressed()
        // Back brings up a dialog, and its stop action is what ends the boost here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_stop).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // Null means the stopped boost started no result page even after the full 12 s.
        assertNull(shadowOf(boost).nextStartedActivity)
        assertEquals(0L, CommonPrefs.Companion().getLong2(AccelerateActivity.SP_VALID_TIME))
    }

    @Test
    fun functionPageCardsRunToTheirResults() {
        // Each pair is a card title and the result text expected. All three cards open
        // FuncPageActivity and are checked in turn within one test.
        mapOf(R.string.hw_accelerate to R.string.accelerate_ok, R.string.security_testing to R.string.testing_ok,
            R.string.net_optimize to R.string.optimize_ok).forEach { (name, result) ->
            assertEquals(app.getString(result), resultOf(name, FuncPageActivity::class.java))
        }
    }
}
