/*
 * Builds ValueAnimators over float or int ranges, each lasting 500 ms and carrying the caller's
 * update listener. The animator is returned unstarted, so the caller must start it. When it ends,
 * all of its listeners are removed so that it drops its references to caller code.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {
    private val argbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }

    fun createFloatAnimator(
        startValue: Float,
        endValue: Float,
        listener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator {
        // The update listener receives each interpolated value between startValue and endValue
        // over the fixed duration.
        val animator = ValueAnimator.ofFloat(startValue, endValue)
        animator.addUpdateListener(listener)
        animator.duration = 500

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // onAnimationEnd also fires after cancel(), so a reused animator runs with no
                // update listener afterwards.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        return animator
    }
    fun createIntAnimator(startValue: Int, endValue: Int, listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        // Same as createFloatAnimator, but values step through integers, for example 0 to 10 over
        // 500 ms.
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.addUpdateListener(listener)
        animator.duration = 500

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        return animator
    }

}
