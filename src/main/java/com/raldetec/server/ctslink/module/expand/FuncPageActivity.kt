/*
 * Runs a timed progress screen for one of three features (hardware acceleration, security check or
 * network optimization), picked by an integer intent extra, and then opens NewRecommandActivity
 * with a result summary. initView reads the extras, fills the title, the tip list, the page name
 * and the shared recommendType, starts the Lottie animations and a scrolling tip line, and posts
 * message 1 to a main-looper Handler with a 10 s delay. When that message arrives, goNext
 * dismisses any exit dialog, launches the result screen and finishes, and isFinished makes
 * onResume repeat this. Pressing back shows ConfirmStopDialog instead; its stop action cancels the
 * timeout and the animations and shows an interrupt ad that finishes the activity when done.
 */
package com.raldetec.server.ctslink.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.airbnb.lottie.LottieDrawable
import com.android.ctstar.wifimagic.databinding.LbesecActivityFuncPageBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel

import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import analytics.TrackerHolder
import storage.EventLogger

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FuncPageActivity : BaseActivity<BaseViewModel, LbesecActivityFuncPageBinding>() {

    /**
     * Feature selector, one of the companion constants; it starts as HW_ACCELERATE and is replaced
     * in initView by the "type" extra, with the same fallback when the extra is absent.
     */
    private var mType = HW_ACCELERATE

    var exitDialog: ConfirmStopDialog? = null
    private var animTextIndex = 0
    /**
     * Tip lines shown one at a time by the text animator, filled once by initSecCheckTips from a
     * string array that depends on mType.
     */
    private val secTexts = ArrayList<String>(4)
    /**
     * Set once the 10 s timeout has fired, so that onResume calls goNext again.
     */
    private var isFinished = false

    private var mPageName = ""

    /**
     * Handles only what == 1, the timeout posted by startAnim; returning false also lets the
     * Handler run its own handleMessage.
     */
    private val callBack = Handler.Callback {
        if (it.what == 1) {
            goNext()
            isFinished = true
        }
        false
    }

    //10s超时处理
    private val handler = Handler(Looper.getMainLooper(), callBack)
    private var source = "home"
    private var moveAnimator: ValueAnimator? = null

    override fun initView() {
        // A missing source extra becomes the text "null" through the string template, not a Kotlin
        // null.
        intent?.run {
            mType = getIntExtra(EXTRA_TYPE, HW_ACCELERATE)
            source = "${getStringExtra(EXTRA_SOURCE)}"
        }

        // Order matters: setTitleContent fills secTexts and mPageName, and startAnim then reads
        // secTexts through showSecCheck.
        setTitleContent()
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        setLottieAnim()
        startAnim()
        trace()
    }

    private fun trace() {
        when (mType) {
            HW_ACCELERATE -> {
                TrackerHolder.getInstance(App.instance)
                    .track("event_speed_up_page_show", EXTRA_SOURCE, source)
            }

            SECURITY_TESTING -> {
                TrackerHolder.getInstance(App.instance)
                    .track("event_security_check_page_show", EXTRA_SOURCE, source)
            }

            NET_OPTIMIZE -> {
                TrackerHolder.getInstance(App.instance)
                    .track("event_network_optimize_page_show", EXTRA_SOURCE, source)
            }
        }
    }

    /**
     * Result headline passed to NewRecommandActivity, chosen in setTitleContent from mType.
     */
    private var complete_result = ""

    private fun setTitleContent() {
        when (mType) {
            HW_ACCELERATE -> {
                binding.funcTitle.text = resources.getString(R.string.hw_accelerate)
                binding.funcDesc.text = resources.getString(R.string.hw_acc_desc)
                complete_result = resources.getString(R.string.accelerate_ok)
                // recommendType lives in the companion object, so it is shared by every instance;
                // for an unknown mType it keeps whatever was set earlier, which is NONE by
                // default.
                recommendType = FeatureType.HARDWARE_ACCELERATED
                mPageName = "speed_up_after_standalone"
            }

            SECURITY_TESTING -> {
                binding.funcTitle.text = resources.getString(R.string.security_testing)
                binding.funcDesc.text = resources.getString(R.string.security_desc)
                complete_result = resources.getString(R.string.testing_ok)
                recommendType = FeatureType.SECURITY_CHECK
                mPageName = "security_check_after_standalone"
            }

            NET_OPTIMIZE -> {
                binding.funcTitle.text = resources.getString(R.string.net_optimize)
                binding.funcDesc.text = resources.getString(R.string.net_opt_desc)
                complete_result = resources.getString(R.string.optimize_ok)
                recommendType = FeatureType.NETWORK_OPTIMIZE
                mPageName = "network_optimize_after_standalone"
            }
        }
        initSecCheckTips()
        // Preloads the interrupt ad under mPageName, so it must run after the when block has set
        // that name.
        InterruptAdManager.preload(this, mPageName)
    }

    private fun initSecCheckTips() {
        val array: Array<String> = when (mType) {
            HW_ACCELERATE -> {
                resources.getStringArray(R.array.hw_acc)
            }

            SECURITY_TESTING -> {
                resources.getStringArray(R.array.sec_checks)
            }

            NET_OPTIMIZE -> {
                resources.getStringArray(R.array.net_opts)
            }

            else -> {
                // An unknown mType yields one empty tip, so secTexts is never left empty by this
                // call.
                arrayOf("")
            }
        }

        array.forEach { secTexts.add(it) }
    }

    private fun loadInterruptAd() {
        // Drops the pending timeout so that goNext can't open the result screen while the ad is
        // showing; the ad's completion callback finishes the activity instead.
        handler.removeMessages(1)
        cancelAnim()
        InterruptAdManager.show(this, mPageName) { finish() }
    }

    private fun cancelAnim() {
        if (binding.funcAnim.isAnimating) {
            binding.funcAnim.cancelAnimation()
        }
        if (binding.func2Anim.isAnimating) {
            binding.func2Anim.cancelAnimation()
        }
        // Only a started animator is cancelled; a null or idle one is left alone.
        if (moveAnimator != null && moveAnimator!!.isStarted) {
            moveAnimator?.cancel()
        }
    }

    private fun setLottieAnim() {
        when (mType) {
            HW_ACCELERATE -> {
                binding.funcAnim.apply {
                    setAnimation(R.raw.chip_anim)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = LottieDrawable.INFINITE
                }
                binding.func2Anim.apply {
                    setAnimation(R.raw.light_boost)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = LottieDrawable.INFINITE
                }
            }

            SECURITY_TESTING -> {
                binding.funcAnim.apply {
                    setAnimation(R.raw.security_testing)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = LottieDrawable.INFINITE
                }
            }

            NET_OPTIMIZE -> {
                binding.funcAnim.apply {
                    setAnimation(R.raw.net_optimize)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = LottieDrawable.INFINITE
                }
            }
        }
    }

    private fun startAnim() {
        binding.funcAnim.playAnimation()
        if (mType == HW_ACCELERATE) {
            binding.func2Anim.playAnimation()
        }
        startAnimTexts(binding.funcDesc)
        // Message 1 after 10000 ms is the only path from the progress screen to the result screen,
        // apart from the back dialog.
        handler.sendEmptyMessageDelayed(1, 10000)
    }

    private fun startAnimTexts(view: TextView) {
        if (moveAnimator != null) {
            if (moveAnimator!!.isStarted) {
                moveAnimator?.cancel()
                moveAnimator?.removeAllListeners()
                moveAnimator?.removeAllUpdateListeners()
                moveAnimator = null
            }
        }

        // During initView the TextView usually hasn't been laid out yet, so a height of 0 falls
        // back to 30 dp, converted by DeviceInfoUtils.dpToPx.
        var totalHeight = view.height
        if (totalHeight == 0) {
            totalHeight = DeviceInfoUtils.dpToPx(this, 30)
        }

        showSecCheck()
        // Over each 2000 ms linear cycle, progress goes from 1 to 0 to -1. With totalHeight 90 the
        // text starts 90 px below with alpha 0, rests at 0 px with alpha 1 at 1000 ms, and leaves
        // 90 px above with alpha 0 at 2000 ms.
        moveAnimator = ValueAnimator.ofFloat(1f, 0f, -1f).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                view.translationY = totalHeight * progress
                view.alpha = 1f - kotlin.math.abs(progress)
            }
        }
        moveAnimator!!.repeatCount = ValueAnimator.INFINITE
        moveAnimator?.repeatMode = ValueAnimator.RESTART
        moveAnimator?.interpolator = LinearInterpolator()
        moveAnimator?.duration = 2000
        moveAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

            // Each restart moves to the next tip. With three tips, the third finishes at about 6
            // s; the next showSecCheck then finds the index past the end and cancels the loop.
            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                binding.funcDesc.text = ""
                binding.funcDesc.translationY = 0f
                animTextIndex += 1
                showSecCheck()
            }
        })
        moveAnimator?.start()
    }

    /**
     * Shows secTexts[animTextIndex]; an empty list resets the index, and an index past the end
     * clears the text and stops the animator.
     */
    private fun showSecCheck() {
        if (secTexts.isEmpty()) {
            animTextIndex = 0
            return
        }

        if (animTextIndex >= secTexts.size) {
            binding.funcDesc.text = ""
            moveAnimator?.cancel()
            return
        }

        binding.funcDesc.text = secTexts[animTextIndex]
    }

    /**
     * super is not called, so back never closes the page directly; it only opens the stop dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        val source = when (mType) {
            HW_ACCELERATE -> {
                "speed_up_page"
            }

            SECURITY_TESTING -> {
                "security_check_page"
            }

            NET_OPTIMIZE -> {
                "network_optimize_page"
            }

            else -> {
                ""
            }
        }
        dialog.setSource(source)
        // Stopping dismisses the dialog and hands over to loadInterruptAd, which ends the activity
        // after the ad.
        dialog.setStopListener {
            dialog.dismiss()
            loadInterruptAd()
        }
        // The dialog is shown only while DeviceInfoUtils reports the activity as alive.
        if (DeviceInfoUtils.isActivityAlive(this)) dialog.show()
    }

    override fun getBindLayout(): Int = R.layout.lbesec_activity_func_page

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Removing every message ensures that the 10 s timeout can't call goNext after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        cancelAnim()
    }

    override fun onResume() {
        super.onResume()
        // If the timeout fired while the activity was in the background, navigation is run again
        // on return.
        if (isFinished) goNext()
    }

    private fun dismissDialog() {
        if (exitDialog != null && exitDialog!!.isDialogShowing) {
            exitDialog?.dismiss()
        }
    }

    private fun goNext() {
        dismissDialog()
        jumpCompleteActivity()
        finish()
    }

    private fun jumpCompleteActivity() {
        var tip = ""
        var pageName = ""
        // Switches on the shared recommendType rather than mType; for NONE, tip and pageName stay
        // empty but the result screen still opens.
        when (recommendType) {
            FeatureType.HARDWARE_ACCELERATED -> {
                // random() over the inclusive range 0..20 gives a shown figure between 120 and
                // 140, for example 13 gives 133.
                val percent = IntRange(0, 20).random()
                tip = "已加速${120 + percent}%"
                EventLogger.logEvent("config_hardware acceleration", System.currentTimeMillis())
                pageName = "speed_up_page"
            }

            FeatureType.SECURITY_CHECK -> {
                tip = "网络安全已优化完成"
                EventLogger.logEvent("config_security_check", System.currentTimeMillis())
                pageName = "security_check_page"
            }

            FeatureType.NETWORK_OPTIMIZE -> {
                tip = "网络已优化至最佳"
                EventLogger.logEvent("config_network_optimize", System.currentTimeMillis())
                pageName = "network_optimize_page"
            }

            else -> {}
        }
        NewRecommandActivity.start(this, complete_result, tip, null, recommendType, "event_finish_page_show", pageName, null, "need")
    }

    companion object {
        const val HW_ACCELERATE = 1
        const val SECURITY_TESTING = 2
        const val NET_OPTIMIZE = 3

        private const val EXTRA_TYPE = "type"
        private const val EXTRA_SOURCE = "source"

        /**
         * Callers pass one of HW_ACCELERATE, SECURITY_TESTING or NET_OPTIMIZE as type; any other
         * value skips the title, animation and tracking setup.
         */
        fun start(context: Context, source: String, type: Int) = context.startActivity(
            Intent(context, FuncPageActivity::class.java).putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_TYPE, type))

        private var intervalTime = TimeUnit.MINUTES.toMillis(30)
        var recommendType: FeatureType = FeatureType.NONE
    }
}
