/*
 * Drives the LAN device scan end to end. The helper initialises the defence module, fakes the
 * Wi-Fi DHCP info and a shell script that prints the neighbour table, starts DefenseMainActivity,
 * and polls until the view model publishes scan results. The tests then advance the main-looper
 * clock so that the screen launches ScanResultActivity, build that page from the started intent,
 * and inspect its list adapter and its laid-out rows. The script path goes through
 * ShellUtils.shell, so each scan reads the table written for it.
 */
package com.raldetec.server.ctslink.module.wifidefense

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import app.lib.base.sys.shell.ShellUtils
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.wifi_defense.DefenseInit
import com.jalritec.wifi_defense.engine.model.DevInfo
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanScanTest {
    /** Opens the scan screen with [neighbours] as the shell's neighbour table and waits for the scan's result. */
    private fun scanWith(neighbours: String): DefenseMainActivity {
        // the screen's animation asset (src/main/assets/anim) as Lottie caches it
        com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(ANIM, "asset_anim/defence_anim.json")
        val app = RuntimeEnvironment.getApplication()
        // The shared context and the module init are set before the activity is built, so the
        // screen and its engine start from this test's application.
        ModuleBaseApp.context = app
        DefenseInit().onInitModule(app)
        // a 127.0.0.0/30 subnet keeps the probes on this machine; the neighbour table comes from the shell setting
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007F; netmask = 0xFCFFFFFF.toInt() })
        // The script prints the neighbour text through a quoted heredoc, so nothing in it is
        // expanded; neighbours must end with a newline so that the closing X sits on its own line,
        // and an empty string gives empty output.
        val shell = File.createTempFile("ipneigh", ".sh").apply {
            writeText("#!/bin/sh\ncat <<'X'\n${neighbours}X\n")
            // The executable bit lets the path be run directly through its #!/bin/sh line.
            setExecutable(true)
        }
        ShellUtils.shell = shell.absolutePath

        val scan = Robolectric.buildActivity(DefenseMainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Advances the fake clock by 600 ms so that posted and short-delayed work runs before
        // polling starts.
        looper.idleFor(Duration.ofMillis(600))
        // Results arrive in wall-clock time, so the loop mixes real sleeps with looper idles until
        // results appear or 20 s pass; on timeout the helper still returns, and callers then see
        // null results.
        val end = System.currentTimeMillis() + 20_000
        while (scan.viewModel.getScanResults().value == null && System.currentTimeMillis() < end) {
            looper.idle(); Thread.sleep(50)
        }
        return scan
    }

    @Test
    fun scanScreenListsTheDevicesTheEngineFinds() {
        val scan = scanWith("192.168.1.5 dev wlan0 lladdr 28:6c:07:aa:bb:cc REACHABLE\n" +
            "192.168.1.9 dev wlan0 lladdr f0:18:98:11:22:33 STALE\n")
        val looper = shadowOf(Looper.getMainLooper())
        // results are held back for 7 s, then the result page opens with them
        looper.idleFor(Duration.ofSeconds(8))
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, next.component!!.className)

        val result = Robolectric.buildActivity(ScanResultActivity::class.java, next).setup().get()
        // filterIsInstance keeps only the DevInfo rows out of the adapter's mixed data.
        val rows = (result.binding.scanList.adapter as DevInfoAdapter).mData.filterIsInstance<DevInfo>()
        // this device first, then what the scan found, vendors from the asset
        assertEquals(listOf(null, "XiaoMi", "Apple"), rows.map { if (it.type == 1 && it.desc != null) null else it.name })
        // and the page lists them
        result.window.decorView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        // Equal counts mean that every adapter item got a view at this size.
        assertEquals(result.binding.scanList.adapter!!.itemCount, result.binding.scanList.childCount)
    }

    @Test
    fun aScanThatFindsNothingStillOpensTheResultPage() {
        val scan = scanWith("")
        // An empty table yields an empty list that is not null, so the polling loop ends and the
        // size is 0.
        assertEquals(0, scan.viewModel.getScanResults().value!!.size)
        // Even with no devices found, the result page opens once the hold has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(ScanResultActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
    }
}

/**
 * The same inline Lottie JSON as in the channel test, registered under this screen's asset key.
 */
private const val ANIM = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"anim\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"sw\":100,\"sh\":100,\"sc\":\"#FFB74D\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}"
