package com.raldetec.server.ctslink.module.flowmonitor

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import app.netusage.NetworkUsage
import com.raldetec.server.ctslink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "zh")
class FlowMonitorTest {
    @Test
    fun withoutUsageAccessItAsksForIt() {
        // the screen's animation asset (src/main/assets/anim, handed to the lead) as Lottie caches it
        com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(ANIM, "asset_anim/flow_monitor.json")
        val app = RuntimeEnvironment.getApplication()
        NetworkUsage.init(app)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val controller = Robolectric.buildActivity(FlowMonitorActivity::class.java)
        // Robolectric's SDK 35 has no netstats service: the screen gets a manager it won't query here
        val stats = NetworkStatsManager::class.java.declaredConstructors.first { it.parameterCount == 2 }
            .apply { isAccessible = true }.newInstance(app, null)
        Shadow.extract<ShadowContextImpl>(controller.get().baseContext).setSystemService(Context.NETWORK_STATS_SERVICE, stats)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.action_grant).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }
}

private const val ANIM = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"anim\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":100,\"sh\":100,\"sc\":\"#FFB74D\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}"
