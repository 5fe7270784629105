/*
 * Shows the outcome of a network device scan. initViews reads the DevInfo list from the "data"
 * extra and fills the adapter with an entry for this device followed by the scanned devices. It
 * puts the total and camera counts in the title and may preload ads, depending on remote config. A
 * refresh checks that the active network is Wi-Fi before resetting ScanSession and reopening
 * DefenseMainActivity; otherwise it shows a toast. Back presses are debounced and finish only
 * through the standalone callback, and onDestroy releases an ad item found at index 1 of the list.
 */
package com.prilatra.server.ctscard.module.wifidefense

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.raldetec.server.ctslink.R
import com.jalritec.ui.base.BaseActivity
import core.ads.express.AdPreloader
import core.ads.express.ExpressAdItem
import core.base.ui.common.list.device.DeviceListAdapter
import core.base.ui.common.standalone.RemoteConfig
import core.base.ui.common.touch.ExpandTouchRunnable
import core.defense.common.ScanSession
import core.defense.common.event.Analytics
import core.defense.common.util.AdManager
import core.defense.common.util.ClickUtils
import core.defense.engine.scan.model.DevInfo
import core.defense.ui.viewmodel.AppExitViewModel
import core.resources.view.binding.activity.ActivityScanResultBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.info.MacAddressUtils
import org.json.JSONException
import org.json.JSONObject
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import java.util.Locale

/**
 * Handles clicks for the refresh icon and the refresh text itself; the other buttons use their own
 * listeners.
 */
