/*
 * Helper for the home-screen tests that drives a real MainActivity to its clean tab and taps one
 * card. Tests of the card's target screen can then start from the exact Intent the app produced.
 */
package com.raldetec.server.ctslink.module.home

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldetec.server.ctslink.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Starts the main screen, opens its clean tab and taps the card titled [title]; gives the Intent that the tap started. */
fun openFromCleanTab(title: String): Intent {
    ShadowEnvironment.addExternalDir("sdcard") // the device has shared storage (its permission is checked)
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Runs the tasks queued on the main looper during setup before the tab bar is touched.
    shadowOf(Looper.getMainLooper()).idle()
    home.findViewById<ViewGroup>(R.id.menu_bar).getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Index 1 is the clean tab both in the bottom bar and in the pager adapter. Only rows the
    // RecyclerView has already laid out are searched, and first throws if no title matches.
    val cards = home.pagerAdapter.getItem(1).requireView().findViewById<RecyclerView>(R.id.card_rv)
    (0 until cards.childCount).map { cards.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_title).text == title }.performClick()
    // The next Intent the activity's shadow recorded, or null if the tap started nothing.
    return shadowOf(home).nextStartedActivity
}
