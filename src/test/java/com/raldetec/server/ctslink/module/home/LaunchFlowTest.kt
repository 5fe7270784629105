/*
 * Follows a first launch end to end. The launcher Intent opens the splash, which on first run
 * forwards to the privacy page. Agreeing stores the consent and returns to the splash, which after
 * its delay opens MainActivity in verify mode with three tabs. Two back presses then reach the
 * exit page. Each step builds the next activity from the Intent the previous one recorded, so the
 * chain fails at the first screen that starts something else.
 */
package com.raldetec.server.ctslink.module.home

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.exit.AppExitAdActivity
import com.raldetec.server.ctslink.module.outside.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunGoesThroughPrivacyToMainTabsAndExit() {
        ShadowEnvironment.addExternalDir("sdcard") // the device has shared storage (its permission is checked)
        // Read from the manifest, so this also checks which activity the app declares as its entry
        // point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // first run: the splash hands over to the privacy page
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val privacyIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, privacyIntent.component!!.className)
        // The splash must also finish rather than stay beneath the privacy page.
        assertTrue(splash.isFinishing)

        // agreeing records the consent and returns to the splash
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, privacyIntent).setup().get()
        assertTrue(privacy.findViewById<TextView>(R.id.content_policy).text.isNotEmpty())
        // a link opens the policy page: a tap goes to the first clickable span where the link starts
        val text = privacy.findViewById<TextView>(R.id.content_policy).text as Spanned
        // getSpans returns every clickable span in the text, and the first one's start offset is
        // where a tap is placed.
        val at = text.getSpanStart(text.getSpans(0, text.length, ClickableSpan::class.java)[0])
        // Asking again at that single offset picks the span under the tap point. onClick gets the
        // TextView, as a real tap would pass it.
        text.getSpans(at, at, ClickableSpan::class.java)[0].onClick(privacy.findViewById(R.id.content_policy))
        assertEquals(NewsWebActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)
        privacy.findViewById<View>(R.id.action_agree).performClick()
        // The consent flag is read from the "splash" preferences file, which shows that the agree
        // button wrote it before starting the splash.
        assertTrue(app.getSharedPreferences("splash", Context.MODE_PRIVATE).getBoolean("has_shown_policy", false))
        val again = shadowOf(privacy).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, again.component!!.className)

        // the splash now waits out its delay and opens the main screen
        val splash2 = Robolectric.buildActivity(SplashActivity::class.java, again).setup().get()
        // Three simulated seconds let the splash delay run out. With consent now stored, this
        // splash leads to MainActivity instead of the privacy page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val mainIntent = shadowOf(splash2).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        // verify mode: three tabs, each selectable from the bottom bar
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.main_pager)
        val bar = main.findViewById<ViewGroup>(R.id.menu_bar)
        val tabs = listOf(WifiConnectFragment::class.java, TabCleanFragment::class.java, HtSettingsFragment::class.java)
        assertEquals(tabs, (0 until main.pagerAdapter.count).map { main.pagerAdapter.getItem(it).javaClass })
        // One bar child for each of the three tabs.
        assertEquals(3, bar.childCount)
        // Prints the reached screen and tab names to the test output; it asserts nothing.
        println("Launch reached: ${main.javaClass.simpleName} with tabs ${tabs.map { it.simpleName }}")
        // The new-user red packet entry stays hidden in verify mode.
        assertEquals(View.GONE, main.findViewById<View>(R.id.red_packet_newuser).visibility)
        for (i in listOf(1, 2, 0)) {
            bar.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            assertTrue(main.pagerAdapter.getItem(i).isResumed)
        }

        // back twice on the main screen reaches the exit page
        main.onBackPressed()
        // No clock time passes between the two presses.
        main.onBackPressed()
        val exit = shadowOf(main).nextStartedActivity
        assertEquals(AppExitAdActivity::class.java.name, exit.component!!.className)
        // The main screen finishes as the exit page starts.
        assertTrue(main.isFinishing)
    }
}
