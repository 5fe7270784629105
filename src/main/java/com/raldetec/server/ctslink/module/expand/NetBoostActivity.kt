/*
 * Runs a timed boost screen where four icons spin one after another while an optional full-screen
 * ad loads and shows. The completion page opens only after both the animation and the ad have
 * finished, and then the run time is stored. Two LiveData flags, mTaskDone and mAdDone, control
 * this: each observer checks the other flag, so whichever finishes last calls launchComplete. The
 * companion first decides whether to open the screen at all, and goes straight to the completion
 * page if the last stored boost is under intervalTime old. Back opens a stop dialog; confirming it
 * sets interrupted and finishes through an interrupt ad instead.
 */
package com.raldetec.server.ctslink.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetBoostBinding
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
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.anim.ClickThrottle
import analytics.TrackerHolder
import tracking.EventLogger
import stats.AdStats
import network.NetworkChecker
import java.util.concurrent.TimeUnit

class NetBoostActivity : BaseActivity<BaseViewModel, LbesecActivityNetBoostBinding>() {
    /**
     * Set only by the stop dialog; once true, launchComplete just closes the dialog, so no
     * completion page opens and no boost time is stored.
     */
    private var interrupted = false
    var exitDialog: ConfirmStopDialog? = null

    private val mTaskDone = MutableLiveData(false)
    /**
     * Starts true so the screen can complete on the animation alone when no ad is shown, for
     * example when the ad is disabled, the loader is null or loading fails; showing an ad sets it
     * false until the ad is dismissed or the page resumes.
     */
    private val mAdDone = MutableLiveData(true)
    /**
     * Set when the shown ad is a KS full-screen video; onResume then marks the ad as done, because
     * that ad's end is taken from the page coming back.
     */
    var isKsAd = false

    companion object {
        var intervalTime = TimeUnit.MINUTES.toMillis(30)
        /**
         * Companion-level value, so the last startBoost call sets it for whichever instance
         * completes next; it ranges from 20 to 30 inclusive.
         */
        private var mProportion = (20 .. 30).random()


        /**
         * A missing key yields 0, so the first check returns true; if the stored time is 20
         * minutes old, 20 is not above 30 and the result is false.
         */
        fun isIntervalElapsed(): Boolean {
            val lastBoostTime = EventLogger.getLong(
                "config_network_optimize",
                0L
            )
            return (System.currentTimeMillis() - lastBoostTime) > intervalTime
        }

        fun start(context: Context, source: String) = startBoost(context, source)

        /**
         * The proportion is stored before the interval check, but only the opened screen uses it;
         * the early-exit branch shows generic content.
         */
        @JvmOverloads
        fun startBoost(
            context: Context,
            source: String,
            proportion: Int = (20..30).random()
        ) {
            //default value: (20 .. 30).random()
            mProportion = proportion
            if (isIntervalElapsed()) {
                AdStats.report(
                    "4",
                    context
                )
                val intent = Intent(
                    context,
                    NetBoostActivity::class.java
                )
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                // Too soon since the last boost, so the generic finished page is shown with the
                // "finished" tag instead of running the boost again.
                NewRecommandActivity.startWithFocus(
                    context,
                    context.resources.getString(R.string.one_key_boost),
                    context.resources.getString(R.string.complete_content),
                    "",
                    FeatureType.ONE_KEY_BOOST,
                    null,
                    "event_finish_page_show",
                    "accelerate_page",
                    null,
                    "finished"
                )
            }
        }


        /**
         * With repeatCount 3 the 0 to 360 degree turn plays four times, so each icon spins for 4 ×
         * 1500 = 6000 ms.
         */
        fun createRotateAnimator(imageView: View): ValueAnimator {
            val animator = ValueAnimator.ofFloat(0f, 360f)
            animator.duration = 1500
            animator.repeatCount = 3
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener { updateRotation(imageView, it) }
            return animator
        }

        /**
         * Exposed as a static method for Java callers that pass an explicit proportion.
         */
        @JvmStatic
        fun launch(context: Context, source: String, proportion: Int) {
            startBoost(context, source, proportion)
        }

        private fun updateRotation(imageView: View, valueAnimator: ValueAnimator) {
            imageView.rotation = valueAnimator.animatedValue as Float
        }

    }


    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_net_boost
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * Removing both observers first stops a later flag change from opening the completion page a
     * second time; a proportion of 25 is shown as "25%".
     */
    private fun launchComplete() {
        if (interrupted) {
            dismissDialog()
            return
        }
        mAdDone.removeObservers(this)
        mTaskDone.removeObservers(this)
        val proportion = "$mProportion%"
        NewRecommandActivity.startWithFocus(
            this,
            resources.getString(R.string.one_key_boost),
            resources.getString(R.string.net_speeded, proportion),
            "",
            FeatureType.ONE_KEY_BOOST,
            null,
            "event_finish_page_show",
            "accelerate_page",
            null,
            "need"
        )
        // The interval timestamp is written only on a completed run, so an interrupted boost does
        // not delay the next one.
        EventLogger.putLong("config_network_optimize", System.currentTimeMillis())
        finish()
    }

