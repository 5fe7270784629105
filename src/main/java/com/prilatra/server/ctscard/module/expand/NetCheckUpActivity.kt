/*
 * Runs a timed network-check screen for one Wi-Fi network, then hands off to a completion screen.
 * The companion's start decides whether to open the screen at all. It reads a per-network
 * timestamp from Prefs that initView writes when a check finishes. buildWifiDetail turns a scan
 * item into the WifiDetail passed through the intent. In initView a linear ValueAnimator drives
 * the scan view and, on end, sets scanDone; its observer dismisses any stop dialog, records the
 * time and opens the completion screen unless a network loss was reported.
 */
package com.prilatra.server.ctscard.module.expand

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import androidx.lifecycle.MutableLiveData
import app.ads.banner.BannerAd
import app.base.common.AppHolder
import app.base.common.network.NetWork
import app.base.common.network.NetworkHelper
import app.base.common.network.NetworkStateListener
import app.base.common.stats.EventManager
import app.base.common.storage.Prefs
import app.base.common.util.AdManager
import app.base.common.util.ClickGuard
import app.base.mvvm.viewmodel.AppExitViewModel
import app.base.wifi.scan.WifiItem
import app.ui.module.main.ad.Platform
import app.ui.module.main.tool.dialog.NoNetworkDialog
import app.ui.module.main.tool.dialog.StopConfirmDialog
import app.ui.module.main.tool.netcheck.ItemBindListener
import app.ui.module.main.tool.netcheck.ItemBindListenerHost
import app.ui.module.main.tool.netcheck.WifiDetail
import app.view.generated.layout.binding.NetCheckUpBinding
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.random.Random

class NetCheckUpActivity : BaseActivity<AppExitViewModel, NetCheckUpBinding>(), NetworkStateListener {

    /**
     * Starts false and is set true only by the animator's end listener; observing it with this
     * activity as owner ties the completion step to the activity lifecycle.
     */
    private val scanDone = MutableLiveData(false)

    /**
     * Picked once per instance from 80 to 94, because nextInt excludes its upper bound, and used
     * only as text in the completion description.
     */
    private val randomScore = Random.nextInt(80, 95).toString()

    private var wifiDetail: WifiDetail? = null

    /**
     * Set when the network drops and never cleared here, so a later scan end then neither stores
     * the timestamp nor leaves the page.
     */
    private var noNetwork = false

