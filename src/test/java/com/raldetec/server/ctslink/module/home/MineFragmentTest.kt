/*
 * Checks that the mine tab shows the user data held by the shared VelteroManager. A stored token
 * and a user-info response are set up first. The fragment is then added to a plain
 * FragmentActivity, and three of its text views are compared with the response fields.
 */
package com.raldetec.server.ctslink.module.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import com.raldetec.server.ctslink.R
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Test
    fun mineTabShowsBalanceAndUser() {
        // Set before the fragment exists, so it is in place when the tab first reads it.
        VelteroPrefs.putString2("wx_token", "open-1")
        VelteroManager.getInstance().userInfo = GetUserInfoResponse().apply {
            userId = 12345; coinLimit = 67; nickName = "Lan"
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views are in the hierarchy before the
        // looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newInstance(null)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // As the assertions fix it, earn_amount shows userId and today_amount shows coinLimit.
        assertEquals("12345", activity.findViewById<TextView>(R.id.earn_amount).text.toString())
        assertEquals("67", activity.findViewById<TextView>(R.id.today_amount).text.toString())
        assertEquals("Lan", activity.findViewById<TextView>(R.id.user_name).text.toString())
    }
}
