/*
 * Checks how WifiManagerViewModel turns the system's Wi-Fi state into its LiveData once a
 * WifiManagerHelper is assigned. Each test shapes the shadowed WifiManager (connection info, scan
 * results, enabled flag) and, when connected, the ConnectivityManager's Wi-Fi NetworkInfo.
 * Assigning the helper is the step after which the view model is expected to have published the
 * connected network, the state, the status flag and the ordered list.
 */
package com.jalritec.module_wifi_manager.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import app.wifi.WifiManagerHelper
import com.jalritec.module_wifi_manager.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiManagerViewModelTest {
    // the helper is one per process: use the context it was made with
    private val helper = WifiManagerHelper.init(RuntimeEnvironment.getApplication())
    /**
     * app and wm both come from the helper, so the shadows set below act on the same services the
     * helper reads.
     */
    private val app = helper.context as Application
    private val wm = helper.getWifiService()

    private fun scan(ssid: String, freq: Int, level: Int) = ScanResult().apply {
        // Ties each BSSID to its signal level so results differ. Level -40 gives the 19-character
        // "02:00:00:00:00:0-40", and takeLast(17) keeps ":00:00:00:00:0-40".
        SSID = ssid; BSSID = "02:00:00:00:00:0$level".takeLast(17); frequency = freq; this.level = level; capabilities = "[WPA2-PSK-CCMP]"
    }

    @Test
    fun connectedNetworkGivesSsidAndConnectedState() {
        // without location permission the system hides the SSID
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wm).setConnectionInfo(info)
        shadowOf(wm).setScanResults(listOf(scan("Other", 2437, -70), scan("HomeNet", 2412, -40)))
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The WifiInfo reports COMPLETED and the ConnectivityManager's Wi-Fi NetworkInfo reports
        // CONNECTED. With both in place, the test expects the CONNECTED state and a true status.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        val vm = WifiManagerViewModel()
        // All LiveData values below are read right after this assignment, without idling any
        // looper.
        vm.wifiManager = helper

        assertEquals("HomeNet", vm.connectedWifiLiveData.value!!.name())
        assertEquals(WifiState.CONNECTED, vm.stateLiveData.value)
        assertEquals(true, vm.statusLiveData.value)
        // the connected network leads the list
        assertTrue(vm.wifiLiveData.value!![0].isConnected())
        // Two scan results give exactly two entries, so the connected HomeNet is matched to its
        // own scan entry rather than added as a third.
        assertEquals(2, vm.wifiLiveData.value!!.size)
    }

    @Test
    fun wifiOffGivesDisabledAndDisconnectKeepsIt() {
        // Wi-Fi is turned off before the view model exists, so its first read already sees the
        // disabled adapter.
        wm.isWifiEnabled = false
        // switched off, the system's connection info is reset (state UNINITIALIZED)
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance())
        val vm = WifiManagerViewModel()
        vm.wifiManager = helper
        assertEquals(WifiState.DISABLED, vm.stateLiveData.value)
        // no network is connected, so none is published as connected
        assertNull(vm.connectedWifiLiveData.value)
        // A disconnect event while Wi-Fi is off must not move the state away from DISABLED.
        vm.onConnectChanged(false)
        assertEquals(WifiState.DISABLED, vm.stateLiveData.value)
    }
}
