/*
 * Runs a one-key boost screen. The animation view plays once, then showComplete shrinks it away
 * and grows a clean icon. 500 ms after that sequence, launchComplete opens the recommendation
 * page, records the boost time and finishes. Back presses and title taps open a stop-confirmation
 * dialog. Stopping cancels the animation, the completion set and pending handler posts, then shows
 * the interrupt ad loaded in initView, whose callback finishes the activity.
 */
package com.raldetec.server.ctslink.module.clean.accelerate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.TrackerHolder
import app.ads2.InterruptAdManager
import dialog.StopConfirmDialog
import app.guard.CommonPrefs
import com.android.ctstar.wifimagic.databinding.LbesecActivityAccelerateLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel

class AccelerateActivity : BaseActivity<BaseViewModel, LbesecActivityAccelerateLayoutBinding>() {
    /**
     * The only post made on this handler is the delayed launchComplete; onDestroy and the stop
     * path clear all its callbacks, so that launch cannot run after either.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private var deterrentDialog: StopConfirmDialog? = null
    private var completeAnimSet: AnimatorSet? = null
    /**
     * Set when the stop path asks for the interrupt ad.
     */
    var hadInterruptAd = false

    companion object {
        const val EXTRA_NUMBER = "number"

        /**
         * The source string is read back in initView for the page-show event.
         */
        fun start(context: Context, source: String) = context.startActivity(
            Intent(context, AccelerateActivity::class.java).putExtra("source", source).putExtra(EXTRA_NUMBER, 0L))

        /**
         * 3 * 60 * 1000 = 180000 ms.
         */
        const val VALID_TIME = 3 * 60 * 1000  //有效期 3 分钟


        //应用加速完成时间记录
        const val SP_VALID_TIME = "onekey_boost_interval"

        /**
         * Stores the current wall-clock milliseconds under SP_VALID_TIME; launchComplete calls it
         * only after the full completion sequence, not when the user stops early.
         */
        fun saveBoostTime() {
            CommonPrefs.Companion().putLong2(SP_VALID_TIME, System.currentTimeMillis())
        }
    }
    var launchSplash = false
    var size = 0L
    override fun initView() {
        // The ad is loaded early, under the same placement key that loadInterruptAd later passes
        // to show.
        InterruptAdManager.load(this, "accelerate_after_standalone")
        DeviceInfoUtils.applyStatusBarMargin(binding.layoutTitle)

        binding.layoutTitle.setOnClickListener {
            showDeterrentDialog()
        }
        binding.vAnim.playAnimation()
        binding.vAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the listener on end makes showComplete run once per play.
                binding.vAnim.removeAllAnimatorListeners()
                showComplete()
            }

        })
        // The page-show event is tracked only when a source extra is present.
        val stringExtra = intent?.getStringExtra("source")
        if (stringExtra != null) {
            TrackerHolder.getInstance(App.getInstance())
                .trackEvent("event_accelerate_page_show", "source", stringExtra)
        }
    }

    /**
     * Builds an unstarted 400 ms float animator. When it ends, it strips its own listeners before
     * calling onEnd.
     */
    fun numberValueAnimator(
        start: Float, end: Float,
        listener: ValueAnimator.AnimatorUpdateListener,
        onEnd: () -> Unit,
    ): ValueAnimator {

        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener(listener)
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                onEnd()
            }
        })
        return animator
    }

    /**
     * Back never closes the screen directly; it always goes through the stop-confirmation dialog.
     */
    override fun onBackPressed() {
        showDeterrentDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending posts keeps the delayed launchComplete from running on a destroyed
        // activity.
        deterrentDialog?.dismiss()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun launchComplete() {
        val completeTitle = resources.getString(R.string.finish_speed_up_desc)

        NewRecommandActivity.start(
            this,
            resources.getString(R.string.accelerate_ok),
            completeTitle,
            null,
            FeatureType.ONE_KEY_BOOST,
            "event_finish_page_show",
            "accelerate_page",
            "accelerate_page",
            "need"
        )
        // The boost time is recorded only here, after the full run; finish() removes this screen
        // so back from the recommendation page does not return to it.
        AccelerateActivity.saveBoostTime()
        finish()
    }

    private fun loadInterruptAd() {
        // The flag is set before show is requested; the callback finishes only while
        // DeviceInfoUtils.isActivityAlive reports the activity alive.
        hadInterruptAd = true
        InterruptAdManager.show(this,"accelerate_after_standalone") {
            if (DeviceInfoUtils.isActivityAlive(this)) finish()
        }
    }

    override fun getBindLayout() = R.layout.lbesec_activity_accelerate_layout
    override fun getViewModelClass() = BaseViewModel::class.java
    fun showComplete() {
        binding.tvComplete.text = resources.getString(R.string.had_speed_finish)
        // anim0 runs from 1 to 0, shrinking and fading the animation view. Its end hides the view,
        // restores alpha and scale to 1 and shows the clean icon.
        numberValueAnimator(1f, 0f, {
            val value = it.animatedValue as Float
            binding.vAnim.alpha = value
            binding.vAnim.scaleX = value
            binding.vAnim.scaleY = value
        }, {
            binding.vAnim.visibility = View.INVISIBLE
            binding.vAnim.alpha = 1f
            binding.vAnim.scaleX = 1f
            binding.vAnim.scaleY = 1f
            binding.ivClean.visibility = View.VISIBLE
        }).let { anim0 ->
            val anim1 = numberValueAnimator(0f, 1f, {
                val value = it.animatedValue as Float
                binding.ivClean.scaleX = value
                binding.ivClean.scaleY = value
                binding.ivClean.alpha = value
            }, {
                binding.ivClean.visibility = View.VISIBLE
            })
            // This overrides the 400 ms default, so the set takes 400 + 800 = 1200 ms before the
            // 500 ms launch delay.
            anim1.duration = 800;
            completeAnimSet = AnimatorSet().apply {
                // anim1 starts only after anim0 ends.
                playSequentially(anim0, anim1)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mHandler.postDelayed({
                            launchComplete()
                        }, 500)
                    }
                })
                start()
            }
        }
    }

    fun showDeterrentDialog() {
        // Each call creates a new dialog and overwrites deterrentDialog, so onDestroy dismisses
        // only the latest one.
        val dialog = StopConfirmDialog(this)
        deterrentDialog = dialog
        dialog.setSource("accelerate_page")
        dialog.setStopListener {
            dialog.dismiss()
            // Listeners are removed before each cancel, so neither the animation view's end nor
            // the set's end can start showComplete or post launchComplete once the user stops.
            binding.vAnim.removeAllAnimatorListeners()
            binding.vAnim.cancelAnimation()
            completeAnimSet?.removeAllListeners()
            completeAnimSet?.cancel()
            mHandler.removeCallbacksAndMessages(null)
            loadInterruptAd()
        }

        // The dialog is shown only while DeviceInfoUtils.isActivityAlive reports the activity
        // alive.
        if (DeviceInfoUtils.isActivityAlive(this)) dialog.show()
    }
}
