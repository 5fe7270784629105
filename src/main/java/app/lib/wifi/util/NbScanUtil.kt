/*
 * Holds the WiFi address and mask read by init, plus helpers that count, step through and format
 * the addresses of that subnet. init must run before the other calls. The values are shared by
 * every caller and change on each init.
 */
package app.lib.wifi.util

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.util.Locale
import java.util.regex.Pattern

/**
 * The WiFi subnet the LAN scan walks (address and mask from the WiFi DHCP info, as ints with the
 * first octet in the high byte) and the NetBIOS/ARP formats it uses.
 */
object NbScanUtil {
    /** A /proc/net/arp line: 1 IP, 2 HW type, 3 flags, 4 MAC, 5 mask, 6 device. */
    @JvmField
    val ARP_TABLE_PARSER: Pattern = Pattern.compile(
        "^(\\S+)\\s+(0x[0-9a-fA-F]+)\\s+(0x[0-9a-fA-F]+)\\s+([0-9a-fA-F:]{17})\\s+(\\S+)\\s+(\\S+)\\s*$"
    )

    /** NetBIOS node-status request for the wildcard name "*" (UDP 137). */
    @JvmField
    val NB_REQUEST: ByteArray = byteArrayOf(
        0x82.toByte(), 0x28, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x20,
        0x43, 0x4B
    ) + ByteArray(30) { 0x41 } + byteArrayOf(0x00, 0x00, 0x21, 0x00, 0x01)

    /**
     * Subnet state from the last init, 0 until init has run.
     */
    private var ip = 0
    private var mask = 0

    @Suppress("DEPRECATION")
    fun init(context: Context) {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcp = wm.dhcpInfo
        ip = Integer.reverseBytes(dhcp?.ipAddress ?: 0)
        val m = Integer.reverseBytes(dhcp?.netmask ?: 0)
        // Newer systems leave the DHCP mask at 0: take the usual /24.
        mask = if (m == 0) -0x100 else m
    }

    fun ipAddressInt(): Int = ip
    fun netmaskInt(): Int = mask

    /** Hosts in the subnet, less the network and broadcast addresses. */
    fun hostCount(): Int = ((mask.inv().toLong() and 0xffffffffL) - 1).coerceAtLeast(0).toInt()

    /** The address after ip inside the subnet, or -1 at the broadcast address or outside it. */
    fun nextIp(ip: Int): Int {
        val next = ip + 1
        if (next and mask != this.ip and mask) return -1
        if (next or mask == -1) return -1
        return next
    }

    fun intToIp(ip: Int): String =
        "${ip ushr 24 and 0xff}.${ip ushr 16 and 0xff}.${ip ushr 8 and 0xff}.${ip and 0xff}"

    fun localIpString(): String = intToIp(ip)

    /**
     * A dotted literal is parsed directly, without a DNS lookup.
     */
    fun localInetAddress(): InetAddress = InetAddress.getByName(localIpString())

    /** The vendor part of a MAC: "28:6c:07:aa:bb:cc" gives "28:6C:07". */
    fun macPrefix(mac: String): String = mac.take(8).uppercase(Locale.US)
}
