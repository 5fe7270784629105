/*
 * Runs a one-time speed-up animation, then swaps it for a finished image before handing off to
 * whatever listens for the end of that sequence. initView starts the lottie view, and when that
 * view ends it sets the completion text and plays a two-step AnimatorSet built from
 * createAnimator. The title click and back press both go through showStopDialog, which either
 * shows a confirm dialog or closes the page. Confirming stops the lottie run, the completion set
 * and the handler queue before StandaloneHelper.show. stopDialog, completeAnimSet and handler are
 * shared between these paths and onDestroy.
 */
package com.prilatra.server.ctscard.module.clean.accelerate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.library.common.viewmodel.AccelerateViewModel
import com.common.core.stats.event.Analytics
import com.common.core.util.AdManager
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.AccelerateBinding
import com.torsavio.library.common.base.BaseActivity
import com.prilatra.server.ctscard.module.dialog.StopConfirmDialog
import com.prilatra.server.ctscard.standalone.StandaloneHelper

class AccelerateActivity : BaseActivity<AccelerateViewModel, AccelerateBinding>() {

    /**
     * Holds the most recently built dialog so onDestroy can dismiss it; each showStopDialog call
     * replaces it.
     */
    private var stopDialog: StopConfirmDialog? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stays null until the lottie run ends, so the stop path's safe calls do nothing if the user
     * stops earlier.
     */
    private var completeAnimSet: AnimatorSet? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getViewModelClass(): Class<AccelerateViewModel> = AccelerateViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_accelerate_layout

    override fun initView() {
        StandaloneHelper.track(this, "accelerate_after_standalone")
        AdManager.adjustTitle(binding.layoutTitle)
        binding.layoutTitle.setOnClickListener {
            showStopDialog()
        }
        binding.vAnim.playAnimation()
        binding.vAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the listeners here makes this end callback run only once, even if the
                // view ends again later.
                binding.vAnim.removeAllAnimatorListeners()
                binding.tvComplete.text = getString(R.string.had_speed_finish)

                // Fades and shrinks the animation view from 1 to 0 over createAnimator's 400 ms,
                // so halfway through, alpha and scale are 0.5; onEnd then hides the view and
                // restores its values before revealing ivClean.
                val endAnimator = createAnimator(1f, 0f, ValueAnimator.AnimatorUpdateListener {
                    val value = it.animatedValue as Float
                    binding.vAnim.alpha = value
                    binding.vAnim.scaleX = value
                    binding.vAnim.scaleY = value
                }) {
                    binding.vAnim.visibility = View.INVISIBLE
                    binding.vAnim.alpha = 1f
                    binding.vAnim.scaleX = 1f
                    binding.vAnim.scaleY = 1f
                    binding.ivClean.visibility = View.VISIBLE
                }
                val startAnimator = createAnimator(0f, 1f, ValueAnimator.AnimatorUpdateListener {
                    val value = it.animatedValue as Float
                    binding.ivClean.alpha = value
                    binding.ivClean.scaleX = value
                    binding.ivClean.scaleY = value
                }) {
                    binding.ivClean.visibility = View.VISIBLE
                }
                // Overrides the 400 ms set in createAnimator, so the whole sequence lasts 400 +
                // 800 = 1200 ms.
                startAnimator.duration = 800
                val animatorSet = AnimatorSet()
                // Stored before start so the stop path can reach and cancel it.
                completeAnimSet = animatorSet
                // Sequential play means ivClean starts growing only after the animation view has
                // fully faded.
                animatorSet.playSequentially(endAnimator, startAnimator)
                animatorSet.addListener(AnimationEndListener(this@AccelerateActivity))
                animatorSet.start()
            }
        })
        Analytics.logEvent(
            "event_accelerate_page_show",
            "source",
            intent?.getStringExtra("source")
        )
    }

    fun showStopDialog() {
        StopConfirmDialog(this).run {
            stopDialog = this
            addSource("accelerate_page")
            setOnConfirmClickListener {
                dismiss()
                // Stopping cancels the lottie run, the completion sequence and pending posts, so
                // the completion page does not open afterwards.
                this@AccelerateActivity.binding.vAnim.removeAllAnimatorListeners()
                // Cancelling an animation fires its end callback, which is why the listeners are
                // removed on the line above first.
                this@AccelerateActivity.binding.vAnim.cancelAnimation()
                completeAnimSet?.removeAllListeners()
                completeAnimSet?.cancel()
                this@AccelerateActivity.handler.removeCallbacksAndMessages(null)
                StandaloneHelper.show(
                    this@AccelerateActivity, "accelerate_after_standalone",
                    AccelerateExitHandler(this@AccelerateActivity)
                )
            }
            // The dialog is shown only when an ad is ready. Otherwise the page is closed directly.
            if (AdManager.isAdReady(this@AccelerateActivity)) {
                show()
            } else {
                this@AccelerateActivity.finish()
            }
        }
    }

    /**
     * Every animator built here lasts 400 ms unless the caller changes duration afterward. On end
     * it strips its own listeners before calling onEnd, so a restart would not run the callbacks
     * again.
     */
    fun createAnimator(
        from: Float,
        to: Float,
        listener: ValueAnimator.AnimatorUpdateListener,
        onEnd: () -> Unit
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.addUpdateListener(listener)
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                onEnd.invoke()
            }
        })
        return animator
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismiss()
        // Drops any callbacks still queued on the main-thread handler once the page is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Back press never closes the page directly; showStopDialog decides whether a dialog appears
     * or the page finishes.
     */
    override fun onBackPressed() {
        showStopDialog()
    }
}
