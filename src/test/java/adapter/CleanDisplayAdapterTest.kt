/*
 * Checks that the expandable clean adapter shows a group with no children as not found. It also
 * checks that tapping the state icon of a child, then of a group, reaches the selection listener
 * in that order.
 */
package adapter

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.garbage.clean.CleanExpandItem
import app.garbage.clean.CleanItem
import app.garbage.clean.GarbageInfoLevelOne
import com.android.ctstar.wifimagic.databinding.LbesecCleanItemLayoutBinding
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanExpandItemViewBinding
import com.torsavio.library.function.clean.garbage.CleanCategory
import com.torsavio.library.function.clean.garbage.GarbageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the manifest's, so the app's own start-up code does not run under
 * Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CleanDisplayAdapterTest {
    @Test
    fun emptyGroupShowsNotFoundAndChildCheckTapReachesListener() {
        val app = RuntimeEnvironment.getApplication()
        // Records g<group> and c<group>/<child> in tap order.
        val taps = mutableListOf<String>()
        val adapter = CleanDisplayAdapter(app, object : SelectionListener {
            override fun onGroupSelectionChanged(groupPosition: Int) { taps += "g$groupPosition" }
            override fun onItemSelectionChanged(groupPosition: Int, childPosition: Int) { taps += "c$groupPosition/$childPosition" }
        })
        adapter.setGroupItems(listOf(CleanItem().apply { garbageType = GarbageType.INSTALL_PACKAGE; state = 1 },
            CleanItem().apply { garbageType = GarbageType.AD_GARBAGE; state = 2 }))
        val info = GarbageInfoLevelOne(appGarbageName = CleanCategory("a.apk"), totalSize = 2048)
        // Group 0 gets one child, and group 1 gets an empty list, which is the case under test.
        adapter.setExpandItems(listOf(listOf(CleanExpandItem(0, info.appGarbageName, true, null, info)), emptyList()))

        // convertView is null, so a fresh row is inflated; getBinding returns non-null only for a
        // data-bound view.
        val empty = DataBindingUtil.getBinding<LbesecCleanItemLayoutBinding>(adapter.getGroupView(1, true, null, FrameLayout(app)))!!
        // The expected title is the adapter's text for AD_GARBAGE.
        assertEquals("广告垃圾", empty.tvTitle.text.toString())
        assertEquals(View.VISIBLE, empty.tvNotFound.visibility)
        val child = DataBindingUtil.getBinding<LbesecItemCleanExpandItemViewBinding>(adapter.getChildView(0, 0, true, null, FrameLayout(app)))!!
        assertEquals("a.apk", child.tvTitle.text.toString())
        // The child is tapped before the group, which fixes the expected order of the list.
        child.ivState.performClick()
        empty.ivState.performClick()
        assertEquals(listOf("c0/0", "g1"), taps)
    }
}
