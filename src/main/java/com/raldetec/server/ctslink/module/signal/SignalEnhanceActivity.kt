/*
 * Runs a signal-boost screen where the action button starts the sigAnim animation and a cycling
 * text animation, and may also show a standalone activity ad. Completion depends on two LiveData
 * flags. mTaskDone is set when the text animator ends while started. mAdDone is false while an ad
 * is shown and true after it is dismissed, or on resume after a KS fullscreen video. Whichever
 * flag turns true second triggers launchComplete. The stop dialog and a network-loss dialog both
 * set mInterrupted, which blocks launchComplete, and the result page receives a percentage picked
 * at random when the instance is created.
 */
package com.raldetec.server.ctslink.module.signal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import app.ads.ActivityAd
import ads.AdLoader
import app.ads.LoadCallback
import app.anim.ClickThrottle
import app.dialog3.ConfirmStopDialog
import app.dialog3.DefenceStopDialog
import app.guard.ToastUtils
import app.ads2.InterruptAdManager
import net.NetState
import net.NetStateListener
import net.NetworkMonitor
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivitySignalEnhanceBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import com.mk.game.award.FrontStartActivity
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 信号增强
 */
class SignalEnhanceActivity : BaseActivity<BaseViewModel, LbesecActivitySignalEnhanceBinding>(),
    NetStateListener {
    /**
     * True between start() and cancel(). The action button toggles on it, and the text animator
     * marks the task done on end only while it is true.
     */
    private var mStarted = false
    /**
     * Once true, launchComplete only dismisses the exit dialog and returns. Nothing resets it, so
     * the result page can no longer open for this instance.
     */
    private var mInterrupted = false
    var exitDialog: ConfirmStopDialog? = null
    // 添加标题显示索引
    private var animTextIndex = 0
    /**
     * Loops over signalTexts. It is replaced by each startTextAnim call and cancelled by cancel()
     * or by showAnimText once the index passes the list.
     */
    private var moveAnimator: ValueAnimator? = null
    /**
     * Becomes true only in the animator's end callback.
     */
    private val mTaskDone = MutableLiveData(false)
    /**
     * Starts true, so when no ad is shown, finishing the task alone is enough. showDelayAd sets it
     * false after showing an ad.
     */
    val mAdDone = MutableLiveData(true)
    private var source: String = ""
    private val signalTexts = ArrayList<String>(4)
    /**
     * Drawn once per instance from 95..100, for example "97%". It is passed into the result
     * description.
     */
    private val ret: String = (95..100).random().toString() + "%"
    /**
     * Drawn once from 70..85 and shown as the starting reading.
     */
    private val current: String = (70..85).random().toString() + "%"
    /**
     * Set only for a KS fullscreen video; onResume then posts mAdDone true.
     */
    var isKsAd = false
    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_signal_enhance
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        NetworkMonitor.register(this)
        intent?.let {
            // If the extra is absent, toString() on the null result yields the text "null", which
            // is then tracked as the source.
            source = it.getStringExtra(EXTRA_SOURCE).toString()
        }

        binding.icBack.setOnClickListener {
            onBackPressed()
        }

        binding.signalTitle.setOnClickListener {
            onBackPressed()
        }

        // Each observer checks the other flag, so completion fires when the second of the two
        // becomes true. At registration, mTaskDone is false, so the replayed values fire nothing.
        mTaskDone.observe(this) {
            if (it && mAdDone.value == true) {
                launchComplete()
            }
        }

        mAdDone.observe(this) {
            if (it && mTaskDone.value == true){
                launchComplete()
            }
        }

        binding.signalPercent.text = current

        resources.getStringArray(R.array.signal_enhance_texts).forEach { text ->
            signalTexts.add(text)
        }

        binding.enhanceAction.setOnClickListener {
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_signal_boost_start_click")
            // The same button starts and cancels, depending on mStarted.
            if (mStarted) {
                cancel()
            } else {
                // The ad is requested before the animation starts, so both run at the same time.
                showDelayAd()
                start()
            }
        }

        // Preloads the ad that loadInterruptAd shows after the user confirms stopping.
        InterruptAdManager.preload(this, "signal_boost_after_standalone")

        TrackerHolder.getInstance(App.getInstance())
            .trackEvent("event_signal_boost_page_show", "source", source)
    }

    fun showDelayAd() {
        // Returns early when the placement is not allowed or the activity is no longer alive.
        // mAdDone stays true in that case.
        if (!InterruptAdManager
                .canShow("signal_boost_page_standalone")
        ) {
            return
        }
        if (!DeviceInfoUtils.isActivityAlive(this)) {
            return
        }
        ToastUtils.show(this, R.string.ad_toast_signal)
        val ad: AdLoader<ActivityAd>? = AdManager.getInstance()
            .getAdLoader<ActivityAd>(
                "signal_boost_page_standalone"
            )

        ad?.let {
            if(!it.isReady){
                it.show(this)
            }
            it.setLoadCallback(object : LoadCallback<ActivityAd> {
                override fun onLoadSuccess(holder: AdHolder<ActivityAd>?) {
                    val activityAd: ActivityAd? = holder?.get()
                    // If the activity is gone or the holder is empty, the holder is recycled and
                    // mAdDone is left unchanged, so completion does not wait for an ad.
                    if (!DeviceInfoUtils.isActivityAlive(this@SignalEnhanceActivity) ||
                        activityAd == null
                    ) {
                        if (holder != null) {
                            holder.recycle()
                            return
                        }
                        return
                    }
                    activityAd.registerCallback(SignalAdListener(this@SignalEnhanceActivity))
                    activityAd.show(this@SignalEnhanceActivity)
                    // Posted after show, so mAdDone holds completion until SignalAdListener or
                    // onResume posts true.
                    mAdDone.postValue(false)

                    if (activityAd.adsProvider == Ad.AdsProvider.KS && activityAd.adsType == Ad.AdsType.FULLSCREEN_VIDEO) {
                        isKsAd = true
                    }
                }

                // A failed load leaves mAdDone as it is.
                override fun onLoadFailure() {
                }
            })
            it.load()
        }
    }

    private fun showExitDialog() {
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        dialog.setSource("signal_enhance")
        dialog.setStopListener {
            dialog.dismiss()
            // Set before the interrupt ad is shown, so a flag change during that ad cannot open
            // the result page. The ad's callback finishes the activity instead.
            mInterrupted = true
            // 加载插屏广告
            loadInterruptAd()
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
        }
    }


    private fun cancel() {
        mStarted = false
        // cancelAnimation and animator cancel run after mStarted is cleared. The animator's cancel
        // also triggers onAnimationEnd, which then returns without marking the task done.
        binding.sigAnim.cancelAnimation()
        moveAnimator?.cancel()
        binding.signalPercent.visibility = View.VISIBLE
        binding.signalLevelDesc.visibility = View.VISIBLE
        binding.enhanceAction.text = resources.getString(R.string.enhance_action_do)
    }

    private fun start() {
        binding.sigAnim.playAnimation()
        mStarted = true
        binding.enhanceAction.text = resources.getString(R.string.enhance_action_undo)
        binding.signalPercent.visibility = View.INVISIBLE
        binding.signalLevelDesc.visibility = View.INVISIBLE
        startTextAnim()
    }

    private fun dismissDialog() {
        exitDialog?.run {
            if (isDialogShowing) {
                dismiss()
            }
        }
    }

    private fun launchComplete() {
        // Runs even when interrupted, so an open stop dialog closes in every case.
        dismissDialog()

        if(mInterrupted){
            return
        }

        // Observers are removed before navigating, so a later flag change cannot launch a second
        // result page.
        mAdDone.removeObservers(this)
        mTaskDone.removeObservers(this)

        NewRecommandActivity.start(
            this,
            resources.getString(R.string.signal_title),
            resources.getString(R.string.signal_result_desc, ret),
            null,
            FeatureType.SIGNAL_ENHANCE,
            "event_finish_page_show",
            "signal_boost_page",
            null,"need"
        )
        finish()
    }

    /**
     * 加载拦截弹窗广告
     */
    private fun loadInterruptAd() {
        // The lambda passed here is what finishes the activity after the ad.
        InterruptAdManager.show(
            this,
            "signal_boost_after_standalone"
        ) { finish() }
    }

    override fun onBackPressed() {
        // Throttling keeps rapid back presses from stacking several stop dialogs.
        if (!ClickThrottle.INSTANCE.allowAction()) {
            return
        }

        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        NetworkMonitor.unregister(this)
    }

    override fun onNetStateChanged(state: NetState) {
        // The network callback may arrive off the main thread, so dialog work is moved onto it.
        runOnUiThread {
            // Only a full loss of connectivity reacts; other states are ignored.
            if (state === NetState.NONE) {
                val errStr = resources.getString(R.string.disconnected_network)
                showErrorExit(errStr)
            }
        }
    }

    private fun showErrorExit(ret: String) {
        val dialog = DefenceStopDialog(this)
        dialog.setDescription(ret)
        dialog.setExitListener {
            finish()
            dialog.dismiss()
        }
        // Set before showing the dialog, so a completion that arrives meanwhile is suppressed.
        // Only the exit button finishes.
        mInterrupted =true
        dialog.show()
    }

    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.handleRestart(this)
    }

    private fun startTextAnim() {
        if (moveAnimator != null) {
            if (moveAnimator!!.isStarted) {
                moveAnimator!!.cancel()
                moveAnimator!!.removeAllListeners()
                moveAnimator!!.removeAllUpdateListeners()
                moveAnimator = null
            }
        }

        // Height is 0 before layout, so 30dp converted to pixels is used instead.
        var h = binding.animTexts.height
        if (h == 0) {
            h = DeviceInfoUtils.dpToPx(this, 30)
        }

        showAnimText()

        // Linear over 3000 ms from 1 through 0 to -1. For example, with h = 90 px the text starts
        // 90 px below with alpha 0, sits at 0 with alpha 1 at 1500 ms, and leaves at -90 px with
        // alpha 0. At 750 ms the value is 0.5, so alpha is 0.5.
        moveAnimator = ValueAnimator.ofFloat(1f, 0f, -1f).apply {
            addUpdateListener {
                val floatV = it.animatedValue as Float
                binding.animTexts.translationY = h * floatV
                binding.animTexts.alpha = 1f - abs(floatV)
            }
            // Infinite repeat means onAnimationEnd comes only through cancel. With 4 texts,
            // indices 0 to 3 show over four cycles (12 s), and then showAnimText cancels at index
            // 4.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 3000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // A false mStarted means the user cancelled, so the task is not marked done.
                    if (!mStarted) {
                        return
                    }
                    mTaskDone.postValue(true)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    // Clears and re-centres the text so a stopped run leaves no partly faded line.
                    binding.animTexts.text = ""
                    binding.animTexts.translationY = 0f
                    binding.animTexts.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // Each cycle advances to the next text. Index 0 was already shown before
                    // start.
                    binding.animTexts.text = ""
                    binding.animTexts.translationY = 0f
                    animTextIndex++
                    showAnimText()
                }
            })
        }
        moveAnimator?.start()
    }

    /**
     * 显示标题
     */
    private fun showAnimText() {
        // With no texts the animator is never cancelled here, so it keeps repeating and mTaskDone
        // is never set.
        if (signalTexts.isEmpty()) {
            animTextIndex = 0
            return
        }
        // Running past the last text is what ends the run and leads to mTaskDone.
        if (animTextIndex >= signalTexts.size) {
            binding.animTexts.text = ""
            moveAnimator?.cancel()
            return
        }
        binding.animTexts.text = signalTexts[animTextIndex]
    }

    override fun onResume() {
        super.onResume()
        // For a KS fullscreen video, returning to this screen marks the ad done, in addition to
        // the dismiss callback.
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "source"
        private var intervalTime = TimeUnit.MINUTES.toMillis(30)

        /**
         * 启动页面
         *
         * @param source 启动来源
         */
        fun launch(context: Context, source: String) {
            // The source is read back in initView and sent with the page-show event.
            val intent = Intent(context, SignalEnhanceActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            context.startActivity(intent)
        }
    }
}
