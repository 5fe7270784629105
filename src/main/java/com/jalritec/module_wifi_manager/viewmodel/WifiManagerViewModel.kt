/*
 * Mirrors a WifiManagerHelper's Wi-Fi state into LiveData for the UI. Assigning wifiManager
 * registers the view model for the helper's charge-strategy, connect-dialog and wifi-holder
 * callbacks. The same assignment seeds the enabled state, network list, connected network and
 * connection status, and onCleared removes the registrations. The callbacks push updates through
 * setValue, so the setter and every callback must run on the main thread.
 */
package com.jalritec.module_wifi_manager.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import wifi.WifiItem
import app.wifi.WifiManagerHelper
import com.jalritec.module_wifi_manager.WifiState
import wificore.ChargeStrategy
import wificore.WifiConnectDialog
import wificore.WifiHolder
import wificore.WifiInfo2

class WifiManagerViewModel : ViewModel(), ChargeStrategy, WifiConnectDialog, WifiHolder {
    private val mWifis = MutableLiveData<List<WifiInfo2>>()
    private val mStatus = MutableLiveData<Boolean>()
    private val mState = MutableLiveData<WifiState>()
    private val mConnectedWifi = MutableLiveData<WifiInfo2>()
    var wifiManager: WifiManagerHelper? = null
    set(value) {
        field=value
        value?.addChargeStrategy(this)
        value?.addWifiConnectDialog(this)
        value?.addWifiHolder(this)
        mState.value = if (value?.isWifiEnabled() == true) WifiState.ENABLED else WifiState.DISABLED
        mWifis.setValue(value?.getWifis())
        // Connection info comes from the helper singleton, not from the assigned value.
        val info = WifiManagerHelper.getInstance()
                    ?.getWifiService()?.connectionInfo
                if (info != null && info.supplicantState == SupplicantState.COMPLETED) {
                    val connetedInfo = WifiItem()
                    connetedInfo.setSsid(info.ssid)
                    connetedInfo.setConnected(true)
                    val ipInt = info.ipAddress
                    // ipAddress holds the lowest byte first, so 0x0101A8C0 formats as 192.168.1.1.
                    val ip = String.format(
                        "%d.%d.%d.%d",
                        ipInt and 0xff,
                        ipInt shr 8 and 0xff,
                        ipInt shr 16 and 0xff,
                        ipInt shr 24 and 0xff
                    )
                    connetedInfo.setIp(ip)
                    connetedInfo.setPassword("")
                    mConnectedWifi.setValue(connetedInfo)
                }
        try {
        // A null helper or context makes this non-null cast throw, and the empty catch then keeps
        // the state seeded above.
        val connectivityManager = (value?.context
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (mWifi != null && mWifi.isConnected) {
            mStatus.setValue(true)
            // A live Wi-Fi connection overrides the ENABLED state set earlier.
            mState.setValue(WifiState.CONNECTED)
        }
    } catch (e: Exception) {
}
    }


    val wifiLiveData: LiveData<List<WifiInfo2>>
        get() = mWifis
    val connectedWifiLiveData: LiveData<WifiInfo2>
        get() = mConnectedWifi
    val statusLiveData: LiveData<Boolean>
        get() = mStatus
    val stateLiveData: LiveData<WifiState>
        get() = mState

    /**
     * Overwrites the item's SSID, connected flag and IP with the current connection info, and
     * leaves the item unchanged when there is no info.
     */
    private fun correctConnected(connectedWifi: WifiItem) {
        val info = WifiManagerHelper.getInstance()
            ?.getWifiService()?.connectionInfo
        if (info != null) {
            connectedWifi.setSsid(info.ssid)
            connectedWifi.setConnected(true)
            val ipInt = info.ipAddress
            val ip = String.format(
                "%d.%d.%d.%d",
                ipInt and 0xff,
                ipInt shr 8 and 0xff,
                ipInt shr 16 and 0xff,
                ipInt shr 24 and 0xff
            )
            connectedWifi.setIp(ip)
        }
    }

    override fun onCleared() {
        // Unregistering stops the helper from calling back into a cleared view model.
        wifiManager?.removeChargeStrategy(this)
        wifiManager?.removeWifiConnectDialog(this)
        wifiManager?.removeWifiHolder(this)
    }

    override fun onConnectChanged(v: Boolean) {
        mStatus.setValue(v)
        if (v) {
            mState.setValue(WifiState.CONNECTED)
        } else {
            // A disconnect while Wi-Fi is off leaves the state as it was, for example DISABLED.
            if (wifiManager?.isWifiEnabled() == true) {
                mState.setValue(WifiState.UNCONNECTED)
            }
        }
    }

    override fun onStateChanged(state: WifiState?) {
        mState.setValue(state)
    }

    override fun onWifiChanged(wifis: List<WifiInfo2>?) {
        if (wifis != null) {
            for (it in wifis) {
                if (it != null && it.isConnected()) {
                    // Only the first connected entry is refreshed and published, and the cast
                    // requires it to be a WifiItem.
                    correctConnected(it as WifiItem)
                    mConnectedWifi.setValue(it)
                    break
                }
            }
        }
        // The whole list, or null, is published after the connected entry.
        mWifis.setValue(wifis)
    }
}
