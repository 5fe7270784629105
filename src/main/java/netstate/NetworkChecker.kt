/*
 * Maps the active network's transports to a NetState and answers every yes-or-no question from
 * that one mapping, asking ConnectivityManager again on each call with nothing cached.
 * getIpAddress works apart from that, walking the device's interfaces rather than the active
 * network.
 */
package netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.NetworkInterface

/** Questions about the current network, answered from ConnectivityManager. */
object NetworkChecker {
    /**
     * Lets Java code reach the object as NetworkChecker.instance.
     */
    @JvmField
    val instance = this

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, yields null, which getNetState turns into
        // NONE.
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun getNetState(context: Context): NetState {
        val caps = capabilities(context) ?: return NetState.NONE
        // WiFi is tested first, so a network with both WiFi and cellular transports is WIFI; any
        // other network with internet capability, such as Ethernet, also counts as WIFI.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetState.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetState.MOBILE
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetState.WIFI
            else -> NetState.NONE
        }
    }

    @JvmStatic
    fun getCurrentState(context: Context): NetState = getNetState(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = getNetState(context) != NetState.NONE

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)

    @JvmStatic
    fun isNoNetwork(context: Context): Boolean = !isConnected(context)

    @JvmStatic
    fun isWifi(context: Context): Boolean = getNetState(context) == NetState.WIFI

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean = isWifi(context)

    @JvmStatic
    fun isMobile(context: Context): Boolean = getNetState(context) == NetState.MOBILE

    @JvmStatic
    fun isMobileData(context: Context): Boolean = isMobile(context)

    /** The first non-loopback address of this device, IPv4 or IPv6; "" when there is none. */
    @JvmStatic
    fun getIpAddress(useIPv4: Boolean): String {
        try {
            for (nif in NetworkInterface.getNetworkInterfaces() ?: return "") {
                for (addr in nif.inetAddresses) {
                    if (addr.isLoopbackAddress) continue
                    val isV4 = addr is Inet4Address
                    // The first address of the wanted family wins, in the order the system lists
                    // them; an IPv6 scope suffix is cut, so fe80::1%wlan0 becomes fe80::1.
                    if (useIPv4 == isV4) return addr.hostAddress?.substringBefore('%') ?: ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