    /**
     * The ad request starts before the animations, and the interrupt ad is preloaded here so that
     * the stop path can use it later.
     */
    override fun initView() {
        val source = intent.getStringExtra("source")

        TrackerHolder.getInstance(App.getApp())
            .track("event_network_acceleration_page_show")

        showDelayAd()
        InterruptAdManager.loadAd(this, "accelerate_after_standalone")
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.setOnClickListener {
            onBackPressed()
        }
        binding.boostAnim.playAnimation()
        startLoadAnim()
        // Finish only once both the boost task and the ad are done
        mTaskDone.observe(this) { currenttask ->
            if (currenttask == true && mAdDone.value == true) {
                launchComplete()
            }
        }
        // This mirrors the task observer, so the ad finishing after the animation also triggers
        // completion.
        mAdDone.observe(this) { currentad ->
            if (currentad == true && mTaskDone.value == true) {
                launchComplete()
            }
        }

        //判断WiFi还是移动网络
        if(NetworkChecker.isWifi(this)){
            // If the device is on neither Wi-Fi nor mobile data, the text keeps its layout
            // default.
            binding.boostTextTv4.text = resources.getString(R.string.net_boost_text4)
        }else if(NetworkChecker.isMobile(this)){
            binding.boostTextTv4.text = resources.getString(R.string.net_boost_text4_mobile)
        }
        // The source event is sent only when the launching intent carried a source extra.
        source?.let {
            TrackerHolder.getInstance(App.getApp())
                .trackParam("event_network_optimize_page_show", "source", it)
        }

    }

