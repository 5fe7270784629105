package alarm

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import app.coin.CoinManager
import app.task2.UpdateListener
import app.veltero.VelteroManager
import com.jalritec.module_base.ModuleBaseApp
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import status.CoinSource
import status.UpdateEntity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperienceManagerTest {

    private fun tick(seconds: Long) {
        shadowOf(ExperienceManager.thread.getHandler().looper).idleFor(Duration.ofSeconds(seconds))
    }

    @Test
    fun experienceChargeAccruesCoinsEachTickUntilPowerIsPlugged() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        // Rewards unlocked (isVip false); no reward config, so the offline day-1 charge row applies:
        // 30..59 coins every 10 s.
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        ExperienceManager.thread = null // as in a fresh process: an earlier test's app left its coin thread
        ExperienceManager.init(app)

        tick(1)
        assertEquals(0, ExperienceManager.getCount(CoinSource.CHARGE))
        tick(10)
        val first = ExperienceManager.getCount(CoinSource.CHARGE)
        assertTrue("first tick gives 30..59, got $first", first in 30..59)
        tick(10)
        assertTrue(ExperienceManager.getCount(CoinSource.CHARGE) >= first + 30)

        // Plugging in power during the experience charge intercepts it.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        tick(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, CoinManager.isExperienceCharge())
    }

    @Test
    fun wifiCoinsAccrueWhileWifiIsConnectedAndStopWhenItDrops() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        VelteroManager.getInstance().userInfo = GetUserInfoResponse() // offline day-1 Wi-Fi row: 50..99 coins every 10 s
        val cm = app.getSystemService(ConnectivityManager::class.java)
        fun wifi(on: Boolean) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        wifi(true)
        ExperienceManager.thread = null
        ExperienceManager.init(app)

        tick(21)
        val connected = ExperienceManager.getCount(CoinSource.WIFI)
        assertTrue("two rounds on Wi-Fi give 100..198, got $connected", connected in 100..198)

        // Wi-Fi drops: no more Wi-Fi coins from then on.
        wifi(false)
        tick(30)
        assertEquals(connected, ExperienceManager.getCount(CoinSource.WIFI))
    }

    @Test
    fun aWifiChangeAfterTheCoinThreadDiedReachesTheNewThread() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        ExperienceManager.thread = null
        ExperienceManager.init(app)
        val before = ExperienceManager.getCount(CoinSource.WIFI)

        // the coin thread dies; the next broadcast starts a new one and the change goes there
        val looper = ExperienceManager.thread.getHandler().looper
        looper.quit()
        looper.thread.join(5000)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        tick(21)
        assertTrue(ExperienceManager.getCount(CoinSource.WIFI) > before)
    }

    @Test
    fun chargeScreenHearsTheRoundProgressWhenARoundStarts() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        VelteroManager.getInstance().userInfo = GetUserInfoResponse()
        val ticks = mutableListOf<Long>()
        ExperienceManager.addListener(CoinSource.CHARGE, object : UpdateListener {
            override fun onFinish() {}
            override fun onTick(timeMillis: Long) { ticks += timeMillis }
            override fun onUpdate(updateEntity: UpdateEntity) {}
        })
        ExperienceManager.thread = null
        ExperienceManager.init(app)

        tick(1)
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh round starts at 0 ms; the charge page starts its pipeline animation from it.
        assertEquals(0L, ticks.firstOrNull())
    }
}
