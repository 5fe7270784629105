/*
 * Checks that several feature screens run to their end and hand off to the completion page with
 * their own recommend type: the function pages, signal boost, network score and check-up. Each
 * screen must also store the timestamp or cache that governs when it may run again. setUp fixes
 * the completion route and reports WiFi on the active network. runToCompletion then advances the
 * main looper, asserts the hand-off and returns the started intent for per-screen checks.
 */
package com.raldetec.server.ctslink.module.complete

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import app.prefs.MultiProcessPrefs
import com.raldetec.server.ctslink.module.expand.FuncPageActivity
import com.raldetec.server.ctslink.module.expand.NetCheckUpActivity
import com.raldetec.server.ctslink.module.signal.SignalEnhanceActivity
import com.zenralix.uniads.BaseAdManager
import com.raldetec.server.ctslink.module.wifidefense.NetworkSoreTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import storage.EventLogger
import wifiinfo.WifiInfo2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeatureScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BaseAdManager.init(null, null) // ads off, as App.kt has them (another test class may have left them on)
        // Value 2 routes every completion to OxActivity, which runToCompletion asserts.
        MultiProcessPrefs.getInstance(app).getDefaultPage().edit().putInt("finish_activity", 2).commit()
        // The device is on WiFi.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities carrying the WiFi transport are attached to the active network, so screens
        // that check the connection type see WiFi.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the screen to its end and returns the completion page it opened. */
    private fun runToCompletion(activity: Activity): Intent {
        // Sixty seconds of looper time cover each screen's run. The screen must both start the
        // page and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OxActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        return next
    }

    @Test
    fun functionPagesEndOnTheCompletionPageWithTheirCoolDowns() {
        // Pairs each function page type with its cool-down key; the second map gives the recommend
        // type each page must pass on.
        val keys = mapOf(FuncPageActivity.HW_ACCELERATE to "config_hardware acceleration",
            FuncPageActivity.SECURITY_TESTING to "config_security_check", FuncPageActivity.NET_OPTIMIZE to "config_network_optimize")
        val types = mapOf(FuncPageActivity.HW_ACCELERATE to FeatureType.HARDWARE_ACCELERATED,
            FuncPageActivity.SECURITY_TESTING to FeatureType.SECURITY_CHECK, FuncPageActivity.NET_OPTIMIZE to FeatureType.NETWORK_OPTIMIZE)
        for ((type, key) in keys) {
            // Zero first, so only a fresh write by the run can pass the time check below.
            EventLogger.putLong(key, 0L)
            val intent = Intent(app, FuncPageActivity::class.java).putExtra("type", type).putExtra("source", "home")
            val next = runToCompletion(Robolectric.buildActivity(FuncPageActivity::class.java, intent).setup().get())
            assertEquals(types[type]!!.ordinal, next.getIntExtra("recommend_type", -1))
            // The stored time must be within two minutes of now, which shows the run replaced the
            // zero.
            assertTrue(System.currentTimeMillis() - EventLogger.getLong(key, 0L) < 120_000)
        }
    }

    @Test
    fun signalBoostEndsOnTheCompletionPage() {
        val intent = Intent(app, SignalEnhanceActivity::class.java).putExtra("source", "home")
        val signal = Robolectric.buildActivity(SignalEnhanceActivity::class.java, intent).setup().get()
        // The signal screen starts its boost only after its action button is clicked.
        signal.findViewById<android.view.View>(com.raldetec.server.ctslink.R.id.enhance_action).performClick()
        val next = runToCompletion(signal)
        assertEquals(FeatureType.SIGNAL_ENHANCE.ordinal, next.getIntExtra("recommend_type", -1))
    }

    @Test
    fun networkScoreEndsOnTheCompletionPageAndCachesTheScore() {
        // A zero score time makes the cached score expired before the run; afterwards the fresh
        // score time makes it current.
        EventLogger.putLong("net_score_time", 0L)
        assertTrue(NetworkSoreTestActivity.isScoreExpired())
        val intent = Intent(app, NetworkSoreTestActivity::class.java).putExtra("wifiName", "HomeNet").putExtra("source", "home")
        val next = runToCompletion(Robolectric.buildActivity(NetworkSoreTestActivity::class.java, intent).setup().get())
        assertEquals(FeatureType.NET_SCORE.ordinal, next.getIntExtra("recommend_type", -1))
        assertFalse(NetworkSoreTestActivity.isScoreExpired())
    }

    @Test
    fun checkUpShowsTheConnectedNetworkAndStoresItsCoolDown() {
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The WifiManager connection info supplies SSID "HomeNet" and link speed 72, which
        // buildWifiDetail is expected to render as "72Mbps".
        val shadowInfo = ShadowWifiInfo.newInstance()
        shadowOf(shadowInfo).setSSID("HomeNet")
        shadowOf(shadowInfo).setLinkSpeed(72)
        shadowOf(wm).setConnectionInfo(shadowInfo)
        // The SSID is given in quotes, and the expected detail name has them stripped.
        val info = WifiInfo2().apply { setSsid("\"HomeNet\""); setConnected(true); setIp("192.168.1.23"); setLevel(-50) }
        val detail = NetCheckUpActivity.buildWifiDetail(info)
        assertEquals("HomeNet", detail.name)
        assertEquals("192.168.1.23", detail.ip)
        assertEquals("72Mbps", detail.maxSpeed)
        val intent = Intent(app, NetCheckUpActivity::class.java).putExtra(NetCheckUpActivity.WIFI_DETAIL, detail)
        val next = runToCompletion(Robolectric.buildActivity(NetCheckUpActivity::class.java, intent).setup().get())
        assertEquals(FeatureType.NET_CHECK_UP.ordinal, next.getIntExtra("recommend_type", -1))
        // After the run the check for "HomeNet" is no longer due.
        assertFalse(NetCheckUpActivity.isCheckDue("HomeNet"))
    }
}
