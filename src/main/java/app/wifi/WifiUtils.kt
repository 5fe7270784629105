/*
 * Helpers around the platform WifiManager for showing, configuring and joining access points.
 * WifiInfo2 entries are ordered for display and mapped to bar counts or labels. buildConfiguration
 * turns a network and password into a WifiConfiguration, findConfiguration looks up a saved one by
 * SSID, and connect enables a saved network or adds a new one.
 */
package app.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils
import app.wifi.model.WifiInfo2
import java.util.Collections
import java.util.Locale

object WifiUtils {

    /**
     * Set by every connect call, whether or not connecting succeeds, and read through
     * getLastConfig or directly from Java.
     */
    @JvmField
    var lastConfig: WifiConfiguration? = null

    @JvmStatic
    fun removeNetworksBySsid(wifiManager: WifiManager, targetSsid: String) {
        // Every saved entry whose SSID matches exactly is removed, and the configuration is saved
        // after each removal.
        for (wifiConfig in wifiManager.configuredNetworks) {
            if (wifiConfig.SSID == targetSsid) {
                wifiManager.removeNetwork(wifiConfig.networkId)
                wifiManager.saveConfiguration()
            }
        }
    }

    // Sorts by signal level (strongest first), drops duplicates and moves the connected network to the front.
    fun sortWithConnectedFirst(list: MutableList<WifiInfo2>): List<WifiInfo2> {

        // The comparator b - a puts larger level values first, so -40 comes before -70.
        Collections.sort(list) { a, b -> b.level() - a.level() }

        val wifi = mutableListOf<WifiInfo2>()
        for (info in list) {
            // Duplicates are judged by WifiInfo2 equality. Each connected entry is inserted at
            // index 0, so if several are connected, the last one seen ends up first.
            if (!wifi.contains(info)) {
                if (info.isConnected()) {
                    wifi.add(0, info)
                } else{
                    wifi.add(info)
                }
            }
        }
        return wifi
    }

    fun connect(config: WifiConfiguration, context: Context): Boolean {
        lastConfig = config

        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wifiManager.connectionInfo

        val networkId = config.networkId

        // A non-negative id means the config is already saved. It is enabled with attemptConnect
        // set and then updated, and the enable result is returned.
        return if (networkId >= 0) {
            val result = wifiManager.enableNetwork(networkId, true)
            wifiManager.updateNetwork(config)
            result

        } else {

            // addNetwork returns -1 on failure, which gives false. Otherwise the network is saved
            // and then enabled.
            val networkId2 = wifiManager.addNetwork(config)
            if (networkId2 >= 0) {
                wifiManager.saveConfiguration()
                wifiManager.enableNetwork(networkId2, true)

            } else false
        }
    }

    /**
     * Only the magnitude counts. For example, -60 has abs 60, which is under 75, so it gives 3
     * bars, while -95 gives 1 bar.
     */
    fun levelToBars(value: Int): Int {
        return when {
            kotlin.math.abs(value) < 50 -> 4
            kotlin.math.abs(value) < 75 -> 3
            kotlin.math.abs(value) < 90 -> 2
            else -> 1
        }

    }

    fun findConfiguration(
        wifiManager: WifiManager,
        wifi: WifiInfo2
    ): WifiConfiguration? {

        val existingConfigs = wifiManager.configuredNetworks

        for (config in existingConfigs) {
            if (config.SSID == wifi.ssid()) return config

        }
        return null

    }

    fun buildConfiguration(wifi: WifiInfo2, password: String?): WifiConfiguration {
        val configuration = WifiConfiguration()
        // Clearing the bit sets first means that only the flags chosen below end up set.
        configuration.allowedAuthAlgorithms.clear()
        configuration.allowedGroupCiphers.clear()
        configuration.allowedKeyManagement.clear()
        configuration.allowedPairwiseCiphers.clear()
        configuration.allowedProtocols.clear()
        configuration.SSID = wifi.ssid()

        // A null or empty password adds KeyMgmt.NONE, and the capability checks below still run
        // and may add more.
        val isOpenNetwork = TextUtils.isEmpty(password)
        if (isOpenNetwork) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }

        val capabilities = wifi.capabilities()
        if (capabilities != null) {
            val typelist = capabilities.uppercase(Locale.getDefault())

            // Capabilities are matched by upper-cased substring, and a string naming both WEP and
            // WPA gets both blocks. The WEP branch stores the password in quotes in key slot 0.
            if (typelist.contains("WEP")) {
                configuration.wepKeys[0] = "\"$password\""
                configuration.hiddenSSID = true
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)

                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                configuration.wepTxKeyIndex = 0
            }


            // Any WPA-family or WPS mention sets a quoted pre-shared key with WPA_PSK and both
            // TKIP and CCMP ciphers.
            if (typelist.contains("WPA") || typelist.contains("WPA2") || typelist.contains("WPS")) {
                configuration.preSharedKey = "\"$password\""
                configuration.hiddenSSID = true
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                configuration.status = WifiConfiguration.Status.ENABLED
            }
        }
        return configuration

    }


    /**
     * Uses the same thresholds as levelToBars but returns one of four text labels instead of a
     * count.
     */
    fun signalLabel(value: Int): String {
        return when {
            kotlin.math.abs(value) < 50 -> "强"
            kotlin.math.abs(value) < 75 -> "中"
            kotlin.math.abs(value) < 90 -> "弱"
            else -> "微弱"
        }
    }

    fun getLastConfig(): WifiConfiguration? {
        return lastConfig
    }

}
