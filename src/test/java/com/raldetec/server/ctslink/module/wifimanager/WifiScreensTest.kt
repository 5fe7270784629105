/*
 * Exercises the Wi-Fi connect tab and the Wi-Fi manager screen against Robolectric's WifiManager
 * and ConnectivityManager shadows. setUp grants the location permissions, rebuilds the
 * WifiManagerHelper singleton and seeds two scanned networks, an open one and a WPA2 one. tab()
 * hosts WifiConnectFragment in a bare FragmentActivity, and manager() starts WifiManagerActivity;
 * both drain the main looper before returning bindings. Tests change the Wi-Fi or connection state
 * before calling them, then check labels, list rows, the password dialog, the saved configuration
 * and the refusal messages of connect.
 */
package com.raldetec.server.ctslink.module.wifimanager

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.wifi.WifiUtils
import com.android.ctstar.wifimagic.databinding.LbesecDialogWifiConnectBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.wifi.WifiManagerHelper
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiManagerBinding
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWifiConnectBinding
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.home.WifiConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import wifiinfo.WifiInfo2

@RunWith(RobolectricTestRunner::class)
class WifiScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the helper is a process-wide singleton: made again from this test's app
        WifiManagerHelper::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WifiManagerHelper.init(app)
        // Cafe is open (only [ESS]) at -50 and Office is WPA2-PSK at -60, in that order; later
        // tests rely on them being positions 0 and 1.
        shadowOf(wm).setScanResults(listOf(scan("Cafe", "[ESS]", -50), scan("Office", "[WPA2-PSK-CCMP][ESS]", -60)))
    }

    /**
     * The SSID is set without quotes, as scan results carry it.
     */
    private fun scan(ssid: String, caps: String, level: Int) = ScanResult().apply { SSID = ssid; capabilities = caps; this.level = level }

    private fun tab(): LbesecFragmentWifiConnectBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WifiConnectFragment.newInstance(null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The idle runs anything the fragment posted while starting, after commitNow has attached
        // it synchronously.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.binding
    }

    @Test
    fun tabShowsTheConnectedSsid() {
        // Both the Wi-Fi info, with a COMPLETED supplicant state, and a connected TYPE_WIFI
        // NetworkInfo are faked, so both connection sources the tab may consult agree.
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().apply { shadowOf(this).setSSID("Home"); shadowOf(this).setSupplicantState(SupplicantState.COMPLETED) })
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("Home", tab().tvTop.text.toString())
    }

    @Test
    fun wifiOffOnTheTabOffersToSwitchItOn() {
        wm.isWifiEnabled = false
        val b = tab()
        // With Wi-Fi off, the action label offers to switch Wi-Fi on (立即开启WIFI).
        assertEquals("立即开启WIFI", b.tvAction.text.toString())
        b.tvAction.performClick()
        // The dialog's action_open button is expected to switch Wi-Fi back on through the
        // WifiManager.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.action_open).performClick()
        assertTrue(wm.isWifiEnabled)
    }

    private fun manager(): Pair<WifiManagerActivity, LbesecActivityWifiManagerBinding> {
        val a = Robolectric.buildActivity(WifiManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a to a.binding
    }

    private fun layOut(v: RecyclerView) {
        // Measured exactly at 1080 by 1920 so the RecyclerView lays out and binds its visible
        // rows; without a layout, findViewHolderForAdapterPosition returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun managerListsTheScan() {
        val (_, b) = manager()
        // Two items, one per scanned network, so the list shows nothing beyond the scan.
        assertEquals(2, b.rcWifi.adapter!!.itemCount)
        layOut(b.rcWifi)
        // Position 0 holds Cafe, the first scan result.
        val row = b.rcWifi.findViewHolderForAdapterPosition(0) as WifiListAdapter.WifiItemViewHolder
        assertEquals("Cafe", row.binding.tvName.text.toString())
    }

    @Test
    fun passwordConnectAddsTheNetwork() {
        val (_, b) = manager()
        // The Office entry is taken from the helper's own list, as the adapter would pass it to
        // its listener.
        val office = WifiManagerHelper.getInstance()!!.getWifis().first { it.name() == "Office" }
        (b.rcWifi.adapter as WifiListAdapter).clickListener!!.onItemClick(1, b.rcWifi, office)
        // The dialog's content root carries a data binding, so its views are reached through the
        // generated binding rather than by id.
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val d = DataBindingUtil.getBinding<LbesecDialogWifiConnectBinding>(root)!!
        d.wpvPassword.editText.setText("short")
        d.tvConfirm.performClick()
        // "short" has 5 characters and fails the 8-character minimum named in the error;
        // "secret123" has 9 and is accepted.
        assertEquals("密码至少8位", d.tvTextError.text.toString())
        d.wpvPassword.editText.setText("secret123")
        d.tvConfirm.performClick()
        // WifiConfiguration keeps the SSID and the pre-shared key wrapped in double quotes, which
        // is why both comparisons include them.
        val added = wm.configuredNetworks.first { it.SSID == "\"Office\"" }
        assertEquals("\"secret123\"", added.preSharedKey)
        // the first saved network gets id 0: it is still switched on
        assertEquals(0, added.networkId)
        assertTrue(shadowOf(wm).isNetworkEnabled(added.networkId))
        // a WEP network takes the password as its first WEP key
        val wep = WifiUtils.buildConfiguration(WifiInfo2(scan("Old", "[WEP][ESS]", -50)), "abcde")
        // "abcde" is a 5-character ASCII WEP key and is stored quoted in slot 0.
        assertEquals("\"abcde\"", wep.wepKeys[0])
    }

    @Test
    fun wifiOffOrNetworkGoneGetTheirAnswers() {
        val (a, _) = manager()
        val gone = WifiInfo2().apply { setSsid("\"Library\"") }
        // Library is not in the scan, so connect refuses with a "no longer nearby" message built
        // from the unquoted SSID; this check runs while Wi-Fi is still on.
        assertEquals("Library已不在附近，请刷新后重试", a.connect(gone, null))
        wm.isWifiEnabled = false
        val cafe = WifiInfo2().apply { setSsid("\"Cafe\"") }
        // Cafe is in the scan, so only the disabled Wi-Fi can cause this answer.
        assertEquals("WIFI已关闭，请先开启WIFI", a.connect(cafe, null))
        // Neither refusal saves a network configuration.
        assertTrue(wm.configuredNetworks.isEmpty())
    }
}
