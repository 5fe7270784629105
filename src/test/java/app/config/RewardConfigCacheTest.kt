/*
 * Checks RewardConfigCache.requestIfStale against a local VelteroServer. A config marked fresh by
 * saving the update time is handed back as the same object. A stale config is replaced by the
 * server's answer, which is also stored on VelteroManager. Each test points ApiConfig at a freshly
 * started server and stops it afterwards.
 */
package app.config

import android.app.Application
import android.os.Looper
import app.reward.ApiConfig
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import com.jalritec.module_base.ModuleBaseApp
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
class RewardConfigCacheTest {
    private val server = VelteroServer()

    @Before
    fun setUp() {
        ModuleBaseApp.context = RuntimeEnvironment.getApplication()
        ApiConfig.INSTANCE.setBaseUrl(server.start())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Starts the request, then alternates idling the main looper with 10 ms sleeps until the
     * callback sets done or 5 s pass, because the answer arrives from network work. On timeout it
     * returns null.
     */
    private fun request(): GetRewardConfigResponse? {
        var done = false
        var answer: GetRewardConfigResponse? = null
        RewardConfigCache.requestIfStale(ResultCallback { r, _ -> answer = r; done = true })
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    @Test
    fun freshConfigAnswersFromCache() {
        val cached = GetRewardConfigResponse().apply { dailyLimit = 60_000; dailyCount = 7 }
        VelteroManager.getInstance().rewardConfig = cached
        // Saving the update time now makes the cached config count as fresh, so no fetch happens
        // and the same instance comes back.
        VelteroPrefs.saveUpdateTime()
        assertSame(cached, request())
    }

    @Test
    fun staleConfigIsFetchedFromServer() {
        // No update time is saved in this test, so the cached config is stale and requestIfStale
        // fetches from the server.
        VelteroManager.getInstance().rewardConfig = GetRewardConfigResponse().apply { dailyLimit = -1; dailyCount = 7 }
        val fetched = request()
        assertEquals(server.config.dailyCount, fetched?.dailyCount)
        assertSame(fetched, VelteroManager.getInstance().rewardConfig)
    }
}
