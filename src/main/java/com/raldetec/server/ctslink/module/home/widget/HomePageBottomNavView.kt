/*
 * Builds a horizontal bottom navigation bar from a list of NavItem entries, giving each an
 * equal-width child view. A tab whose id equals welfareId gets a Lottie view that loops an
 * animation while unselected and freezes on selection; other tabs swap between selected and
 * unselected icons. A tap or a selectItemAt call clears every child, selects the chosen one,
 * stores its id in selectedItemId and reports that id to itemSelectListener. setData must create
 * the children before selectItemAt or clearSelection can affect anything.
 */
package com.raldetec.server.ctslink.module.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.raldetec.server.ctslink.R

class HomePageBottomNavView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * -1 means nothing is selected; the value is compared with NavItem.id, not with a child index.
     */
    var selectedItemId = -1

    /**
     * Receives the selected item's id, or -1 when the item has no data.
     */
    var itemSelectListener : ((Int) -> Unit)? = null

    // 导航数据
    data class NavItem(val id: Int,
                       @DrawableRes val selectedImageRes :Int,
                       @DrawableRes val unSelectedImageRes : Int,
                       val itemName : String)

    companion object {

        /**
         * Three-tab list whose mine tab uses id 5 (mineAltId), while navItems is the five-tab list
         * with ids 0 to 4.
         */
        val shortNavItems : ArrayList<NavItem?> = arrayListOf(
            NavItem(0, R.drawable.lbesec_ic_wifi_highlight, R.drawable.lbesec_ic_wifi_default, "连WIFI"),
            NavItem(1, R.drawable.lbesec_ic_clean_highlight, R.drawable.lbesec_ic_clean_default, "清理"),
            NavItem(5, R.drawable.lbesec_ic_mine_highlight, R.drawable.lbesec_ic_mine_default, "我的")
        )
        val navItems : ArrayList<NavItem?> = arrayListOf(
            NavItem(0, R.drawable.lbesec_ic_wifi_highlight, R.drawable.lbesec_ic_wifi_default, "连WIFI"),
            NavItem(1, R.drawable.lbesec_ic_clean_highlight, R.drawable.lbesec_ic_clean_default, "清理"),
            NavItem(2, R.drawable.lbesec_ic_welfare_highlight, R.drawable.lbesec_ic_welfarei_default, "福利"),
            NavItem(3, R.drawable.lbesec_ic_found_highlight, R.drawable.lbesec_ic_found_default, "探索"),
            NavItem(4, R.drawable.lbesec_ic_mine_highlight, R.drawable.lbesec_ic_mine_default, "我的")
        )
        /**
         * These match NavItem.id rather than positions: in shortNavItems the mine tab has id 5 at
         * index 2.
         */
        val wifiId = 0
        val cleanId = 1
        val welfareId = 2
        val foundId = 3
        val mineId = 4
        val mineAltId = 5
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * One tab; it keeps its own selection flag so that setData can redraw the selected or
     * unselected look when the item is rebound. tag stays -1 until setData stores the NavItem in
     * it.
     */
    open inner class BottomNavItemView(context: Context) : LinearLayout(context) {

        var navData : NavItem? = null
        private var selected = false
        var imgNavIcon: ImageView
        var tvNavName: TextView
        var imgNavBg: ImageView

        init {
            addView(LinearLayout.inflate(context, R.layout.lbesec_custom_nav_item, null))
            imgNavIcon = findViewById(R.id.img_nav_item)
            tvNavName = findViewById(R.id.tv_nav_item)
            imgNavBg = findViewById(R.id.img_bg_item)
            tag = -1
        }

        fun isSelectState(): Boolean = selected

        fun setSelectState(state: Boolean) {
            selected = state
        }
        /**
         * Applies the name, then redraws according to the current flag; a new view starts
         * unselected, so its first call shows the unselected icon.
         */
        open fun setData(data : NavItem) {
            navData = data
            tag = data
            tvNavName.text = data.itemName

            if (selected) {
                select()
            } else {
                deselect()
            }
        }

        /**
         * Only the welfare tab hides its label when selected, by setting the text size to 0 and
         * showing the background image; deselect restores 10dp and hides the background. Without
         * navData the flag still changes but nothing is redrawn.
         */
        open fun select() {
            selected = true
            navData?.let {
                imgNavIcon.setImageResource(it.selectedImageRes)
                if (it.id == welfareId) {
                    tvNavName.textSize = 0f
                    imgNavBg.visibility = View.VISIBLE
                }
            }
        }

        open fun deselect() {
            selected = false
            navData?.let {
                imgNavIcon.setImageResource(it.unSelectedImageRes)
                tvNavName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                imgNavBg.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps in the animated layout after the parent's init has run and looks up the label again in
     * it. The overrides show selection only through the Lottie view and never touch imgNavIcon or
     * imgNavBg.
     */
    inner class LottieNavItemView(context: Context) : BottomNavItemView(context) {

        var lottieImg: LottieAnimationView? = null

        init {
            removeAllViews()
            addView(LinearLayout.inflate(context, R.layout.lbesec_custom_nav_anim_item, null))
            lottieImg = findViewById(R.id.img_lottie_item)
            tvNavName = findViewById(R.id.tv_nav_item)
            tag = -1
        }

        override fun setData(data: NavItem) {
            navData = data
            tag = data
            tvNavName.text = data.itemName
            if (isSelectState()) {
                select()
            } else {
                deselect()
            }
        }

        /**
         * Pausing and resetting progress to 0 holds the animation on its first frame while the tab
         * is selected.
         */
        override fun select() {
            setSelectState(true)
            lottieImg?.pauseAnimation()
            lottieImg?.progress = 0f
        }

        /**
         * Starts the loop only when it is not already running, so repeated deselects from
         * clearSelection do not restart it. When lottieImg is null the check yields null rather
         * than false, and nothing happens.
         */
        override fun deselect() {
            setSelectState(false)
            if (lottieImg?.isAnimating == false) {
                lottieImg?.setAnimation("anim/tab_redpacket.json")
                lottieImg?.repeatCount = ValueAnimator.INFINITE
                lottieImg?.repeatMode = LottieDrawable.RESTART
                lottieImg?.playAnimation()
            }
        }
    }
    /**
     * A tap on an item with null navData always goes through, selecting it and reporting -1; a tap
     * on the already selected id is ignored.
     */
    private fun onNavItemClick(view: View) {
        val itemView = view as BottomNavItemView
        val tag = itemView.navData

        if (tag == null || selectedItemId != tag.id) {
            clearSelection()
            itemView.select()
            selectedItemId = itemView.navData?.id ?: -1
            itemSelectListener?.invoke(selectedItemId)
        }
    }

    /**
     * Removes all children and rebuilds them; width 0 with weight 1 makes the items share the bar
     * equally, so five items each take a fifth.
     */
    fun setData(items: List<NavItem>) {
        removeAllViews()
        for (item in items) {
            val itemLayoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.BOTTOM
            }

            val itemView = if (item.id == welfareId) LottieNavItemView(context) else  BottomNavItemView(context)

            itemView.apply {
                setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
                setVerticalGravity(Gravity.BOTTOM)

                setData(item)

                setOnClickListener { onNavItemClick(it) }
            }.let { addView(it, itemLayoutParams) }
        }

        // The first tab is selected after every rebuild. If selectedItemId already equals that
        // tab's id, the tab is only shown as selected.
        selectItemAt(0)
    }

    /**
     * Resets every tab to its unselected look and the id to -1 without calling the listener.
     */
    fun clearSelection() {
        for (i in 0..childCount) {
            val view = getChildAt(i)
            if (view is BottomNavItemView) {
                view.deselect()
            }
        }
        selectedItemId = -1
    }

    /**
     * If the tab at index already holds the stored id, it is only redrawn as selected and no
     * callback fires. Otherwise all tabs are cleared and this one is selected. selectedItemId is
     * set and the listener is called only when a listener exists and the tab has data; without a
     * listener, selectedItemId stays -1 from clearSelection. A missing child, or a child that is
     * not a tab, at index does nothing.
     */
    fun selectItemAt(index: Int) {
        val view = getChildAt(index)
        if (view is BottomNavItemView) {
            if (view.navData != null && selectedItemId == view.navData?.id) {
                view.select()
                return
            }
            clearSelection()
            view.select()
            if (itemSelectListener != null && view.navData != null) {
                selectedItemId = view.navData?.id ?: -1
                itemSelectListener?.invoke(view.navData?.id ?: -1)
            }
        }
    }

}
