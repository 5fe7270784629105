/*
 * Fills a two-column grid with fourteen fixed feature cards through a MultiTypeAdapter whose
 * FunBinder binds icon and title. A tap on a card goes to open, which records a click event with
 * the card's id and then starts the screen that id maps to. The ids in the companion tie each card
 * in the list to its branch in open.
 */
package com.raldetec.server.ctslink.module.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecFragmentTabCleanBinding
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanLabelBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalritec.ui.base.BaseFragment
import com.jalritec.ui.base.BaseViewModel
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.antivirus.AntiVirusActivity
import com.raldetec.server.ctslink.module.ash.AshRemovalActivity
import com.raldetec.server.ctslink.module.battery.BatteryOptimizationActivity
import com.raldetec.server.ctslink.module.clean.accelerate.AccelerateActivity
import com.raldetec.server.ctslink.module.clean.accelerate.HighAccelerateActivity
import com.raldetec.server.ctslink.module.clean.garbage.GarbageCleanActivity
import com.raldetec.server.ctslink.module.clean.wechat.WxCleanActivity
import com.raldetec.server.ctslink.module.expand.FuncPageActivity
import com.raldetec.server.ctslink.module.filemanager.PhoneLighteningActivity
import com.raldetec.server.ctslink.module.flowmonitor.FlowMonitorActivity
import com.raldetec.server.ctslink.module.settings.PersonalSettingsActivity
import com.raldetec.server.ctslink.module.video.VideoCleanActivity
import com.raldetec.server.ctslink.module.wifichannel.WifiChannelOptimizeActivity

/**
 * The clean tab: a title, the settings icon and a grid of cleaning and network tools; each card starts
 * its feature screen with source "clean_tab".
 */
class TabCleanFragment : BaseFragment<BaseViewModel, LbesecFragmentTabCleanBinding>() {

    /** One card of a feature grid (also used by the WiFi tab). */
    data class FuncItem(val itemId: Int, val itemName: String, val iconRes: Int)

    /**
     * Keeps the inflated binding beside the item view so the binder can set a card's views without
     * looking them up.
     */
    class FunViewHolder<T : ViewDataBinding>(itemView: View, val binding: T) : RecyclerView.ViewHolder(itemView)

    override fun getBindLayout(): Int = R.layout.lbesec_fragment_tab_clean

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Sets the header, wires the settings icon to the personal settings page and fills the grid;
     * the settings tap is not tracked, unlike the cards.
     */
    override fun initView() {
        binding.cleanTitle.text = "清理"
        binding.imgSetting.setImageResource(R.drawable.lbesec_ic_mine_default)
        binding.imgSetting.setOnClickListener { PersonalSettingsActivity.Companion.start(requireContext()) }
        val adapter = MultiTypeAdapter()
        adapter.register(FuncItem::class.java, FunBinder())
        // The list order is the screen order, row by row; the first ten names are fixed Chinese
        // text, the last four come from string resources.
        adapter.items = listOf(
            FuncItem(ID_GARBAGE, "垃圾清理", R.drawable.lbesec_ic_trash_b),
            FuncItem(ID_VIRUS, "病毒查杀", R.drawable.lbesec_ic_virus_b),
            FuncItem(ID_WECHAT, "微信清理", R.drawable.lbesec_ic_wechat_b),
            FuncItem(ID_VIDEO, "短视频清理", R.drawable.lbesec_ic_video_s),
            FuncItem(ID_BATTERY, "电池优化", R.drawable.lbesec_ic_battery_b),
            FuncItem(ID_ASH, "清理灰尘", R.drawable.lbesec_ic_cleanash_b),
            FuncItem(ID_FILES, "手机瘦身", R.drawable.lbesec_ic_files_s),
            FuncItem(ID_MEMORY, "手机加速", R.drawable.lbesec_ic_rocket_b),
            FuncItem(ID_CHANNEL, "信道优化", R.drawable.lbesec_ic_signal_b),
            FuncItem(ID_FLOW, "流量监控", R.drawable.lbesec_ic_web_b),
            FuncItem(ID_BOOST, getString(R.string.one_key_boost), R.drawable.lbesec_ic_homeclean),
            FuncItem(ID_HW, getString(R.string.hw_accelerate), R.drawable.lbesec_ic_phone),
            FuncItem(ID_SECURITY, getString(R.string.security_testing), R.drawable.lbesec_ic_shield_b),
            FuncItem(ID_NET, getString(R.string.net_optimize), R.drawable.lbesec_ic_wifi)
        )
        // With nested scrolling off, the grid sends no nested-scroll events to a scrolling parent.
        binding.cardRv.isNestedScrollingEnabled = false
        // Two columns, so the fourteen cards fill seven rows.
        binding.cardRv.layoutManager = GridLayoutManager(context, 2)
        binding.cardRv.adapter = adapter
    }

