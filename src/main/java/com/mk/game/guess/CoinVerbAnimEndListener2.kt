/*
 * Listens for the end of an animation, then hides the activity's coin animation view and runs the
 * callback. A boolean ref limits this to once per flag.
 */
package com.mk.game.guess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.internal.Ref

class CoinVerbAnimEndListener2(
    private val flag: Ref.BooleanRef,       // 标记量
    private val activity: GuessIdiomsActivity,  // 当前页面
    private val callback: () -> Unit    // 回调
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The flag is set first. If the same ref is passed to other listeners, later ends skip
        // both the hiding and the callback.
        if (!flag.element) {
            flag.element = true
            activity.mBinding.coinVerbAnim.visibility = View.INVISIBLE  // 设置为不可见
            callback.invoke()  // 调用方法
        }
    }
}
