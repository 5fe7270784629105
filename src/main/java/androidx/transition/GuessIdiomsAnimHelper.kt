/*
 * Plays one-shot property animations on views for a word-guessing screen: fading in text, pop-in
 * and pulse scaling, and a captured copy of a view dropping down or flying to another view. Each
 * method builds an animator that runs from 0 to 1 and maps the fraction onto scale, alpha or
 * drawable bounds in its update listener. The drop and flight effects capture the view into a
 * bitmap, wrap it in a BitmapDrawable and add it to an overlay on a host view. Each frame moves it
 * with setDrawablePosition, and on end it is removed from the overlay, the bitmap is recycled and
 * the callback runs.
 */
package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import animation.StoragePermissionUtil
import app.event.CashResultHelper
import callback.Callback0
import com.zenralix.matrix.DeviceInfoUtils
import com.mk.game.guess.widget.AlphaTextView

object GuessIdiomsAnimHelper {

    /**
     * 字母出现动画
     */
    fun showIdiomsTextAnim(titleTxt:AlphaTextView) {
        // Fades the text in over 400 ms by driving its alpha from 0 to 255. For example, a
        // fraction of 0.5 gives alpha 127 after the Int conversion.
        val showValue = ObjectAnimator.ofFloat(0f, 1f)
        showValue.duration = 400
        showValue.interpolator = AccelerateDecelerateInterpolator()
        showValue.addUpdateListener {
            it?.apply {
                titleTxt.onSetAlpha((255 * animatedFraction).toInt())
            }
        }
        showValue.start()
    }


