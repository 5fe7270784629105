/*
 * Clips the image to a rounded rectangle through its outline: the radius is 8dp turned into pixels
 * once at construction, and the outline always spans the view's current size.
 */
package com.raldetec.server.ctslink.module.weather

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image with rounded corners (8dp), as the weather popups' backgrounds are drawn. */
class RImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        clipToOutline = true
    }
}
