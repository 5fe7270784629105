/*
 * Runs CashOutActivity end to end against a local VelteroServer. setUp sends ApiConfig to the
 * server and adds the game module's data-binding mapper. cashOut sets the balance, binds an
 * account through RewardApi, stores its openId under "wx_token" and seeds VelteroManager. It then
 * launches the screen, picks an option and taps cash-out. With 20,000 coins the screen must start
 * AwardVideoActivity, and after a RESULT_OK reply it shows CashResultDialog with 10,000 charged.
 * With 5,000 coins nothing starts, a toast appears and the balance stays the same.
 */
package com.mk.game.withdraw

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.recyclerview.widget.RecyclerView
import app.anim.ClickThrottle
import app.reward.ApiConfig
import app.reward.RewardApi
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import com.jalritec.module_base.ModuleBaseApp
import com.mk.game.R
import com.mk.game.award.AwardVideoActivity
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashOutActivityTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ModuleBaseApp.context = RuntimeEnvironment.getApplication()
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        // DataBindingUtil keeps its mapper in the private static field sMapper. Reflection opens
        // that field and adds com.mk.game's generated DataBinderMapperImpl, so the screen's
        // binding layouts resolve.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.mk.game.DataBinderMapperImpl())
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen with a bound account and [balance] coins, picks the 100-yuan option, taps cash-out. */
    private fun cashOut(balance: Int): CashOutActivity {
        server.setBalance(balance)
        VelteroPrefs.putString2("wx_token", RewardApi.bindWechat("code")!!.payload.openId)
        // The nickName set here is the text the enough-balance test reads back from user_name.
        VelteroManager.getInstance().userInfo = GetUserInfoResponse().apply { userId = balance; nickName = "Lan" }
        VelteroManager.getInstance().rewardConfig = server.config
        val activity = Robolectric.buildActivity(CashOutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt only sees rows that have been laid out, so it depends on the looper idle just
        // before it.
        activity.findViewById<RecyclerView>(R.id.cash_rv).getChildAt(1).performClick()
        // ClickThrottle's last action time is cleared so the cash-out tap is not held back right
        // after the row tap.
        ClickThrottle.lastActionTime = 0
        activity.findViewById<View>(R.id.do_cash).performClick()
        return activity
    }

    @Test
    fun enoughBalanceWithdrawsAfterTheVideoAndShowsTheResult() {
        val activity = cashOut(20_000)
        assertEquals("Lan", activity.findViewById<TextView>(R.id.user_name).text.toString()) // the bound account's name
        // The screen must ask for the video page with a result. The test answers that request
        // itself with page_name "cash_out_money_reward" instead of running the video.
        val video = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AwardVideoActivity::class.java.name, video.intent.component?.className)
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_OK, Intent().putExtra("page_name", "cash_out_money_reward"))
        val deadline = System.currentTimeMillis() + 5000
        // The withdrawal reply comes back from the server asynchronously, so this polls for up to
        // 5000 ms until the dialog is added under its tag.
        while (activity.supportFragmentManager.findFragmentByTag("CashResultDialog") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("CashResultDialog") as CashResultDialog
        assertEquals(activity.getString(R.string.cash_success), dialog.binding.crTitle.text.toString())
        // 20,000 minus 10,000 leaves 10,000, so the chosen option costs 10,000. That is why 5,000
        // is refused and not charged.
        assertEquals(10_000, server.balance)
    }

    @Test
    fun tooLittleBalanceRefuses() {
        val activity = cashOut(5_000)
        // A null next activity means neither the video page nor any other page was opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.coin_not_enough), ShadowToast.getTextOfLatestToast())
        assertEquals(5_000, server.balance)
    }
}
