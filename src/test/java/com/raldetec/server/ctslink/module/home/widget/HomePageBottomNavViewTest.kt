/*
 * Checks the bottom navigation bar on its own, under a plain Application. Selections report their
 * ids to itemSelectListener, and tapping the item that is already selected reports nothing.
 */
package com.raldetec.server.ctslink.module.home.widget

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePageBottomNavViewTest {
    @Test
    fun verifyBarReportsTheTappedTabIdAndIgnoresARepeatTap() {
        val bar = HomePageBottomNavView(RuntimeEnvironment.getApplication(), null)
        val picked = ArrayList<Int>()
        bar.itemSelectListener = { picked.add(it) }
        // filterNotNull drops the empty slots from the short item list.
        bar.setData(HomePageBottomNavView.shortNavItems.filterNotNull())
        bar.selectItemAt(2)
        bar.getChildAt(1).performClick()
        bar.getChildAt(1).performClick()
        // setData reports the first item and selectItemAt(2) reports the third. The first tap on
        // child 1 reports its id and the repeat tap adds nothing, giving three entries from four
        // selections.
        assertEquals(listOf(HomePageBottomNavView.wifiId, HomePageBottomNavView.mineAltId, HomePageBottomNavView.cleanId), picked)
        assertEquals(HomePageBottomNavView.cleanId, bar.selectedItemId)
    }
}
