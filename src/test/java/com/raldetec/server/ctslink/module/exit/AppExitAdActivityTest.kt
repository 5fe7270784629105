/*
 * Checks the exit page's self-timer: it is still open after 1.5 s of looper time and finishing
 * after 2.1 s, so its close is scheduled between those two points.
 */
package com.raldetec.server.ctslink.module.exit

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppExitAdActivityTest {
    @Test
    fun exitPageClosesItselfAfterTwoSeconds() {
        val activity = Robolectric.buildActivity(AppExitAdActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(activity.isFinishing)
    }
}
