/*
 * Four operations: turn WiFi on, refresh, connect the current network, and query whether WiFi is
 * enabled.
 */
package wifi

/** What the WiFi tab asks of the WiFi helper. */
interface WifiControl {
    fun openWifi()
    fun refresh()
    fun connectCurrent()
    fun isWifiEnabled(): Boolean
}