    override fun onBackPressed() {
        // Presses rejected by the throttle are dropped, so rapid taps do not stack several stop
        // dialogs.
        if (!ClickThrottle.INSTANCE.allowAction()) {
            return
        }

        showExitDialog()

    }

    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.handleRestart(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // This covers the KS full-screen video, whose end is only seen here, because its dismiss
        // callback is not used for completion.
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    //show delay ad
    fun showDelayAd() {
        // When the slot is disabled, the activity is gone or no loader exists, mAdDone stays true
        // and completion waits only on the animation.
        if (InterruptAdManager.isEnabled(
                "accelerate_page_standalone"
            )
        ) {
            if (!DeviceInfoUtils.isActivityAlive(this)) {
                return
            }
            val adLoader = AdManager.getInstance()
                .getAdLoader<ActivityAd>("accelerate_page_standalone")
            if (adLoader != null) {
                // A loader that is not ready is asked to show first; after that the callback is
                // attached and load is always called.
                if (!adLoader.isReady) {
                    adLoader.show(this)
                }
                adLoader.setLoadCallback(object : LoadCallback<ActivityAd> {
                    override fun onLoadSuccess(adHolder: AdHolder<ActivityAd>?) {
                        val ad = adHolder?.get()
                        // The ad is shown only if the activity is still alive and the holder
                        // actually returned an ad.
                        if(DeviceInfoUtils.isActivityAlive(this@NetBoostActivity) && ad != null) {
                            ad.registerCallback(object : AdListener {
                                override fun onAdShow(ads: Ad) {
                                }

                                override fun onAdDismiss(ads: Ad) {
                                    ads.recycle()
                                    mAdDone.postValue(true)
                                }

                                override fun onAdInteraction(ads: Ad) {
                                }
                            })
                            ad.show(this@NetBoostActivity)
                            // Set false right after showing so completion waits; the dismiss
                            // callback posts true again.
                            mAdDone.postValue(false)
                            // A KS full-screen video is treated as done when the page resumes
                            if (ad.adsProvider == Ad.AdsProvider.KS && ad.adsType == Ad.AdsType.FULLSCREEN_VIDEO) {
                                isKsAd = true
                            }
                        } else {
                            // The holder is released without touching mAdDone, so the animation
                            // alone still ends the screen.
                            adHolder?.release()
                        }
                    }

                    // A failed load leaves mAdDone as it was, true unless an earlier ad set it
                    // false.
                    override fun onLoadFailure() {
                    }
                })
                adLoader.load()
            }
        }
    }

    /**
     * finish runs in the callback passed to loadAdThen, after the interrupt-ad step on the stop
     * path.
     */
    private fun loadInterruptAd() {
        InterruptAdManager.loadAdThen(
            this,
            "accelerate_after_standalone"
        ) { finish() }
    }

    /**
     * The 1000 ms delay is posted through icBack's handler, so the success state shows briefly
     * before the task is marked done.
     */
    private fun onBoostEnd() {
        binding.boostAnim.cancelAnimation()
        binding.icBack.postDelayed({ mTaskDone.postValue(true) }, 1000)
    }

    /**
     * Each call builds a new dialog and replaces exitDialog, so dismissDialog only ever reaches
     * the latest one.
     */
    private fun showExitDialog() {
        exitDialog = ConfirmStopDialog(this)
        val dialog = exitDialog!!
        dialog.setSource("network_optimize_page")
        dialog.setStopListener {
            interrupted = true
            dialog.dismiss()

            // Only boostAnim's listeners are removed; the icon AnimatorSet keeps running, and its
            // end still reaches launchComplete, which sees interrupted and just closes the dialog.
            binding.boostAnim.removeAllAnimatorListeners()
            loadInterruptAd()

        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
        }
    }


    /**
     * Dismisses the exit dialog if it is showing.
     */
    private fun dismissDialog() {
        if (exitDialog != null && exitDialog!!.isDialogShowing) {
            exitDialog!!.dismiss()
        }
    }

    /**
     * Four icons at 6000 ms each run one after another, so the task finishes about 24 s after
     * start, plus the 1 s delay in onBoostEnd.
     */
    private fun startLoadAnim() {
        val animatorA = createRotateAnimator(binding.icSuccess1)
        // Each icon becomes visible when its spin starts and switches to the success image when it
        // ends.
        animatorA.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.icSuccess1.setImageResource(R.drawable.lbesec_ic_success)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.icSuccess1.visibility = View.VISIBLE
            }
        })


        val animatorB = createRotateAnimator(binding.icSuccess2)
        animatorB.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.icSuccess2.setImageResource(R.drawable.lbesec_ic_success)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.icSuccess2.visibility = View.VISIBLE
            }
        })


        val animatorC = createRotateAnimator(binding.icSuccess3)
        animatorC.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.icSuccess3.setImageResource(R.drawable.lbesec_ic_success)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.icSuccess3.visibility = View.VISIBLE
            }
        })


        val animatorD = createRotateAnimator(binding.icSuccess4)
        animatorD.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.icSuccess4.setImageResource(R.drawable.lbesec_ic_success)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.icSuccess4.visibility = View.VISIBLE
            }
        })


        // playSequentially starts each animator only after the previous one ends, and the set's
        // end listener fires after the fourth icon.
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animatorA, animatorB, animatorC, animatorD)
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onBoostEnd()
            }
        })

    }
}
