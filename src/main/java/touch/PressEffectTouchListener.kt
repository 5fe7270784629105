/*
 * Touch listener that animates the scale down on press and back on release, each over 100 ms, and
 * returns false so normal click handling continues.
 */
package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press effect: the view shrinks to 90% while pressed and springs back on release or cancel.
 * The event is not consumed, so clicks still reach the view.
 */
open class PressEffectTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            // ACTION_CANCEL also restores full size, so a parent taking over the gesture does not
            // leave the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
