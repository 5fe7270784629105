/*
 * Three single-method callbacks for WiFi changes: connection up or down, radio state, and the
 * scanned network list whose entries are WifiInfo2.
 */
package wificore

import com.jalritec.module_wifi_manager.WifiState

/** Told when the WiFi connection comes or goes. */
interface ChargeStrategy {
    fun onConnectChanged(v: Boolean)
}

/** Told when the WiFi radio state changes. */
interface WifiConnectDialog {
    fun onStateChanged(state: WifiState?)
}

/** Told when the scanned network list changes. */
interface WifiHolder {
    fun onWifiChanged(wifis: List<WifiInfo2>?)
}
