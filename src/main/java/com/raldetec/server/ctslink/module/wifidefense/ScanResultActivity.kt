/*
 * Shows the result of a network device scan as a two-tab list. One tab holds all devices passed in
 * through the launching intent plus an entry for this phone; the other holds the subset whose
 * names pass a camera check. initView reads the list, fills the shared adapter, works out the
 * subset, sets the count title and wires the tabs, refresh and back controls. A native express
 * banner goes into the adapter at index 1 and is kept in expressAdsCache so the all-devices tab
 * can put it back after a rebuild. Back presses run through a throttle and an interstitial whose
 * callback finishes the screen.
 */
package com.raldetec.server.ctslink.module.wifidefense

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import app.ads.ActivityAd
import ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.anim.ClickThrottle
import app.guard.ToastUtils
import network.NetworkChecker
import app.util2.ViewUtils
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivityScanResultBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdManager
import com.zenralix.uniads.AdHolder
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import com.jalritec.wifi_defense.engine.model.DevInfo

/**
 * Implements View.OnClickListener only for the refresh icon and refresh text; the other controls
 * use their own lambdas.
 */
class ScanResultActivity : BaseActivity<BaseViewModel, LbesecActivityScanResultBinding>(),
    View.OnClickListener {

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_scan_result
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Both tabs share this one adapter. Its mData is cleared and refilled on every tab switch, so
     * the banner survives only through expressAdsCache.
     */
    private val adapter = DevInfoAdapter()

    // connected devices
    private var devInfos = ArrayList<DevInfo>()

    // suspicious devices
    private var equipInfos = ArrayList<DevInfo>()

    /**
     * Holds the banner now shown so notifyWifiData can put it back after clearing mData. It is
     * null before a load succeeds and after closeAndRecycleAd.
     */
    private var expressAdsCache: AdView? = null

    companion object {

        /**
         * Its value must be an ArrayList<DevInfo>; it is sent as a Serializable and read back with
         * getSerializableExtra.
         */
        const val KEY_DATA = "data"

        /**
         * Builds the row for this phone from the wlan0 MAC address, an IP from NetworkChecker, the
         * manufacturer and the localized "this device" label.
         */
        fun getSelfDevInfo(c: Context): DevInfo {
            val mac = DeviceInfoUtils.getMacAddress("wlan0")
            val ip = NetworkChecker.getIpAddress(true)
            return DevInfo(
                mac, ip, Build.MANUFACTURER, 1,
                c.resources.getString(R.string.this_device)
            )
        }

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ScanResultActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context, devInfo: ArrayList<DevInfo>) {
            context.startActivity(Intent(context, ScanResultActivity::class.java).apply {
                putExtra(KEY_DATA, devInfo)
            })
        }
    }

    /**
     * super is not called, so the screen closes only when the interrupt ad callback runs finish().
     * The throttle drops quick repeats so the close event and the ad are not fired twice.
     */
    override fun onBackPressed() {
        if (!ClickThrottle.INSTANCE.allowAction()) return
        TrackerHolder.getInstance(App.instance).trackEvent(
            "event_network_devices_finish_page_close"
        )
        loadInterruptAd()
    }


    override fun initView() {
        if (intent.hasExtra(KEY_DATA)) {
            // A null result skips the whole block, so the same empty state follows as when the
            // extra is absent.
            val datas = intent.getSerializableExtra(KEY_DATA) as ArrayList<DevInfo>?
            datas?.apply {
                devInfos = this
                // This is the only place the adapter is attached to the list.
                binding.scanList.adapter = adapter
                // This runs before equipInfos is built, and that is fine because notifyWifiData
                // reads only devInfos.
                notifyWifiData()
                // Example: five scanned devices, two of whose names pass isCameraPermission, give
                // a title with the counts 5 and 2.
                val camera = ArrayList<DevInfo>()
                devInfos.forEach {
                    if (ViewUtils.isCameraPermission(it.name)) {
                        camera.add(it)
                    }
                }
                equipInfos = camera
                if (devInfos == null || devInfos!!.size == 0) {
                    loadBannerAd()
                } else {
                    loadBannerAd()
                }
                // The first count is devInfos.size, so it leaves out the self row that
                // notifyWifiData adds to the adapter.
                binding.scanTitle.text = resources.getString(
                    R.string.scan_result_count, devInfos.size, equipInfos.size
                )
            }
        }

        binding.askTv.setOnClickListener {
            TrackerHolder.getInstance(App.instance).trackEvent("event_network_devices_course_click")
            TipActivity.start(this)
        }

        ViewUtils.expandTouchAreaDefault(binding.icRefresh)
        binding.icRefresh.setOnClickListener(this)
        binding.refreshText.setOnClickListener(this)
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.funcTitle.setOnClickListener {
            onBackPressed()
        }
        val properties : HashMap<String, Any> = hashMapOf(Pair("location", "home"), Pair("statue","need"))
        TrackerHolder.getInstance(App.instance).trackEvent("event_network_devices_finish_page_show", properties)
        // Preloads the interstitial under the same key that loadInterruptAd shows on back, so it
        // can be ready when the user leaves.
        InterruptAdManager.load(this, "network_devices_return_standalone")
        // This only sets the tab styling and click handlers; the list content was already filled
        // above.
        initTab()
    }

    private fun loadBannerAd() {
        // Skips loading once the activity is no longer alive.
        if (!DeviceInfoUtils.isActivityAlive(this)) return
        if (InterruptAdManager.isAvailable("network_devices_native_express")) {
            AdManager.getInstance().getExpressLoader("network_devices_native_express")?.let { loader ->
                val width =
                    DeviceInfoUtils.getScreenWidth(this) - DeviceInfoUtils.dpToPx(ModuleBaseApp.context, 32)
                loader.setSize(width, 0)
                loader.setExtra(
                    com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK,
                    object : com.zenralix.uniads.AdsExtras.DislikeCallback {
                        override fun getActivity(): Activity {
                            return this@ScanResultActivity
                        }

                        override fun onClose(reason: String) {
                            // Dismissing the banner by dislike removes it from the list and drops
                            // the cached view.
                            closeAndRecycleAd()
                        }
                    })

                loader.setLoadCallback(object : LoadCallback<AdView> {
                    override fun onLoadSuccess(ads: AdHolder<AdView>) {
                        // The load can finish after the screen has gone, or with an empty holder;
                        // both cases are ignored.
                        if (ads.get() == null || !DeviceInfoUtils.isActivityAlive(this@ScanResultActivity)) {
                            return
                        }
                        // Releases any earlier banner first, so the adapter holds at most one
                        // banner from this loader.
                        closeAndRecycleAd()
                        expressAdsCache = ads.get()
                        expressAdsCache?.also {
                            // Index 1 puts the banner just after the self row on the all-devices
                            // tab.
                            adapter.addBannerAd(1, it)
                        }
                    }

                    override fun onLoadFailure() {
                    }
                })
                loader.load()
            }
        }
    }


    /**
     * Safe to repeat: each step checks for a live banner, and the cache ends up null.
     */
    private fun closeAndRecycleAd() {
        if (adapter != null) {
            adapter.removeBannerAd()
        }
        if (expressAdsCache != null) {
            expressAdsCache!!.recycle()
        }
        expressAdsCache = null
    }

    private fun loadInterruptAd() {
        // The lambda passed here is what finishes the activity once the manager is done with the
        // ad.
        InterruptAdManager.showWifiNeedReturnAd(this, "network_devices_return_standalone") { finish() }
    }

    /**
     * Loads an ad under a separate key for the given activity and shows it on success. A listener
     * recycles the ad when it is dismissed.
     */
    fun loadStandaloneAds(activity: Activity) {
        if (InterruptAdManager.isAvailable("network_devices_after_standalone")) {
            AdManager.getInstance().getStandaloneLoader("network_devices_after_standalone")?.let { loader ->
                val width =
                    DeviceInfoUtils.getScreenWidth(activity) - DeviceInfoUtils.dpToPx(activity, 32)
                loader.setSize(width, -1)
                if (!loader.isReady) {
                    loader.show(activity)
                }
                loader.setLoadCallback(object : LoadCallback<ActivityAd> {
                    override fun onLoadSuccess(holder: AdHolder<ActivityAd>?) {
                        // Does not show the ad if the activity has started finishing by the time
                        // the load completes.
                        if(activity == null || activity.isFinishing) return
                        val ad = holder!!.get()
                        ad.registerCallback(object : AdListener {
                            override fun onAdShow(ad: Ad?) {
                            }

                            override fun onAdDismiss(ad: Ad?) {
                                ad?.recycle()
                            }

                            override fun onAdInteraction(ad: Ad?) {
                            }
                        })
                        ad.show(activity)
                    }

                    override fun onLoadFailure() {
                    }

                })
                loader.load()
            }
        }
    }

    /**
     * Starts with the all-devices tab styled as selected. Each tab click restyles the tabs and
     * then rebuilds the adapter for that tab.
     */
    fun initTab() {
        switchTabWifi(true)
        binding.llWifiTab.setOnClickListener {
            switchTabWifi(true)
            notifyWifiData()
        }
        binding.llEquipTab.setOnClickListener {
            TrackerHolder.getInstance(App.instance).trackEvent(
                "event_network_devices_suspicious_click"
            )
            switchTabWifi(false)
            notifyEquipData()
        }
    }

    /**
     * Switches colours and underline visibility between the two tabs. Selecting the suspicious tab
     * also logs its page-show event on every switch.
     */
    fun switchTabWifi(wifiSelect: Boolean) {
        if (wifiSelect) {
            binding.llWifiTab.setBackgroundColor(resources.getColor(R.color.white_alpha_10))
            binding.tvWifi.setTextColor(resources.getColor(R.color.white))
            binding.lineWifi.visibility = View.VISIBLE
            binding.llEquipTab.setBackgroundColor(resources.getColor(R.color.white_alpha_5))
            binding.tvEquip.setTextColor(resources.getColor(R.color.white_alpha_80))
            binding.lineEquip.visibility = View.GONE
            binding.lineEquip.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            binding.llWifiTab.setBackgroundColor(resources.getColor(R.color.white_alpha_5))
            binding.tvWifi.setTextColor(resources.getColor(R.color.white_alpha_80))
            binding.lineWifi.visibility = View.GONE
            binding.llEquipTab.setBackgroundColor(resources.getColor(R.color.white_alpha_10))
            binding.tvEquip.setTextColor(resources.getColor(R.color.scan_equip_btn_color))
            binding.lineEquip.visibility = View.VISIBLE
            binding.lineEquip.setBackgroundColor(resources.getColor(R.color.scan_equip_btn_color))
            TrackerHolder.getInstance(App.instance).trackEvent(
                "event_network_devices_suspicious_page_show"
            )
        }
    }

    /**
     * Rebuilds the list as the self row first, then the scanned devices, then the cached banner
     * inserted at index 1. A new getSelfDevInfo call reads the MAC and IP again on every rebuild.
     */
    fun notifyWifiData() {
        binding.scanList.visibility = View.VISIBLE
        binding.tvNoEquip.visibility = View.GONE
        adapter.mData.clear()
        val selfDevInfo = getSelfDevInfo(this)
        adapter.mData.add(selfDevInfo)
        adapter.mData.addAll(devInfos)
        // cache has banner
        expressAdsCache?.apply {
            adapter.addBannerAd(1, this)
        }
        adapter.notifyDataSetChanged()
    }

    fun notifyEquipData() {
        // With no suspicious devices, only the empty text is shown. The adapter keeps the previous
        // tab's rows until the next rebuild.
        if (equipInfos.size <= 0) {
            binding.tvNoEquip.visibility = View.VISIBLE
            binding.scanList.visibility = View.GONE
            return
        }
        binding.scanList.visibility = View.VISIBLE
        binding.tvNoEquip.visibility = View.GONE
        adapter.mData.clear()
        // This tab gets neither the self row nor the banner.
        adapter.mData.addAll(equipInfos)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ic_refresh || v?.id == R.id.refresh_text) {
            TrackerHolder.getInstance(App.instance).trackEvent(
                "event_network_devices_refresh_click"
            )
            // When connected, a refresh opens DefenseMainActivity again and closes this result
            // screen. When offline, a toast is shown and the screen stays.
            if (NetworkChecker.isConnected(this)) {
                DefenseMainActivity.launch(this)
                finish()
            } else ToastUtils.show(
                this,
                resources.getString(R.string.wifi_not_connected)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes and recycles the banner so the cached view is released with the activity.
        closeAndRecycleAd()
    }
}
