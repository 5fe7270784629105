/*
 * Hosts a rewarded ad for the page name passed in the launching intent and finishes with a result
 * saying whether the reward was earned. onCreate checks the page name, gets a loader from
 * AdManager, and shows the ad once its load callback delivers it. The ad listener and a
 * main-looper handler share the flags and delayed messages that decide when to finish. Each exit
 * goes through finishWithResult, which reads rewardVerify at that moment. An app-wide visibility
 * observer pauses and resumes the pending timers.
 */
package com.mk.game.award

import adpage.PageNameChecker
import app.ads.ActivityAd
import ads.AdListener
import ads.AdLoader
import app.ads.LoadCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.activity.ActivityStatus
import app.activity.ActivityTracker
import app.activity.VisibilityState
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.mk.game.R
import com.mk.game.databinding.LbesecActivityAwardLayoutBinding
import java.util.concurrent.atomic.AtomicBoolean

class AwardVideoActivity : AppCompatActivity() {
    var binding: LbesecActivityAwardLayoutBinding? = null
    var promptTotast: Toast? = null
    val REWARD_DELAY = 1001
    val AD_SHOW_DELAY = 1002
    val TAG = "AwardVideoActivity"
    private var mAdPageName = ""
    var observer: Observer<ActivityStatus>? = null
    var rewardAds: ActivityAd? = null
    /**
     * Set to true only in onAdInteraction; every finish reads it to choose AWARD_SUCCESS or
     * AWARD_FAILED.
     */
    var rewardVerify = AtomicBoolean(false)
    /**
     * hasShowAd is set once show() has been called, and hasOnShowAd once the ad reports onAdShow;
     * onResume uses the pair to re-arm the show timeout.
     */
    var hasOnShowAd = false
    var hasShowAd = false
    /**
     * Set when the ad is dismissed before verification, so the foreground branch of the observer
     * can restart the 3 s reward timer after going to the background cleared it.
     */
    private var rewardPending = false
    /**
     * Every message is dropped if the activity is no longer alive, so a late timer cannot finish a
     * dead activity.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!DeviceInfoUtils.isActivityAlive(this@AwardVideoActivity)) {
                return
            }
            // Code 1 is the repeating prompt: it removes any queued copy and then requeues itself
            // every 8 s, so only one cycle runs at a time.
            if (msg.what == 1) {
                removeMessages(1)
                showToast(this@AwardVideoActivity, "后台正在向您发放奖励\n倒计时结束前请勿退出")
                sendEmptyMessageDelayed(1, (8 * 1000).toLong())
            } else if (msg.what == REWARD_DELAY) {
                finishWithResult(rewardVerify.get())
            } else if (msg.what == AD_SHOW_DELAY) {
                finishWithResult(rewardVerify.get())
            }
        }
    }

    companion object {
        const val RESULT_STATUS: String = "result_status"
        const val AWARD_SUCCESS: Int = 1
        const val AWARD_FAILED: Int = 2
        /**
         * 广告位Id
         */
        const val INTENT_AD_PAGE_KEY: String = "page_name"

        fun createIntent(activity: Activity?, pageName: String?): Intent {
            val intent = Intent(activity, AwardVideoActivity::class.java)
            intent.putExtra(INTENT_AD_PAGE_KEY, pageName)
            return intent
        }

