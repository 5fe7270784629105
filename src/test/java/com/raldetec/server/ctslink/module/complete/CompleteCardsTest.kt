/*
 * Checks parts of the completion page without running a full flow. CompleteViewHolder binds a
 * RecommendInfo and reports taps on it. RecommendRegistry keeps each finished feature once. Three
 * result fragments show the values they were created with. A plain FragmentActivity hosts
 * everything, and show places a fragment into a new container so its view can be read at once.
 */
package com.raldetec.server.ctslink.module.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.android.ctstar.wifimagic.databinding.LbesecItemCompleteLayoutBinding
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.flowmonitor.FlowUsageFragment
import com.raldetec.server.ctslink.module.wifispeed.SpeedInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recommend.CompleteViewHolder
import recommend.RecommendInfo
import recommend.RecommendRegistry

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteCardsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Each call sets a new FrameLayout as the content view, so it replaces the previous fragment's
     * container. commitNow runs the transaction before returning, so requireView already has the
     * created view.
     */
    private fun show(fragment: Fragment): android.view.View {
        val box = FrameLayout(activity).apply { id = 0x7f0fff01 }
        activity.setContentView(box)
        activity.supportFragmentManager.beginTransaction().replace(box.id, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun tappingACardReportsItsFeature() {
        val binding: LbesecItemCompleteLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.lbesec_item_complete_layout, null, false)
        // The title is checked after binding, and the click has to hand back this exact instance.
        val info = RecommendInfo(0, "网络加速", "解决网络常见问题", "立即\n加速", FeatureType.ONE_KEY_BOOST, false, null)
        var tapped: RecommendInfo? = null
        // bind takes the click handler as a trailing lambda, and tapped records whichever info it
        // reports.
        CompleteViewHolder(binding).bind(info) { tapped = it }
        assertEquals("网络加速", binding.tvTitle.text.toString())
        binding.tvActionBut.performClick()
        assertSame(info, tapped)
    }

    @Test
    fun registryKeepsEachFinishedFeatureOnce() {
        val registry = RecommendRegistry.DEFAULT.getRegistry()
        registry.addType(FeatureType.SIGNAL_ENHANCE)
        registry.addType(FeatureType.SIGNAL_ENHANCE)
        // The count filters to SIGNAL_ENHANCE, so other entries in the registry do not affect it.
        // Two adds must still leave one entry.
        assertEquals(1, registry.types.count { it == FeatureType.SIGNAL_ENHANCE })
    }

    @Test
    fun resultCardsShowTheirResult() {
        val hard = show(CpHardwardFragment().apply { arguments = Bundle().apply { putString(CpHardwardFragment.DESC, "信号已增强至98%") } })
        assertEquals("信号已增强至98%", hard.findViewById<TextView>(R.id.tv_desc).text.toString())
        // Of the four strings passed to create, the third is the one shown in wifi_month_usage.
        val flow = show(FlowUsageFragment.create("120MB", "8MB", "2GB", "300MB"))
        assertEquals("2GB", flow.findViewById<TextView>(R.id.wifi_month_usage).text.toString())
        val speed = show(SpeedInfoFragment.create("23", "5.1MB/s", "2.0MB/s"))
        // The download view shows the second argument behind a label, so the fragment formats what
        // create received.
        assertEquals("下载 5.1MB/s", speed.findViewById<TextView>(R.id.speed_info_download).text.toString())
    }
}
