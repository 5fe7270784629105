/*
 * Checks that the Wi-Fi channel screen picks the least crowded channel from a faked scan and
 * passes it on to its completion page. The scan helper preloads the screen's Lottie animation,
 * feeds the scan to Robolectric's WifiManager shadow, then builds the activity and drains the main
 * looper. The test opens the screen from the clean tab's card intent, advances the fake clock past
 * the animation, and builds whatever activity the screen started next.
 */
package com.raldetec.server.ctslink.module.wifichannel

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.home.openFromCleanTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiChannelTest {
    /**
     * Each int in freqs becomes one access point at that frequency in MHz, with an SSID made from
     * it, so repeated values give separate access points on the same channel; intent is passed
     * through so the screen starts as the card would start it, or with a null intent.
     */
    private fun scan(vararg freqs: Int, intent: Intent? = null): WifiChannelOptimizeActivity {
        // the screen's animation asset (src/main/assets/anim) as Lottie caches it
        com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(ANIM, "asset_anim/wifi_optimize.json")
        val wm = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The results are set before the activity is built, so anything the screen reads during
        // setup or the following idle already sees them.
        shadowOf(wm).setScanResults(freqs.map { f -> ScanResult().apply { SSID = "ap$f"; frequency = f } })
        val screen = Robolectric.buildActivity(WifiChannelOptimizeActivity::class.java, intent).setup().get()
        // Idling runs the work the screen posted during setup, so that work has finished before
        // callers read bestChannel.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun namesTheLeastCrowdedChannel() {
        // the clean tab's card opens the screen; channels 1, 1, 6: 1-4 overlap channel 1, 3-9 overlap 6, so 10 is the first clear one
        val card = openFromCleanTab("信道优化")
        // The card's intent is checked to name the screen before it is reused as the launch
        // intent.
        assertEquals(WifiChannelOptimizeActivity::class.java.name, card.component!!.className)
        // 2412 MHz twice and 2437 MHz are channels 1, 1 and 6 of the 2.4 GHz band.
        val screen = scan(2412, 2412, 2437, intent = card)
        assertEquals("10", screen.bestChannel)
        // after the animation the completion page shows the channel result
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9))
        // nextStartedActivity pops the latest startActivity intent recorded by the screen's
        // shadow; the target class is loaded by name, so the test never refers to the completion
        // page's type.
        val next = shadowOf(screen).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected text is the result prefix string followed directly by the channel number,
        // giving prefix + "10".
        assertEquals(screen.getString(R.string.wifi_channel_result) + "10", page.findViewById<TextView>(R.id.tv_desc).text.toString())
        // with channel 36 in the scan the code prefers its 5 GHz pick: 40
        assertEquals("40", scan(2412, 2412, 2437, 5180).bestChannel)
    }
}

/**
 * Inline Lottie JSON that the scan helper registers under the screen's asset key.
 */
private const val ANIM = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"anim\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":100,\"sh\":100,\"sc\":\"#FFB74D\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}"
