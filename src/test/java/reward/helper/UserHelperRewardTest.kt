/*
 * Claims coins through UserHelper.requestReward against a local VelteroServer that starts at a
 * balance of 1000. claim pumps the main looper until the callback runs or 5 s pass, and reduces
 * the answer to whether a payload came plus the code. On timeout it returns false and null. The
 * tests expect a 3000-coin claim to leave 4000 on both sides. A repeat claim should be refused
 * with a code that ErrorMessages maps to the Chinese repeat-gift message, leaving the coins
 * unchanged.
 */
package reward.helper

import android.app.Application
import android.os.Looper
import app.reward.ApiConfig
import app.reward.ErrorMessages
import app.veltero.VelteroManager
import com.jalritec.module_base.ModuleBaseApp
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import veltero.VelteroServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserHelperRewardTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ModuleBaseApp.context = RuntimeEnvironment.getApplication()
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        server.setBalance(1000)
        VelteroManager.getInstance().userInfo = GetUserInfoResponse().apply { userId = 1000 }
    }

    @After
    fun tearDown() = server.stop()

    private fun claim(coins: Int): Pair<Boolean, Int?> {
        var done = false
        var result: Pair<Boolean, Int?> = false to null
        UserHelper.requestReward(coins, false) { payload, code -> result = (payload != null) to code; done = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun claimRaisesBalanceToWhatServerReturns() {
        assertEquals(true to 0, claim(3000))
        // The local coin count is expected to match the server's 1000 + 3000 = 4000.
        assertEquals(4000, UserHelper.getCoins())
        assertEquals(4000, server.balance)
    }

    @Test
    fun secondNewUserGiftGetsMappedError() {
        claim(3000)
        val (hasPayload, code) = claim(3000)
        assertEquals(false, hasPayload)
        assertEquals("不能重复领取新用户礼包", ErrorMessages.INSTANCE.describe(code))
        assertEquals(4000, UserHelper.getCoins())
    }
}
