/*
 * A floating red-packet bubble that drifts back and forth inside its parent and, on a valid tap,
 * plays a reward sequence. A tap starts the Lottie animation. When it ends, the packet image
 * shrinks to nothing while the coin text grows. A copy of the coin text then flies toward desView,
 * after which the bubble hides and reports its index to the OnBubbleListener. The scale animations
 * are built lazily from the image's measured size, so they should first run after layout.
 * showBubble resets this state so the sequence can play again.
 */
package com.raldetec.server.ctslink.module.home.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import analytics.TrackerHolder
import app.guard.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import bubble.OnBubbleListener
import net.NetworkChecker
import util.DensityUtil

class RedPacketBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Writing the amount also refreshes the label, shown with a currency prefix, e.g. 5 becomes
     * "￥5".
     */
    var mCoinSize: Int = 0
        set(value) {
            field = value
            coinSizeText?.text = "￥$field"
        }

    /**
     * Read from the layout attributes in applyAttributes and passed back through onBubbleEnd so a
     * listener can tell bubbles apart.
     */
    var index: Int = 0
        private set
    /**
     * Set by hideBubble; showBubble does not clear it.
     */
    var isGone = false
    private var floatAnimator: ValueAnimator? = null

    private var redPacketImage: ImageView? = null
    private var coinSizeText: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var bubbleListener: OnBubbleListener? = null

    /**
     * The pivot is in the image's own pixel coordinates, e.g. a 48×72 image scales around (24,
     * 36). fillAfter holds the shrunken frame until onAnimationEnd clears it and hides the image.
     */
    private val redPacketScale2SmallAnim: ScaleAnimation by lazy {
        val pivotX = redPacketImage!!.width / 2
        val pivotY = redPacketImage!!.height / 2
        val anim = ScaleAnimation(1f, 0f, 1f, 0f, pivotX.toFloat(), pivotY.toFloat())
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                redPacketImage?.clearAnimation()
                redPacketImage?.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        anim.fillAfter = true
        anim
    }

    /**
     * Target of the coin flight: its x/y set the end point, and its parent receives the flying
     * copy, so it must sit in a ViewGroup before the flight starts.
     */
    var desView: View = View(context)

    /**
     * Pivots on the packet image's centre rather than the text's, so the coin appears to grow out
     * of the packet; its end hands off to the flight animator.
     */
    private val coinScale2BigAnim: ScaleAnimation by lazy {
        val pivotX = redPacketImage!!.width / 2
        val pivotY = redPacketImage!!.height / 2
        val anim = ScaleAnimation(0f, 1f, 0f, 1f, pivotX.toFloat(), pivotY.toFloat())
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                coinSizeText?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                coinSizeText?.clearAnimation()
                coinSizeText?.visibility = View.INVISIBLE
                coinTranslateAnim.start()
            }
        })
        anim
    }
    var tvCoinSizeCopy: TextView? = null

    /**
     * Reused buffer for getLocationOnScreen; its initial values are always overwritten before
     * being read.
     */
    private val location = intArrayOf(1, 2)

    // Moves a copy of the coin text from the bubble towards desView
    private val coinTranslateAnim: ValueAnimator by lazy {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000L
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // The first frame builds the copy only once; if a copy already exists the frame is
            // skipped entirely.
            if (progress == 0f) {
                if (tvCoinSizeCopy != null) {
                    return@addUpdateListener
                }
                tvCoinSizeCopy = TextView(context)
                tvCoinSizeCopy?.let { copy ->
                    copy.setTextSize(TypedValue.COMPLEX_UNIT_PX, coinSizeText?.textSize!!)
                    copy.setTextColor(coinSizeText?.textColors)
                    copy.text = coinSizeText?.text
                    copy.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    tvCoinSizeCopy?.compoundDrawablePadding = DensityUtil.dp2px(3f)
                    tvCoinSizeCopy?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lbesec_ic_coin, 0, 0, 0)
                }
                // The copy starts centred over the bubble, e.g. a bubble at (100, 300) sized
                // 80×100 with a 40×20 label gives margins (120, 340).
                val group = desView.parent as ViewGroup
                getLocationOnScreen(location)
                val newX = location[0] + width / 2 - coinSizeText?.width!! / 2
                val newY = location[1] + height / 2 - coinSizeText?.height!! / 2
                println("newX: $newX")
                println("newY: $newY")
                group.addView(tvCoinSizeCopy)
                val params = tvCoinSizeCopy?.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = newX
                params.topMargin = newY
                coinSizeText?.clearAnimation()
                coinSizeText?.visibility = View.INVISIBLE
            } else if (progress == 1f) {
                if (tvCoinSizeCopy != null && tvCoinSizeCopy?.parent != null) {
                    tvCoinSizeCopy?.clearAnimation()
                    removeView(tvCoinSizeCopy)
                    tvCoinSizeCopy?.visibility = View.GONE
                }
                tvCoinSizeCopy = null
                hideBubble()
            }
            // Linear interpolation from the copy's laid-out position toward desView, e.g. at
            // progress 0.5 it has covered half the distance on each axis.
            tvCoinSizeCopy?.translationX = (desView.x - tvCoinSizeCopy?.left!!) * progress
            tvCoinSizeCopy?.translationY = progress * (desView.y - tvCoinSizeCopy?.top!!)
        }
        animator
    }
    /**
     * Pixel bounds for the drift: y stays roughly between 50dp and 400dp in parent coordinates,
     * and x is bounced by leftLimit and the parent width.
     */
    private var topLimit: Int = DensityUtil.dp2px(50f)
    private var bottomLimit: Int = DensityUtil.dp2px(400f)
    private var leftLimit: Int = DensityUtil.dp2px(0f)
    private var rightOffset: Int = DensityUtil.dp2px(0f)
    private var movingRight = true
    private var movingDown = true
    private var stepX: Int = DensityUtil.dp2px(1f)
    private var stepY: Int =
        DensityUtil.dp2px(0.5f)
    private var parentView: View = View(context)

    /**
     * The views must be found before startFloatAnimation and the listeners that touch them. The
     * parent is read in post because it is not attached during construction.
     */
    init {
        val layout =
            inflate(context, R.layout.lbesec_layout_redpacket_bubble, null)
        addView(layout)
        lottieView = layout.findViewById(R.id.v_anim)
        redPacketImage = layout.findViewById(R.id.img_red_pack)
        coinSizeText = layout.findViewById(R.id.tv_coin_size)
        startFloatAnimation()
        setOnClickListener(View.OnClickListener {
            // Checks run in order: network, then any running Lottie, shrink, coin pop or flight
            // animation, then visibility, so repeated taps cannot restart the sequence.
            if (!NetworkChecker.isConnected(context)) {
                ToastUtils.showToast(context, "当前无网络")
                return@OnClickListener
            }
            if (lottieView?.isAnimating == true
                || redPacketImage?.animation?.hasEnded() == false
                || coinSizeText?.animation?.hasEnded() == false
                || coinTranslateAnim.isStarted
            ) {
                return@OnClickListener
            }
            if (visibility != View.VISIBLE) {
                return@OnClickListener
            }
            TrackerHolder.getInstance(App.appContext())
                .trackEvent("event_suspension_red_packet_click")
            playLottieAnimation()
        })
        // When the single Lottie play ends, the Lottie view resets and hides, then the shrink and
        // coin pop start together at 400 ms each.
        lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView?.progress = (0f)
                lottieView?.visibility = (View.INVISIBLE)
                redPacketScale2SmallAnim.duration = 400
                redPacketImage?.startAnimation(redPacketScale2SmallAnim)
                coinScale2BigAnim.duration = 400
                coinSizeText?.startAnimation(coinScale2BigAnim)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        applyAttributes(context, attrs)
        // Until this runs, parentView is a detached placeholder, so the horizontal bounce compares
        // against its width.
        post {
            (parent as? View)?.let { parentView = it }
        }
    }

    /**
     * Resetting the lazily built scale animations lets the same instances replay; the coin text
     * stays hidden until the pop animation's start shows it.
     */
    fun showBubble() {
        redPacketImage?.let {
            it.clearAnimation()
            redPacketScale2SmallAnim.reset()
            it.visibility = View.VISIBLE
        }

        coinSizeText?.let {
            it.visibility = View.INVISIBLE
            it.clearAnimation()
            coinScale2BigAnim.reset()
        }
        lottieView?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the bubble's layout space; the listener is notified before visibility
     * changes.
     */
    fun hideBubble() {
        isGone = true
        bubbleListener?.onBubbleEnd(index)
        visibility = View.INVISIBLE
    }

    fun setOnBubbleListener(listener: OnBubbleListener) {
        bubbleListener = listener
    }

    /**
     * A repeat count of 0 plays once, so the end listener fires and the reward sequence continues.
     */
    fun playLottieAnimation() {
        lottieView?.repeatCount = 0
        lottieView?.playAnimation()
    }

    /**
     * 启动悬浮窗动画
     */
    fun startFloatAnimation() {
        // The animated value is never read; the animator serves only as an endless per-frame tick
        // that moves the bubble 1dp sideways and 0.5dp vertically. The duration varies between
        // 1400 and 1900 ms per bubble.
        val floatAnimator = ValueAnimator.ofFloat(0f, DensityUtil.dp2px(10f).toFloat())
        floatAnimator.duration = 1400L + (0L..500L).random()
        floatAnimator.repeatCount = ValueAnimator.INFINITE
        floatAnimator.repeatMode = ValueAnimator.REVERSE
        floatAnimator.addUpdateListener {
            if (movingRight) {
                translationX += stepX
                // The direction flips once the right edge plus rightOffset passes the parent's
                // width, and flips back at leftLimit.
                if (x + width + rightOffset > parentView.width) {
                    movingRight = false
                }
            } else {
                translationX -= stepX
                if (x <= leftLimit) {
                    movingRight = true
                }
            }
            if (movingDown) {
                translationY += stepY
                // Vertical travel bounces the same way between bottomLimit and topLimit.
                if (y + height > bottomLimit) {
                    movingDown = false
                }
            } else {
                translationY -= stepY
                if (y < topLimit) {
                    movingDown = true
                }
            }
        }
        floatAnimator.start()
        this.floatAnimator = floatAnimator
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                com.android.ctstar.wifimagic.R.styleable.RedPacketBubbleView, 0, 0
            )
        // Styleable entry 1 is the image width, defaulting to 48px; entry 0 is the bubble index.
        val width = a.getDimension(1, 48f)
        index = a.getInt(0, 0)
        redPacketImage?.layoutParams?.width = width.toInt()
        // Height keeps a 78:117 aspect, e.g. width 48 gives height 72.
        redPacketImage?.layoutParams?.height = (width * 117 / 78).toInt()
        // Reassigning the same params object makes the image request a new layout with the changed
        // size.
        redPacketImage?.layoutParams = redPacketImage!!.layoutParams
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The float animator repeats forever, so it is cancelled here to stop frame updates after
        // the view leaves the window.
        floatAnimator?.cancel()
    }
}
