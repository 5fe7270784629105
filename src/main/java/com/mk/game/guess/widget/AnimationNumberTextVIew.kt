/*
 * A text view that shows an integer and can animate to a new value. The animator drives
 * setNumWithOutAnima by the "numWithOutAnima" property name, so each frame updates the text and
 * also saves the frame value into the real-number pair. setNumWithAnima saves the target right
 * after starting, and the end or cancel listener saves it again. Frames in between can overwrite
 * currentRealNumber with intermediate values.
 */
package com.mk.game.guess.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class AnimationNumberTextVIew : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    fun setNumWithAnima(number: Int, duration: Long = 1000) {
        // Compares with currentRealNumber, the value most recently saved.
        if (currentRealNumber == number) {
            return
        }
        // For example, going from current 5 to 10 animates the integers from 5 to 10 over the
        // given duration, slowing down near the end.
        val animator = ObjectAnimator.ofInt(this, "numWithOutAnima", currentRealNumber, number).apply {
            this.duration = duration
            this.interpolator = DecelerateInterpolator()
            this.start()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }
            // End and cancel both reapply the target, so the text and saved value finish at number
            // even if the animator stops early.
            override fun onAnimationEnd(animation: Animator) {
                setNumWithOutAnima(number)
            }
            override fun onAnimationCancel(animation: Animator) {
                setNumWithOutAnima(number)
            }
            override fun onAnimationStart(animation: Animator) {

            }
        })
        // The target is saved just after start(), so getCurrentRealNum reports it until the next
        // frame writes its own value.
        saveRealValue(number)

    }

    fun setNumWithOutAnima(number: Int) {
        saveRealValue(number)
        text = number.toString()
    }

    private var animationNum: Int = 0

    /**
     * 上次和当前的真实数值
     */
    private var lastRealNumber: Int = 0
    private var currentRealNumber: Int = 0

    /**
     * 保存真实数值
     *
     */
    private fun saveRealValue(realNum: Int) {
        // lastRealNumber holds the value from before the most recent save, which may be an
        // animation frame value.
        lastRealNumber = currentRealNumber
        currentRealNumber = realNum
    }

    fun geLastRealNum(): Int {
        return lastRealNumber
    }

    fun getCurrentRealNum():Int{
        return currentRealNumber
    }


    fun getAnimationNum():Int{
        return animationNum
    }

}
