/*
 * Runs the speed test against a local SpeedTestServer instead of remote hosts. setUp replaces the
 * stored preference policy so the download list and the upload URL point at that server, and
 * tearDown stops it. With WiFi reported, the activity measures real transfers and passes a JSON
 * result to the completion page. Without a network it must start nothing and upload nothing.
 */
package com.raldetec.server.ctslink.module.complete

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.prefs.MultiProcessPrefs
import com.raldetec.server.ctslink.module.wifispeed.NetSpeedActivity
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`
import com.zenralix.mpsp.nano.`PreferenceProto$StringArray`
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import speedtest.SpeedTestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetSpeedTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new server for each test instance; url() builds the addresses written into the policy.
     */
    private val server = SpeedTestServer(256 * 1024)
    private val cm get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun setUp() {
        // a fresh policy store (the app start already stored its default policy), then the policy
        // with the speed-test URLs pointing at the local server
        MultiProcessPrefs.instance = null
        app.getDir("mp_sp", Context.MODE_PRIVATE).listFiles()?.forEach { it.delete() }
        MultiProcessPrefs.get(app).importStorage(`PreferenceProto$PreferenceStorage`().apply {
            version = 1
            items = arrayOf(
                `PreferenceProto$PreferenceItem`().apply {
                    name = "key_download_list"; type = 32
                    setStringArray(`PreferenceProto$StringArray`().apply { values = arrayOf(server.url("/download")) })
                },
                `PreferenceProto$PreferenceItem`().apply { name = "key_upload_url"; type = 15; setString(server.url("/upload")) })
        })
        // Value 3 routes the finished test to TigerActivity.
        MultiProcessPrefs.getInstance(app).getDefaultPage().edit().putInt("finish_activity", 3).commit()
    }

    @After
    fun tearDown() = server.stop()

    private fun onWifi() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun measuresRealBytesAndPassesThemToTheCompletionPage() {
        onWifi()
        val activity = Robolectric.buildActivity(NetSpeedActivity::class.java, Intent().putExtra("source", "home_top")).setup().get()
        var next: Intent? = null
        // The measurement runs on background threads over real sockets, so the loop idles the
        // looper, sleeps in real time and polls for the started intent for up to 30 real seconds.
        val end = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(TigerActivity::class.java.name, next!!.component!!.className)
        assertEquals(FeatureType.SPEED_TEST.ordinal, next.getIntExtra("recommend_type", -1))
        val card = JSONObject(next.getStringExtra("describe")!!)
        // Strips the unit so that, for example, "5.1MB/s" parses as 5.1; any download above zero
        // passes.
        assertTrue(card.getString("download").filter { it.isDigit() || it == '.' }.toFloat() > 0f)
        assertTrue(card.getString("upload").endsWith("MB/s")) // the result card shows the unit with the figure
        assertTrue(server.lastUploadBytes > 0)
    }

    @Test
    fun withoutNetworkNoTestRuns() {
        // Clearing both the network info and the WiFi capabilities reports no connection. Stopping
        // the server means any transfer attempt would fail as well.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        server.stop()
        val activity = Robolectric.buildActivity(NetSpeedActivity::class.java).setup().get()
        // Waits the full five seconds, so a delayed start would still be caught.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(server.lastUploadBytes <= 0)
    }
}
