/*
 * Checks that ClickThrottle keeps the last click per view. With a 10 000 ms window, a repeat click
 * on the same view is reported as fast, while the first click on a different view is not.
 */
package app.animation

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickThrottleTest {
    @Test
    fun secondClickOnSameViewWithinIntervalIsFast_otherViewIsNot() {
        val throttle = ClickThrottle()
        val ctx = RuntimeEnvironment.getApplication()
        val a = View(ctx)
        val b = View(ctx)
        // Nothing is recorded for view a yet, so its first click is not fast.
        assertFalse(throttle.isFastClick(a, 10_000))
        assertTrue(throttle.isFastClick(a, 10_000))
        assertFalse(throttle.isFastClick(b, 10_000))
    }
}
