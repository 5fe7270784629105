/*
 * A text view that shows a float with two decimals and can animate changes to it. setNumWithAnima
 * runs an ObjectAnimator on the "num" property, which calls the num setter on every frame. The
 * setter keeps the previous value, formats the text and redraws, so geLastNum returns the value
 * from the frame before.
 */
package com.mk.game.guess.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class AnimationFloatTextVIew : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    fun setNumWithAnima(number:Float,duration:Long = 1000){
        // Starts from num, the value shown now; e.g. current 1.0, target 2.0 animates 1.0 to 2.0.
        var animator = ObjectAnimator.ofFloat(this,"num",num,number).apply {
            setDuration(duration)
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    private var lastNumber:Float = 0f

    var num:Float = 0f
        get() {
            return field
        }
    set(value) {
        lastNumber = field
        field = value
        // String.format uses the default locale, so some locales show a comma as the decimal
        // separator.
        text = String.format("%.2f", field)
        invalidate()
    }

    fun geLastNum():Float{
        return lastNumber
    }




}
