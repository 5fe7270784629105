/*
 * Wraps the system WifiManager for the app. One process-wide instance listens for WiFi state,
 * scan-result and network-state broadcasts and passes each to the matching listener list. Scan
 * results become WifiItem rows marked connected or saved, ordered by WifiUtils. Listeners are
 * added and removed by their owners.
 */
package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_wifi_manager.WifiState
import wifi.WifiControl
import wifi.WifiItem
import wificore.ChargeStrategy
import wificore.WifiConnectDialog
import wificore.WifiHolder
import wificore.WifiInfo2

/**
 * The app's one WiFi helper: lists scanned networks, watches the radio/connection broadcasts and
 * tells the registered listeners. init(context) makes it, or getInstance() from the app's context.
 */
class WifiManagerHelper private constructor(val context: Context) : WifiControl {
    /**
     * Connection changes go to this list, radio state to stateListeners, and scan lists to
     * listListeners.
     */
    private val connectListeners = mutableListOf<ChargeStrategy>()
    private val stateListeners = mutableListOf<WifiConnectDialog>()
    private val listListeners = mutableListOf<WifiHolder>()

    private val receiver = object : BroadcastReceiver() {
        // Registered without a handler, so this runs on the main thread.
        override fun onReceive(c: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    val state = toState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN))
                    // Looping over a copy lets a listener remove itself during the callback
                    // without a ConcurrentModificationException.
                    stateListeners.toList().forEach { it.onStateChanged(state) }
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> notifyWifis()
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // A missing NetworkInfo counts as disconnected.
                    val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    val connected = info?.isConnected == true
                    connectListeners.toList().forEach { it.onConnectChanged(connected) }
                }
            }
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        // Registered once per instance, on the application context that init passes in.
        context.registerReceiver(receiver, filter)
    }

    fun getWifiService(): WifiManager =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun isWifiEnabled(): Boolean = getWifiService().isWifiEnabled

    /** Scanned networks, strongest first, the connected one at the front. */
    fun getWifis(): List<WifiInfo2> {
        val wm = getWifiService()
        val current = wm.connectionInfo?.ssid
        // configuredNetworks can throw SecurityException. The saved set is then empty and no row
        // is marked as history.
        val saved = (try { wm.configuredNetworks } catch (e: SecurityException) { null })?.map { it.SSID }?.toSet() ?: emptySet()
        val list = mutableListOf<WifiInfo2>()
        for (result in wm.scanResults ?: emptyList()) {
            // Networks with no SSID are left out.
            if (result.SSID.isNullOrEmpty()) continue
            val item = WifiItem(result)
            if (item.ssid() == current) {
                item.setConnected(true)
            }
            item.setHistory(item.ssid() in saved)
            list.add(item)
        }
        return WifiUtils.sortWithConnectedFirst(list)
    }

    private fun notifyWifis() {
        val wifis = getWifis()
        listListeners.toList().forEach { it.onWifiChanged(wifis) }
    }

    override fun openWifi() {
        @Suppress("DEPRECATION")
        getWifiService().isWifiEnabled = true
    }

    override fun refresh() {
        @Suppress("DEPRECATION")
        getWifiService().startScan()
        // Notifies with the results already cached, before the new scan finishes. Fresh results
        // arrive later through the scan broadcast.
        notifyWifis()
    }

    override fun connectCurrent() {
        @Suppress("DEPRECATION")
        getWifiService().reconnect()
    }

    fun addChargeStrategy(l: ChargeStrategy) { connectListeners.add(l) }
    fun removeChargeStrategy(l: ChargeStrategy) { connectListeners.remove(l) }
    fun addWifiConnectDialog(l: WifiConnectDialog) { stateListeners.add(l) }
    fun removeWifiConnectDialog(l: WifiConnectDialog) { stateListeners.remove(l) }
    fun addWifiHolder(l: WifiHolder) { listListeners.add(l) }
    fun removeWifiHolder(l: WifiHolder) { listListeners.remove(l) }

    companion object {
        @Volatile
        private var sInstance: WifiManagerHelper? = null

        /**
         * Double-checked locking: the volatile read lets the fast path skip the lock. The second
         * check inside keeps two threads from building two helpers and registering two receivers.
         * Later calls return the first helper, whatever context they pass.
         */
        @JvmStatic
        fun init(context: Context): WifiManagerHelper =
            sInstance ?: synchronized(this) {
                sInstance ?: WifiManagerHelper(context.applicationContext ?: context).also { sInstance = it }
            }

        /** The helper; made from the app's context on first use once the app has started. */
        @JvmStatic
        fun getInstance(): WifiManagerHelper? =
            sInstance ?: runCatching { init(ModuleBaseApp.context) }.getOrNull()

        /** Callers reach the helper as instance.wifiManager too. */
        @JvmField
        val instance = this

        val wifiManager: WifiManagerHelper? get() = getInstance()

        /**
         * Any other code, including WIFI_STATE_UNKNOWN, maps to UNKNOWN.
         */
        fun toState(state: Int): WifiState = when (state) {
            WifiManager.WIFI_STATE_DISABLED -> WifiState.DISABLED
            WifiManager.WIFI_STATE_DISABLING -> WifiState.DISABLING
            WifiManager.WIFI_STATE_ENABLING -> WifiState.ENABLING
            WifiManager.WIFI_STATE_ENABLED -> WifiState.ENABLED
            else -> WifiState.UNKNOWN
        }
    }
}