    /**
     * Example: tapping the WeChat card (id 3) records event_clean_tab_item_click with item 3 and
     * starts WxCleanActivity with source clean_tab. An id that no branch matches records the click
     * and opens nothing.
     */
    private fun open(item: FuncItem) {
        val ctx = requireContext()
        TrackerHolder.getInstance(ctx).track("event_clean_tab_item_click", "item", item.itemId)
        when (item.itemId) {
            ID_GARBAGE -> GarbageCleanActivity.launch(ctx, SOURCE)
            ID_VIRUS -> AntiVirusActivity.start(ctx, SOURCE)
            ID_WECHAT -> WxCleanActivity.start(ctx, SOURCE)
            ID_VIDEO -> VideoCleanActivity.start(ctx, 16, SOURCE)
            ID_BATTERY -> BatteryOptimizationActivity.start(ctx, SOURCE)
            ID_ASH -> AshRemovalActivity.launch(ctx, SOURCE)
            ID_FILES -> PhoneLighteningActivity.launch(ctx)
            // This card builds its intent here and puts the source under the source extra itself.
            ID_MEMORY -> startActivity(Intent(ctx, HighAccelerateActivity::class.java).putExtra("source", SOURCE))
            ID_CHANNEL -> WifiChannelOptimizeActivity.Companion.start(ctx, SOURCE)
            ID_FLOW -> FlowMonitorActivity.launch(ctx, SOURCE)
            ID_BOOST -> AccelerateActivity.start(ctx, SOURCE)
            // Three cards share FuncPageActivity; the third argument picks which page it shows.
            ID_HW -> FuncPageActivity.start(ctx, SOURCE, FuncPageActivity.HW_ACCELERATE)
            ID_SECURITY -> FuncPageActivity.start(ctx, SOURCE, FuncPageActivity.SECURITY_TESTING)
            ID_NET -> FuncPageActivity.start(ctx, SOURCE, FuncPageActivity.NET_OPTIMIZE)
        }
    }

    /**
     * Inner, so each bound card can call the fragment's open.
     */
    inner class FunBinder : ItemViewBinder<FuncItem, FunViewHolder<LbesecItemCleanLabelBinding>>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FunViewHolder<LbesecItemCleanLabelBinding> {
            val b: LbesecItemCleanLabelBinding =
                DataBindingUtil.inflate(inflater, R.layout.lbesec_item_clean_label, parent, false)
            return FunViewHolder(b.root, b)
        }

        override fun onBindViewHolder(holder: FunViewHolder<LbesecItemCleanLabelBinding>, item: FuncItem) {
            holder.binding.ivIcon.setImageResource(item.iconRes)
            holder.binding.tvTitle.text = item.itemName
            // The listener is set on every bind, so a recycled card always opens the item it now
            // shows.
            holder.itemView.setOnClickListener { open(item) }
        }
    }

    /**
     * The ids are what tracking reports as item, so changing one changes the recorded value.
     */
    companion object {
        const val SOURCE = "clean_tab"
        const val ID_GARBAGE = 1
        const val ID_VIRUS = 2
        const val ID_WECHAT = 3
        const val ID_VIDEO = 4
        const val ID_BATTERY = 5
        const val ID_ASH = 6
        const val ID_FILES = 7
        const val ID_MEMORY = 8
        const val ID_CHANNEL = 9
        const val ID_FLOW = 10
        const val ID_BOOST = 11
        const val ID_HW = 12
        const val ID_SECURITY = 13
        const val ID_NET = 14

        @JvmStatic
        fun newInstance(args: Bundle?): TabCleanFragment = TabCleanFragment().apply { arguments = args }
    }
}
