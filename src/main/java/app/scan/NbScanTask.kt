/*
 * Discovers devices on the local subnet by probing every host address and then reading the kernel
 * neighbour table. start cancels any earlier jobs and launches two coroutines. The first lists the
 * subnet addresses into discoveredIps and hands them to scanStart. The second sends a UDP probe to
 * each host, waits, polls ip neighbor until its output stops changing, reports each new DevInfo
 * through scanOne and finally passes the whole list to scanOver. LanInfo, initialised in the
 * constructor, supplies the address, netmask, host count and probe packet.
 */
package app.scan

import app.anim.NumberUtils
import app.lan.LanInfo
import app.lan.MacVendorTable
import app.vendor.MacVendor
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.shell.ShellExecuter
import com.jalritec.wifi_defense.engine.model.DevInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u9afu9b9.u9a5u9a6_2
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface

class NbScanTask {

    /**
     * Handles of the two coroutines started by start, kept so cancelJobs can stop a previous scan
     * before a new one begins.
     */
    private var overJob: Job? = null
    private var startJob: Job? = null
    /**
     * Filled during the neighbour-table pass; scanOver receives this same list.
     */
    private val devices = mutableListOf<DevInfo>()
    var listener: ScanListener? = null
    private val neighborIps = mutableListOf<String>()
    private val discoveredIps = mutableListOf<String>()
    init {
        val context = ModuleBaseApp.context
        // LanInfo must be initialised before start or parseNeighborLine use its helpers; a failing
        // interface lookup is only printed.
        LanInfo.init(context)
        try {
            NetworkInterface.getByInetAddress(LanInfo.inetAddress())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun parseNeighborLine(line: String): DevInfo? {
        //203.0.113.3 lladdr 02:00:00:00:00:01 REACHABLE
        //fe80::1 dev wlan0 lladdr 33:33:ff:00:00:01 router STALE

        val parts = line.split("\\s+".toRegex())

        if (parts.size <= 4) {
            return null
        }
        try {
            val ip = parts[0]
            val mac = parts[4]
            val status = parts[5]
            // Entries whose MAC is all zeros produce no device.
            if (mac == "00:00:00:00:00:00") {
                return null
            }
            if (!NumberUtils.isValidIp(ip)) {
                return null
            }
            // The vendor lookup uses the formatted MAC, but the DevInfo keeps the MAC as read; an
            // unmatched prefix falls back to an Unknown vendor with the default category.
            val mac2 = LanInfo.formatMac(mac)
            var vender = MacVendorTable.find(mac2)
            if (vender == null) {
                vender = MacVendor(mac2, "Unknown", MacVendor.defaultCategory())
            }
            return DevInfo(mac, ip, vender.name, vender.category)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 通过发送广播报文，找到手机的所有ip（包括有网络的和没有网络的局域网下的）
     */
    private suspend fun scanHosts() {
        try {
            val netmask = LanInfo.netmaskAsInt()
            val ip = LanInfo.ipAsInt()

            var ip2 = ip and netmask

            val hostCount =
                LanInfo.hostCount()
            for (i in 1..hostCount) {
                ip2 = LanInfo.nextIp(ip2)
                // A -1 from nextIp is skipped, but the loop still runs for the full host count.
                if (ip2 != -1) {
                    val ipStr = LanInfo.intToIp(ip2)
                    var exist = false
                    for (item in neighborIps){
                        if (item==ipStr){//被添加过
                            exist = true
                        }
                    }
                    if (!exist){//没被添加过
                        neighborIps.add(ipStr)
                    }
                    // The probe is sent whether or not the address was already recorded.
                    sendNbProbe(ipStr)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendNbProbe(targetIp: String) {
        var socket: DatagramSocket? = null
        try {
            // Each target gets its own socket, closed in finally, so a failing address does not
            // affect the next; send errors are swallowed.
            socket = DatagramSocket()
            val address = InetAddress.getByName(targetIp)
            val data = LanInfo.nbQueryPacket
            // 137 is the NetBIOS name service port; no reply is read here, so probed hosts show up
            // only through the later ip neighbor pass.
            val packet = DatagramPacket(data, data.size, address, 137)
            socket.soTimeout = 200
            socket.send(packet)
        } catch (e: Exception) {
            // 探测失败时忽略
        } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun start() {
        // Cancelling first keeps two scans from writing to the shared lists and the listener at
        // once.
        cancelJobs()

        // This job only computes the subnet addresses; scanStart runs even when the address lookup
        // throws, with whatever was collected so far.
        startJob = GlobalScope.launch(u9a5u9a6_2.ঙ()) {
            try {
                //拿到本网段前几个ip
                val netmask = LanInfo.netmaskAsInt()
                val ip = LanInfo.ipAsInt()

                var ip2 = ip and netmask
                val hostCount =
                    LanInfo.hostCount()
                for (i in 1..hostCount) {
                    ip2 = LanInfo.nextIp(ip2)
                    if (ip2 != -1) {
                        val ipStr = LanInfo.intToIp(ip2)
                        var exist = false
                        for (item in discoveredIps){
                            if (item==ipStr){//被添加过
                                exist = true
                            }
                        }
                        if (!exist){//没被添加过
                            discoveredIps.add(ipStr)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener?.scanStart(discoveredIps)
        }

        // Runs alongside the address listing; scanOver is reached after the probe sweep, a
        // one-second wait and the neighbour polling, even when those fail internally, since each
        // catches its own errors except cancellation.
        overJob = GlobalScope.launch(ModuleBaseApp.backgroundContext) {
            //发包，看看有几个ip是活的(不准确)
            scanHosts()
            //睡一秒
            delay(1000)
            //用cmd命令，获取所有ipmac
            doByCmd()
            //结果回调给 listener
            listener?.scanOver(devices)
        }
    }

    private fun cancelJobs() {
        overJob?.cancel()
        startJob?.cancel()
    }

    /**
     * 通过ip neighbor ，获取邻居
     */
    private suspend fun doByCmd() {
        // count holds how many reads in a row matched the previous one; the first read always
        // differs from the empty last, so parsing starts on the fourth identical read in a row.
        var count = 0
        var last = ""
        try {
            while (true) {
                // Each poll is one shell call followed by a one-second delay, so a table that
                // keeps changing keeps this loop running until the job is cancelled.
                val content = ShellExecuter.execute("ip neighbor").toString()
                if (last == content) {
                    count++
                    if (count > 2) {//获取3次稳定了，说明不再获取了
                        for (line in content.split("\n")) {
                            val device = parseNeighborLine(line)
                            if (device != null) {
                                // Duplicate detection relies on DevInfo equality; only newly added
                                // devices go to scanOne.
                                if (!devices.contains(device)) {
                                    devices.add(device)
                                    listener?.scanOne(device)
                                }

                            }
                        }
                        break
                    }
                } else {
                    count = 0
                    last = content
                }
                delay(1000)
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets cancelJobs actually stop this coroutine; other failures
            // are printed and scanOver still runs.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
