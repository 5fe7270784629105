/*
 * Checks the main screen in full mode. With the verify flag stored as false, MainActivity has five
 * tabs, opens on index 2, and changes page when bottom-bar items are tapped. The flag lives in
 * MultiProcessPrefs, which outlives one test, so the teardown removes it.
 */
package com.raldetec.server.ctslink.module.home

import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.prefs.MultiProcessPrefs
import com.raldetec.server.ctslink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class FullModeTabsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // commit writes synchronously, so the removal is on disk before the next test reads the
        // prefs.
        MultiProcessPrefs.getInstance(app).defaultPage.edit().remove("key_is_verify").commit()
    }

    @Test
    fun fullModeShowsFiveTabsOpeningOnTheRedPacket() {
        ShadowEnvironment.addExternalDir("sdcard")
        // Stored before the activity is built, so the mode is already set when the screen is
        // created.
        MultiProcessPrefs.getInstance(app).defaultPage.edit().putBoolean("key_is_verify", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = listOf(WifiConnectFragment::class.java, TabCleanFragment::class.java, RedPacketFragment::class.java,
            NewsFragment::class.java, MineFragment::class.java)
        assertEquals(tabs, (0 until main.pagerAdapter.count).map { main.pagerAdapter.getItem(it).javaClass })
        val pager = main.findViewById<ViewPager>(R.id.main_pager)
        assertEquals(2, pager.currentItem)
        val bar = main.findViewById<ViewGroup>(R.id.menu_bar)
        // Index 2 is already showing, so it is skipped and every tap is a real page change.
        // isResumed checks that the shown fragment is active, not only selected.
        for (i in listOf(3, 4, 0)) {
            bar.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            assertTrue(main.pagerAdapter.getItem(i).isResumed)
        }
    }
}
