/*
 * Claims the answer reward through RewardRequester against a local VelteroServer, whose config is
 * installed in VelteroManager before each test. claim starts the request and pumps the main looper
 * until the callback fires or 5 s pass. The first claim is expected to pay the configured 50
 * coins. Once the daily limit is lowered to 1, the next claim should fail with code 2035.
 */
package reward

import android.app.Application
import android.os.Looper
import app.reward.ApiConfig
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import com.jalritec.module_base.ModuleBaseApp
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class RewardRequesterTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ModuleBaseApp.context = RuntimeEnvironment.getApplication()
        ApiConfig.INSTANCE.setBaseUrl(server.start())
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        VelteroManager.getInstance().rewardConfig = server.config
    }

    @After
    fun tearDown() = server.stop()

    private fun claim(type: Int, coins: Int): Pair<ReceiveRewardsResponse?, Int?> {
        var result: Pair<ReceiveRewardsResponse?, Int?>? = null
        RewardRequester.requestReward(type, coins, false, ResultCallback { r, code -> result = r to code })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If no callback came within 5 s, result is still null and this throws, failing the test
        // here.
        return result!!
    }

    @Test
    fun answerRewardUsesConfigUntilDailyLimit() {
        assertEquals(50, RewardRequester.currentReward)
        assertEquals(100, RewardHelper.getIdiomsLimit())
        val (res, _) = claim(4, 0)
        assertEquals(50, res!!.code)
        assertEquals(50, server.balance)
        // After one claim has been made, a limit of 1 leaves none for the second claim.
        server.config.guessTheIdiomReward.rewardCoinInfo.limit = 1
        val (none, code) = claim(4, 0)
        assertNull(none)
        assertEquals(2035, code)
    }
}