        fun newIntent(activity: Activity?, pageName: String?): Intent = createIntent(activity, pageName)
    }

    /**
     * The result code is always RESULT_OK, so callers must read RESULT_STATUS to learn the
     * outcome; the page name is echoed back with it.
     */
    fun finishWithResult(result: Boolean) {
        val data = Intent()
        data.putExtra(RESULT_STATUS, if (result) AWARD_SUCCESS else AWARD_FAILED)
        data.putExtra(INTENT_AD_PAGE_KEY, mAdPageName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.lbesec_activity_award_layout)
        val rotateAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.roate_anim)
        binding!!.ivImg.startAnimation(rotateAnimation)
        mAdPageName = intent.getStringExtra(INTENT_AD_PAGE_KEY)!!
        // An empty page name, an invalid one, or no loader each end the activity with failure
        // before anything is loaded.
        if (TextUtils.isEmpty(mAdPageName)) {
            finishWithResult(false)
        } else if (!PageNameChecker.isValidPageName(mAdPageName)) {
            finishWithResult(false)
        } else {
            val ad: AdLoader<ActivityAd>? =
                AdManager.getInstance().getAdLoader(mAdPageName)
            if (ad == null) {
                finishWithResult(false)
            } else {
                if (!ad.isReady()) {
                    ad.show(this@AwardVideoActivity)
                }
                // Width is the screen width minus 32 dp; for example, 1080 px at density 3 gives
                // 1080 - 96 = 984 px, with height matching the parent.
                ad.setSize(DeviceInfoUtils.getScreenWidth(this@AwardVideoActivity) - DeviceInfoUtils.dpToPx(
                    this@AwardVideoActivity,
                    32
                ), ViewGroup.LayoutParams.MATCH_PARENT)
                // Registered before load() is called below.
                ad.setLoadCallback(object : LoadCallback<ActivityAd> {
                    override fun onLoadFailure() {
                        finishWithResult(false)
                    }

                    override fun onLoadSuccess(holder: AdHolder<ActivityAd>) {
                        rewardAds = holder.get()
                        if (rewardAds != null) {
                            rewardAds!!.registerCallback(object : AdListener {
                                // If verification has already arrived, finish with success;
                                // otherwise show a waiting message and give onAdInteraction up to
                                // 3 s before the REWARD_DELAY handler finishes.
                                override fun onAdDismiss(ad: com.zenralix.uniads.Ad) {
                                    if (rewardVerify.get()) {
                                        finishWithResult(rewardVerify.get())
                                    } else {
                                        if (binding != null && binding!!.tvData != null) {
                                            binding!!.tvData.text = "正在为你发放现金，请稍后"
                                        }
                                        rewardPending = true
                                        mHandler.sendMessageDelayed(
                                            mHandler.obtainMessage(
                                                REWARD_DELAY
                                            ), 3000
                                        )
                                    }
                                }

                                // If a dismissal is already waiting on REWARD_DELAY, this cancels
                                // the wait and finishes with success at once; otherwise the flag
                                // is read at the later finish.
                                override fun onAdInteraction(ad: com.zenralix.uniads.Ad) {
                                    rewardVerify.set(true)
                                    if (mHandler.hasMessages(REWARD_DELAY)) {
                                        mHandler.removeMessages(REWARD_DELAY)
                                        finishWithResult(rewardVerify.get())
                                    }
                                }

                                // A confirmed show cancels the 10 s show timeout and starts the
                                // repeating prompt.
                                override fun onAdShow(ad: com.zenralix.uniads.Ad) {
                                    hasOnShowAd = true
                                    mHandler.removeMessages(AD_SHOW_DELAY)
                                    mHandler.sendEmptyMessage(1)
                                }
                            })
                            // A 10 s watchdog: if onAdShow never arrives, the handler finishes
                            // with the current verify state.
                            mHandler.removeMessages(AD_SHOW_DELAY)
                            mHandler.sendMessageDelayed(
                                mHandler.obtainMessage(
                                    AD_SHOW_DELAY
                                ), (10 * 1000).toLong()
                            )
                            rewardAds!!.show(this@AwardVideoActivity)
                            hasShowAd = true
                            // For a KS-provided REWARD_VIDEO, the activity finishes with failure
                            // right after calling show().
                            if (rewardAds!!.getAdsProvider() === com.zenralix.uniads.Ad.AdsProvider.KS && rewardAds!!.getAdsType() === com.zenralix.uniads.Ad.AdsType.REWARD_VIDEO) {
                                finishWithResult(false)
                            }
                        } else {
                            finishWithResult(false)
                        }
                    }
                })
                ad.load()
            }
        }
        // In the background, all queued messages are cleared, including the prompt loop and any
        // reward timer. In the foreground, only the 3 s reward timer is restarted, and only when a
        // dismissal is pending and none is queued.
        observer = Observer { activityStatus: ActivityStatus ->
            if (activityStatus.getVisibilityState() === VisibilityState.BACKGROUND) {
                mHandler.removeMessages(1)
                mHandler.removeCallbacksAndMessages(null)
            } else if (activityStatus.getVisibilityState() === VisibilityState.FOREGROUND) {
                if (rewardPending && !mHandler.hasMessages(REWARD_DELAY)) {
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(REWARD_DELAY), 3000)
                }
            }
        }
        // observeForever keeps this observer outside any lifecycle, which is why onDestroy must
        // remove it.
        ActivityTracker.getInstance().state.observeForever(observer as Observer<ActivityStatus>)
    }

    override fun onDestroy() {
        super.onDestroy()
        promptTotast?.cancel()
        // Clearing the handler here stops queued timeouts from trying to finish after destruction.
        mHandler.removeCallbacksAndMessages(null)
        observer?.let {
            (ActivityTracker.getInstance().state
                .removeObserver(it))
        }
        rewardAds?.recycle()
    }

    override fun onPause() {
        super.onPause()
        // The show watchdog is stopped while paused; onResume starts a fresh 10 s one if needed.
        mHandler.removeMessages(AD_SHOW_DELAY)
    }

    override fun onRestart() {
        super.onRestart()
        // FrontStartActivity is started each time this activity returns from the stopped state.
        FrontStartActivity.start(this)
    }

    override fun onResume() {
        super.onResume()
        // The watchdog is re-armed only while show() has been called but the ad has not yet
        // confirmed it was shown.
        if (hasShowAd && !hasOnShowAd) {
            mHandler.removeMessages(AD_SHOW_DELAY)
            mHandler.sendMessageDelayed(
                mHandler.obtainMessage(AD_SHOW_DELAY),
                (10 * 1000).toLong()
            )
        }
    }

    /**
     * With back ignored, only the ad callbacks and handler timeouts can end the screen.
     */
    override fun onBackPressed() {
        // 不允许退出界面
    }

    /**
     * Each call replaces promptTotast, so onDestroy can cancel only the most recent toast; it uses
     * a custom view placed at the top, 90 dp down.
     */
    fun showToast(aty: Context?, content: String?) {
        promptTotast = Toast(aty)
        promptTotast!!.setGravity(Gravity.TOP, 0, DeviceInfoUtils.dpToPx(aty, 90))
        val view: View =
            LayoutInflater.from(aty).inflate(R.layout.lbesec_layout_totast, null)
        val label = view.findViewById<TextView?>(R.id.tv_toast)
        label!!.text = content
        promptTotast!!.setView(view)
        promptTotast!!.setDuration(Toast.LENGTH_LONG)
        promptTotast!!.show()
    }
}
