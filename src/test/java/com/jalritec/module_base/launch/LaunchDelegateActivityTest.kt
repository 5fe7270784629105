/*
 * Checks that LaunchDelegateActivity, started with a "from" extra, starts SplashActivity with that
 * extra carried over and then finishes. The started intent is read from the activity's shadow, and
 * its component is compared with a ComponentName built from the application.
 */
package com.jalritec.module_base.launch

import android.content.ComponentName
import android.content.Intent
import com.raldetec.server.ctslink.module.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchDelegateActivityTest {
    @Test
    fun forwardsToTheLauncherWithItsExtrasAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app, SplashActivity::class.java)
        val activity = Robolectric.buildActivity(LaunchDelegateActivity::class.java,
            Intent().putExtra("from", "notification")).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(launcher, next.component)
        assertEquals("notification", next.getStringExtra("from"))
        // isFinishing is checked right after setup, so the forward and the finish must both happen
        // during creation and start, not on a later event.
        assertTrue(activity.isFinishing)
    }
}