    /**
     * Kept so the scanDone observer can dismiss it if the scan ends while it is on screen.
     */
    var dialog: StopConfirmDialog? = null

    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        // Debounce against the shared ClickGuard time: a press within 500 ms of it is ignored;
        // with the absolute value, a stored time more than 500 ms ahead of now also lets the press
        // through.
        val interval = curTime - ClickGuard.lastClickTime
        if (interval.absoluteValue > 500) {
            /*显示 dialog*/
            ClickGuard.lastClickTime = curTime
            dialog = StopConfirmDialog(this).apply {
                setPageName("security_check_page")
                setListener(ItemBindListenerHost(this, this@NetCheckUpActivity))
                // When canShow is false the dialog is still built and kept in dialog, but it is
                // not shown and the page is closed directly.
                if (AdManager.canShow(this@NetCheckUpActivity)) {
                    show()
                } else {
                    this@NetCheckUpActivity.finish()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AppExitViewModel> {
        return AppExitViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_net_check_up
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so this activity stops receiving network
        // callbacks once destroyed.
        NetWork.instance.unregister(this)
        scanDone.removeObservers(this)
        getBinding().container.removeAllViews()
    }

    override fun onNetworkStateChanged(state: NetWorkState) {
        // The callback may arrive off the main thread, so the dialog is built and shown on the UI
        // thread.
        runOnUiThread {
            when (state) {
                NetWorkState.NONE -> {
                    /*网络断开，显示没有无网络的dialog*/
                    noNetwork = true
                    val text = resources.getString(R.string.no_network)
                    // A new dialog is shown for every NONE notification; other states change
                    // nothing, and noNetwork stays true.
                    NoNetworkDialog(this).apply {
                        setContent(text)
                        setListener(ItemBindListener(this@NetCheckUpActivity, this))
                    }.show()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        EventManager.instance.onEvent("event_security_check_page_show", null, null)
        NetworkHelper.requestPermission(this)
        NetWork.instance.register(this)
        // Both buttons go through onBackPressed, so they share its debounce and stop-confirmation
        // dialog.
        getBinding().backButton.setOnClickListener {
            onBackPressed()
        }
        getBinding().confirmButton.setOnClickListener {
            onBackPressed()
        }
        scanDone.observe(this) {
            if (it) {
                /*杀掉弹框*/
                if (dialog?.isShowing() == true) {
                    dialog?.dismiss()
                }
                if (!noNetwork) {
                    //记录wifi名经，上一次扫描的时候时间，在定义时间限制内
                    val now = System.currentTimeMillis()
                    if (now >= 0L) {
                        // Keyed by network name, falling back to an empty key when no detail was
                        // passed; needsCheck later reads this same key to skip repeat checks.
                        Prefs.putLong(wifiDetail?.name ?: "", now)
                    }
                    val desc = resources.getString(R.string.ncu_complete_content, randomScore)
                    NewRecommandActivity.start(
                        this,
                        resources.getString(R.string.net_check_up),
                        desc,
                        "",
                        CompleteRecommendType.NET_CHECK_UP,
                        logType = "event_finish_page_show",
                        groupPageName = "security_check_page",
                        extraSource = "need",
                    )
                    // Closes the scan page so going back from the completion screen does not
                    // return here.
                    finish()
                }
            }
        }
        /*数据处理*/
        val intent = intent
        if (intent != null) {
            // May be null when the extra is missing; every later read uses a safe call with an
            // empty-string fallback.
            wifiDetail = intent.getParcelableExtra("WifiDetail")
            if (NetworkHelper.hasPermission(this)) {
                getBinding().wifiMaxSpeed.visibility = View.VISIBLE
                getBinding().wifiIp.visibility = View.VISIBLE
                getBinding().wifiMac.visibility = View.VISIBLE
                // With permission, speed and MAC are filled into their format strings, blank when
                // the detail or field is null; without it the three rows are hidden.
                getBinding().wifiMaxSpeed.text = resources.getString(R.string.wifi_speed_text, wifiDetail?.maxSpeed ?: "")
                getBinding().wifiMac.text = resources.getString(R.string.wifi_mac_text, wifiDetail?.mac ?: "")
            } else {
                getBinding().wifiMaxSpeed.visibility = View.GONE
                getBinding().wifiIp.visibility = View.GONE
                getBinding().wifiMac.visibility = View.GONE
            }
        }
        getBinding().scanView.startScan()
        //初始化banner广告
        if (AdManager.canShow(this) && Platform.isOpen("AdsPageName.SECURITY_EXAMINE_BANNER")) {
            BannerAd.instance
        }
        // Offset goes from 0 to 1 over each 1000 ms pass; repeatCount 3 gives four passes, so
        // onEnd sets scanDone after about four seconds.
        val wifiNameAnimation = ValueAnimator.ofFloat(0F, 360F).apply {
            addUpdateListener {
                val offset = (it.animatedValue as Float) / 360F
                getBinding().scanView.setRadialOffset(offset)
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = 3 /*循环3次*/
            interpolator = LinearInterpolator()
            duration = 1000
            addListener(onEnd = {
                scanDone.value = true
            })
        }
        wifiNameAnimation.start()
    }

    companion object {
        @JvmStatic
        var expireMillis = TimeUnit.MINUTES.toMillis(30)

        @JvmStatic
        fun needsCheck(wifiName: String): Boolean {
            // -1 marks a network that has never finished a check, which always needs one.
            val lastTime = Prefs.getLong(wifiName, -1L)
            if (lastTime == -1L) {
                return true
            }
            // Strictly greater: a check 20 minutes ago gives 1,200,000, not above 1,800,000, so
            // false; exactly 30 minutes ago is also false.
            return System.currentTimeMillis() - lastTime > expireMillis
        }

        @JvmStatic
        fun start(context: Context, mWifiDetail: WifiDetail, source: String) {
            // A recently checked network skips the scan screen and goes straight to the completion
            // screen with a different description and extraSource "finish".
            if (needsCheck(mWifiDetail.name)) {
                Intent(context, NetCheckUpActivity::class.java).apply {
                    putExtra("WifiDetail", mWifiDetail)
                    putExtra("source", source)
                    context.startActivity(this)
                }
            } else {
                val desc = context.resources.getString(R.string.complete_content_des)
                NewRecommandActivity.start(
                    context,
                    context.resources.getString(R.string.net_check_up),
                    desc,
                    "",
                    CompleteRecommendType.NET_CHECK_UP,
                    logType = "event_finish_page_show",
                    groupPageName = "security_check_page",
                    extraSource = "finish",
                )
            }
        }

        @JvmStatic
        fun buildWifiDetail(wifiItem: WifiItem?): WifiDetail {
            // A null item yields a WifiDetail with only its default field values.
            return WifiDetail().apply {
                if (wifiItem != null) {
                    name = wifiItem.name() ?: ""
                    val level = wifiItem.level()
                    // Buckets the absolute signal level: a level of -62 gives 62, which fails the
                    // first test and passes the second, so "中"; 90 or more falls to "微弱".
                    signal = when {
                        level.absoluteValue < 50 -> "强"
                        level.absoluteValue < 75 -> "中"
                        level.absoluteValue < 90 -> "弱"
                        else -> "微弱"
                    }
                    connected = wifiItem.isConnected()
                    if (wifiItem.isConnected()) {
                        // Speed and MAC are set only for the connected item; a link speed of 72
                        // becomes "72Mbps".
                        maxSpeed = AppHolder.getApp().applicationContext
                            .getSystemService(Context.WIFI_SERVICE).let {
                                val wm = it as WifiManager
                                val ip = wm.connectionInfo
                                ip.linkSpeed.toString() + "Mbps"
                            }
                        mac = SystemInfo.getMACAddress("wlan0")
                    }
                    // Null or empty security text is stored as an empty string.
                    security = wifiItem.security().let {
                        if (TextUtils.isEmpty(it)) "" else it
                    } ?: ""
                    bssid = wifiItem.bssid() ?: ""
                }
            }
        }
    }
}
