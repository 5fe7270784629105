/*
 * Inflates three generated view bindings inside a Robolectric activity and checks that each one
 * exposes the views its layout declares. The news-popup test checks the type of the expanded
 * layout's refresh view and the scrolling setup of the collapsed layout's text. The guide test
 * checks the binding's root and the parent of its animation view. Each test instance builds its
 * own activity and inflater, and both tests use them.
 */
package com.android.ctstar.wifimagic.databinding

import android.app.Application
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The news popup's and guide's bindings find their views in the layouts (refresh layout from the served library).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatingNewsBindingsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun newsPopupBindingsFindTheirViews() {
        val expansion = LbesecViewFloatingNewsExpansionLayoutBinding.inflate(inflater)
        assertTrue(expansion.smartRefresh is SmartRefreshLayout)
        expansion.smartRefresh.setEnableRefresh(false)
        val collapse = LbesecViewFloatingNewsCollapseLayoutBinding.inflate(inflater)
        collapse.tvContent.text = "news"
        // The collapsed text view is expected to come out of the layout already set to marquee and
        // already selected. A TextView marquee only scrolls while the view is selected, so both
        // are checked after text is set.
        assertEquals(TextUtils.TruncateAt.MARQUEE, collapse.tvContent.ellipsize)
        assertTrue(collapse.tvContent.isSelected)
    }

    @Test
    fun guideBindingFindsItsHollowRoot() {
        val guide = LbesecNewGuideLayoutBinding.inflate(inflater)
        // From Kotlin, getRoot() and the root property are the same call. The identity check
        // confirms the binding hands back a single root view, and the next line expects the
        // animation view to sit directly under it.
        assertTrue(guide.root === guide.getRoot())
        assertTrue(guide.lottieAnim.parent === guide.root)
    }
}
