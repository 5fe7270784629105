/*
 * Runs a network device scan screen: 500 ms after setup it starts a looping scan animation and
 * asks the view model to scan, while IP addresses from the view model scroll through the
 * description text. Results are passed on only once the 7-second timer has ended and a result list
 * has arrived. At that point handleResult stops the animations and sets mTaskDone. Opening
 * ScanResultActivity also waits on mAdDone, so a full-screen ad shown on entry holds the results
 * back until it closes. Back presses and network loss go through dialogs before the screen
 * finishes.
 */
package com.raldetec.server.ctslink.module.wifidefense

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.dialog3.DefenceStopDialog
import analytics.TrackerHolder
import network.NetState
import network.NetStateListener
import network.NetworkMonitor
import com.android.ctstar.wifimagic.databinding.LbesecActivityDefenseMainBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseActivity
import com.jalritec.wifi_defense.engine.model.DevInfo
import com.jalritec.wifi_defense.viewmodel.DefenseActivityVM
import com.mk.game.award.FrontStartActivity

class DefenseMainActivity : BaseActivity<DefenseActivityVM, LbesecActivityDefenseMainBinding>(),
    NetStateListener {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            ModuleBaseApp.ensureInit()
            val intent = Intent(context, DefenseMainActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, source: String) {
            ModuleBaseApp.ensureInit()
            val intent = Intent(context, DefenseMainActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            context.startActivity(intent)
        }

        const val EXTRA_SOURCE = "source"
    }

    private val TAG = "DefenseMain"

    override fun getViewModelClass() = DefenseActivityVM::class.java

    override fun getBindLayout() = R.layout.lbesec_activity_defense_main

    private var ipList = ArrayList<String>()
    private var source: String = "home"
    var isKsAd = false
    /**
     * Together with mAdDone it gates launchComplete. Each flag's observer checks the other flag,
     * so navigation happens when the later of the two becomes true.
     */
    private val mTaskDone = MutableLiveData<Boolean>(false)
    /**
     * Starts true, so results are not held back when no ad is shown or the ad fails to load.
     * showDelayAd sets it false while an ad is on screen, and the ad's dismiss callback or
     * onResume sets it back.
     */
    private val mAdDone = MutableLiveData<Boolean>(true)
    private var devInfos = ArrayList<DevInfo>()

    override fun initView() {
        showDelayAd()
        // Results are held back for at least 7 seconds. After that, this timer handles them only
        // if a list, empty or not, has already arrived. A list arriving later is handled at once
        // by the scan observer, which does not check for emptiness.
        binding.icBack.postDelayed({
            hasSevenEnd = true
            if (hasScanResult && mTaskDone.value == false) {
                handleResult()
            }
        }, 7000L)
        viewModel.getNbLiveData().observe(this) {
        }
        // Empty lists are ignored, so the previous IPs keep scrolling. Each non-empty list
        // restarts the text animation without resetting animTextIndex, and showIp wraps that index
        // to 0 if it is past the new list's end.
        viewModel.getIpList().observe(this) { list ->
            if (list.isNotEmpty()) {
                ipList = list
                startAnimIp(binding.funcDesc)
            }
        }
        viewModel.getScanResults().observe(this) {
            devInfos = it
            hasScanResult = true
            if (hasSevenEnd) {
                handleResult()
            }
        }
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.funcTitle.setOnClickListener { onBackPressed() }
        binding.ivIcon.setVisibility(View.GONE)
        // The scan starts 500 ms after setup, so the 7-second timer above leaves about 6.5 seconds
        // of scanning before results can be handled.
        binding.funcDesc.postDelayed({
            startScanAnim()
            viewModel.startScan()
        }, 500L)
        TrackerHolder.getInstance(App.appContext())
            .track("event_network_devices_page_show")
        InterruptAdManager.preLoad(this, "network_devices_after_standalone")
        mTaskDone.observe(this) {
            if (it && mAdDone.value == true) {
                launchComplete()
            }
        }
        mAdDone.observe(this) {
            if (it && mTaskDone.value == true) {
                launchComplete()
            }
        }
    }

    private var hasSevenEnd = false
    private var hasScanResult = false

    /**
     * The exit dialog and both animations are stopped first. postValue delivers true to the
     * mTaskDone observer on the main thread afterwards, not inline.
     */
    private fun handleResult() {
        dismissDialog()
        cancelIpAnim()
        binding.defenceAnim.cancelAnimation()
        mTaskDone.postValue(true)
    }

    private fun launchComplete() {
        ScanResultActivity.launch(this, devInfos)
        finish()
    }

    /**
     * Back never closes the screen directly. It opens the confirm dialog, whose stop action leads
     * to loadInterruptAd.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelIpAnim()
        if (binding.defenceAnim.isActivated) {
            binding.defenceAnim.cancelAnimation()
        }
    }

    override fun onNetStateChanged(state: NetState) {
        // The listener's thread is not fixed here, so the view and dialog work is moved to the
        // main thread. Only NetState.NONE is acted on.
        runOnUiThread {
            when (state) {
                NetState.NONE -> onDisconnect()
                else -> {}
            }
        }
    }

    /**
     * The screen finishes only from the callback passed to showInterruptAd.
     */
    private fun loadInterruptAd() {
        InterruptAdManager.showInterruptAd(this, "network_devices_after_standalone") {
            finish()
        }
    }

    private fun onDisconnect() {
        cancelIpAnim()
        if (binding.defenceAnim.isActivated) {
            binding.defenceAnim.cancelAnimation()
        }
        val dialog = DefenceStopDialog(this)
        dialog.setExitListener {
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Holds the most recent confirm dialog so that handleResult and onStop can dismiss it. Each
     * back press creates a new dialog and replaces this reference.
     */
    private var exitDialog: ConfirmStopDialog? = null

    private fun showExitDialog() {
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        dialog.setSource("network_devices_page")
        dialog.setStopListener {
            dialog.dismiss()
            loadInterruptAd()
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
        }
    }

    private fun dismissDialog() {
        if (exitDialog?.isDialogShowing == true) {
            exitDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        NetworkMonitor.register(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Every return from the stopped state, such as after another activity covered this one,
        // starts FrontStartActivity.
        FrontStartActivity.launch(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.unregister(this)
        dismissDialog()

    }

    private var moveAnimator: ValueAnimator? = null
    /**
     * Listeners are removed before cancel, so the repeat listener cannot advance the index or set
     * text after the label is cleared.
     */
    private fun cancelIpAnim() {
        if (moveAnimator?.isStarted == true) {
            moveAnimator?.removeAllListeners()
            moveAnimator?.removeAllUpdateListeners()
            moveAnimator?.cancel()
        }
        binding.funcDesc.text = ""
    }

    private var animTextIndex = 0
    /**
     * Wraps the index once it passes the end. For example, with three IPs the index goes 0, 1, 2,
     * and then 3 resets to 0. An empty list resets the index and leaves the text unchanged.
     */
    private fun showIp() {
        if (ipList.isEmpty()) {
            animTextIndex = 0
            return
        }
        if (animTextIndex >= ipList.size) {
            animTextIndex = 0
        }
        binding.funcDesc.text = ipList[animTextIndex]
    }

    /**
     * 开启IP文字动画
     */
    private fun startAnimIp(title: TextView) {
        if (moveAnimator?.isStarted == true) {
            moveAnimator?.cancel()
            moveAnimator?.removeAllListeners()
            moveAnimator?.removeAllUpdateListeners()
            moveAnimator = null
        }
        // height is 0 before the TextView is laid out, so a 30 dp distance is used instead.
        var titleHeight = title.height
        if (titleHeight == 0) {
            titleHeight = DeviceInfoUtils.dpToPx(this, 30)
        }

        showIp()
        // The value runs 1 → 0 → -1 over 1200 ms. At 1 the text sits one height below and is
        // transparent; at 0.5 it is half a height below with alpha 0.5; at 0 it is in place and
        // opaque; at -1 it is one height above and transparent again.
        moveAnimator = ValueAnimator.ofFloat(1f, 0f, -1f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                title.translationY = titleHeight * value
                // 计算透明度，中间最不透明，上下两端透明
                val alpha = 1f - Math.abs(value)
                title.alpha = alpha
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 1200
            addListener(object : AnimatorListenerAdapter() {
                // On each restart the text is cleared and the next IP is shown, so one address
                // passes per 1200 ms cycle.
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    binding.funcDesc.text = ""
                    binding.funcDesc.translationY = 0f
                    animTextIndex++
                    showIp()
                }
            })
            start()
        }
    }

    private fun startScanAnim() {
        binding.ivIcon.setVisibility(View.VISIBLE)
        binding.defenceAnim.setAnimation("anim/defence_anim.json")
        binding.defenceAnim.repeatCount = ValueAnimator.INFINITE
        binding.defenceAnim.repeatMode = ValueAnimator.RESTART
        binding.defenceAnim.playAnimation()
    }

    override fun onResume() {
        super.onResume()
        // For a KS full-screen video ad, coming back to this screen releases mAdDone, in addition
        // to the ad's dismiss callback.
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    fun showDelayAd() {
        // Nothing is shown unless the placement reports a loaded ad and the activity is alive. In
        // that case mAdDone stays true and the results are not held back.
        if (InterruptAdManager.isLoaded("network_devices_page_standalone")) {
            if (DeviceInfoUtils.isActivityAlive(this)) {
                val activityAdLoader =
                    AdManager.getInstance().getAdLoader<ActivityAd>("network_devices_page_standalone")
                if (activityAdLoader != null) {
                    if (!activityAdLoader.isReady) {
                        activityAdLoader.show(this)
                    }
                    // On success the ad is shown and mAdDone goes false until the ad is dismissed.
                    // If the activity is gone or the holder has no ad, the holder is recycled
                    // instead. A load failure does nothing, so mAdDone keeps its value.
                    activityAdLoader.setLoadCallback(object : LoadCallback<ActivityAd> {
                        override fun onLoadSuccess(adHolder: AdHolder<ActivityAd>?) {
                            val ad = adHolder?.get()
                            if (DeviceInfoUtils.isActivityAlive(this@DefenseMainActivity) && ad != null) {
                                ad.registerCallback(object : AdListener {
                                    override fun onAdDismiss(ad: com.zenralix.uniads.Ad) {
                                        ad.recycle()
                                        mAdDone.postValue(true)
                                    }

                                    override fun onAdShow(ad: com.zenralix.uniads.Ad) {

                                    }

                                    override fun onAdInteraction(ad: com.zenralix.uniads.Ad) {
                                    }
                                })
                                ad.show(this@DefenseMainActivity)
                                mAdDone.postValue(false)
                                if (ad.adsProvider == com.zenralix.uniads.Ad.AdsProvider.KS &&
                                    ad.adsType == com.zenralix.uniads.Ad.AdsType.FULLSCREEN_VIDEO
                                ) {
                                    isKsAd = true
                                }

                            } else {
                                adHolder?.recycle()
                            }
                        }

                        override fun onLoadFailure() {

                        }
                    })
                    activityAdLoader.load()
                }

            }
        }
    }
}