class ScanResultActivity : BaseActivity<AppExitViewModel, ActivityScanResultBinding>(),
    View.OnClickListener {
    /**
     * Replaced by the list from the intent in initViews; it stays empty if that extra is missing.
     */
    var scanResults: ArrayList<DevInfo> = ArrayList()
    /**
     * Holds only the entries of scanResults whose deviceType is CAMERA, ignoring case; it is used
     * just for the title count.
     */
    var cameraResults: ArrayList<DevInfo> = ArrayList()
    /**
     * Shared by loadLocalDevice, which fills it, and onDestroy, which releases an ad entry from
     * it.
     */
    var adapter: DeviceListAdapter = DeviceListAdapter()
    override fun onBackPressed() {
        // Ignore repeated back presses within 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        // Math.abs also rejects a clock that moved backwards. An ignored press does not update the
        // timestamp, so presses at 1000 and 1400 ms leave 1000 stored, and a press at 1600 ms goes
        // through.
        if (Math.abs(currentTimeMillis - ClickUtils.lastClickTime) <= 500L) {
            return
        }
        ClickUtils.lastClickTime = currentTimeMillis
        Analytics.logEvent("event_network_devices_finish_page_close")
        // The activity closes only when the standalone flow invokes this callback.
        RemoteConfig.showStandalone(this, "network_optimize_return_standalone") { finish() }
    }

    override fun onClick(v: View?) {
        // Both refresh views lead here; any other view passed in is ignored.
        if (v != null && v.id == R.id.ic_refresh || (v != null && v.id == R.id.refresh_text)) {
            Analytics.logEvent("event_network_devices_refresh_click")
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var connected = false
            // From API 23 only a Wi-Fi transport counts as connected; with no active network the
            // capabilities are null and connected stays false.
            if (Build.VERSION.SDK_INT >= 23) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    connected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            } else {
                // Older releases use the NetworkInfo path, which also requires an established
                // Wi-Fi connection.
                val info = connectivityManager.activeNetworkInfo
                connected =
                    info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
            }
            if (connected) {
                // The shared scan session is cleared before the main screen opens, and finish
                // removes this result screen from the back stack.
                ScanSession.reset()
                startActivity(Intent(this, DefenseMainActivity::class.java))
                finish()
            } else {
                val string = resources.getString(R.string.wifi_not_connected)
                if (!TextUtils.isEmpty(string) && !isFinishing) {
                    // The toast is skipped when the text is empty or the activity is already
                    // finishing.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(this@ScanResultActivity, string, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list may hold an ad item right after the local device; release it
        if (adapter.mData.size > 1) {
            val item = adapter.mData[1]
            if (item is ExpressAdItem) {
                item.destroy()
                adapter.mData.remove(item)
                adapter.observable.notifyChanged()
            }
        }
    }

    /**
     * Only restyles the two tab headers and does not change the list; every switch to the
     * equipment tab logs its own event.
     */
    fun updateTabSelection(isWifiTabSelected: Boolean) {
        if (isWifiTabSelected) {
            binding.layoutWifi.setBackgroundColor(resources.getColor(R.color.white_alpha_10))
            binding.tvWifi.setTextColor(resources.getColor(R.color.white))
            binding.lineWifi.visibility = View.VISIBLE
            binding.layoutEquip.setBackgroundColor(resources.getColor(R.color.white_alpha_5))
            binding.tvEquip.setTextColor(resources.getColor(R.color.white_alpha_80))
            binding.lineEquip.visibility = View.GONE
            binding.lineEquip.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            binding.layoutWifi.setBackgroundColor(resources.getColor(R.color.white_alpha_5))
            binding.tvWifi.setTextColor(resources.getColor(R.color.white_alpha_80))
            binding.lineWifi.visibility = View.GONE
            binding.layoutEquip.setBackgroundColor(resources.getColor(R.color.white_alpha_10))
            binding.tvEquip.setTextColor(resources.getColor(R.color.scan_equip_btn_color))
            binding.lineEquip.visibility = View.VISIBLE
            binding.lineEquip.setBackgroundColor(resources.getColor(R.color.scan_equip_btn_color))
            Analytics.logEvent("event_network_devices_suspicious_page_show")
        }
    }

    override fun initViews() {
        // If the extra is absent, the list gets no adapter and the title keeps its layout text,
        // but the listeners below are still wired.
        if (intent.hasExtra("data") && intent.getParcelableArrayListExtra<DevInfo>("data") != null) {
            val results =
                intent.getParcelableArrayListExtra<DevInfo>("data")
            // The non-null assertion relies on the check above, which reads the same extra once
            // already.
            scanResults = results!!
            val mutableList = binding.scanList
            mutableList.adapter = adapter
            // Must run after scanResults is assigned, because loadLocalDevice copies that list
            // into the adapter.
            loadLocalDevice()

            // For example, deviceType "Camera" matches, while null or "" never does.
            cameraResults = ArrayList(
                scanResults.filter { it ->
                    val type = it.deviceType
                    !type.isNullOrEmpty() && type.uppercase(Locale.ROOT) == "CAMERA"
                }
            )
            // The two checks are independent, so when both hold AdPreloader.preload is called
            // twice.
            if (scanResults.isNotEmpty()) {
                if (RemoteConfig.isEnabled("network_devices_after_standalone")) {
                    AdPreloader.preload()
                }
            }
            if (AdManager.canShowAd(this)) {
                if (RemoteConfig.isEnabled("network_devices_native_express")) {
                    AdPreloader.preload()
                }
            }
            val scanResultText = binding.scanTitle
            // The total excludes the local device entry; five scanned devices with two cameras
            // give arguments 5 and 2.
            scanResultText.text =
                resources.getString(
                    R.string.scan_result_count, scanResults.size,
                    cameraResults.size
                )
        }
        binding.tvCourse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                Analytics.logEvent("event_network_devices_course_click", null, null)
                startActivity(
                    Intent(
                        this@ScanResultActivity,
                        TipActivity::class.java
                    )
                )
            }
        })
        // Enlarge the refresh icon's touch area by 20dp once its parent is laid out
        val refreshView: View = binding.icRefresh
        val expandSize = AdManager.dp2px(refreshView.context, 20)
        val parentView = refreshView.parent as View
        // Posting defers the expansion until the parent has been laid out and its bounds are
        // known.
        parentView.post(ExpandTouchRunnable(refreshView, expandSize, parentView))
        binding.icRefresh.setOnClickListener(this)
        binding.refreshText.setOnClickListener(this)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                onBackPressed()
            }
        })
        binding.btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                onBackPressed()
            }
        })
        // Each putOpt has its own try block, so a failure on one key still lets the other be added
        // before logging.
        val eventParams = JSONObject()
        try {
            eventParams.putOpt("location", "home")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            eventParams.putOpt("statue", "need")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.logEventWithParams("event_network_devices_finish_page_show", eventParams)
        RemoteConfig.showId(this, "network_devices_return_standalone")
        // The Wi-Fi tab is selected first, so the suspicious-page event is not logged on open.
        updateTabSelection(true)
        binding.layoutWifi.setOnClickListener { updateTabSelection(true) }
        binding.layoutEquip.setOnClickListener { updateTabSelection(false) }
    }

    /**
     * Rebuilds the list from scratch, with this device always first and the scan results after it
     * in intent order.
     */
    fun loadLocalDevice() {
        binding.scanList.visibility = View.VISIBLE
        binding.tvNoEquip.visibility = View.GONE
        adapter.mData.clear()
        // The MAC address is read from the wlan0 interface.
        val macAddress = MacAddressUtils.getMacAddress("wlan0")
        val ip = getLocalIP()
        val thisDevice = DevInfo(
            macAddress, ip, Build.MANUFACTURER, 1,
            resources.getString(R.string.this_device))
        adapter.mData.add(thisDevice)
        adapter.mData.addAll(scanResults)
        adapter.observable.notifyChanged()
    }

    /**
     * Collects the addresses of interfaces that are up and not loopback, then returns the first
     * non-loopback IPv4 address. It returns an empty string if there is none or if a
     * SocketException is thrown.
     */
    private fun getLocalIP(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val adrs = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement()
                if (!iface.isUp || iface.isLoopback) {
                    continue
                }
                val addresses = iface.inetAddresses
                while (addresses.hasMoreElements()) {
                    // addFirst reverses the order, so the last address enumerated is examined
                    // first.
                    adrs.addFirst(addresses.nextElement())
                }
            }
            for (adr in adrs) {
                if (adr.isLoopbackAddress) continue
                val ip = adr.hostAddress
                // Only IPv4 addresses are used
                if (ip.indexOf(':') < 0) return ip
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getViewModelClass(): Class<AppExitViewModel> {
        return AppExitViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_scan_result
    }
}
