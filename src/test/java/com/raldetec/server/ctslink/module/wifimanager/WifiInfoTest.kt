/*
 * Covers two Wi-Fi manager flows: the home tab's feature grid refusing a feature when there is no
 * active network, and the info page showing the SSID, security and signal of a WifiInfo2. setUp
 * grants fine location and clears WifiManagerHelper's private static sInstance by reflection
 * before init, so each test builds the helper against a fresh Robolectric application. allText
 * flattens a view tree into its texts, so a dialog's message can be found without knowing its
 * layout.
 */
package com.raldetec.server.ctslink.module.wifimanager

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.wifi.WifiManagerHelper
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
import wifiinfo.WifiInfo2

@RunWith(RobolectricTestRunner::class)
class WifiInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        WifiManagerHelper::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WifiManagerHelper.init(app)
    }

    /**
     * Recurses depth-first and joins child texts with "|"; leaves that are not text give empty
     * strings, so the result can contain runs of separators.
     */
    private fun allText(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString("|") { allText(v.getChildAt(it)) }
        else (v as? TextView)?.text?.toString() ?: ""

    @Test
    fun gridFeatureWithoutConnectionAsksToConnectFirst() {
        // A null active network makes the screen's connectivity check fail.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WifiConnectFragment.newInstance(null)
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val grid = fragment.binding.recyFunList
        // the third tile is the network check-up: with no network the code asks to connect first
        val adapter = grid.adapter!!
        // The tile at position 2 is created and bound by hand rather than through layout, so its
        // click listener is in place without measuring the grid.
        val tile = adapter.createViewHolder(grid, adapter.getItemViewType(2)).also { adapter.bindViewHolder(it, 2) }
        tile.itemView.performClick()
        // The whole view tree of the latest dialog is searched for the message that a Wi-Fi
        // connection is needed first.
        assertTrue(allText(ShadowDialog.getLatestDialog().window!!.decorView).contains("当前功能需连接至WiFi"))
    }

    @Test
    fun infoPageShowsTheNetwork() {
        val manager = Robolectric.buildActivity(WifiManagerActivity::class.java).setup().get()
        // The SSID is given in quotes, as the platform reports it, and the page must show it
        // without them; WPA2 is read from the capabilities, and a level of -60 is rated medium
        // (中).
        WifiInfoActivity.launch(manager, WifiInfo2().apply { setSsid("\"Office\""); setCapabilities("[WPA2-PSK-CCMP][ESS]"); setLevel(-60) })
        val info = Robolectric.buildActivity(WifiInfoActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get().binding
        assertEquals("Office", info.tvWifiName.text.toString())
        assertEquals("加密方式：WPA2", info.tvWifiInfoEncrypt.text.toString())
        assertEquals("信号强度：中", info.tvWifiInfoSignal.text.toString())
        // No IP was set on the WifiInfo2, and the IP row is expected to be GONE.
        assertEquals(View.GONE, info.llWifiInfoIp.visibility)
    }
}
