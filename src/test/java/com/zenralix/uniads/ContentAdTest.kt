/*
 * Loads the content-feed placement through AdManager with the ad SDK stubs and checks that its
 * fragment reports exactly one show once attached. The load callback registers the listener first,
 * then hosts the fragment in a new container and commits it at once. Because the assertion follows
 * load with no looper idle, the show has to arrive synchronously.
 */
package com.zenralix.uniads

import android.view.View
import androidx.fragment.app.FragmentActivity
import ads.UniAdsDelegate
import app.ads.AdListener
import app.ads.FragmentAd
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
class ContentAdTest {
    // ads are off in the app (setEnableAd(false)): leave them off for the tests after this one
    @After
    fun adsOff() {
        BaseAdManager.init(null, null)
        // Empties the stub's no-fill set, so a placement marked by one test does not fail in the
        // next.
        StubAds.NO_FILL.clear()
    }

    @Test
    fun contentPageGivesAFragmentWhoseFeedIsSeenOnceAttached() {
        val app = RuntimeEnvironment.getApplication()
        BaseAdManager.init(app, UniAdsDelegate(app))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = ArrayList<String>()
        val loader = AdManager.getInstance().createAd<FragmentAd>("tabs_news_content")!!
        loader.setLoadCallback(object : LoadCallback<FragmentAd> {
            override fun onLoadSuccess(holder: AdHolder<FragmentAd>) {
                val ad = holder.get()
                ad.registerCallback(object : AdListener {
                    override fun onAdShow(ad: Ad) { events.add("show " + ad.adsType) }
                })
                // generateViewId gives a fresh id, which the also block sets on a new FrameLayout
                // made the content view before add uses it. The container therefore exists when
                // commitNow attaches the fragment, and this happens before load returns.
                activity.supportFragmentManager.beginTransaction().add(View.generateViewId().also {
                    activity.setContentView(android.widget.FrameLayout(activity).apply { id = it })
                }, ad.adsFragment).commitNow()
            }
            override fun onLoadFailure() { events.add("failed") }
        })
        loader.load()
        assertEquals(listOf("show CONTENT_EXPRESS"), events)
        BaseAdManager.init(null, null)
    }
}
