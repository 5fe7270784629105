/*
 * Checks ActivityTracker's hot-start rule. On return from background, SplashActivity is started
 * only when at least thirty seconds have passed and the installed SplashChecker allows it. The
 * tracker is a shared singleton, so the test drains pages that earlier tests left and registers
 * the tracker's lifecycle callbacks itself. Each round stops the page, calls moveToBackground,
 * advances the system clock, then restarts the page and calls moveToForeground. It reads from the
 * activity's shadow whether a splash was started.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import org.robolectric.RuntimeEnvironment
import appstate.SplashChecker
import com.raldetec.server.ctslink.module.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityTrackerTest {

    @Test
    fun hotStartOpensSplashOnlyAfterThirtySecondsAndWhenAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app, SplashActivity::class.java)
        val tracker = ActivityTracker.getInstance()
        // Stopping the current top page until topActivity becomes null empties the tracker's
        // stack; the elvis break ends the loop.
        while (true) tracker.lifecycleCallbacks.onActivityStopped(tracker.topActivity ?: break) // pages earlier tests left
        app.registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks)
        val statuses = mutableListOf<VisibilityState>()
        // Records each visibility value in arrival order for the final check on statuses[1].
        tracker.state.observeForever { statuses.add(it.visibility) }
        // The checker reads allow on every foreground move, so flipping this variable changes its
        // answer without installing a new checker.
        var allow = false
        tracker.setHotStartChecker(object : SplashChecker {
            override fun isToShowSplash(activities: List<Activity>) = allow
        })
        val page = Robolectric.buildActivity(Activity::class.java).setup()

        page.pause().stop()
        tracker.moveToBackground()
        // Ten seconds away is under the thirty-second threshold, so no splash is started whatever
        // the checker would say.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
        page.start()
        tracker.moveToForeground(page.get())
        assertNull(shadowOf(page.get()).nextStartedActivity)

        page.stop()
        tracker.moveToBackground()
        // Thirty-one seconds passes the threshold, but allow is still false, so the checker vetoes
        // the splash.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(31))
        page.start()
        tracker.moveToForeground(page.get())
        assertNull(shadowOf(page.get()).nextStartedActivity)

        allow = true
        page.stop()
        tracker.moveToBackground()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(31))
        page.start()
        tracker.moveToForeground(page.get())
        val splash = shadowOf(page.get()).nextStartedActivity
        assertEquals(launcher, splash.component)
        // The default of true makes the assertion fail if EXTRA_GOTO_MAIN is missing, so the extra
        // must be present and false.
        assertFalse(splash.getBooleanExtra("EXTRA_GOTO_MAIN", true))
        // The splash is started from the returning page, which stays the tracker's top activity.
        assertEquals(page.get(), tracker.topActivity)
        assertEquals(VisibilityState.BACKGROUND, statuses[1])
    }
}
