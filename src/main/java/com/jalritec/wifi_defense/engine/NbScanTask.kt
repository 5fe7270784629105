/*
 * Finds devices on the local subnet and reports them through a ScanListener. start launches two
 * GlobalScope coroutines. One turns the subnet into a list of dotted addresses for
 * onSubnetIpsReady. The other sends a UDP probe to every address, waits a second, then reads the
 * kernel neighbour table with `ip neighbor` until its output settles, and reports new devices one
 * at a time and then the whole list. Devices are kept unique in the shared devices list, and
 * vendors are looked up by MAC prefix. cancelJobs stops both coroutines, and start calls it first,
 * so a restart never leaves the old jobs running.
 */
package com.jalritec.wifi_defense.engine

import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.wifi_defense.utils.MacVendorHelper
import java.io.IOException
import java.io.RandomAccessFile
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.lib.base.net.IpUtils
import app.lib.base.sys.shell.ShellUtils
import app.lib.wifi.scan.ScanListener
import app.lib.wifi.scan.model.Device
import app.lib.wifi.util.NbScanUtil
import app.lib.wifi.vendor.VendorInfo

class NbScanTask {

    /**
     * Filled by doByCmd or doByArp without duplicates and never cleared, so a restarted task keeps
     * earlier devices.
     */
    private val devices = mutableListOf<Device>()
    private val arpIps = mutableListOf<String>()
    /**
     * Written only by the subnet job and handed unchanged to onSubnetIpsReady.
     */
    private val subnetIps = mutableListOf<String>()
    var listener: ScanListener? = null

    private var subnetJob: Job? = null
    private var probeJob: Job? = null

    /**
     * Initializers run in declaration order, so NbScanUtil is set up before networkInterface below
     * calls localInetAddress.
     */
    init {
        NbScanUtil.init(ModuleBaseApp.context)
    }

