/*
 * Drives LockScreenActivity under Robolectric with the real App, checking which content fragment
 * it hosts and what the compact lock screen's security button starts. Before each test the shared
 * prefs singleton is dropped and App's lock-screen provider is registered with GlobalAds.
 * contentFragment then builds the activity with page-type extra 1 and returns the single child
 * fragment of its content page. Preference writes to the default page, made between builds, change
 * the fragment picked on the next build.
 */
package com.global.ads.internal

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import app.wifi.WifiManagerHelper
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.expand.NetCheckUpActivity
import com.raldetec.server.ctslink.module.expand.WifiDetail
import com.raldetec.server.ctslink.module.locker.ScreenLockerLittleBindingFragment
import app.prefs.MultiProcessPrefs
import com.global.ads.page.ContentPageFragment
import com.jalritec.module_base.ModuleBaseApp
import com.raldetec.server.ctslink.App
import globalads.GlobalAds
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun registerProvider() {
        MultiProcessPrefs.instance = null // this app's prefs, not the ones an earlier test's app left
        // what ModuleBaseApp's start does when global ads are on: App's provider handed to GlobalAds
        app.configGlobalAds(app)
        // initGlobalAds is private to ModuleBaseApp, so it is looked up by reflection and made
        // accessible before being invoked on the app.
        ModuleBaseApp::class.java.getDeclaredMethod("initGlobalAds").apply { isAccessible = true }.invoke(app)
    }

    private fun contentFragment(): androidx.fragment.app.Fragment {
        // With this extra set to 1 the activity is expected to be a content page. Started with no
        // extra at all, it finishes instead, as startedWithoutAPageItCloses checks.
        val intent = Intent(app, LockScreenActivity::class.java).putExtra("_eam_ea_type", 1)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().get()
        assertTrue(activity.isContentPage)
        // single() fails the test if the content page hosts zero child fragments or more than one.
        return activity.contentPage.childFragmentManager.fragments.single()
    }

    @Test
    fun lockScreenShowsTheFragmentAppProviderPicks() {
        // Asks the registered provider directly with (false, false, 0), so the expected class
        // comes from App's provider rather than being written into the test.
        val expected = GlobalAds.getLockScreenFragmentProvider().provide(false, false, 0)
        val shown = contentFragment()
        assertEquals(expected.fragmentClass, shown.javaClass)
        assertEquals("RyNewFragment", shown.tag)

        // These values are written before the next contentFragment call, which builds a fresh
        // activity. With preload on and style 1, the tag is expected to switch from RyNewFragment
        // to RyTopFragment.
        MultiProcessPrefs.getInstance(app).defaultPage.edit()
            .putBoolean(ContentPageFragment.KEY_ENABLE_PRELOAD, true).putInt(ContentPageFragment.KEY_STYLE, 1).commit()
        assertEquals("RyTopFragment", contentFragment().tag)
    }

    @Test
    fun compactLockScreenSecurityCheckCarriesTheConnectedWifi() {
        // Clearing the static sInstance makes the next use build a new helper, which then reads
        // the shadowed WifiManager set up below rather than a helper kept from an earlier test.
        WifiManagerHelper::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wm).setConnectionInfo(ShadowWifiInfo.newInstance().apply { shadowOf(this).setSSID("Home"); shadowOf(this).setSupplicantState(SupplicantState.COMPLETED) })
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is given Wi-Fi transport so the connection counts as Wi-Fi. The SSID
        // "Home" set on the connection info above is then expected in the started intent's
        // WifiDetail.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .apply { shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        MultiProcessPrefs.getInstance(app).defaultPage.edit().putBoolean(ContentPageFragment.KEY_ENABLE_PRELOAD, true).commit()
        // Preload on with no style set is expected to give the compact
        // ScreenLockerLittleBindingFragment; the cast fails the test if any other fragment is
        // shown.
        val little = contentFragment() as ScreenLockerLittleBindingFragment
        little.requireView().findViewById<View>(R.id.img_security).performClick()
        // The click starts the activity from the fragment's host activity, so the started intent
        // is read from that activity's shadow.
        val started = shadowOf(little.requireActivity()).nextStartedActivity
        assertEquals(NetCheckUpActivity::class.java.name, started.component!!.className)
        assertEquals("Home", started.getParcelableExtra<WifiDetail>(NetCheckUpActivity.WIFI_DETAIL)!!.name)
    }

    @Test
    fun startedWithoutAPageItCloses() {
        // The intent carries no extras, so the activity has no page to show and is expected to be
        // finishing right after setup.
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, Intent(app, LockScreenActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
