/*
 * Runs an animated Wi-Fi check-up screen, then hands off to a shared result page. The companion
 * object decides whether a check is due for a network name and builds a WifiDetail from scan data.
 * Once started, the activity runs a chain of steps in order: the info spinner, then the Wi-Fi
 * details expanding, then the delay spinner, then the delay panel expanding, and finally the
 * score. Alongside this it loads a banner ad and an optional standalone ad. Two LiveData flags,
 * one for the check and one for the ad, gate the result page. Losing the network or confirming the
 * exit dialog sets isInterrupted, which stops the spinner chain and blocks the hand-off.
 */
package com.raldetec.server.ctslink.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.ads.ActivityAd
import ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.anim.ClickThrottle
import app.dialog3.ConfirmStopDialog
import app.dialog3.DefenceStopDialog
import app.guard.ToastUtils
import netstate.NetState
import netstate.NetStateListener
import netstate.NetworkChecker
import netstate.NetworkMonitor
import wifiscan.WifiInfo2
import app.wifi.WifiUtils
import storage.EventLogger
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetCheckUpBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdManager
import com.zenralix.uniads.AdHolder
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import com.mk.game.award.FrontStartActivity
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class NetCheckUpActivity : BaseActivity<BaseViewModel, LbesecActivityNetCheckUpBinding>(),
    NetStateListener {
    private var wifiDetail: WifiDetail? = null
    private var netWorkState = NetState.NONE
    /**
     * Set by a lost network or a confirmed stop. The update listeners of the delay spinner and the
     * Wi-Fi expand animation read it to stop early, and launchComplete reads it to skip recording
     * and navigation.
     */
    private var isInterrupted = false
    /**
     * Starts false and only becomes true in onTaskEnd, after the whole animation chain has run.
     */
    private val mTaskFinish = MutableLiveData(false)
    /**
     * Starts true, so when no standalone ad loads the result page opens as soon as the check
     * finishes. showDelayAd sets it to false while an ad is on screen.
     */
    val mAdFinish = MutableLiveData(true)
    /**
     * Once set, every later onResume posts mAdFinish true, so this ad type releases the result
     * page when the user comes back instead of through onAdDismiss.
     */
    var isKsAd = false
    /**
     * Random.nextInt(80, 95) excludes the upper bound, so the score is 80 to 94. It is drawn once
     * per instance, so the score shown on screen and the one passed to the result text always
     * match.
     */
    private val resultScore = Random.nextInt(80, 95).toString()

    /**
     * Holds the banner currently attached to adBannerLayout. closeAndRecycleBannerAd recycles it
     * and sets it back to null.
     */
    private var bannerExpressAdsCache: AdView? = null
    var exitDialog: ConfirmStopDialog? = null

    companion object {
        const val WIFI_DETAIL = "WifiDetail"
        const val SOURCE = "source"

        /**
         * 30 minutes, which is 1,800,000 ms.
         */
        private val intervalTime = TimeUnit.MINUTES.toMillis(30)
        fun getIntervalTime(): Long {
            return intervalTime
        }

        @JvmStatic
        fun startCheck(context: Context, mWifiDetail: WifiDetail, source: String) = launch(context, mWifiDetail, source)

        fun parseWifiInfo(info: WifiInfo2?) = buildWifiDetail(info)

        @JvmStatic
        fun launch(context: Context, mWifiDetail: WifiDetail, source: String) {
            // A null name becomes the empty key. recordCheckTime never stores that key, so an
            // unnamed network is always due.
            if (isCheckDue(mWifiDetail.name ?: "")) {
                val intent = Intent(context, NetCheckUpActivity::class.java)
                intent.putExtra(WIFI_DETAIL, mWifiDetail)
                intent.putExtra(SOURCE, source)
                context.startActivity(intent)
            } else {
                NewRecommandActivity.startWithFocus(
                    context,
                    context.resources.getString(R.string.net_check_up),
                    context.resources.getString(R.string.complete_content_des),
                    "",
                    FeatureType.NET_CHECK_UP, null,
                    "event_finish_page_show",
                    "security_check_page", null,
                    "finished"
                )
            }
        }

        /**
         * The last check time is stored under the Wi-Fi name itself, and -1 means nothing was
         * recorded. For example, a check 10 minutes ago gives 600,000 ms, which is not greater
         * than 1,800,000, so the check is not due. Because the comparison is strict, exactly 30
         * minutes is not due either.
         */
        fun isCheckDue(wifiName: String): Boolean {
            val lastCheckTime = EventLogger.getLong(wifiName, -1L)
            if (lastCheckTime == -1L) return true
            val currentTime = System.currentTimeMillis()
            return currentTime - lastCheckTime > intervalTime
        }

        /**
         * Empty names and negative times are dropped without storing anything.
         */
        fun recordCheckTime(wifiName: String, time: Long) {
            if (wifiName.isEmpty()) return
            if (time < 0) return
            EventLogger.putLong(wifiName, time)
        }

        /**
         * A null info returns a WifiDetail with none of its fields set. Link speed and MAC come
         * from the currently connected network through WifiManager and the wlan0 interface, not
         * from the info object. For example, a linkSpeed of 72 gives "72Mbps".
         */
        fun buildWifiDetail(info: WifiInfo2?): WifiDetail {
            val wifiDetail = WifiDetail()
            info?.let {
                wifiDetail.name = info.name() ?: ""
                wifiDetail.signal = WifiUtils.signalLabel(info.level())
                wifiDetail.connected = info.isConnected()
                if (info.isConnected()) {
                    //仅连接了wifi后才去取数值
                    val wifiManager = ModuleBaseApp.context.applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo: WifiInfo = wifiManager.connectionInfo
                    wifiDetail.maxSpeed = "${wifiInfo.linkSpeed}Mbps"
                    val wifiMac = com.zenralix.matrix.DeviceInfoUtils.getMacAddress("wlan0")
                    wifiDetail.macAddress = wifiMac
                }
                wifiDetail.encrypt = info.encryption() ?: ""
                wifiDetail.ip = info.ipAddress() ?: ""
            }
            return wifiDetail
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_net_check_up
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Both the state write and the dialog run through runOnUiThread. Only NONE acts: it interrupts
     * the chain and offers an exit, while every other state is only stored.
     */
    override fun onNetStateChanged(state: NetState) {
        runOnUiThread {
            netWorkState = state
            when (state) {
                NetState.NONE -> {
                    isInterrupted = true
                    showErrorExit(resources.getString(R.string.no_network))
                }

                else -> {}
            }
        }
    }

    /**
     * The dialog's exit listener finishes the activity; this method never finishes it on its own.
     */
    private fun showErrorExit(err: String) {
        val dialog = DefenceStopDialog(this)
        dialog.setDescription(err)
        dialog.setExitListener {
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The monitor is registered before anything else and unregistered in onDestroy. Both observers
     * are attached before any animation or ad can post a value.
     */
    override fun initView() {
        TrackerHolder.getInstance(App.context).trackEvent("event_security_check_page_show")
        netWorkState = NetworkChecker.getCurrentState(this)
        NetworkMonitor.register(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvBack.setOnClickListener { onBackPressed() }
        // The result page opens only once both the check and the ad have finished
        mTaskFinish.observe(this) {
            if (it && mAdFinish.value == true) {
                launchComplete()
            }
        }
        mAdFinish.observe(this) {
            if (it && mTaskFinish.value == true) {
                launchComplete()
            }
        }
        // When the current connection is not Wi-Fi, the speed, IP and MAC rows stay hidden, even
        // though setWifiInfo still fills them later.
        intent?.let {
            wifiDetail = it.getParcelableExtra(WIFI_DETAIL)
            if (NetworkChecker.isWifi(this)) {
                binding.wifiMaxSpeed.visibility = View.VISIBLE
                binding.wifiIp.visibility = View.VISIBLE
                binding.wifiMac.visibility = View.VISIBLE
            } else {
                binding.wifiMaxSpeed.visibility = View.GONE
                binding.wifiIp.visibility = View.GONE
                binding.wifiMac.visibility = View.GONE
            }
        }
        binding.checkingAnim.playAnimation()
        loadBannerAd()
        startInfoRotateAnim()
        showDelayAd()
        InterruptAdManager.preload(this, "security_check_after_standalone")
    }

    /**
     * First step of the chain. repeatCount 4 means 5 runs of 1500 ms, about 7.5 s. Unlike the
     * later steps, this animator does not check isInterrupted, so showWifi runs even after an
     * interruption.
     */
    private fun startInfoRotateAnim() {
        val objectAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                binding.icInfoLoad.rotation = animatedValue
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = 4
            interpolator = LinearInterpolator()
            duration = 1500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icInfoLoad.setImageResource(R.drawable.lbesec_ic_success)
                    binding.wifiInfoHeader.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.lbesec_bg_sec_head_half,
                        theme
                    )
                    showWifi()
                }
            })
        }
        objectAnimator.start()
    }

    /**
     * Third step, with the same 7.5 s timing. cancel() triggers onAnimationEnd, so the listeners
     * are removed first when interrupted. Without that, cancelling would still swap in the success
     * icon and continue into showDelayView.
     */
    private fun startDelayLoad() {
        binding.icDelayLoad.visibility = View.VISIBLE
        val objectAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                if (isInterrupted) {
                    removeAllListeners()
                    removeAllUpdateListeners()
                    cancel()
                    return@addUpdateListener
                }
                val animatedValue = it.animatedValue as Float
                binding.icDelayLoad.rotation = animatedValue
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = 4
            interpolator = LinearInterpolator()
            duration = 1500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icDelayLoad.setImageResource(R.drawable.lbesec_ic_success)
                    binding.netDelayHeader.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.lbesec_bg_sec_head_half,
                        theme
                    )
                    showDelayView()
                }
            })
        }
        objectAnimator.start()
    }

    /**
     * Last animated step. An empty encryption string turns the sixth item into a red notice. The
     * panel is measured at the header's exact width with an unspecified height to get its natural
     * height. Its height is then animated from 0 to that value over 1 s.
     */
    private fun showDelayView() {
        binding.checkingAnim.cancelAnimation()
        binding.delayInfoView.visibility = View.VISIBLE
        wifiDetail?.let {
            if (it.encrypt?.isEmpty() == true) {
                binding.icSuccess6.setImageResource(R.drawable.lbesec_ic_notice)
                binding.secTv6.text = resources.getString(R.string.un_encrypt)
                binding.secTv6.setTextColor(Color.parseColor("#FFFF5050"))
            }
        }
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(binding.netDelayHeader.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.delayInfoView.measure(
            widthSpec,
            heightSpec
        )
        val valueAnimator = ValueAnimator.ofInt(0, binding.delayInfoView.measuredHeight).apply {
            duration = 1000
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.delayInfoView.layoutParams = (binding.delayInfoView.layoutParams as LinearLayout.LayoutParams).apply {
                    this.height = animatedValue
                }
            }
        }
        valueAnimator.start()
        // The listener is added right after start() but before any frame runs, so it still fires
        // at the end. It then moves on to onTaskEnd. This animator has no isInterrupted check, so
        // launchComplete does the final guard.
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                valueAnimator.removeAllListeners()
                onTaskEnd()
            }
        })
        // Scrolls the container back to the top once the delay panel starts growing.
        binding.ncuRoot.fullScroll(View.FOCUS_UP)
    }

    /**
     * Second step. The expand animation is started, but startDelayLoad is called right away rather
     * than when the expand ends, so the two overlap.
     */
    private fun showWifi() {
        wifiDetail?.let {
            setWifiInfo(
                it.name ?: "",
                it.signal ?: "",
                it.encrypt ?: "",
                it.maxSpeed ?: "",
                it.ip ?: "",
                it.macAddress ?: ""
            )
        }
        binding.wifiInfoLayout.visibility = View.VISIBLE
        // Measuring at the header's width with an unspecified height gives the height the layout
        // needs, which is the target for the 1 s expand.
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(binding.wifiInfoHeader.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.wifiInfoLayout.measure(
            widthSpec,
            heightSpec
        )
        ValueAnimator.ofInt(0, binding.wifiInfoLayout.measuredHeight).apply {
            duration = 1000
            addUpdateListener {
                // Listeners are removed before cancel, so nothing else runs on this animator after
                // an interruption.
                if (isInterrupted) {
                    removeAllUpdateListeners()
                    removeAllListeners()
                    cancel()
                    return@addUpdateListener
                }
                val animatedValue = it.animatedValue as Int
                binding.wifiInfoLayout.layoutParams = (binding.wifiInfoLayout.layoutParams as LinearLayout.LayoutParams).apply {
                    this.height = animatedValue
                }
            }
        }.start()
        startDelayLoad()
    }

    /**
     * Each string resource takes one format argument. Missing fields arrive as empty strings from
     * showWifi.
     */
    private fun setWifiInfo(
        name: String,
        signal: String,
        encrypt: String,
        speed: String,
        ip: String,
        mac: String
    ) {
        binding.wifiName.text = resources.getString(R.string.wifi_name_text, name)
        binding.wifiSignal.text = resources.getString(R.string.wifi_signal_text, signal)
        binding.wifiEncrypt.text = resources.getString(R.string.wifi_encrypt_text, encrypt)
        binding.wifiMaxSpeed.text = resources.getString(R.string.wifi_speed_text, speed)
        binding.wifiIp.text = resources.getString(R.string.wifi_ip_text, ip)
        binding.wifiMac.text = resources.getString(R.string.wifi_mac_text, mac)
    }

    /**
     * Shows the score, then reports the check done after 800 ms. postValue delivers on the main
     * thread, where the observers in initView may open the result page.
     */
    private fun onTaskEnd() {
        binding.checkingAnim.visibility = View.INVISIBLE
        binding.secScore.visibility = View.VISIBLE
        binding.secScore.text = resultScore
        binding.scoreTextTv.visibility = View.VISIBLE
        binding.ncuRoot.postDelayed({
            mTaskFinish.postValue(true)
        }, 800L)
    }

    /**
     * The exit dialog is closed even when interrupted, so it never outlives the hand-off.
     * Recording the time makes launch skip this screen for the same name for the next 30 minutes.
     * Removing both observers stops a later ad dismiss or onResume post from opening the result
     * page a second time. "need" marks a fresh check, where launch passes "finished".
     */
    private fun launchComplete() {
        dismissDialog()
        if (isInterrupted) return
        recordCheckTime(wifiDetail?.name ?: "", System.currentTimeMillis())
        mAdFinish.removeObservers(this)
        mTaskFinish.removeObservers(this)
        NewRecommandActivity.startWithFocus(
            this@NetCheckUpActivity,
            this@NetCheckUpActivity.resources.getString(R.string.net_check_up),
            this@NetCheckUpActivity.resources.getString(R.string.ncu_complete_content, resultScore),
            "",
            FeatureType.NET_CHECK_UP, null,
            "event_finish_page_show",
            "security_check_page", null,
            "need"
        )
        finish()
    }

    /**
     * LiveData observers tied to this lifecycle are removed on destroy anyway. The banner must be
     * recycled here because nothing else releases it when the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.unregister(this)
        mTaskFinish.removeObservers(this)
        closeAndRecycleBannerAd()
    }

    /**
     * Runs only when the banner slot is enabled and a loader exists. The width is the screen width
     * minus 16 dp converted to pixels; for example, a 1080 px screen where dpToPx returns 48 gives
     * 1032. A height of 0 is passed with the width.
     */
    private fun loadBannerAd() {
        if (!com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(this)) return
        if (InterruptAdManager.isEnabled("security_examine_banner")) {
            val bannerExpressAd =
                AdManager.getInstance().getExpressLoader("security_examine_banner")
            if (bannerExpressAd != null) {
                val hasExtraWidth: Int =
                    com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(this) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(
                        ModuleBaseApp.context,
                        16
                    )
                bannerExpressAd.setSize(hasExtraWidth, 0)
                bannerExpressAd.setExtra(
                    com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK,
                    object : com.zenralix.uniads.AdsExtras.DislikeCallback {
                        override fun getActivity(): Activity? {
                            return this@NetCheckUpActivity
                        }

                        // Closing the banner from its dislike option clears and recycles it
                        // straight away.
                        override fun onClose(reason: String) {
                            closeAndRecycleBannerAd()
                        }
                    })
                bannerExpressAd.setLoadCallback(object : LoadCallback<AdView?> {
                    override fun onLoadSuccess(holder: AdHolder<AdView?>) {
                        // A null ad or a finished activity drops the result without attaching
                        // anything. Otherwise any earlier banner is recycled before the new one
                        // replaces it, so only one is kept.
                        if (holder.get() == null || !com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(this@NetCheckUpActivity)) {
                            return
                        }
                        closeAndRecycleBannerAd()
                        bannerExpressAdsCache = holder.get()
                        if (bannerExpressAdsCache != null) {
                            bannerExpressAdsCache?.registerCallback(object : AdListener {
                                override fun onAdShow(ad: Ad) {

                                }

                                override fun onAdInteraction(ad: Ad) {

                                }

                                // On dismiss both the ad passed in and the cached banner are
                                // recycled, and the container is emptied.
                                override fun onAdDismiss(ad: Ad) {
                                    ad.recycle()
                                    closeAndRecycleBannerAd()
                                }
                            })
                            binding.adBannerLayout.removeAllViews()
                            binding.adBannerLayout.addView(bannerExpressAdsCache?.getAdsView())
                        }
                    }

                    override fun onLoadFailure() {

                    }
                })
                bannerExpressAd.load()
            }
        }
    }

    /**
     * Clears the container first, then recycles and forgets the cached banner. Later calls find
     * the field null and only clear the container.
     */
    private fun closeAndRecycleBannerAd() {
        binding.adBannerLayout.removeAllViews()
        bannerExpressAdsCache?.recycle()
        bannerExpressAdsCache = null
    }

    /**
     * The activity finishes from the show callback, after the stop dialog's listener has already
     * set isInterrupted.
     */
    private fun loadInterruptAd() {
        InterruptAdManager.showAd(
            this,
            "security_check_after_standalone"
        ) {
            finish()
        }
    }

    /**
     * Covers the case flagged in showDelayAd, releasing the result page when the user returns to
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        if (isKsAd) {
            mAdFinish.postValue(true)
        }
    }

    /**
     * Returns early when the slot is disabled, the activity is gone or no loader exists. The toast
     * appears before loading starts. After a successful load, mAdFinish is set to false to hold
     * back the result page. onAdDismiss then sets it to true again, or onResume does for the
     * flagged provider and type.
     */
    fun showDelayAd() {
        if (!InterruptAdManager.isEnabled("security_check_page_standalone")) return
        if (!com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(this)) return
        ToastUtils.showToast(this, R.string.ad_toast_net_check)
        val ad = AdManager.getInstance().getStandaloneLoader("security_check_page_standalone")
        if (ad == null) return
        if (!ad.isReady) {
            ad.show(this)
        }
        ad.setLoadCallback(object : LoadCallback<ActivityAd?> {
            override fun onLoadSuccess(holder: AdHolder<ActivityAd?>?) {
                val activityAd = holder?.get()
                if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(this@NetCheckUpActivity) && activityAd != null) {
                    activityAd.registerCallback(object : AdListener {
                        override fun onAdShow(ad: Ad) {

                        }

                        override fun onAdInteraction(ad: Ad) {

                        }

                        override fun onAdDismiss(ad: Ad) {
                            ad.recycle()
                            mAdFinish.postValue(true)
                        }
                    })
                    activityAd.show(this@NetCheckUpActivity)
                    mAdFinish.postValue(false)
                    if (activityAd.getAdsProvider() == Ad.AdsProvider.KS && activityAd.adsType == Ad.AdsType.FULLSCREEN_VIDEO) {
                        isKsAd = true
                    }
                } else {
                    // The holder is released when the activity is gone or it holds no ad, and
                    // mAdFinish keeps its current value.
                    holder?.release()
                }
            }

            override fun onLoadFailure() {

            }
        })
        ad.load()
    }

    /**
     * Back does not leave directly; it opens the stop dialog. ClickThrottle drops presses it does
     * not allow, so repeated taps cannot stack dialogs.
     */
    override fun onBackPressed() {
        if (!ClickThrottle.INSTANCE.allowAction()) return
        showExitDialog()
    }

    /**
     * The dialog is kept in exitDialog so launchComplete can close it if the result page opens
     * while it is showing. Confirming stop interrupts the chain, then shows the interrupt ad,
     * which finishes the activity.
     */
    private fun showExitDialog() {
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        dialog.setSource("security_check_page")
        dialog.setStopListener {
            dialog.dismiss()
            isInterrupted = true
            loadInterruptAd()
        }
        if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
        }
    }

    /**
     * Only dismisses when the dialog reports that it is showing; a null or hidden dialog is left
     * as it is.
     */
    private fun dismissDialog() {
        exitDialog?.let {
            if (it.isDialogShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Hands every restart to FrontStartActivity.handleRestart with this activity.
     */
    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.handleRestart(this)
    }

}
