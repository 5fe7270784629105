/*
 * Turns a timed 0-to-100 integer animation into progress updates and points the current-item
 * LiveData at whichever junk item that progress reaches. The no-argument doSavePower spreads all
 * items from PowerCleanHelper evenly across the range and reports completion to the helper when
 * the animation stops. The single-item overload marks one item and animates without reporting
 * completion.
 */
package com.torsavio.library.function.power

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.guard.AnimatorFactory
import powersave.JunkItemBean
import powersave.PowerCleanHelper
import java.util.Random

class PowerViewModel : ViewModel() {

    /**
     * Latest animated progress, 0 to 100, set on every animation frame.
     */
    private val _progressLiveData = MutableLiveData<Int>()

    private val _clearingItem = MutableLiveData<JunkItemBean>()

    private val mRandom = Random()

    fun doSavePower() {
        val list = PowerCleanHelper.loadJunkItems()
        if (list.isNotEmpty()) {
            // Duration grows with item count: with 3 items and a draw of 500, scale is 1500 and
            // the sweep lasts 3500 ms.
            val scale = mRandom.nextInt(800) * list.size
            val clearDuration = 2000 + scale
            // Each item gets an equal share of the 0..100 progress range
            val step = 100 / list.size
            _clearingItem.value = list[0]
            val animator: ValueAnimator =
                AnimatorFactory.INSTANCE.createIntAnimator(0, 100, ValueAnimator.AnimatorUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    _progressLiveData.value = progress
                    // With 3 items step is 33, so progress 66 gives index 2, while 99 and 100 give
                    // 3; the bounds check skips those, which leaves the last item shown.
                    val index = progress / step
                    if (index < list.size) {
                        // Posts only on a change, so observers are not notified on every frame.
                        if (_clearingItem.value != list[index]) {
                            _clearingItem.value = list[index]
                        }
                    }
                })!!

            animator.setDuration(clearDuration.toLong()).addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    PowerCleanHelper.onCleanFinished()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    PowerCleanHelper.onCleanFinished()
                }
            })
            animator.start()
        }
    }

    fun getClearingItem(): LiveData<JunkItemBean> {
        return _clearingItem
    }

    fun getProgressLiveData(): LiveData<Int> {
        return _progressLiveData
    }


    fun doSavePower(itemBean: JunkItemBean) {
        _clearingItem.value = itemBean
        PowerCleanHelper.markCleaning(itemBean)
        val animator = AnimatorFactory.INSTANCE.createIntAnimator(0, 100, ValueAnimator.AnimatorUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            _progressLiveData.value = progress
        })!!
        // Lasts between 1000 and 1499 ms, drawn at random on each call.
        val duration = (1000 + mRandom.nextInt(500)).toLong()
        animator.setDuration(duration).start()
    }
}
