/*
 * Runs a timed battery-optimization screen that raises a displayed score, may show a full-screen
 * ad, and opens the completion page only once both the countdown and any shown ad are done.
 * launch() checks a timestamp in CommonPrefs and skips straight to the completion page inside a
 * 12-hour cooldown; otherwise it starts this activity. initView starts the ad, a 9-second
 * countdown and two LiveData observers: mTaskDone is set by a delayed runnable after the
 * countdown, mAdDone by ad callbacks or onResume, and whichever becomes true second triggers
 * launchComplete, which writes the timestamp the cooldown reads. Back and the back button open a
 * confirm dialog whose stop choice cancels the countdown and hands over to an interrupt ad that
 * finishes the activity.
 */
package com.raldetec.server.ctslink.module.battery

import app.ads2.InterruptAdManager
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import analytics.TrackerHolder
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizingBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.Ad.AdsProvider
import com.zenralix.uniads.Ad.AdsType
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.battery.BatteryOptimizingViewModel
import com.mk.game.award.FrontStartActivity
import app.dialog3.ConfirmStopDialog
import app.guard.CommonPrefs
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class BatteryOptimizingActivity :
    BaseActivity<BatteryOptimizingViewModel, LbesecActivityBatteryOptimizingBinding>() {

    private var source: String? = null

    /**
     * Starting value; it only grows, by 3 or 4 on each tick with 4000 ms or less left and again in
     * onFinish.
     */
    private var score = 84

    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays false until the runnable posted after the countdown runs; the stop path removes that
     * runnable so it can stay false for good.
     */
    private val mTaskDone = MutableLiveData(false)
    /**
     * Starts true so that with no ad shown the countdown alone completes the screen; only showing
     * an ad sets it false, until dismissal or onResume.
     */
    private val mAdDone = MutableLiveData(true)
    private var mHandler: Handler? = null
    /**
     * Kept as one instance so showDeterrentDialog can remove exactly what onFinish posted.
     */
    private val finishRunnable = Runnable {
        mTaskDone.postValue(true)
    }
    private var deterrentDialog: ConfirmStopDialog? = null
    /**
     * Set only for one provider's full-screen video ads; onResume then counts returning to this
     * activity as the ad being done.
     */
    var isKsAd: Boolean = false

    override fun getBindLayout() = R.layout.lbesec_activity_battery_optimizing

    override fun getViewModelClass() = BatteryOptimizingViewModel::class.java

    companion object {
        private const val EXTRA_SOURCE = "source"
        /**
         * 12 hours, or 43,200,000 ms.
         */
        private var coolIntervalTime = TimeUnit.HOURS.toMillis(12)

        //上次清理时间
        const val PRE_BATTERY_OPTIMIZING_TIME = "pre_battery_optimizing_time"

        fun launch(context: Context, source: String?) {
            // A missing pref reads as 0, so on first use the gap is the whole current epoch time
            // and always passes the cooldown. Example: last finish 5 hours ago gives a gap below
            // 12 hours, so the completion page opens with "finished".
            val preClearTime =
                CommonPrefs.prefs.getLong(PRE_BATTERY_OPTIMIZING_TIME, 0)
            //判断距离上次清理是否超过冷却时间，未超过则直接跳转结束页
            val reachIntervalTime = System.currentTimeMillis() - preClearTime > coolIntervalTime
            if (reachIntervalTime) {
                val intent = Intent(context, BatteryOptimizingActivity::class.java).apply {
                    putExtra(EXTRA_SOURCE, source)
                }
                context.startActivity(intent)
            } else {
                NewRecommandActivity.start(
                    context,
                    "电池检测", "电池已优化至最佳", "",
                    FeatureType.BATTERY_OPTIMIZING,
                    "event_finish_page_show",
                    "battery_optimization", null, "finished"
                )
            }
        }
    }

    private fun getIncreaseScore(): Int {
        // nextInt(2) is 0 or 1, so this returns 3 or 4; for example 1 gives 4 + 1 - 1 = 4.
        val randomIncrease = Random().nextInt(2)
        return  4 + randomIncrease - 1
    }

    override fun initView() {
        showDelayAd()
        // Preloaded here so loadInterruptAd on the stop path can use the same key.
        InterruptAdManager.preload(
            this, "battery_optimization_after_standalone"
        )

        source = intent.getStringExtra(BatteryOptimizingActivity.EXTRA_SOURCE)
        mHandler = Handler(mainLooper)
        binding.laAnimView.playAnimation()
        binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
        // 9 s with a 2 s interval; ticks with more than 4000 ms left fall through the when and
        // change nothing.
        countDownTimer = object : CountDownTimer(9000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                when {
                    // Both branches apply the same step, so a tick in either range adds 3 or 4.
                    millisUntilFinished <= 2000L -> {
                        //最后两秒
                        score += getIncreaseScore()
                        binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
                        binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                    }
                    millisUntilFinished <= 4000L -> {
                        score += getIncreaseScore()
                        binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
                        binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                    }
                }
            }

            override fun onFinish() {
                score += getIncreaseScore()
                binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                binding.tvOptimizeContent.text = getString(R.string.optimize_battery_success)
                binding.laAnimView.pauseAnimation()
                // Leaves the success text and final score on screen for 500 ms before mTaskDone is
                // posted; mHandler is non-null because it is set above, before the timer starts.
                mHandler!!.postDelayed(finishRunnable, 500)
            }

        }.start()
        binding.imgBack.setOnClickListener {
            showDeterrentDialog()
        }

        // Each observer checks the other flag, so completion fires only when both are true,
        // whichever arrives last.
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

    override fun onBackPressed() {
        showDeterrentDialog()
    }

    private fun launchComplete() {
        // This timestamp starts the cooldown that launch() compares against.
        CommonPrefs.prefs.edit().putLong(
            PRE_BATTERY_OPTIMIZING_TIME,
            System.currentTimeMillis()
        ).apply()
        NewRecommandActivity.start(
            baseContext,
            "电池检测", "电池优化已完成", "",
            FeatureType.BATTERY_OPTIMIZING,
            "event_finish_page_show",
            "battery_optimization", null, "need"
        )
        // Closes this screen after the completion page is started, so it is not left under it.
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        FrontStartActivity.onActivityRestart(this)
    }

    override fun onResume() {
        super.onResume()
        // A true isKsAd marks the ad done on every resume, so the completion check can run even
        // without a dismiss callback.
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    private fun loadInterruptAd() {
        InterruptAdManager.load(
            this, "battery_optimization_after_standalone"
        ) { finish() }
    }

    fun showDelayAd() {
        // Runs only if an ad for this key is already loaded and the activity is alive; otherwise
        // mAdDone stays true.
        if (InterruptAdManager.isLoaded("battery_optimization_page_standalone") &&
            DeviceInfoUtils.isActivityAlive(
                this
            )
        ) {
            val adLoader = AdManager.getInstance().getAd("battery_optimization_page_standalone")
            if (adLoader != null) {
                if (!adLoader.isReady) {
                    adLoader.show(this)
                }
                adLoader.setLoadCallback(object : LoadCallback<ActivityAd?> {
                    override fun onLoadSuccess(holder: AdHolder<ActivityAd?>?) {
                        val activityAd = if (holder != null) holder.get() else null
                        // The load can return after the activity has gone; in that case, or with
                        // no ad, the holder is recycled instead of shown.
                        if (DeviceInfoUtils.isActivityAlive(this@BatteryOptimizingActivity) && activityAd != null) {
                            activityAd.registerCallback(object : AdListener {
                                override fun onAdShow(ads: Ad) {}
                                override fun onAdDismiss(ads: Ad) {
                                    ads.recycle()
                                    mAdDone.postValue(true)
                                }

                                override fun onAdInteraction(ads: Ad) {}
                            })
                            activityAd.show(this@BatteryOptimizingActivity)
                            // Posted after show, so completion waits until onAdDismiss or onResume
                            // posts true again.
                            mAdDone.postValue(false)
                            if (activityAd.getAdsProvider() == AdsProvider.KS && activityAd.getAdsType() == AdsType.FULLSCREEN_VIDEO) {
                                isKsAd = true
                            }
                        } else {
                            if (holder != null) {
                                holder.recycle()
                            }
                        }
                    }

                    // A failure leaves mAdDone as it was, so the countdown still decides
                    // completion.
                    override fun onLoadFailure() {}
                })
                adLoader.load()
            }
        }
    }

    fun showDeterrentDialog() {
        val dialog = ConfirmStopDialog(this)
        deterrentDialog = dialog
        dialog.setStopListener {
            TrackerHolder.getInstance(App.instance)
                .trackEvent("event_clean_cancel_dialog_confirm_click")
            countDownTimer?.cancel()
            // Removing the pending runnable keeps mTaskDone false, so the completion page cannot
            // open after the user stops.
            if (mHandler!!.hasCallbacks(finishRunnable)) {
                mHandler!!.removeCallbacks(finishRunnable)
            }
            dialog.dismiss()
            loadInterruptAd()
        }
        dialog.setContinueListener {
            TrackerHolder.getInstance(App.instance)
                .trackEvent("event_clean_cancel_dialog_cancel_click")
            dialog.dismiss()
        }
        // The dialog and its show event happen only while the activity is alive; the listeners are
        // set either way.
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
            TrackerHolder.getInstance(App.instance)
                .trackEvent("event_clean_cancel_dialog_show")
        }
    }


}
