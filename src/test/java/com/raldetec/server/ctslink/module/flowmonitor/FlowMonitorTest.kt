/*
 * Checks the data usage screen, with Chinese resources, in two states. Without usage access it
 * shows a dialog whose grant button opens the usage access settings. With access granted,
 * NetworkStatsManager is backed by proxies built through reflection that return fixed byte counts
 * for WiFi and mobile, today and this month. The test then follows those figures from the screen's
 * fields into the completion page's JSON and onto its usage card. Each test first puts a small
 * composition into Lottie's cache under the screen's asset key.
 */
package com.raldetec.server.ctslink.module.flowmonitor

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.Looper
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkTemplate
import android.provider.Settings
import android.telephony.TelephonyManager
import app.netusage.NetworkUsage
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.home.openFromCleanTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "zh")
class FlowMonitorTest {
    @Test
    fun withoutUsageAccessItAsksForIt() {
        // the screen's animation asset (src/main/assets/anim) as Lottie caches it
        com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(ANIM, "asset_anim/flow_monitor.json")
        val app = RuntimeEnvironment.getApplication()
        NetworkUsage.init(app)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED for GET_USAGE_STATS reports that usage access has not been granted.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // the clean tab's card opens the screen
        val card = openFromCleanTab("流量监控")
        assertEquals(FlowMonitorActivity::class.java.name, card.component!!.className)
        val controller = Robolectric.buildActivity(FlowMonitorActivity::class.java, card)
        // Robolectric's SDK 35 has no netstats service: the screen gets a manager it won't query here
        val stats = NetworkStatsManager::class.java.declaredConstructors.first { it.parameterCount == 2 }
            .apply { isAccessible = true }.newInstance(app, null)
        // The manager goes on the activity's base context before setup(), so onCreate already sees
        // it.
        Shadow.extract<ShadowContextImpl>(controller.get().baseContext).setSystemService(Context.NETWORK_STATS_SERVICE, stats)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.action_grant).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun withUsageAccessItCountsTodayAndThisMonthThenOpensTheCompletionPage() {
        com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(ANIM, "asset_anim/flow_monitor.json")
        val app = RuntimeEnvironment.getApplication()
        NetworkUsage.init(app)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // The phone-state grant and a subscriber id are in place before the screen queries mobile
        // usage.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSubscriberId("460001")
        val today = NetworkUsage.getTodayStartMillis()
        // the device's usage: 3 MB WiFi and 1 MB mobile today, 40 MB and 20 MB since the month began
        // (on the 1st of a month both ranges start at midnight and give today's figures)
        fun usage(template: NetworkTemplate, start: Long): Long = when (template.matchRule) {
            // 3L shl 20 is 3 × 1,048,576 = 3,145,728 bytes, which the screen shows as "3.0MB". The
            // WiFi match rule picks the WiFi figures; every other template gets the mobile ones.
            NetworkTemplate.MATCH_WIFI -> if (start == today) 3L shl 20 else 40L shl 20
            else -> if (start == today) 1L shl 20 else 20L shl 20
        }
        // The session proxy answers only getDeviceSummaryForNetwork. It returns stats with one
        // entry whose received bytes come from usage() for the requested template and start; every
        // other method returns null.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsSession::class.java)) { _, m, a ->
            if (m.name == "getDeviceSummaryForNetwork") android.net.NetworkStats(0, 1)
                .insertEntry("wlan0", usage(a[0] as NetworkTemplate, a[1] as Long), 0, 0, 0) else null
        }
        // The service proxy returns that session from any method whose name begins with
        // openSession.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, m, _ ->
            if (m.name.startsWith("openSession")) session else null
        }
        val controller = Robolectric.buildActivity(FlowMonitorActivity::class.java, openFromCleanTab("流量监控"))
        Shadow.extract<ShadowContextImpl>(controller.get().baseContext).setSystemService(Context.NETWORK_STATS_SERVICE,
            NetworkStatsManager::class.java.declaredConstructors.first { it.parameterCount == 2 }
                .apply { isAccessible = true }.newInstance(app, service))
        val screen = controller.setup().get()
        // On the first day of a month both starts are equal, so the month columns expect today's
        // figures.
        val month = today != NetworkUsage.getMonthStartMillis()
        assertEquals(listOf("3.0MB", if (month) "40.0MB" else "3.0MB", "1.0MB", if (month) "20.0MB" else "1.0MB"),
            listOf(screen.wifiDay, screen.wifiMonth, screen.mobileDay, screen.mobileMonth))
        // after its 10 s scan the completion page gets the four figures
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        val next = shadowOf(screen).nextStartedActivity
        val describe = JSONObject(next.getStringExtra("describe")!!)
        assertEquals(screen.wifiMonth, describe.getString("wifi_month"))
        assertEquals(screen.mobileDay, describe.getString("mobile_day"))
        // the completion page lays out its usage card with the figures
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // 1 shl 30 is MeasureSpec.EXACTLY, so the decor view is measured at exactly 1080 by 1920
        // before the usage card text is read.
        page.window.decorView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        assertEquals(screen.wifiMonth, page.findViewById<android.widget.TextView>(R.id.wifi_month_usage).text.toString())
    }
}

/**
 * A minimal Lottie composition: one 100 by 100 solid layer over 30 frames at 30 frames per second.
 */
private const val ANIM = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"anim\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":100,\"sh\":100,\"sc\":\"#FFB74D\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}"
