/*
 * Shows a coin-charging panel made of a wave progress view, a running coin total with a notice, a
 * center coin, and a floating "+N" label. startProgressAnimation drives the wave through one
 * ValueAnimator held in progressAnimator. It swaps the total and notice in for the center coin.
 * resetProgress cancels and forgets that same animator. addCoin runs on the main dispatcher and
 * reuses the one label, fading it in and out as it rises, then putting it back at rest when the
 * rise ends.
 */
package com.raldetec.server.ctslink.module.battery.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.battery.WaveLoadingView
import com.mk.game.guess.widget.AnimationNumberTextVIew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChargeCionProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var waveView: WaveLoadingView
    private var coinSizeView: TextView? = null

    //等待金币总数
    private var coinSumView: AnimationNumberTextVIew? = null
    private var noticeView: TextView? = null
    private var centerCoinView: View? = null
    private var progressAnimator: ValueAnimator? = null
    init {
        // The layout is inflated with a null root and then added, so its root becomes a child of
        // this FrameLayout and the lookups below search inside it.
        val view = inflate(context, R.layout.lbesec_layout_charge_cion, null)
        addView(view)
        waveView = view.findViewById(R.id.wl_coin)
        coinSizeView = view.findViewById(R.id.tv_coin_size)
        coinSumView = view.findViewById(R.id.tv_coin_sum_size)
        noticeView = view.findViewById(R.id.tv_coin_sum_notice)
        centerCoinView = view.findViewById(R.id.view_center_coin)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The 300 is handed to the coin-sum view's animated setter; use setCoinSumSizeWithOutAni to
     * show a value at once as plain text.
     */
    fun setCoinSumSize(sum: Int) {
        coinSumView?.setNumWithAnima(sum, 300)
    }
    fun setCoinSumSizeWithOutAni(sum: Int) {
        coinSumView?.text = sum.toString()
    }

    fun setProgress(progress: Int) {
        waveView.setProcess(progress)
    }

    /**
     * startValue is on the 0..1000 scale, so resuming from 40 percent means passing 400; duration
     * covers only the span from startValue to 1000.
     */
    fun startProgressAnimation(duration: Long, startValue: Int = 0){
        // Cancelling first stops an earlier run from writing to the wave view alongside the new
        // one.
        progressAnimator?.cancel()

        progressAnimator = ValueAnimator.ofInt(startValue, 1000).apply {
            this.duration = duration
            addUpdateListener { animation ->
                // animated range 0..1000 maps onto a 0..100 progress
                val value = ((animation.animatedValue as Int)/10f).toInt()

                // Truncation drops the remainder: an animated value of 555 gives 55, and the wave
                // reaches 100 only when the animator reaches exactly 1000.
                setProgress(value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Android also calls onAnimationEnd after a cancel, so both a finished run and a
                // cancelled one drop the wave back to 0.
                override fun onAnimationEnd(p0: Animator) {
                    setProgress(0)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            start()
        }
        // The total and notice are shown and the center coin hidden as soon as the animation
        // starts.
        setViewsVisible(true)
    }

    /**
     * true shows the total and notice and hides the center coin; false does the reverse.
     */
    fun setViewsVisible(visible: Boolean) {
        if (visible) {
            centerCoinView?.visibility = View.GONE
            coinSumView?.visibility = View.VISIBLE
            noticeView?.visibility = View.VISIBLE
        } else {
            coinSumView?.visibility = View.GONE
            noticeView?.visibility = View.GONE
            centerCoinView?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets progress to 0 directly, so the wave is cleared even when no animator exists.
     */
    fun resetProgress() {
        progressAnimator?.cancel()
        progressAnimator = null
        setProgress(0)
    }

    fun addCoin(coin: Int) {
        // The main dispatcher keeps the view writes and animate() on the UI thread; GlobalScope is
        // not tied to this view's lifetime.
        GlobalScope.launch(Dispatchers.Main) {
            coinSizeView?.apply {
                text = "+$coin"
            }
            // animate() returns the view's single ViewPropertyAnimator, so a call made mid-rise
            // replaces its listeners and retargets the same properties.
            coinSizeView?.animate()?.apply {
                // The label moves 300 px up and grows to 120% over 2000 ms, slowing as it goes.
                translationY(-300f)?.scaleX(1.2f)?.scaleY(1.2f)
                interpolator = DecelerateInterpolator()
                duration = 2000
                setUpdateListener {
                    updateCoinAlpha(this@ChargeCionProgressView, it)
                }
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // Puts the label back invisible at its start position and normal size, ready
                    // for the next addCoin.
                    override fun onAnimationEnd(animation: Animator) {
                        coinSizeView?.alpha = 0f
                        coinSizeView?.translationY = 0f
                        coinSizeView?.scaleX = 1f
                        coinSizeView?.scaleY = 1f
                        clearAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
        }
    }

    companion object {
        private fun getCoinSizeView(view: ChargeCionProgressView) = view.coinSizeView
        /**
         * Alpha follows the animated fraction: it fades in over the first 20%, holds at 1 until
         * 50%, then fades out. For example, 0.1 gives 0.5, 0.3 gives 1, 0.75 gives 0.5 and 1.0
         * gives 0.
         */
        private fun updateCoinAlpha(view: ChargeCionProgressView, it: ValueAnimator) {
            val value = it.animatedFraction
            if (value < 0.2f) {
                getCoinSizeView(view)?.alpha = value / 0.2f
            } else if (value < 0.5f) {
                getCoinSizeView(view)?.alpha = 1f
            } else {
                getCoinSizeView(view)?.alpha = (1 - value) / 0.5f
            }
        }
    }
}
