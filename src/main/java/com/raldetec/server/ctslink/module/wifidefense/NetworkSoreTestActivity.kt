/*
 * Runs a timed network-check screen: spinning icons mark five check rows while the view model
 * pings for a delay, then a result page opens with a score, and the score and time are saved. The
 * signal row spins until a delay result arrives, then a sequential set runs the other four rows
 * and sets mTaskDone when it ends. An optional full-screen ad clears mAdDone when shown and sets
 * it again on dismiss, and the flag observers complete only when both are true. A 7-second handler
 * message completes the page on its own, and the companion object uses the saved timestamp to
 * choose between rerunning the check and showing the stored score.
 */
package com.raldetec.server.ctslink.module.wifidefense

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetworkScoreBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.module_wifi_speed.SpeedTestViewModel
import com.jalritec.ui.base.BaseActivity
import com.mk.game.award.FrontStartActivity
import app.ads.ActivityAd
import app.ads.AdListener
import app.ads.AdLoader
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.guard.ToastUtils
import analytics.TrackerHolder
import analytics.storage.EventLogger
import java.util.concurrent.TimeUnit
import kotlin.math.min

class NetworkSoreTestActivity : BaseActivity<SpeedTestViewModel, LbesecActivityNetworkScoreBinding>() {
    private var mWifiName: String? = null
    /**
     * Empty until the view model reports a delay, then either the formatted delay text or "- -".
     * Its non-emptiness stops the signal spinner, and the DNS and connectivity rows compare it
     * with "- -".
     */
    private var netDelayResult: String = ""
    private var exitDialog: ConfirmStopDialog? = null

    /**
     * Set when the user confirms stopping; the delayed block in launchComplete checks it so the
     * result page is not opened after a stop.
     */
    private var interrupted = false

    /**
     * One-shot guard so the timeout message and both flag observers cannot open the result page
     * more than once.
     */
    private var mLaunched = false

    private lateinit var viewsList1: ArrayList<ImageView>
    private lateinit var viewsList2: ArrayList<ImageView>

    private val animSet2 = AnimatorSet()

    /**
     * mTaskDone turns true when animSet2 ends. mAdDone starts true so that with no ad the task
     * alone can complete; it is set false when an ad is shown and true again on dismiss.
     */
    private var mTaskDone = MutableLiveData(false)
    private var mAdDone = MutableLiveData(true)

