/*
 * Checks that InterruptAdManager calls its continue callback once in each case: ads off, ad shown
 * and then closed, and no fill. Ads are switched on by initialising BaseAdManager with the
 * application and a UniAdsDelegate, and switched off by initialising it with nulls. The stub SDK's
 * NO_FILL set names the placements that return no ad. The After hook restores both, so later tests
 * see ads off.
 */
package app.ads2

import android.app.Activity
import android.view.View
import ads.UniAdsDelegate
import com.baidu.mobads.sdk.api.StubAds
import com.zenralix.uniads.BaseAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterruptAdManagerTest {
    // ads are off in the app (setEnableAd(false)): leave them off for the tests after this one
    @After
    fun adsOff() {
        BaseAdManager.init(null, null)
        StubAds.NO_FILL.clear()
    }

    @Test
    fun leavingScreenGoesOnWithAdsOffOnAndFailing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counts continue callbacks; each step expects exactly one more than the last.
        var done = 0
        // ads off (App keeps setEnableAd(false)): the screen goes on at once
        InterruptAdManager.show(activity, "accelerate_after_standalone") { done++ }
        assertEquals(1, done)

        BaseAdManager.init(RuntimeEnvironment.getApplication(), UniAdsDelegate(RuntimeEnvironment.getApplication()))
        // ads on: the placeholder shows; the screen goes on when it is closed
        InterruptAdManager.show(activity, "accelerate_after_standalone") { done++ }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // the SDK answers on a later turn
        // The stub SDK tags its placeholder with PLACEHOLDER_TAG so it can be found in the decor
        // view. done stays at 1 until the click closes the ad.
        val ad = activity.window.decorView.findViewWithTag<View>(StubAds.PLACEHOLDER_TAG)
        assertEquals(1, done)
        assertTrue(ad.performClick())
        assertEquals(2, done)

        // no fill: the screen goes on at once
        StubAds.NO_FILL.add("file_return_standalone")
        // For a placement listed in NO_FILL the callback fires once the SDK's answer is idled
        // through, with no view to click.
        InterruptAdManager.showAd(activity, "file_return_standalone") { done++ }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, done)
    }
}
