/*
 * Keeps one shared object that reads the current Wi-Fi connection through WifiManager and
 * ConnectivityManager, and registers a WifiReceiver for Wi-Fi and connectivity broadcasts. It also
 * turns RSSI into a 0–4 signal level, finds the SSID with fallbacks, decides whether to show a
 * protection prompt, and formats cell location text. registerListener stores the listener so
 * registerReceiverIfNeeded can register a receiver with it later. needProtect is set by
 * setNeedProtect and cleared by shouldShowProtect when it returns true. SSID lookup runs
 * getDisplaySsid, then getSsid, then getSsidFromNetworkInfo.
 */
package com.jalritec.module_base.network

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils

import androidx.core.content.PermissionChecker

import com.jalritec.module_base.ModuleBaseApp

import kotlin.LazyThreadSafetyMode

import app.common.base.storage.SpHelper
import app.common.base.wifi.WifiListener
import app.common.base.wifi.WifiReceiver

/**
 * wifi info manager
 */
class WifiInfoManager {

    /**
     * Filled by the constructor; the getters fetch the service again if it is null.
     */
    private var wifiManager: WifiManager? = null
    // listen wifi state
    private var wifiReceiver: WifiReceiver? = null
    /**
     * One-shot flag: shouldShowProtect can only return true while it is set, and clears it when it
     * does.
     */
    private var needProtect = false
    /**
     * Saved by registerListener so registerReceiverIfNeeded can build a receiver without a new
     * listener.
     */
    private var listener : WifiListener? = null

