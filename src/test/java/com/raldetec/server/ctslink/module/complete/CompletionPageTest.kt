/*
 * Drives the completion page end to end under Robolectric. The "finish_activity" preference picks
 * which completion activity a feature opens. Feature screens such as NetBoostActivity start that
 * activity with a recommend type and a describe text, and the page shows the text plus
 * recommendation cards from its adapter. Before each launch the tests set shared state in a fixed
 * order: the preference value, the "config_network_optimize" timestamp that governs the boost
 * cool-down, and the BaseAdManager setup. Time moves only by idling the main looper, so animations
 * and delayed steps finish without real waiting.
 */
package com.raldetec.server.ctslink.module.complete

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.prefs.MultiProcessPrefs
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.expand.NetBoostActivity
import com.raldetec.server.ctslink.module.home.WifiConnectFragment
import com.zenralix.uniads.BaseAdManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import recommend.ActivityChooser
import storage.EventLogger

@RunWith(RobolectricTestRunner::class)
class CompletionPageTest {
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric created
     * for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BaseAdManager.init(null, null) // ads off, as App.kt has them (another test class may have left them on)
    }

    /**
     * Opens the completion page through NewRecommandActivity.start and builds the activity from
     * the intent it fired. With "finish_activity" set to 1 first, the started intent is built as
     * RatActivity. setup() runs it through create, start and resume.
     */
    private fun page(type: FeatureType, describe: String): NewRecommandActivity {
        MultiProcessPrefs.getInstance(app).getDefaultPage().edit().putInt("finish_activity", 1).commit()
        NewRecommandActivity.start(app, "网络加速", describe, null, type, null, "test", null, "need")
        val started = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(RatActivity::class.java, started).setup().get()
    }

    @Test
    fun chooserFollowsTheStoredPreference() {
        val prefs = MultiProcessPrefs.getInstance(app).getDefaultPage()
        // Each stored value is read back by chooseActivity: 7 gives HorseActivity, 5 gives
        // DragonActivity and 13 gives NewRecommandActivity.
        prefs.edit().putInt("finish_activity", 7).commit()
        assertEquals(HorseActivity::class.java, ActivityChooser.INSTANCE.chooseActivity())
        prefs.edit().putInt("finish_activity", 5).commit()
        assertEquals(DragonActivity::class.java, ActivityChooser.INSTANCE.chooseActivity())
        prefs.edit().putInt("finish_activity", 13).commit()
        assertEquals(NewRecommandActivity::class.java, ActivityChooser.INSTANCE.chooseActivity())
    }

    @Test
    fun boostRunsToTheCompletionPageAndStoresItsCoolDown() {
        // A zero timestamp puts the last boost far in the past, so the boost is allowed to run.
        EventLogger.putLong("config_network_optimize", 0L)
        // Value 4 routes the finished boost to RabbitActivity, as asserted below.
        MultiProcessPrefs.getInstance(app).getDefaultPage().edit().putInt("finish_activity", 4).commit()
        val boost = Robolectric.buildActivity(NetBoostActivity::class.java).setup().get()
        // Thirty seconds of looper time let the boost animation and its delayed hand-off run to
        // the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val next = shadowOf(boost).nextStartedActivity
        assertEquals(RabbitActivity::class.java.name, next.component!!.className)
        assertEquals(FeatureType.ONE_KEY_BOOST.ordinal, next.getIntExtra("recommend_type", -1))
        assertTrue(next.getStringExtra("describe")!!.isNotEmpty())
        assertTrue(boost.isFinishing)
        // A completed boost records its time, so right afterwards the interval has not elapsed.
        assertFalse(NetBoostActivity.isIntervalElapsed())
    }

    @Test
    fun stoppedBoostOpensNoCompletionPageAndStoresNoCoolDown() {
        EventLogger.putLong("config_network_optimize", 0L)
        val boost = Robolectric.buildActivity(NetBoostActivity::class.java).setup().get()
        // Backing out mid-boost opens a confirm dialog, and its stop button ends the boost before
        // it reports a result.
        boost.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_stop).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // No page is started and the zero timestamp stays, so the boost remains available.
        assertNull(shadowOf(boost).nextStartedActivity)
        assertTrue(NetBoostActivity.isIntervalElapsed())
    }

    @Test
    fun pageShowsResultAndUpToSixCardsSkippingCoolDowns() {
        // Stamping the boost as just run puts it in its cool-down, and the last assertion expects
        // that to keep the ONE_KEY_BOOST card out of the list.
        EventLogger.putLong("config_network_optimize", System.currentTimeMillis())
        val activity = page(FeatureType.SIGNAL_ENHANCE, "信号已增强至98%")
        // Runs the posted work that fills the description and the card list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("信号已增强至98%", activity.findViewById<TextView>(R.id.tv_desc).text.toString())
        val types = activity.mRecommendAdapter.items.map { it.recommendType }
        // The page lists between one and six cards and never the feature that just finished.
        assertTrue(types.size in 1..6)
        assertFalse(FeatureType.SIGNAL_ENHANCE in types)
        assertFalse(FeatureType.ONE_KEY_BOOST in types)
    }

    @Test
    fun withAdsOnTheListAdArrivesAfterTheCardsAsTheSecondRow() {
        // Turns ads on with the app's delegate; the finally block switches them off again so later
        // tests start with ads off.
        BaseAdManager.init(app, ads.UniAdsDelegate(app))
        try {
            val activity = page(FeatureType.GARBAGE_CLEAN, "清理完成")
            shadowOf(Looper.getMainLooper()).idle()
            // The list ad is inserted at index 1, right after the first card.
            assertTrue(activity.mRecommendAdapter.items[1].isAd)
        } finally {
            BaseAdManager.init(null, null)
        }
    }

    @Test
    fun speedResultShowsAsACard() {
        // For SPEED_TEST the describe text is a JSON object with delay, download and upload. The
        // page puts the download value, with a prefix, into its speed card instead of listing a
        // speed-test card.
        val activity = page(FeatureType.SPEED_TEST, "{\"delay\":\"23\",\"download\":\"5.1MB/s\",\"upload\":\"2.0MB/s\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("下载 5.1MB/s", activity.findViewById<TextView>(R.id.speed_info_download).text.toString())
        assertFalse(FeatureType.SPEED_TEST in activity.mRecommendAdapter.items.map { it.recommendType })
    }

    @Test
    fun tappingTheBoostCardStartsTheBoost() {
        // The zero timestamp keeps the boost out of its cool-down before the card is tapped.
        EventLogger.putLong("config_network_optimize", 0L)
        val activity = page(FeatureType.ASH_REMOVE, "清灰完成")
        val adapter = activity.mRecommendAdapter
        // Replaces the chosen cards with a single boost card, so index 0 is the boost whatever the
        // page picked.
        adapter.setDataList(listOf(recommend.RecommendInfo(0, "网络加速", "解决网络常见问题", "立即\n加速", FeatureType.ONE_KEY_BOOST, false, null)))
        adapter.itemClickListener.onItemClick(adapter.items[0])
        assertEquals(NetBoostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storageGrantedFromTheGarbageCardOpensTheClean() {
        val activity = page(FeatureType.ASH_REMOVE, "清灰完成")
        val adapter = activity.mRecommendAdapter
        adapter.setDataList(listOf(recommend.RecommendInfo(0, "垃圾清理", "", "", FeatureType.GARBAGE_CLEAN, false, null)))
        adapter.itemClickListener.onItemClick(adapter.items[0])
        // The storage prompt's use button triggers the runtime permission request that is read
        // back below.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_use).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // An IntArray of zeros marks every permission as PERMISSION_GRANTED (which is 0), so the
        // activity sees a full grant and goes on to the clean.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertEquals(com.raldetec.server.ctslink.module.clean.garbage.GarbageCleanActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeBoostRowPromisesThePercentTheBoostReports() {
        MultiProcessPrefs.getInstance(app).getDefaultPage().edit().putInt("finish_activity", 4).commit()
        EventLogger.putLong("config_network_optimize", 0L)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = WifiConnectFragment.newInstance(null)
        // commitNow attaches the fragment synchronously, so its views and view model exist before
        // the connect events.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        home.viewModel.onConnectChanged(false) // the WiFi drops and comes back, as WifiManagerHelper reports it
        home.viewModel.onConnectChanged(true)
        val row = host.findViewById<TextView>(R.id.tv_upspeed_des).text.toString()
        // Takes the figure with its percent sign from the home row, for example "25%" from text
        // ending in "25%".
        val percent = Regex("""\d+%""").find(row)!!.value // "网络可提升N%"
        // Three boosts in a row must each report the percent the row promised. The timestamp is
        // cleared before each one so the row's button starts a fresh boost.
        repeat(3) {
            EventLogger.putLong("config_network_optimize", 0L)
            host.findViewById<View>(R.id.tv_action_upspeed).performClick()
            val boost = Robolectric.buildActivity(NetBoostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            // net_speeded formats the percent into the text the completion page receives as its
            // describe extra.
            assertEquals(app.getString(R.string.net_speeded, percent), shadowOf(boost).nextStartedActivity.getStringExtra("describe"))
        }
    }
}
