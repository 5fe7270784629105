/*
 * Holds the network kind NetworkChecker reports and the callback NetworkMonitor delivers it
 * through.
 */
package netstate

/** The kind of network the device is on. The names net/network.NetState point here. */
enum class NetState { NONE, WIFI, MOBILE }

/** Told when the device's network changes (see NetworkMonitor). */
interface NetStateListener {
    fun onNetStateChanged(state: NetState)
}