    // Completes the test when the timeout message fires
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The timeout path ignores both flags and completes directly, but only while the
            // activity is still alive.
            if (!DeviceInfoUtils.isActivityAlive(this@NetworkSoreTestActivity)) return
            launchComplete()
        }
    }

    private fun initFinishFlags() {
        // Launches only once the timeout message is no longer queued; while it is queued, the
        // handler will complete the page instead. Example: the rows finish at 5 s with no ad,
        // nothing happens here, and the page completes at 7 s.
        mTaskDone.observe(this) {
            if (it == true && mAdDone.value == true) {
                if (!mHandler.hasMessages(0)) {
                    if (mAdDone.value == true)
                        launchComplete()
                }
            }
        }

        mAdDone.observe(this) {
            if (it == true && mTaskDone.value == true)
                launchComplete()
        }

    }

    companion object {
        private const val NET_SCORE_TIME = "net_score_time"

        /**
         * Age after which a saved score counts as expired: 30 minutes in milliseconds.
         */
        private var mScanIntervalTime = TimeUnit.MINUTES.toMillis(30)

        /**
         * Read once when the companion is first used, defaulting to 70; refreshed in
         * startFromFragment and used by initNetData as the base for the new score.
         */
        private var originScore = EventLogger.prefs.getInt("score", 70)
        private var newSore = 0

        fun launch(fragment: Fragment, wifiName: String) = startFromFragment(fragment, wifiName)

        /**
         * Within the interval the check is skipped and the result page shows the stored score;
         * otherwise this activity starts for a result with request code 0.
         */
        fun startFromFragment(fragment: Fragment, wifiName: String) {
            val isExpired = isScoreExpired()
            if (!isExpired) {
                originScore = EventLogger.prefs.getInt("score", 70)
                NewRecommandActivity.start(
                    fragment.requireContext(), null, "网络得分${originScore} 当前网络状态极好", null,
                    FeatureType.NET_SCORE, "event_finish_page_show", "network_optimize_page",
                    null, "need"
                )
            } else {
                val intent = Intent(fragment.context, NetworkSoreTestActivity::class.java).apply {
                    putExtra("wifiName", wifiName)
                }
                fragment.startActivityForResult(intent, 0)
            }
        }

        /** The score function has no switch of its own in this version: it is always offered. */
        fun isEnabled() = true

        /**
         * Expired when nothing was ever saved or the save is older than the interval. Example:
         * saved 31 minutes ago gives 31 > 30, so the check runs again.
         */
        fun isScoreExpired(): Boolean {
            val recordTime = EventLogger.prefs.getLong(NET_SCORE_TIME, 0)
            // 从未记录过
            if (recordTime == 0L) return true
            return System.currentTimeMillis() - recordTime > getScanIntervalTime()
        }

        fun start(context: Context, wifiName: String, source: String) {
            val intent = Intent(context, NetworkSoreTestActivity::class.java)
            intent.putExtra("wifiName", wifiName)
            intent.putExtra("source", source)
            // Needed because the caller may pass a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * One full turn every 500 ms; repeatCount 2 gives three turns, 1500 ms in all, unless the
         * caller changes the repeat count.
         */
        fun createRotateAnimator(view: View): ValueAnimator {
            val animator = ValueAnimator.ofFloat(0f, 360f)
            animator.duration = 500L
            animator.repeatCount = 2
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener {
                view.rotation = it.animatedValue as Float
            }
            return animator
        }

        fun getScanIntervalTime(): Long {
            return mScanIntervalTime
        }

        private const val LOADING_SECONDS = 2
    }

    /**
     * Set in showDelayAd for a KS full-screen video and read in onResume.
     */
    var isKsAd = false

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_network_score
    }

    override fun getViewModelClass(): Class<SpeedTestViewModel> {
        return SpeedTestViewModel::class.java
    }

    /**
     * initNetData runs before the animations so newSore and the blank row texts exist;
     * initFinishFlags runs after initAnim, which wires the set that feeds mTaskDone.
     */
    override fun initView() {
        TrackerHolder.getInstance(App.context).logEvent("event_network_score_page_show")
        showDelayAd()
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.optTitle.setOnClickListener {
            onBackPressed()
        }

        initNetData()
        initNetModel()
        initAnim()

        InterruptAdManager.instance.preload(this, "network_score_after_standalone")
        initFinishFlags()

        // Message code 0 is the one checked in initFinishFlags and removed in onDestroy; 2 × 3500
        // gives a 7000 ms timeout.
        mHandler.sendEmptyMessageDelayed(0, LOADING_SECONDS * 3500L)

    }

    /**
     * Back never finishes directly; it only opens the stop confirmation.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the pending message prevents the handler from trying to complete a destroyed
        // page.
        cancelAnim()
        dismissDialog()
        mHandler.removeMessages(0)
    }

    override fun onRestart() {
        super.onRestart()
        // Runs on every return from the stopped state.
        FrontStartActivity.start(this)
    }

    private fun cancelAnim() {
        // Listeners are removed before cancel, because cancel also delivers an end event that
        // would set mTaskDone. Only animSet2 is cancelled here, not the signal spinner.
        if (animSet2.isRunning) {
            animSet2.removeAllListeners()
            animSet2.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // A KS full-screen video counts as finished once the page is back in front
        if (isKsAd)
            mAdDone.postValue(true)
    }

    private fun showExitDialog() {
        ConfirmStopDialog(this).apply {
            exitDialog = this
            setSource("speed_test_page")
            // Stopping marks the page interrupted, halts the row animations, and finishes once the
            // interrupt ad callback runs.
            setStopListener {
                dismiss()
                interrupted = true
                cancelAnim()
                loadInterruptAd()
            }
            if (DeviceInfoUtils.isActivityAlive(this@NetworkSoreTestActivity))
                show()
        }

    }

    private fun dismissDialog() {
        exitDialog?.let {
            if (it.isDialogShowing) {
                it.dismiss()
            }
        }
    }

    private fun loadInterruptAd() {
        InterruptAdManager.instance.showAd(this, "network_score_after_standalone") {
            finish()
        }
    }

    /**
     * Does anything only when the placement is ready and the page is alive. On a successful load
     * it shows the ad, holds completion by clearing mAdDone, and releases it on dismiss. A holder
     * whose ad cannot be used is recycled, and a load failure leaves mAdDone true.
     */
    fun showDelayAd() {
        val ready = InterruptAdManager.instance.isAdReady("network_score_page_standalone")
        if (ready && DeviceInfoUtils.isActivityAlive(this@NetworkSoreTestActivity)) {
            val loader: AdLoader<ActivityAd>? =
                AdManager.getInstance().getAdLoader<ActivityAd>("network_score_page_standalone")
            if (loader == null) return
            if (!loader.isReady) {
                loader.show(this@NetworkSoreTestActivity)
            }
            loader.setLoadCallback(object : LoadCallback<ActivityAd> {
                override fun onLoadSuccess(adHolder: AdHolder<ActivityAd>?) {
                    val ad = adHolder?.get()
                    if (DeviceInfoUtils.isActivityAlive(this@NetworkSoreTestActivity) && ad != null) {
                        ad.registerCallback(object : AdListener {
                            override fun onAdDismiss(ads: com.zenralix.uniads.Ad) {
                                ads.recycle()
                                mAdDone.postValue(true)
                            }

                            override fun onAdShow(ads: com.zenralix.uniads.Ad) {
                            }

                            override fun onAdInteraction(ads: com.zenralix.uniads.Ad) {
                            }

                        })
                        ad.show(this@NetworkSoreTestActivity)
                        // Posted after show, so completion waits until onAdDismiss or onResume
                        // sets the flag back to true.
                        mAdDone.postValue(false)
                        val a1 = ad.adsProvider == com.zenralix.uniads.Ad.AdsProvider.KS
                        val a2 = ad.adsType == com.zenralix.uniads.Ad.AdsType.FULLSCREEN_VIDEO
                        if (a1 && a2) {
                            isKsAd = true
                        }

                        ToastUtils.showToast(this@NetworkSoreTestActivity, "网络得分评测中，来看个视频放松一下")

                    } else if (adHolder != null) {
                        adHolder.recycle()
                    }
                }

                override fun onLoadFailure() {
                }
            })
            loader.load()
        }
    }



    /**
     * The result page opens 500 ms later through the back icon's post queue. Saving the time and
     * score here makes any startFromFragment within 30 minutes skip the check and show this score.
     */
    private fun launchComplete() {
        if (mLaunched) return
        mLaunched = true
        binding.icBack.postDelayed({
            if (interrupted) return@postDelayed
            NewRecommandActivity.start(
                this,
                null,
                "您当前的网络评测分数: $newSore",
                null,
                FeatureType.NET_SCORE,
                "event_finish_page_show",
                "network_score_page",
                null, "need"
            )

            EventLogger.prefs.putLong(NET_SCORE_TIME, System.currentTimeMillis())
            EventLogger.prefs.putInt("score", newSore)
            finish()
        }, 500)
    }

    private fun initNetModel() {
        // Each reported delay is converted to display text; initUrls is called before
        // pingNetDelay.
        viewModel.mDelayMs.observe(this) {
            netDelayResult = getWifiDelayFont(it)
            println("netDelayResult: $netDelayResult")

        }
        viewModel.initUrls()
        viewModel.pingNetDelay()

    }

    /**
     * The signal spinner runs up to 1000 extra turns and is cancelled at the next turn boundary
     * once a delay result exists. The end event that follows the cancel fills in the signal text
     * and starts the four-row set.
     */
    private fun initAnim() {


        viewsList1 = arrayListOf(binding.icSuccessSignal)
        viewsList2 = arrayListOf(binding.icSuccessDns, binding.icSuccessDelay, binding.icSuccessNetEnable, binding.icSuccessSecurty)

        val animList1 = mutableListOf<ValueAnimator>()

        for (i in 0 until viewsList1.size) {
            animList1.add(obtainAnim(viewsList1, i))
        }

        // viewsList1 has a single view, so this is index 0.
        val animator21 = animList1[viewsList1.indexOf(binding.icSuccessSignal)]

        animator21.apply {
            repeatCount = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // This prevents the row set from starting on a destroyed page.
                    if (this@NetworkSoreTestActivity.isDestroyed) return
                    binding.optTextSignal.text = resources.getString(R.string.signal_intensity, "强")
                    animSet2.start()
                }

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    binding.optTextSignal.text = resources.getString(R.string.signal_intensity, "")
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    // The spinner is cancelled if the page is destroyed while the turns repeat.
                    if (this@NetworkSoreTestActivity.isDestroyed) {
                        animator21.cancel()
                        return
                    }

                    super.onAnimationRepeat(animation)
                    if (netDelayResult.isNotEmpty()) animator21.cancel()
                }
            })
            start()
        }

        val animList2 = mutableListOf<Animator>()

        for (i in 0 until viewsList2.size) {
            animList2.add(obtainAnim(viewsList2, i))
        }

        animList2[viewsList2.indexOf(binding.icSuccessDns)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                // The row reads normal only when a real delay text arrived, not the "- -"
                // placeholder.
                if (netDelayResult.isNotEmpty() && netDelayResult != "- -") {
                    binding.optTextDns.text = resources.getString(R.string.dns_state, "正常")
                } else
                    binding.optTextDns.text = resources.getString(R.string.dns_state, "异常")
            }
        })

        animList2[viewsList2.indexOf(binding.icSuccessDelay)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                binding.optTextDelay.text = resources.getString(R.string.net_delay_, netDelayResult)

            }
        })

        animList2[viewsList2.indexOf(binding.icSuccessNetEnable)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (netDelayResult.isNotEmpty() && netDelayResult != "- -") {
                    binding.optTextNetEnable.text =
                        resources.getString(R.string.net_enable_state, "正常")
                } else
                    binding.optTextNetEnable.text =
                        resources.getString(R.string.net_enable_state, "未连通")
            }
        })

        animList2[viewsList2.indexOf(binding.icSuccessSecurty)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                binding.optTextSecurty.text = resources.getString(R.string.net_link_state, "安全")
            }
        })


        // The four rows spin one after another for 1500 ms each, about 6 s in all, and then the
        // end listener posts mTaskDone.
        animSet2.playSequentially(animList2)

        animSet2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                mTaskDone.postValue(true)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }

    /**
     * The spinner drawable is shown on start and the success drawable on end. Because cancel also
     * ends the animator, a cancelled spinner still shows the success icon.
     */
    private fun obtainAnim(list1: List<ImageView>, index: Int): ValueAnimator {
        val imageView = list1[index]
        return createRotateAnimator(imageView).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    imageView.clearAnimation()
                    imageView.setImageResource(R.drawable.lbesec_ic_success)

                }

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.lbesec_loading)
                }
            })
        }
    }

    /**
     * Empty input maps to "- -", the placeholder that the DNS and connectivity rows treat as a
     * failure.
     */
    private fun getWifiDelayFont(ims: String) = if (ims.isNotEmpty()) {
        resources.getString(R.string.wifi_delay_val, ims)
    } else "- -"

    private fun initNetData() {
        // 已连接 + 空格 + wifiName
        mWifiName = intent.getStringExtra("wifiName")

        // The new score is the stored score plus a random value from 10 to 20 inclusive, capped at
        // 100. Example: 85 + 18 = 103, which becomes 100.
        val increase = IntRange(10, 20).random()
        newSore = min(100, originScore + increase)

        if ((mWifiName + "").isNotEmpty()) {
            binding.wifiStateText.text = "已连接 $mWifiName"
        }

        // All rows start with an empty status value until their animation ends.
        binding.apply {
            optTextSignal.text = resources.getString(R.string.signal_intensity, "")
            optTextDns.text = resources.getString(R.string.dns_state, "")
            optTextDelay.text = resources.getString(R.string.net_delay_, "")
            optTextNetEnable.text = resources.getString(R.string.net_enable_state, "")
            optTextSecurty.text = resources.getString(R.string.net_link_state, "")
        }
    }


}