    /**
     * 预制动画
     *
     * @param view        预制控件
     * @param delayMills  动画延迟
     * @param completeCall 动画结束回调
     */
    fun showPrefabricationAnim(view: View,
                               delayMills: Long,
                               completeCall: Callback0<CashResultHelper>) {
        // Pops the view in: part1 scales from 0 up to 1.2, then part2 settles from 1.2 back to
        // 1.0. For example, a part1 fraction of 0.5 gives scale 0.6.
        val animatorSet = AnimatorSet()
        val part1 = ObjectAnimator.ofFloat(0f, 1f)
        val part2 = ObjectAnimator.ofFloat(0f, 1f)
        part1.interpolator = AccelerateInterpolator()
        //DecelerateInterpolator减速
        part2.interpolator = DecelerateInterpolator()
        part1.addUpdateListener {
            it?.apply {
                view.scaleX = animatedFraction * 1.2f
                view.scaleY = view.scaleX
            }
        }
        part2.addUpdateListener {
            it?.apply {
                view.scaleX = 1.2f - 0.2f * animatedFraction
                view.scaleY = view.scaleX
            }
        }
        animatorSet.playSequentially(part1, part2)
        animatorSet.startDelay = delayMills
        // Setting the duration on the set applies 333 ms to each child, so the two parts take
        // about 666 ms after the start delay.
        animatorSet.duration = 333
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                completeCall.invoke()
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // Forces scale to 0 when the set starts, so the view begins from nothing rather
                // than its previous size.
                view.scaleX = 0f
                view.scaleY = view.scaleX
            }
        })
        animatorSet.start()
    }

    /**
     * 复制控件的下落动画
     *
     * @param view          需要执行动画的控件
     * @param delay         动画延迟
     * @param completeCall  动画结束回调
     */
    fun startDropEffectAnim(view: View,
                            delay: Long,
                            completeCall: Callback0<CashResultHelper>) {
        //截取目标控件为bitmap
        val bitmap = StoragePermissionUtil.captureView(view)
        // If the capture returns null, nothing is animated and completeCall is never invoked.
        bitmap?.let {
            val bitmapDrawable: BitmapDrawable = BitmapDrawable(view.resources, bitmap)
            bitmapDrawable.setBounds(0,
                    0,
                    view.width,
                    view.height)
            //获取到包含该view的viewGroup
            val viewGroup: View = when {
                // The overlay host is the grandparent if it is a ViewGroup, otherwise the parent,
                // otherwise the view itself.
                view.parent?.parent is ViewGroup -> view.parent?.parent as ViewGroup
                view.parent is ViewGroup -> view.parent as ViewGroup
                else -> {
                    view
                }
            }
            val viewGroupPos = IntArray(2)
            viewGroup.getLocationOnScreen(viewGroupPos)
            val animViewPos = IntArray(2)
            view.getLocationOnScreen(animViewPos)
            // The copy starts one view height above the host's top edge. The x position comes from
            // the view's screen x shifted left by 10 dp.
            val startY = -view.height
            val startX = animViewPos[0] - DeviceInfoUtils.dpToPx(view.context, 10)
            // Fall distance is the vertical gap between view and host plus one view height. For
            // example, view at y 500, host at y 200 and height 100 give endY 400, so y moves from
            // -100 to 300.
            val endY = Math.abs(animViewPos[1] - viewGroupPos[1]) + view.height
            // Position must be set after setBounds(0, 0, w, h), because setDrawablePosition reuses
            // the current bounds size.
            setDrawablePosition(startX, startY, bitmapDrawable)
            ViewUtils.getOverlay(viewGroup).add(bitmapDrawable)
            val animator = ObjectAnimator.ofFloat(0f, 1f)
            animator.duration = 467
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                it?.let {
                    val yPos = (startY + endY * it.animatedFraction).toInt()
                    setDrawablePosition(startX, yPos, bitmapDrawable)
                    // The overlay drawable does not redraw by itself, so the host is invalidated
                    // on every frame.
                    viewGroup.invalidate()
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Cleanup runs in this order: remove the drawable, then recycle its bitmap,
                    // then notify the caller.
                    ViewUtils.getOverlay(viewGroup).remove(bitmapDrawable)
                    StoragePermissionUtil.recycleBitmap(bitmapDrawable.bitmap)
                    completeCall.invoke()
                }
            })
            animator.startDelay = delay
            animator.start()
        }
    }

    /**
     * 从起始控件飞向结束控件的飞行动画
     * @startView 动画开始控件
     * @endView 动画结束控件
     * @completeCall 动画结束监听
     */
    fun startFlightEffectAnim(startView: View,
                              endView: View,
                              completeCall: () -> Unit) {
        //获取起始控件图片
        val startBitmap = StoragePermissionUtil.captureView(startView)
        startBitmap?.let {
            val bitmapDrawable: BitmapDrawable = BitmapDrawable(startView.resources, startBitmap)
            bitmapDrawable.setBounds(0, 0, startView.width, startView.height)
            val topView: View = when {
                // An Activity context makes the window's decor view the overlay host, so the copy
                // can fly across the whole screen. Otherwise the same grandparent/parent/self
                // fallback as the drop effect is used.
                startView.context is Activity -> {
                    (startView.context as Activity).window.decorView
                }
                startView.parent?.parent is ViewGroup -> startView.parent?.parent as ViewGroup
                startView.parent is ViewGroup -> startView.parent as ViewGroup
                else -> {
                    startView
                }
            }
            val startViewPos = IntArray(2)
            startView.getLocationOnScreen(startViewPos)
            // The drawable is placed at the start view's screen coordinates.
            setDrawablePosition(startViewPos[0], startViewPos[1], bitmapDrawable)
            //获取结束控件的坐标
            val endViewPos = IntArray(2)
            endView.getLocationOnScreen(endViewPos)
            // Alpha 153 of 255 draws the flying copy at 60% opacity.
            bitmapDrawable.alpha = 153
            // The offsets are half the size difference between the two views. For example, widths
            // 200 and 100 give xOnSet 50.
            val xOnSet = (startView.width - endView.width) / 2f
            val yOnSet = (startView.height - endView.height) / 2f
            ViewUtils.getOverlay(topView).add(bitmapDrawable)
            val animator = ObjectAnimator.ofFloat(0f, 1f)
            // Duration scales with the straight-line distance: 1.36 ms per pixel after truncating
            // the distance to a whole number. For example, 500.7 px becomes 500 and gives 680 ms,
            // and equal positions give 0 ms.
            animator.duration = (getDistanceBetween2Points(PointF(startViewPos[0].toFloat(), startViewPos[1].toFloat()),
                    PointF(endViewPos[0].toFloat(), endViewPos[1].toFloat())).toLong() * 1.36f).toLong()
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                it?.let {
                    val fraction = it.animatedFraction
                    //x方向
                    val xPos: Int =
                            if (endViewPos[0] > startViewPos[0]) {//右
                                // Each axis branches on direction and moves by the absolute value,
                                // so the copy always travels from the start toward the end side.
                                startViewPos[0] + Math.abs((endViewPos[0] - startViewPos[0] + xOnSet) * fraction).toInt()
                            } else {//左
                                startViewPos[0] - Math.abs((endViewPos[0] - startViewPos[0] - xOnSet) * fraction).toInt()
                            }
                    //y方向
                    val yPos =
                            if (endViewPos[1] > startViewPos[1]) {//下
                                startViewPos[1] + Math.abs((endViewPos[1] - startViewPos[1] - yOnSet) * fraction).toInt()

                            } else {//上
                                startViewPos[1] - Math.abs((endViewPos[1] - startViewPos[1] - yOnSet) * fraction).toInt()
                            }
                    setDrawablePosition(xPos, yPos, bitmapDrawable)
                }

            }
            // Unlike the drop effect, there is no start delay and no explicit invalidate. The end
            // listener performs the same remove, recycle and callback steps.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    ViewUtils.getOverlay(topView).remove(bitmapDrawable)
                    StoragePermissionUtil.recycleBitmap(bitmapDrawable.bitmap)
                    completeCall.invoke()
                }
            })
            animator.start()
        }
    }

    /**
     * 控件的放大效果
     *
     * @param view        执行动画的控件
     * @param delayMills  动画延迟
     */
    fun startZoomEffectAnim(view: View, delayMills: Long) {
        // Pulses an already visible view from 1.0 up to 1.2 and back to 1.0, with each part
        // lasting 333 ms. There is no completion callback.
        val animatorSet = AnimatorSet()
        val part1 = ObjectAnimator.ofFloat(0f, 1f)
        val part2 = ObjectAnimator.ofFloat(0f, 1f)
        part1.interpolator = AccelerateInterpolator()
        //DecelerateInterpolator减速
        part2.interpolator = DecelerateInterpolator()
        part1.addUpdateListener {
            it?.apply {
                view.scaleX = 0.2f * animatedFraction + 1f
                view.scaleY = view.scaleX
            }
        }
        part2.addUpdateListener {
            it?.apply {
                view.scaleX = 1.2f - 0.2f * animatedFraction
                view.scaleY = view.scaleX
            }
        }
        animatorSet.playSequentially(part1, part2)
        animatorSet.startDelay = delayMills
        animatorSet.duration = 333
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // Resets scale to 1 at start, so a pulse interrupted earlier does not leave the
                // view enlarged.
                view.scaleX = 1f
                view.scaleY = view.scaleX
            }
        })
        animatorSet.start()
    }

    /**
     * 获取两点之间的距离
     */
    fun getDistanceBetween2Points(p0: PointF, p1: PointF): Float {
        // Euclidean distance. For example, (0,0) to (3,4) gives 5.
        return Math.sqrt((Math.pow((p0.y - p1.y).toDouble(), 2.0) + Math.pow((p0.x - p1.x).toDouble(), 2.0))).toFloat()
    }

    /**
     *设置drawable位置
     */
    private fun setDrawablePosition(x: Int, y: Int, drawable: BitmapDrawable) {
        // Moves the drawable so its top-left corner is at (x, y), keeping the width and height
        // already stored in its bounds.
        drawable.setBounds(x, y, x + drawable.bounds.width(), y + drawable.bounds.height())
    }

}
