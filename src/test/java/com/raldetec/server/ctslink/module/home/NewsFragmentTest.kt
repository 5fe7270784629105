/*
 * Checks the news tab's first visit. With the shared prefs cleared, adding NewsFragment shows a
 * coin notice. Dismissing it starts a 30-second countdown on Robolectric's simulated clock, which
 * ends by starting NewsRedPacketDialogActivity and hiding the arc view.
 */
package com.raldetec.server.ctslink.module.home

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.ctstar.wifimagic.databinding.LbesecFmNewsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @Test
    fun countdownAdvancedByTheClockEndsInTheRedPacketDialog() {
        // first visit (the app's prefs live for the whole test run)
        app.guard.CommonPrefs.prefs.edit().clear().commit()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsFragment.newInstance(null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // first visit: the coin notice shows; closing it without overlay permission starts the countdown in the tab
        val t0 = SystemClock.uptimeMillis()
        // The notice is taken to be the latest dialog, and dismissing it is the close path this
        // test covers.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle() // the 30 s countdown runs on the shadow clock
        // Shows that at least 30 s of simulated uptime passed while idling, so the countdown
        // really ran its length.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 30_000)
        // The cast gives typed access to the layout's arc view.
        val binding = fragment.binding as LbesecFmNewsBinding
        assertEquals(NewsRedPacketDialogActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, binding.arcView.visibility)
    }
}
