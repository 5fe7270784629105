/*
 * Loads the same express placement twice with the ad SDK stubs and checks the per-page show count
 * and the dislike close path. Each round sets a DislikeCallback extra, shows the returned view in
 * the activity and long-presses it. The looper idle lets the stub's delayed answer arrive before
 * the next round. The global AdEventCallback records pageCount from every show.
 */
package com.zenralix.uniads

import android.app.Activity
import android.widget.FrameLayout
import adbase.AdEventCallback
import ads.UniAdsDelegate
import app.ads.AdView
import app.ads.LoadCallback
import org.junit.Assert.assertEquals
import com.baidu.mobads.sdk.api.StubAds
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpressAdTest {
    // ads are off in the app (setEnableAd(false)): leave them off for the tests after this one
    @After
    fun adsOff() {
        BaseAdManager.init(null, null)
        StubAds.NO_FILL.clear()
    }

    @Test
    fun shownExpressAdsAreCountedPerPage_closeCallbackGetsDislike() {
        val app = RuntimeEnvironment.getApplication()
        BaseAdManager.init(app, UniAdsDelegate(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pageCounts = ArrayList<Int>()
        BaseAdManager.setAdEventCallback(object : AdEventCallback {
            // Only the page count is kept. The assertion expects it to go 1 then 2, so the count
            // carries over from the first loader to the second.
            override fun onAdShow(uniAds: Ad?, placementCount: Int, pageCount: Int, map: Map<String, Int>?) { pageCounts.add(pageCount) }
            override fun onAdInteraction(uniAds: Ad?, placementCount: Int, pageCount: Int, map: Map<String, Int>?) {}
        })
        val closed = ArrayList<String>()
        repeat(2) {
            val loader = AdManager.getInstance().getExpressLoader("look_tips_native_express")!!
            loader.setExtra(AdsExtras.KEY_DISLIKE_CALLBACK, object : AdsExtras.DislikeCallback {
                override fun onClose(reason: String) { closed.add(reason) }
                override fun getActivity(): Activity = activity
            })
            loader.setLoadCallback(object : LoadCallback<AdView> {
                override fun onLoadSuccess(holder: AdHolder<AdView>) {
                    val view = holder.get().getAdsView()
                    activity.setContentView(FrameLayout(activity).apply { addView(view) })
                    // The long press is expected to reach the dislike callback, whose onClose
                    // receives "close" in each round.
                    view.performLongClick()
                }
                override fun onLoadFailure() {}
            })
            loader.load()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() // the SDK answers on a later turn
        }
        assertEquals(listOf(1, 2), pageCounts)
        assertEquals(listOf("close", "close"), closed)
        // Unregisters the global callback so later tests do not write into this test's list.
        BaseAdManager.setAdEventCallback(null)
        BaseAdManager.init(null, null)
    }
}
