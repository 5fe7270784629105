/*
 * Runs DefenseActivityVM's neighbour scan with ShellUtils pointed at a temporary script and the
 * DHCP info set to a small loopback subnet. It then checks the devices and the probed IP list the
 * view model publishes. The script prints a fixed neighbour table. The three entries that carry a
 * link-layer address are expected to be kept and the FAILED one dropped, with each device named by
 * its address prefix through the vendor data that DefenseInit loads.
 */
package com.jalritec.wifi_defense.viewmodel

import android.app.Application
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import app.lib.base.sys.shell.ShellUtils
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.wifi_defense.DefenseInit
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefenseActivityVMTest {
    @Test
    fun listsNeighboursWithVendorsFromTheAsset() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        DefenseInit().onInitModule(app)
        // a 127.0.0.0/30 subnet keeps the NetBIOS probes on this machine
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007F; netmask = 0xFCFFFFFF.toInt() })
        // the neighbour table `ip neighbor` gives
        val shell = File.createTempFile("ipneigh", ".sh").apply {
            writeText("#!/bin/sh\ncat <<'X'\n" +
                "192.168.1.5 dev wlan0 lladdr 28:6c:07:aa:bb:cc REACHABLE\n" +
                "192.168.1.9 dev wlan0 lladdr f0:18:98:11:22:33 STALE\n" +
                "192.168.1.20 dev wlan0 lladdr 12:34:56:78:9a:bc REACHABLE\n" +
                "192.168.1.30 dev wlan0  FAILED\nX\n")
            // Marked executable so that it can be run at the path handed to ShellUtils below.
            setExecutable(true)
        }
        ShellUtils.shell = shell.absolutePath

        val vm = DefenseActivityVM()
        vm.startScan()
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper so results posted from the scan's
        // background work get delivered.
        while (vm.getScanResults().value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val found = vm.getScanResults().value!!.associateBy { it.ip }
        assertEquals(3, found.size)
        assertEquals("XiaoMi", found["192.168.1.5"]!!.name)
        assertEquals(1, found["192.168.1.5"]!!.type)
        assertEquals("Apple", found["192.168.1.9"]!!.name)
        // An address prefix that is not found in the vendor data is expected to give the name
        // "Unknown".
        assertEquals("Unknown", found["192.168.1.20"]!!.name)
        assertEquals(listOf("127.0.0.1", "127.0.0.2"), vm.getIpList().value)
    }
}
