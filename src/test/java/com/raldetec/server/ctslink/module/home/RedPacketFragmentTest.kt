package com.raldetec.server.ctslink.module.home

import app.coin.Prefs
import java.time.Duration
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.reward.ApiConfig
import app.veltero.VelteroManager
import com.android.ctstar.wifimagic.databinding.LbesecFragmentRedPacketBinding
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reward.helper.UserHelper
import status.CoinSource
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
class RedPacketFragmentTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ApiConfig.INSTANCE.setBaseUrl(server.start())
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun syncsTodaysCoinsAndBubbleRaisesBalance() {
        server.setBalance(1000)
        VelteroManager.getInstance().userInfo = GetUserInfoResponse().apply { userId = 1000 }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RedPacketFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding as LbesecFragmentRedPacketBinding

        // today's WiFi and charging coins on the server reach the tab when the user info is synced
        app.reward.RewardApi.receiveRewards(1, 40, false, 1000)
        app.reward.RewardApi.receiveRewards(2, 60, false, 1000)
        UserHelper.requestUserInfo(null)
        waitFor { Prefs.getPrefInt("acquire_coin_by_limit_dayCHARGE", 0) == 60 }
        assertEquals(40, Prefs.getPrefInt("acquire_coin_by_limit_dayWIFI", 0)) // today's WiFi coins as the server counts them
        assertEquals(60, Prefs.getPrefInt("acquire_coin_by_limit_dayCHARGE", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1100", b.cplCoin.tvAnimationCoinSize.text.toString())

        // opening a bubble claims its coins from the server
        fragment.initBubbleNum()
        // the layout gives each bubble its 1-based slot (bubbleIndex)
        b.redPack1.javaClass.getDeclaredField("index").apply { isAccessible = true }.setInt(b.redPack1, 1)
        b.redPack1.hideBubble()
        waitFor { UserHelper.getCoins() > 1100 }
        assertTrue(UserHelper.getCoins() > 1100)
        assertEquals(server.balance, UserHelper.getCoins())

        // closing the tab lets go of its Wi-Fi coin listener
        val wifiTask = alarm.ExperienceManager.getListeners()[CoinSource.WIFI] as app.task2.BaseTask
        assertNotSame(wifiTask.defaultListener, wifiTask.listener.delegate)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertSame(wifiTask.defaultListener, wifiTask.listener.delegate)
    }
}