    companion object {
        /**
         * Created on first access under a lock, so ModuleBaseApp.instance() must already be usable
         * at that point.
         */
        val instances: WifiInfoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiInfoManager() }
    }

    private constructor(){
        wifiManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }


    /**
     * Only the first call made while no receiver exists stores the listener and registers; later
     * calls leave the stored listener unchanged.
     */
    fun registerListener(listener: WifiListener) {
        if (null == wifiReceiver) {
            this.listener = listener
            wifiReceiver = WifiReceiver(listener)
            // listen wifi
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            ModuleBaseApp.instance().registerReceiver(wifiReceiver, intentFilter)
        }
    }

    /**
     * Checks once without the lock to avoid locking, then again under the lock so two threads
     * cannot both register. It does nothing unless a listener was stored earlier.
     */
    fun registerReceiverIfNeeded() {
        if (null == wifiReceiver) {
            synchronized(this) {
                if (null == wifiReceiver && listener != null) {
                    wifiReceiver = WifiReceiver(listener)
                    // listen wifi
                    val intentFilter = IntentFilter()
                    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    ModuleBaseApp.instance().registerReceiver(wifiReceiver, intentFilter)
                }
            }
        }
    }



    fun getSignalLevel(): Int {
        if (null == wifiManager) {
            wifiManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }

        wifiManager?.let {
            // With no connection info, the level is 0.
            val wifiInfo = it.connectionInfo ?: return 0
            return rssiToLevel(wifiInfo.rssi)
        }
        return 0
    }

    /**
     * Maps RSSI in dBm linearly onto 0–4, clamped at -100 and -55. Example: -70 gives
     * (30*4/45)=2.67, truncated to 2; -56 gives 3.91, truncated to 3.
     */
    fun rssiToLevel(rssi: Int): Int {
        if (rssi <= -100) {
            return 0
        } else if (rssi >= -55) {
            return 4
        } else {
            return ((rssi + 100) * 4f / 45f).toInt()
        }
    }

    fun setNeedProtect(needProtect: Boolean) {
        this.needProtect = needProtect
    }


    /**
     * Fetches the WifiManager fresh on each call instead of using the cached field.
     */
    fun getBssid(): String? {
        val wifiMgr = ModuleBaseApp.instance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiMgr != null) {
            val info = wifiMgr.connectionInfo
            return info.bssid
        }
        return null
    }

    /**
     * Swaps the "<unknown ssid>" placeholder for a fixed Chinese label; any other SSID is returned
     * unchanged.
     */
    fun getDisplaySsid(): String {
        var ssid = getSsid()
        ssid = if (TextUtils.equals(ssid, "<unknown ssid>")) "当前Wifi网络" else ssid
        return ssid
    }

    /**
     * Always returns a non-null string, using "<unknown ssid>" when nothing is found.
     */
    fun getSsid(): String {
        if (null == wifiManager) {
            wifiManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }

        wifiManager?.let {
            val wifiInfo = it.connectionInfo ?: return "<unknown ssid>"
            // Above KitKat, every double quote is removed, so "\"Home\"" becomes Home. A
            // placeholder result falls back to the NetworkInfo extra. On older versions the raw
            // SSID is returned with its quotes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // 去掉引号，取不到时从连接网络中获取
                return if (wifiInfo.ssid.replace("\"", "").contains("<unknown ssid>")) {
                    getSsidFromNetworkInfo()
                } else {
                    wifiInfo.ssid.replace("\"", "")
                }
            } else {
                if (!wifiInfo.ssid.contains("<unknown ssid>")) {
                    return wifiInfo.ssid
                }
            }
        }
        return "<unknown ssid>"
    }

    // 从连接网络中获取
    fun getSsidFromNetworkInfo(): String {
        // Returns the placeholder when extraInfo is null or contains "null" or the placeholder.
        // Otherwise it strips one leading and one trailing quote only, so "\"Cafe\"" becomes Cafe.
        var ssid = "<unknown ssid>"
        val connManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connManager != null) {
            // If getNetworkInfo returns null, this throws NullPointerException to the caller.
            val wifiNetworkInfo : NetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
            // 获取SSID
            val netSsid = wifiNetworkInfo.extraInfo
            if (netSsid == null
                || netSsid.contains("null")
                || netSsid.contains("<unknown ssid>")) {
                return ssid
            } else {
                ssid = if (netSsid.startsWith("\"")) {
                    netSsid.substring(1)
                } else {
                    netSsid
                }

                ssid = if (ssid.endsWith("\"")) {
                    ssid.substring(0, ssid.length - 1)
                } else {
                    ssid
                }
            }
        }

        return ssid
    }


    /**
     * Every call records the current display SSID in the stored set, whatever it returns. It
     * returns true at most once per hour, and only while needProtect is set.
     */
    fun shouldShowProtect(): Boolean {
        var wifiStoreName = SpHelper.getSet<String>("sp_wifi_store_name", HashSet())
        var lastTime = SpHelper.getLong("sp_wifi_protect_show_time", 0L)
        val now = System.currentTimeMillis()
        val ssid = getDisplaySsid()
        // 每次使用记录 store的WiFi
        if (wifiStoreName != null && !wifiStoreName.contains(ssid) && ssid != null) {
            wifiStoreName.add(ssid)
            SpHelper.putSet("sp_wifi_store_name", wifiStoreName)
        }

        // 每个小时提示一次
        if (needProtect && now - lastTime > 1 * 60 * 60 * 1000) {
            SpHelper.putLong("sp_wifi_protect_show_time", now)
            needProtect = false
            return true
        }
        return false
    }

    //获取网络速度
    fun getLinkSpeed(): Int {
        if (null == wifiManager) {
            wifiManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        // Returns WifiInfo.linkSpeed, which Android reports in Mbps. The result is 0 only when no
        // manager could be obtained.
        wifiManager?.let {
            val wifiInfo = it.connectionInfo
            return wifiInfo.linkSpeed
        }
        return 0
    }


    /**
     * Returns null only when no TelephonyManager is available. It returns "" when location
     * permission is missing, no location is found or an exception occurs. Otherwise it returns
     * text for the phone type, such as "GSM: [mLac: 1, mCid: 2, mPsc: 3]".
     */
    fun getCellLocationInfo() : String? {
        var telephonyManager = ModuleBaseApp.instance().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager != null) {
            try {
                // Cell location is read only when ACCESS_FINE_LOCATION is granted.
                if (PermissionChecker.checkSelfPermission(ModuleBaseApp.instance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                    if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                        val location = telephonyManager.cellLocation as CdmaCellLocation
                        if (null != location) {
                            return StringBuilder()
                                    .append("CDMA: [mBaseStationId: ").append(location.getBaseStationId())
                                    .append(", mBaseStationLatitude: ").append(location.getBaseStationLatitude())
                                    .append(", mBaseStationLongitude: ").append(location.getBaseStationLongitude())
                                    .append(", mSystemId: ").append(location.getSystemId())
                                    .append(", mNetworkId: ").append(location.getNetworkId())
                                    .append("]").toString()
                        }
                    } else if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                        val location = telephonyManager.cellLocation as GsmCellLocation
                        if (null != location) {
                            return StringBuilder()
                                    .append("GSM: [mLac: ").append(location.getLac())
                                    .append(", mCid: ").append(location.getCid())
                                    .append(", mPsc: ").append(location.getPsc())
                                    .append("]").toString()
                        }
                    } else {
                        val location = telephonyManager.cellLocation
                        if (null != location) {
                            return location.toString()
                        }
                    }
                }
            } catch (e : Exception) {
                // Errors, including a failed cast of the cell location, are printed and swallowed,
                // so the method falls through to "".
                e.printStackTrace()
            }
            return ""
        } else {
            return null
        }
    }
}
