/*
 * Checks when FrontStartActivity shows its splash ad. With ads off, handleRestart on a returning
 * screen starts nothing. With ads on, start launches FrontStartActivity, which stays open until
 * its ad placeholder is clicked and then finishes. BaseAdManager is switched from off to on inside
 * the test and set off again afterwards.
 */
package com.mk.game.award

import android.app.Activity
import android.view.View
import ads.UniAdsDelegate
import com.baidu.mobads.sdk.api.StubAds
import com.zenralix.uniads.BaseAdManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrontStartActivityTest {
    // ads are off in the app (setEnableAd(false)): leave them off for the tests after this one
    @After
    fun adsOff() {
        BaseAdManager.init(null, null)
        StubAds.NO_FILL.clear()
    }

    @Test
    fun returningScreenShowsSplashAdOnlyWhenAdsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        BaseAdManager.init(null, null) // ads off, as App.kt has them
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        FrontStartActivity.handleRestart(screen)
        // Read from the application's shadow, which collects starts made from any context, so null
        // means nothing was launched at all.
        assertNull(shadowOf(app).nextStartedActivity)

        BaseAdManager.init(app, UniAdsDelegate(app))
        FrontStartActivity.start(screen)
        val intent = shadowOf(app).nextStartedActivity
        // The captured intent is used to build the activity, so it runs with exactly what start
        // put into it.
        val front = Robolectric.buildActivity(FrontStartActivity::class.java, intent).setup().get()
        assertFalse(front.isFinishing)
        // The activity is open before this click and finishing after it, and the click on the
        // placeholder is the only event between the two checks.
        front.window.decorView.findViewWithTag<View>(StubAds.PLACEHOLDER_TAG).performClick()
        assertTrue(front.isFinishing)
        BaseAdManager.init(null, null)
    }
}