    /**
     * The interface that owns the local address, or null if the lookup throws; parseArpLine
     * matches ARP rows against its display name.
     */
    @Suppress("DEPRECATION")
    private var networkInterface: NetworkInterface? =
        try {
            NetworkInterface.getByInetAddress(NbScanUtil.localInetAddress())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun start() {
        cancelJobs()

        subnetJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val subaddress = NbScanUtil

                var ip = subaddress.ipAddressInt() and subaddress.netmaskInt()
                "hostcount is ${subaddress.hostCount()}"
                val hostCount = subaddress.hostCount()
                for (i in 1..hostCount) {
                    val nextIp = NbScanUtil.nextIp(ip)
                    // When nextIp returns -1, nothing is recorded and -1 becomes the input for the
                    // next step.
                    ip = if (nextIp != -1) {
                        val ipString = NbScanUtil.intToIp(nextIp)
                        if (subnetIps.none { it == ipString }) {
                            subnetIps.add(ipString)
                        }
                        nextIp
                    } else nextIp
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after any exception too, so the listener always gets the addresses gathered so
            // far, possibly none.
            listener?.onSubnetIpsReady(subnetIps)
        }

        probeJob = GlobalScope.launch(ModuleBaseApp.ioContext()) {
            pingSubnet()
            // Gives the probes a second before the neighbour table is first read.
            delay(1_000)
            doByCmd()
            listener?.onDevicesUpdated(devices)
        }
    }

    suspend fun pingSubnet() {
        try {
            val subnet = NbScanUtil

            var ip = subnet.ipAddressInt() and subnet.netmaskInt()

            val hostCount = subnet.hostCount()
            for (i in 1..hostCount) {
                try {
                    val nextIp = NbScanUtil.nextIp(ip)
                    if (nextIp != -1) {
                        val ipString = NbScanUtil.intToIp(nextIp)
                        if (arpIps.none { it == ipString }) {
                            arpIps.add(ipString)
                        }
                        try {
                            sendNbProbe(ipString)
                        } catch (e: Exception) {
                            // An exception escaping sendNbProbe stops probing the remaining
                            // addresses.
                            break
                        }
                    }
                    ip = nextIp
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun doByCmd() {
        // Output is parsed only once four reads in a row match. With reads A, A, A, A, the first
        // sets oldResult and the next three raise validTimes to 1, 2 and 3, which passes the check
        // about three seconds after the table stops changing.
        var validTimes = 0
        var oldResult = ""
        try {
            while (true) {
                val st = ShellUtils.execute("ip neighbor").toString()
                if (oldResult == st) {
                    validTimes++
                    if (validTimes > 2) {
                        val lines = st.split("\n")
                        lines.forEach { line ->
                            "split is $line"
                            val device = parseNeighborLine(line)
                            if (device != null && devices.none { it == device }) {
                                devices.add(device)
                                listener?.onDeviceAdded(device)
                                "task add one $device"
                            }
                        }
                        break
                    }
                } else {
                    oldResult = st
                    validTimes = 0
                }
                delay(1000)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so cancelJobs really stops the coroutine. Other errors end
            // polling quietly, and probeJob still calls onDevicesUpdated.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun doByArp(): Boolean {
        var reader: RandomAccessFile? = null
        var success = false
        "start scan:${NbScanUtil.localIpString()}"
        try {
            reader = RandomAccessFile("/proc/net/arp", "r")

            // Stops after 300 rounds in a row without a new device
            var idleTimes = 0
            while (idleTimes < 300) {
                // Each round rereads the table from its start; the first line that does not parse
                // ends that round.
                reader.seek(0)
                var line: String?
                line = reader.readLine()
                while (line != null && line.isNotEmpty()) {
                    // 处理得到的每一行
                    val device = parseArpLine(line) ?: break
                    if (devices.none { it == device }) {
                        devices.add(device)
                        listener?.onDeviceAdded(device)
                        "task add one $device"
                        idleTimes = 0
                    }
                    line = reader.readLine()
                }

                delay(1000)
                idleTimes++
            }
            // Reached only when the idle limit ends the loop; any exception leaves false.
            success = true
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return success
    }

    fun cancelJobs() {
        // Only the jobs stop; lists and listener are kept.
        probeJob?.cancel()
        subnetJob?.cancel()
    }

    /**
     * Parses one line of /proc/net/arp. Only entries on the current interface whose
     * flags contain "2" and whose MAC is not all zeros yield a device.
     */
    fun parseArpLine(line: String): Device? {
        val ipMacMatcher = NbScanUtil.ARP_TABLE_PARSER.matcher(line)
        if (ipMacMatcher.find()) {
            val ip = ipMacMatcher.group(1)
            val flags = ipMacMatcher.group(3)
            val mac = ipMacMatcher.group(4)
            val name = ipMacMatcher.group(6)
            if (name == networkInterface!!.displayName && mac != "00:00:00:00:00:00") {
                // In the Linux ARP table, flag 0x2 marks a completed entry; here it is a substring
                // test on the flags text.
                if (flags.contains("2")) {
                    val localMac = NbScanUtil.macPrefix(mac)
                    // Unknown prefixes still produce a device, named "Unknown" with the default
                    // type.
                    val vendor = MacVendorHelper.findVendor(localMac) ?: VendorInfo(localMac, "Unknown", VendorInfo.defaultType())
                    return Device(mac, ip, vendor.name, vendor.type)
                }
            }
            "not find $line"
        }
        return null
    }

    /**
     * Parses one line of `ip neighbor` output: the IP is the first column,
     * the MAC the fifth. Lines with fewer columns are skipped.
     */
    fun parseNeighborLine(line: String): Device? {
        val ss = line.split("\\s+".toRegex())
        if (ss.size <= 4) return null
        try {
            val ip = ss[0]
            val mac = ss[4]
            // A line with exactly five tokens throws here; the catch turns it into null.
            val name = ss[5]

            if (mac == "00:00:00:00:00:00") return null

            if (IpUtils.isValidIp(ip)) {
                val localMac = NbScanUtil.macPrefix(mac)
                val vendor = MacVendorHelper.findVendor(localMac) ?: VendorInfo(localMac, "Unknown", VendorInfo.defaultType())
                return Device(mac, ip, vendor.name, vendor.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Each address gets a fresh socket and one datagram to UDP port 137, the NetBIOS name service
     * port. The timeout only affects receiving, and nothing is read back, so the probe is
     * send-only and its errors are swallowed.
     */
    fun sendNbProbe(ip: String) {
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()

            val destAddress = InetAddress.getByName(ip)

            val sendData: ByteArray = NbScanUtil.NB_REQUEST
            val sendPacket = DatagramPacket(sendData, sendData.size, destAddress, 137)

            socket.soTimeout = 200
            socket.send(sendPacket)
        } catch (e: Exception) {
        } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
