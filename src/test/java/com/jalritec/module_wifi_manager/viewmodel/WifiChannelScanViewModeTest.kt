/*
 * Feeds shadowed Wi-Fi scan results into WifiChannelScanViewMode and reads the channel it
 * publishes as best. bestFor builds one ScanResult per frequency, runs startScan against the
 * application and reads the LiveData value at once. The pick is therefore expected to be ready
 * synchronously.
 */
package com.jalritec.module_wifi_manager.viewmodel

import android.app.Application
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiChannelScanViewModeTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun bestFor(vararg freqs: Int): Int? {
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only SSID and frequency are filled in. In the standard channel plan, 2412 MHz is channel
        // 1, 2437 MHz is channel 6 and 5180 MHz is channel 36.
        shadowOf(wm).setScanResults(freqs.map { f -> ScanResult().apply { SSID = "ap$f"; frequency = f } })
        val vm = WifiChannelScanViewMode()
        vm.startScan(app)
        // This is null if the view model publishes nothing during startScan.
        return vm.channelBestLiveData.value
    }

    @Test
    fun leastCrowded24GhzChannel() {
        // channels 1, 1, 6: 1-4 overlap channel 1, 3-9 overlap 6, so 10 is the first clear one
        assertEquals(10, bestFor(2412, 2412, 2437))
    }

    @Test
    fun a5GhzPickComesFirst() {
        // channels 1, 1, 6, 36: the code prefers the 5 GHz pick, 36 is taken so 40 is best
        assertEquals(40, bestFor(2412, 2412, 2437, 5180))
    }
}
