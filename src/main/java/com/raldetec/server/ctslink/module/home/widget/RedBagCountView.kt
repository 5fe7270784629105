/*
 * Draws a filled circle with a stroked arc that grows clockwise from the top while a countdown
 * runs. A ValueAnimator, built on the first start, moves sweepAngle from 0 to 360 linearly over
 * durationMs, redrawing and calling the listener's onUpdate on each frame. Animation start shows
 * the view and calls onShow, and the end hides it and calls onFinish. Pause and resume act on that
 * same animator, and resume builds it when none exists. readAttributes must run before initPaints,
 * because the paints copy the colors it reads.
 */
package com.raldetec.server.ctslink.module.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.android.ctstar.wifimagic.R.styleable
import com.raldetec.server.ctslink.R
import counter.CounterListener
import density.DensityUtil
import maths.MathUtil

class RedBagCountView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Filled in onSizeChanged, inset by INSET on every side.
     */
    private var arcBounds = RectF()
    private var sweepAngle = 0F
    private var animator: ValueAnimator? = null
    /**
     * Stays 0 when no attributes are passed, since readAttributes then reads nothing.
     */
    private var durationMs = 0

    private var counterListener: CounterListener? = null

    private var strokeColor = 0

    private var backgroundColor = 0

    val remindTimeSeconds: Int
        get() {
            // Before any animator exists this reports the full 30 seconds.
            val anim = animator ?: return 30
            // Counts down from a fixed 30 s rather than durationMs; for example, fraction 0.25
            // gives 0.75 × 30 000 = 22 500 ms, and the integer division then yields 22.
            val currentPlayTime = (1 - anim.animatedFraction) * 30 * 1_000
            return MathUtil.round(currentPlayTime) / 1_000
        }
    init {
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        readAttributes(context, attrs)
        initPaints()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, circlePaint)
        // 270° is the top of the oval, and a positive sweep runs clockwise from there.
        canvas.drawArc(arcBounds, 270F, sweepAngle, false, arcPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        arcBounds.set(INSET.toFloat(), INSET.toFloat(), (w - INSET).toFloat(), (h - INSET).toFloat())
    }

    fun startCountdown() {
        // Built only once, so later calls restart the same animator from 0°.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f).apply {
                duration = durationMs.toLong()
                interpolator = LinearInterpolator()
                addUpdateListener {
                    sweepAngle = it.animatedValue as Float
                    // The final 360° frame is not redrawn, because the end listener hides the
                    // view.
                    if (sweepAngle != 360F) {
                        invalidate()
                    }
                    counterListener?.onUpdate()

                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (visibility != GONE) {
                            visibility = GONE
                        }
                        counterListener?.onFinish()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (visibility != VISIBLE) {
                            visibility = VISIBLE
                        }
                        counterListener?.onShow()
                    }
                })
            }
        }
        animator?.start()
    }

    fun pauseCountdown(){
        "pause " + animator
        animator?.let {
            if (it.isRunning) {
                it.pause()
            }
        }

    }

    /**
     * A paused animator resumes where it stopped, a stopped or finished one restarts from 0°, and
     * a missing one is built by startCountdown.
     */
    fun resumeCountdown(){
        animator?.let {
            if (it.isPaused) {
                it.resume();
            } else {
                if (!it.isRunning) {
                    it.start()
                }
            }
        } ?: run {
            this.startCountdown()
        }
    }

    fun setCounterListener(listener: CounterListener?) {
        this.counterListener = listener
    }

    private fun initPaints() {
        arcPaint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = DensityUtil.dp(3f).toFloat()
        }
        circlePaint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Attribute indices 0, 1 and 2 supply the background color, stroke color and duration
            // respectively.
            val array: TypedArray = context.obtainStyledAttributes(
                attrs,
                styleable.RedBagCountView
            )
            try {
                durationMs = array.getInt(2, 30_000)
                strokeColor = array.getColor(
                    1,
                    context.resources.getColor(R.color.color_FF994B03)
                )

                backgroundColor = array.getColor(
                    0,
                    context.resources.getColor(R.color.black_alpha_60)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, so the TypedArray is recycled exactly once.
                array.recycle()
            }
        }
    }

    companion object {

        /**
         * Computed once, when the companion object is first used.
         */
        private val INSET = DensityUtil.dp(2.0f)
    }
}
