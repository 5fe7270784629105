/*
 * Shows a scan animation while the view model loads video entries for one type, then lists the
 * entries with selectable items and a summary of how many items and bytes are selected. When the
 * scan finds nothing, it opens the completion page directly and finishes the host activity. On
 * open it may also load and show an interrupt ad. Two LiveData flags, task-done and ad-done, form
 * an AND gate: whichever becomes true last triggers the completion page.
 */
package com.raldetec.server.ctslink.module.video

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import click.ItemClickListener
import app.guard.DeviceInfo
import ui.ToastUtil
import app.video.clean.VideoDetailAdapter
import app.video.clean.VideoDetailClickListener
import videomodel.VideoDetailItem
import videomodel.VideoItem
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoDetailBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.zenralix.uniads.Ad.AdsProvider
import com.zenralix.uniads.Ad.AdsType
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.video.VideoCleanViewModel

class VideoDetailFragment : BaseFragment<VideoCleanViewModel, LbesecFragmentVideoDetailBinding>(), ItemClickListener<VideoItem>, VideoDetailClickListener {

    /**
     * Scan type from the "type" argument; passed to the view model's load, clean check and
     * no-garbage update.
     */
    private var type = 0
    private lateinit var source: String
    /**
     * Starts false, so the paired observers in initView cannot launch completion until it turns
     * true.
     */
    private val mTaskDone = MutableLiveData(false)
    /**
     * Starts true, so with no ad only the task flag gates completion; showDelayAd drops it to
     * false while an ad is on screen.
     */
    private val mAdDone = MutableLiveData(true)
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Both totals are rebuilt from zero by calculateCleanText; selectedSize also feeds the
     * completion message.
     */
    private var selectedCount = 0
    private var selectedSize = 0L
    /**
     * Set when the shown ad is a KS full-screen video; onResume then marks the ad as done.
     */
    var isKsAd = false
    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_video_detail
    }

    override fun getViewModelClass(): Class<VideoCleanViewModel> {
        return VideoCleanViewModel::class.java
    }

    private fun initViewModel() {
        // Each emission updates the counter, but the delayed block reads viewModel.videoEntryList
        // rather than the emitted list.
        viewModel.videoLiveData.observe(this, Observer {
            println("mars: getVideoLiveData" + it.size)
            binding.tvNumber.text = it.size.toString()
            // The 2000 ms delay keeps the scan animation visible before the result appears;
            // posting through tvNumber runs the block on the UI thread.
            binding.tvNumber.postDelayed({
                val list = viewModel.videoEntryList
                binding.rlCleanCount.visibility = View.GONE
                binding.ivIcon.visibility = View.GONE
                showResult()

                if (list.isNotEmpty()) {
                    mAdapter.items = list
                    mAdapter.notifyDataSetChanged()
                    calculateCleanText()
                } else {
                    showComplete(true)
                }
            }, 2000)
        })
        TrackerHolder.getInstance(App.instance)
                .identify("event_video_clean_scan")
        // Runs after initView has read type, since initView calls initViewModel only after parsing
        // arguments.
        viewModel.startLoadVideoInfo(type)
    }

    private fun launchComplete() {
        showComplete(false)
    }

    /**
     * With isNoData the message is found_no_videos plus an empty suffix; otherwise it is
     * clean_video_num followed by the formatted selectedSize. Key "finished" or "need" tells the
     * recommend page which case it shows. Nothing happens if the fragment is detached or the
     * activity is gone.
     */
    private fun showComplete(isNoData: Boolean) {
        if (!isAdded) {
            return
        }
        val toolbarTitle = getString(R.string.video_clean)
        var content = getString(R.string.clean_video_num)
        var sizeText: CharSequence? = ""
        if (isNoData) {
            content = getString(R.string.found_no_videos)
        } else {
            if (selectedSize >= 0) {
                sizeText = DeviceInfo.instance.formatSizeBinary(selectedSize, false).toString()
            }
        }
        content += sizeText
        if (DeviceInfoUtils.isActivityAlive(activity)) {
            val key = if (isNoData) "finished" else "need"
            NewRecommandActivity.start(activity!!, toolbarTitle, content, null, FeatureType.VIDEO_CLEAN, "event_finish_page_show", "video_clean_page", null, key)
            viewModel.updateWithNoGarbage(type)
            activity!!.finish()
        }
    }

    private fun showResult() {
        // Guards against repeat emissions re-running the reveal and logging the result event
        // twice.
        if (binding.recycler.visibility == View.VISIBLE) {
            return
        }
        // A repeat count of 0 lets the animation stop after the current loop while alpha hides it.
        binding.lottieAnim.repeatCount = 0
        binding.lottieAnim.alpha = 0F
        binding.tvNumber.alpha = 0F
        binding.recycler.alpha = 1F
        binding.recycler.visibility = View.VISIBLE
        binding.flClean.visibility = View.VISIBLE
        TrackerHolder.getInstance(App.instance)
                .identify("event_video_clean_scan_result")
    }

    /**
     * Walks every selected item across all entries to rebuild the count and byte total. It then
     * sizes the summary text: characters 0–2 at 16dp, character 3 left unstyled, and index 4 to
     * the end at 12dp. For a 10-character string, positions 4–9 get 12dp. The formatted string
     * must be at least 4 characters long.
     */
    fun calculateCleanText() {
        if (!isAdded) {
            return
        }
        selectedCount = 0
        selectedSize = 0
        for (videoDetail in viewModel.videoEntryList) {
            for (item in videoDetail.items()) {
                if (item.isSelected) {
                    selectedSize += item.size()
                    selectedCount++
                }
            }
        }
        val htmlString = getString(R.string.one_key_clean,
                selectedCount, DeviceInfo.instance
                .formatSizeBinary(selectedSize, false))
        val summary = SpannableStringBuilder(htmlString)
        summary.setSpan(AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        summary.setSpan(AbsoluteSizeSpan(12, true), 4, summary.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvClean.text = summary
    }

    override fun initView() {
        showDelayAd()
        DeviceInfoUtils.applyStatusBarMargin(binding.tvTitle)
        DeviceInfoUtils.setFullScreen(activity!!, true)
        // The 17 and "feature" defaults apply only when arguments are null. If the bundle exists
        // but lacks "type", getInt returns 0; newInstance always sets both keys.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"

        binding.recycler.visibility = View.GONE
        binding.flClean.visibility = View.GONE
        binding.lottieAnim.alpha = 1F
        binding.ivIcon.visibility = View.VISIBLE
        binding.lottieAnim.setAnimation(R.raw.video_clean)
        binding.lottieAnim.playAnimation()
        binding.tvNumber.text = "0"

        // The adapter is backed by the view model's entry list, the same list the scan observer
        // later assigns.
        mAdapter = MultiTypeAdapter(viewModel.videoEntryList)
        // The fragment is passed twice, once as the VideoItem click listener and once as the
        // VideoDetailItem click listener.
        mAdapter.register(VideoDetailItem::class.java, VideoDetailAdapter(context!!, this, this))
        binding.recycler.layoutManager = LinearLayoutManager(context!!)
        binding.recycler.adapter = mAdapter

        binding.tvClean.setOnClickListener {
            TrackerHolder.getInstance(App.instance)
                    .identify("event_video_clean_scan_click")
            // Hands off to the host activity's inner clean fragment only if the view model reports
            // something cleanable; otherwise it shows a short toast.
            if (viewModel.checkCleanEnable(type)) {
                if (DeviceInfoUtils.isActivityAlive(activity)) {
                    if (activity is VideoCleanActivity) {
                        (activity as VideoCleanActivity).showCleanInnerFragment()
                    }
                }
            } else {
                ToastUtil.makeText(
                    context!!,
                    "没有选中文件",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        initViewModel()

        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.tvTitle.setOnClickListener { onBackPressed() }

        TrackerHolder.getInstance(App.instance)
                .setProperty("event_video_clean_page_show", "source", source)

        // When registered, mAdDone is true and mTaskDone is false, so the initial values launch
        // nothing.
        mTaskDone.observe(this, Observer {
            if (it && mAdDone.value == true) {
                launchComplete()
            }
        })
        mAdDone.observe(this, Observer {
            if (it && mTaskDone.value == true) {
                launchComplete()
            }
        })
    }

    /**
     * Forwards to the host activity's back handling and always returns false.
     */
    fun onBackPressed() : Boolean {
        if (DeviceInfoUtils.isActivityAlive(activity)) {
            if (activity!! is VideoCleanActivity) {
                (activity as VideoCleanActivity).onBackPressed()
            }
        }
        return false
    }

    /**
     * Any entry-level click may change selections, so the summary is recomputed.
     */
    override fun onClick(item: VideoDetailItem) {
        calculateCleanText()
    }

    override fun onResume() {
        super.onResume()
        // KS full-screen video ads count as finished once the page is visible again
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    /**
     * Runs only if the placement is enabled and the activity is alive. A load failure is ignored,
     * leaving mAdDone true, so completion is not held back by the ad.
     */
    fun showDelayAd() {
        if (InterruptAdManager.instance.isEnabled("video_clean_page_standalone") && DeviceInfoUtils.isActivityAlive(activity)) {
            val adManager = AdManager.getInstance()
            val ad = adManager.getAd("video_clean_page_standalone")
            if (ad != null) {
                if (!ad.isReady()) {
                    ad.show(activity)
                }
                ad.setLoadCallback(object : LoadCallback<ActivityAd> {
                    override fun onLoadSuccess(holder: AdHolder<ActivityAd>?) {
                        val activityAd: ActivityAd? = holder?.get()
                        if (DeviceInfoUtils.isActivityAlive(activity) && activityAd != null) {
                            activityAd.registerCallback(object : AdListener {
                                override fun onAdInteraction(ad: com.zenralix.uniads.Ad) {}
                                // Dismissal recycles the ad and reopens the ad gate.
                                override fun onAdDismiss(ad: com.zenralix.uniads.Ad) {
                                    ad.recycle()
                                    mAdDone.postValue(true)
                                }

                                override fun onAdShow(ad: com.zenralix.uniads.Ad) {}
                            })
                            activityAd.show(activity)
                            // Posted after show, so completion waits until dismissal, or onResume
                            // for KS video, posts true.
                            mAdDone.postValue(false)
                            if (activityAd.adsProvider == AdsProvider.KS && activityAd.adsType == AdsType.FULLSCREEN_VIDEO) {
                                isKsAd = true
                            }
                        } else {
                            // The holder is released when the activity died during loading or the
                            // holder carried no ad.
                            holder?.recycle()
                        }
                    }

                    override fun onLoadFailure() {}
                })
                ad.load()
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with both keys initView reads, so its fallback defaults never apply.
         */
        fun newInstance(type: Int, source: String): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Toggles the tapped item, then recomputes the matching entry's flag as "all items selected".
     * For example, an entry with 3 items, 2 of them selected, becomes selected once the third is
     * toggled on. The adapter is notified with the entry as payload, and the summary totals are
     * rebuilt.
     */
    override fun onItemClick(t: VideoItem) {
        t.isSelected = !t.isSelected
        var index = 0
        for (info in viewModel.videoEntryList) {
            if (TextUtils.equals(t.key(), info.key())) {
                info.isSelected = true
                for (item in info.items()) {
                    if (!item.isSelected) {
                        info.isSelected = false
                        break
                    }
                }
                mAdapter.notifyItemChanged(index, info)
            }
            // The index advances for every entry, matching adapter positions because the adapter
            // shows this same list.
            index++
        }
        calculateCleanText()
    }
}
