/*
 * Runs a timed signal-enhance screen. Tapping the action button starts a looping ValueAnimator
 * that scrolls through a string array of texts, and tapping it again cancels the run. When the
 * animator is cancelled after the last text, onAnimationEnd sets finishLiveData. Its observer then
 * dismisses any stop dialog and, unless isStopped is set, opens the result page with
 * highPercentText and finishes. The back and close buttons both go through onBackPressed, which
 * shows a StopConfirmDialog. isAnimating, currentIndex and animator decide whether an end counts
 * as completion or as a user cancel.
 */
package com.prilatra.server.ctscard.module.signal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.base.viewmodel.AppExitViewModel
import app.core.common.stats.Analytics
import app.core.common.util.AdManager
import app.core.common.util.ClickGuard
import app.main.ui.module.feature.dialog.StopConfirmDialog
import app.main.ui.module.feature.signal.StopDialogListener
import app.main.ui.module.recommend.RecommendClickListener
import app.res.main.ui.databinding.ActivitySignalEnhanceBinding
import com.raldetec.server.ctslink.R
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SignalEnhanceActivity : BaseActivity<AppExitViewModel, ActivitySignalEnhanceBinding>() {
    /**
     * Holds the latest stop dialog so the completion observer can dismiss it before leaving the
     * page.
     */
    private var adHelper: StopConfirmDialog? = null

    // When set, the result page is not opened after the enhancement finishes
    var isStopped = false

    private var source: String = ""

    /**
     * Starts false, so the observer's first delivery is ignored; only the true posted from
     * onAnimationEnd opens the result page.
     */
    private val finishLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    companion object {
        private val sSafeDuration = TimeUnit.MINUTES.toMillis(30)
    }

    private val animTexts = ArrayList<String>(4)
    private var isAnimating = false
    private var animator: ValueAnimator? = null
    private var currentIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_signal_enhance
    override fun getViewModelClass(): Class<AppExitViewModel> = AppExitViewModel::class.java

    /**
     * Picked once per activity instance from 95 to 100 inclusive, e.g. "97%", and passed into the
     * result description.
     */
    private val highPercentText = "${(95..100).random()}%"

    /**
     * Shown before enhancing, picked from 70 to 85 inclusive.
     */
    private val lowPercentText = "${(70..85).random()}%"

    /**
     * Shows the text at currentIndex. Once the index passes the last text, it clears the label and
     * cancels the animator, which ends the run through onAnimationEnd.
     */
    private fun updateAnimText() {
        if (animTexts.isEmpty()) {
            currentIndex = 0
            return
        }
        if (currentIndex >= animTexts.size) {
            binding.animTexts.text = ""
            animator?.cancel()
            return
        }
        binding.animTexts.text = animTexts[currentIndex]
    }

    override fun setupPage() {
        intent?.let {
            // The string template turns a missing extra into the text "null" rather than an empty
            // string.
            source = "${it.getStringExtra("source")}"
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivClose.setOnClickListener { onBackPressed() }

        finishLiveData.observe(this, Observer {
            if (it) {
                adHelper?.let {
                    if (it.isShowing()) {
                        it.dismiss()
                    }
                }
                if (!isStopped) {
                    NewRecommandActivity.LAUNCHER.start(
                        this,
                        resources.getString(R.string.signal_title),
                        resources.getString(R.string.signal_result_desc, highPercentText),
                        type = CompleteRecommendType.SIGNAL_ENHANCE,
                        showEvent = "event_finish_page_show",
                        source = source,
                        adMode = "need",
                    )
                    finish()
                }
            }
        })

        binding.signalPercent.text = lowPercentText

        val texts = resources.getStringArray(R.array.signal_enhance_texts)
        texts.forEach { animTexts.add(it) }
        binding.enhanceAction.setOnClickListener {
            Analytics.track("event_signal_boost_start_click")
            if (!isAnimating) {
                binding.signalAnim.startAnim()
                isAnimating = true
                binding.enhanceAction.text = resources.getString(R.string.enhance_action_undo)
                binding.signalPercent.visibility = View.INVISIBLE
                binding.signalLevelDesc.visibility = View.INVISIBLE
                // A still-running animator is cancelled and stripped of listeners so its
                // onAnimationEnd cannot report completion during the new run.
                animator?.let {
                    if (it.isStarted) {
                        it.cancel()
                        it.removeAllListeners()
                        it.removeAllUpdateListeners()
                        animator = null
                    }
                }
                // Before layout the label height is 0, so 30 dp is used as the scroll distance
                // instead.
                var height = binding.animTexts.height
                if (height == 0) {
                    height = AdManager.dp2px(this, 30)
                }
                updateAnimText()
                // Each 2000 ms cycle moves the value linearly from 1 to -1, so the translation
                // goes from -height to +height and the label slides down through its place.
                animator = ValueAnimator.ofFloat(1f, 0f, -1f).also {
                    it.addUpdateListener { anim ->
                        val value = anim.animatedValue as Float
                        val translation = -1 * value * height
                        // The value drops below -0.5 after 1500 ms of a cycle. The index advances
                        // there but is held at the last text, which only onAnimationRepeat moves
                        // past. Example: with 4 texts the index stops at 3, the next repeat makes
                        // it 4, and updateAnimText cancels.
                        if (value < -0.5f && currentIndex < animTexts.size - 1) {
                            currentIndex++
                            updateAnimText()
                        }
                        binding.animTexts.translationY = translation
                        binding.animTexts.alpha = 0.9f * value
                    }
                    // With infinite repeats, onAnimationEnd runs only after cancel(), which is
                    // where the idle UI is restored and, unless the user stopped, the result opens.
                    it.repeatCount = ValueAnimator.INFINITE
                    it.repeatMode = ValueAnimator.RESTART
                    it.interpolator = LinearInterpolator()
                    it.duration = 2000
                    it.addListener(object : AnimatorListenerAdapter() {
                        // A cycle that ends on the last text moves past it: updateAnimText then
                        // cancels the animator, which ends the enhancement.
                        override fun onAnimationRepeat(animation: Animator) {
                            if (currentIndex >= animTexts.size - 1) {
                                currentIndex++
                                updateAnimText()
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // isAnimating is still true only when the texts ran out; the undo
                            // branch clears it first, so a user cancel restores the UI without
                            // opening the result.
                            if (isAnimating) finishLiveData.value = true
                            binding.signalAnim.stopAnim()
                            animator?.cancel()
                            binding.signalPercent.visibility = View.VISIBLE
                            binding.signalLevelDesc.visibility = View.VISIBLE
                            binding.enhanceAction.text = resources.getString(R.string.enhance_action_do)
                        }
                    })
                    it.start()
                }

            } else {
                // 提前 cancel 掉动画
                isAnimating = false
                binding.signalAnim.stopAnim()
                animator?.cancel()

                binding.signalPercent.visibility = View.VISIBLE
                binding.signalLevelDesc.visibility = View.VISIBLE
                binding.enhanceAction.text = resources.getString(R.string.enhance_action_do)
            }
        }

        RecommendClickListener.attach(this, "")

        Analytics.track(eventName = "event_signal_boost_page_show",
            paramName = "source", paramValue = source)
    }

    override fun onBackPressed() {
        // Ignore presses that follow the previous one within 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        // abs keeps the guard working if the clock moves backwards; ClickGuard.lastClickTime is
        // shared outside this class.
        if (Math.abs(currentTimeMillis - ClickGuard.lastClickTime) > 500L) {
            ClickGuard.lastClickTime = currentTimeMillis
        } else {
            return
        }
        // Back does not finish the activity directly; the confirm dialog handles what happens
        // next.
        val dialog = StopConfirmDialog(this)
        adHelper = dialog
        dialog.setSource("signal_enhance")
        dialog.setListener(StopDialogListener(dialog, this))
        if (AdManager.isActivityAlive(this)) {
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Listeners are removed before cancel() so that onAnimationEnd does not run, touch the
        // binding or post finishLiveData during teardown.
        animator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        animator = null
        super.onDestroy()
    }

}
