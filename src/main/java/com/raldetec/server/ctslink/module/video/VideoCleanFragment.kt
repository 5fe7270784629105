/*
 * Runs the video scan-and-clean screen. `initView` reads the arguments, wires the buttons and
 * calls `initViewModel`. `initViewModel` observes `videoLiveData` and starts loading for `type`.
 * Each emission updates the counts, reveals the result panel the first time, and flattens
 * `videoMap` into a three-column grid. If the list is empty, the result page opens after 1200 ms.
 * Selection state lives on each `VideoItem.isSelected`, toggled by `onItemClick` and by the
 * select-all button. Tapping clean runs `cleanSelectedVideo`, stops observing, and plays the
 * cleaning animation; its callback stores `deleteCount` and opens the result page.
 */
package com.raldetec.server.ctslink.module.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoCleanLayoutBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.video.VideoCleanViewModel
import click.ItemClickListener
import videodata.VideoItem
import app.video.clean.VideoCleanAdapter
import app.guard.ToastUtils
import app.dialog2.BaseDialog
import app.dialog3.ConfirmStopDialog
import app.ads2.InterruptAdManager
import analytics.TrackerHolder

class VideoCleanFragment :
    BaseFragment<VideoCleanViewModel, LbesecFragmentVideoCleanLayoutBinding>(),
    ItemClickListener<VideoItem> {
    /**
     * Placeholder only; `initView` replaces it with the argument, or 17 when there are no
     * arguments.
     */
    private var type: Int = 0
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * The value the next select-all tap applies. It starts true, so the first tap selects
     * everything, and it flips after each tap.
     */
    private var allSelected = true
    /**
     * Set by the clean callback and read by `showComplete` to build the subtitle.
     */
    private var deleteCount = 0
    private lateinit var source: String
    private var deterrentDialog: BaseDialog? = null

    companion object {
        fun newInstance(type: Int, source: String): VideoCleanFragment {
            val photoCleanFragment = VideoCleanFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("source", source)
            photoCleanFragment.arguments = bundle
            return photoCleanFragment
        }
    }

    /**
     * Switches to the cleaning animation by alpha only, hiding the panels. `bottomParent` keeps
     * its VISIBLE state.
     */
    private fun clean() {
        binding.lottieAnim.alpha = 1f
        binding.lottieAnim.setAnimation(R.raw.video_clean)
        binding.lottieAnim.playAnimation()
        binding.bottomParent.alpha = 0f
        binding.llContentCenter.alpha = 0f
        binding.ivBg.alpha = 0f
        binding.tvNumber.text = resources.getString(R.string.cleaning_up)
        binding.tvNumber.alpha = 1f
    }

    private fun initViewModel() {
        viewModel.videoLiveData.observe(this) { videoInfo ->
            binding.tvNumber.text = resources.getString(R.string.video_number, videoInfo.count)
            if (videoInfo.count == 0) {
                binding.tvNumberCenter.text = resources.getString(R.string.videos_not_found)
                binding.tvNumberCenterExtra.text = resources.getString(R.string.garbage_videos)
            } else {
                binding.tvNumberCenter.text =
                    resources.getString(R.string.video_number_center, videoInfo.count)
                binding.tvNumberCenterExtra.text = resources.getString(R.string.video_need_clean)
            }
            // Does its work only once, because `showResult` sets `bottomParent` to VISIBLE and
            // returns early after that.
            showResult()
            val dataList = mutableListOf<VideoItem>()
            // Map keys are dropped and lists are joined in the map's iteration order. For example,
            // two entries holding 2 and 3 items give a list of 5.
            for ((_, value) in videoInfo.videoMap) {
                dataList.addAll(value)
            }

            if (dataList.isNotEmpty()) {
                mAdapter.items = dataList
                mAdapter.notifyDataSetChanged()
            } else {
                // Nothing found: open the result page after a short delay
                binding.tvClean.postDelayed(
                    {
                        // The delayed runnable can fire after the host is gone or finishing, so it
                        // bails out.
                        if (activity == null || activity!!.isFinishing) {
                            return@postDelayed
                        }
                        // `deleteCount` is normally 0 here, so the subtitle is just
                        // found_no_videos, with no count.
                        showComplete(true)
                        viewModel.updateWithNoGarbage(type)
                    }, 1200
                )
            }
        }
        TrackerHolder.getInstance(App.instance)
            .identify("event_video_clean_scan")
        viewModel.startLoadVideoInfo(type)
    }

    private fun loadInterruptAd() {
        InterruptAdManager.showAd(activity, "video_clean_after_standalone") {
            activity?.finish()
        }
    }

    /**
     * The subtitle is clean_video_num, or found_no_videos when `hasNoVideo` is true. A count and
     * unit are appended only when `deleteCount` > 0. For example, `deleteCount` 4 gives
     * clean_video_num + "4" + "个", while 0 adds nothing.
     */
    private fun showComplete(hasNoVideo: Boolean) {
        val title = this.getString(R.string.video_clean)
        var subTitle = getString(R.string.clean_video_num)
        if (hasNoVideo) {
            subTitle = this.getString(R.string.found_no_videos)
        }
        var sizeStr = ""
        val unit: String
        if (deleteCount > 0) {
            sizeStr = deleteCount.toString()
            unit = "个"
        } else {
            this.getString(R.string.found_no_videos)
            unit = ""
        }
        // Returns before starting the result page if the host activity is not alive.
        if (!DeviceInfoUtils.isActivityAlive(activity)) {
            return
        }
        NewRecommandActivity.start(
            activity!!,
            title,
            "$subTitle$sizeStr$unit", null,
            FeatureType.VIDEO_CLEAN,
            "event_finish_page_show",
            "video_clean_page", null,
            "need"
        )
        // Finishes the host so the result page replaces it.
        activity!!.finish()
    }

    private fun showResult() {
        // The VISIBLE check makes the reveal run once per view.
        if (binding.bottomParent.visibility == View.VISIBLE) {
            return
        }
        // With a repeat count of 0, the looping scan animation stops after its current pass.
        binding.lottieAnim.repeatCount = 0
        binding.lottieAnim.alpha = 0f
        binding.bottomParent.alpha = 1f
        binding.tvNumber.alpha = 0f
        binding.llContentCenter.alpha = 1f
        binding.ivBg.alpha = 1f
        binding.bottomParent.visibility = View.VISIBLE
        TrackerHolder.getInstance(App.instance)
            .identify("event_video_clean_scan_result")
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_video_clean_layout
    }

    override fun getViewModelClass(): Class<VideoCleanViewModel> {
        return VideoCleanViewModel::class.java
    }

    override fun initView() {
        DeviceInfoUtils.applyStatusBarMargin(binding.inTitleLayout.root)
        // With no arguments, the defaults are 17 and "feature". If arguments exist but lack the
        // key, `getInt` returns 0.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        binding.inTitleLayout.tvTitle.text = getString(R.string.video_clean)
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()
        binding.tvClean.setOnClickListener {
            TrackerHolder.getInstance(App.instance)
                .identify("event_video_clean_scan_click")
            // Cleaning starts only if the view model reports a cleanable selection; otherwise a
            // toast is shown.
            if (viewModel.checkCleanEnable(type)) {
                // The callback may arrive after the host is finishing, so `deleteCount` and the
                // result page are skipped then.
                viewModel.cleanSelectedVideo(type, { count: Int ->
                    if (activity == null || activity!!.isFinishing) {
                        return@cleanSelectedVideo
                    }
                    deleteCount = count
                    showComplete(false)
                })
                // Removing the observers stops later emissions from rewriting the counts,
                // refilling the grid or scheduling the no-video result page during cleaning.
                viewModel.videoLiveData.removeObservers(this)
                clean()
            } else {
                context?.let {
                    ToastUtils.show(it, "没有选中文件")
                }
            }
        }
        initViewModel()
        // Shows 0 until the first emission arrives.
        binding.tvNumber.text = resources.getString(R.string.video_number, 0)
        mAdapter = MultiTypeAdapter()
        // The adapter receives this fragment as its click listener, so taps on grid cells reach
        // `onItemClick`.
        mAdapter.register(VideoItem::class.java, VideoCleanAdapter(context!!, this))
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = mAdapter
        binding.inTitleLayout.ivBack.setOnClickListener {
            showDeterrentDialog()
        }
        binding.tvAllSelected.setOnClickListener {
            // Sets every `VideoItem` to `allSelected` and notifies only the rows that changed,
            // passing the item as payload.
            for ((index, item) in mAdapter.items.withIndex()) {
                if (item is VideoItem) {
                    if (item.isSelected != allSelected) {
                        item.isSelected = allSelected
                        mAdapter.notifyItemChanged(index, item)
                    }
                }
            }
            // The label is picked from the flag after it flips.
            allSelected = !allSelected
            binding.tvAllSelected.text = if (allSelected) {
                "全选"
            } else {
                "全不选"
            }
        }
        // Records the page-show event with `source` as a property.
        TrackerHolder.getInstance(App.instance)
            .setProperty("event_video_clean_page_show", "source", source)
    }

    /**
     * Shows the confirm-stop dialog and always returns false.
     */
    fun onBackPressed(): Boolean {
        showDeterrentDialog()
        return false
    }

    fun showDeterrentDialog() {
        // The stop listener checks that the activity is alive again, since the tap can come after
        // the host is gone.
        deterrentDialog = ConfirmStopDialog(context!!)
        (deterrentDialog as ConfirmStopDialog).apply {
            setSource("video_clean_page")
            setStopListener {
                dismiss()
                if (DeviceInfoUtils.isActivityAlive(this@VideoCleanFragment.activity)) {
                    loadInterruptAd()
                }
            }
            if (DeviceInfoUtils.isActivityAlive(this@VideoCleanFragment.activity)) {
                show()
            }
        }
    }

    /**
     * Only the item's flag flips here. The select-all loop compares against this flag before it
     * changes a row.
     */
    override fun onItemClick(t: VideoItem) {
        t.isSelected = t.isSelected.not()
    }
}
