/*
 * Builds ValueAnimators that turn a view by copying each animated float into its rotation, either
 * once or repeating forever. Only the linear interpolator is applied to the animators built here,
 * and the returned animator is not started.
 */
package app.anim

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

@Suppress("UNUSED")
object SpinAnimator {

    val linearInterpolator: Interpolator = LinearInterpolator()

    private val fastOutSlowInInterpolator = FastOutSlowInInterpolator()

    private val fastOutLinearInInterpolator = FastOutLinearInInterpolator()


    private val ARGB_EVALUATOR = ArgbEvaluator()

    private val linearOutSlowInInterpolator = LinearOutSlowInInterpolator()

    private val accelerateInterpolator = AccelerateInterpolator()

    private val decelerateInterpolator = DecelerateInterpolator()


    fun updateRotation(view: View, animation: ValueAnimator) {
        // The cast holds because the animators built here come from ofFloat.
        val aFloat = animation.animatedValue as Float
        view.rotation = aFloat
    }

    fun createRotationAnimator(
        view: View,
        startValue: Float,
        targetValue: Float,
        duration: Long,
        cycle: Boolean
    ): Animator {
        val animator = ValueAnimator.ofFloat(startValue, targetValue)
        animator.addUpdateListener {
            updateRotation(view, it)
        }
        // Without cycle the animator plays once from startValue to targetValue.
        if (cycle) {
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = ValueAnimator.INFINITE
        }
        // Linear timing gives constant angular speed, e.g. 359 degrees over 1000 ms is about 0.36
        // degrees per ms.
        animator.interpolator = linearInterpolator
        animator.duration = duration
        return animator
    }

    fun createInfiniteRotation(view: View, duration: Long): Animator {
        // Ending at 359 and restarting at 0 makes each wrap a one-degree step.
        return createRotationAnimator(view, 0F, 359F, duration, true)
    }
}
