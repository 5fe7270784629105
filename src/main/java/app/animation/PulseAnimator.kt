/*
 * Builds endlessly repeating pulse animations that scale a view from one size to another and back.
 * Both scale axes get the same value. The animator is returned unstarted, so the caller must start
 * it and later cancel it.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object PulseAnimator {
    // the name the Java callers read
    @JvmField
    val instance: PulseAnimator = this

    fun applyScale(view: View, animator: ValueAnimator) {

        val scale = animator.animatedValue as Float

        view.scaleX = scale
        view.scaleY = scale

    }

    fun pulse(view: View, from: Float, to: Float): Animator {
        return createPulseAnimator(view, from, to, 1000)
    }

    fun createPulseAnimator(
        view: View, from: Float, to: Float, duration: Int
    ): Animator {

        // The three keyframes run from, to and back to from in each cycle, so RESTART loops
        // without a jump.
        val animator = ValueAnimator.ofFloat(from, to, from)

        animator.addUpdateListener {
            applyScale(view, it)
        }
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.duration = duration.toLong()

        return animator

    }

}
