/*
 * Adds a gap of space px to the right of and below every cell through the item offsets, then
 * paints each gap in onDraw so it shows as a coloured line in the space the offsets reserved.
 */
package com.raldetec.server.ctslink.module.clean.wechat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Grid divider of the WeChat clean list: a line of [space] px in [color] right of and below each cell. */
class WxRecyclerSpace(private val space: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            // The right strip runs down to bottom + space, so it also fills the corner square
            // where it meets the bottom strip of the same cell.
            c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + space).toFloat(), (v.bottom + space).toFloat(), paint)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + space).toFloat(), paint)
        }
    }
}
