/*
 * Scans files through the view model, shows them as a two-column grid of selectable items with
 * total and selected sizes, and on the clean button deletes the selected items while an
 * interstitial ad may play. Two LiveData flags, mTaskDone and mAdDone, decide when to leave the
 * screen. The completion screen opens only after cleaning has reported done and any ad shown has
 * been dismissed, whichever of the two happens last. If the scan reports a total size of zero, the
 * fragment skips straight to the completion screen after a short delay.
 */
package com.raldetec.server.ctslink.module.clean.wechat

import analytics.TrackerHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.clean.WxCleanManager
import app.guard.AnimatorFactory
import app.guard.DeviceInfo
import app.guard.ToastUtils
import app.guard.ValueCallback
import app.wechat.clean.WxCleanAdapter
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWxCleanLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.clean.wechat.WxCleanViewModel
import item.WxCleanItem
import listener.ItemClickListener
import toast.ToastHelper

/**
 * Also acts as the click listener for grid items, passing each click to the view model to toggle
 * its selection.
 */
class WxCleanFragment : BaseFragment<WxCleanViewModel, LbesecFragmentWxCleanLayoutBinding>(), ItemClickListener<WxCleanItem> {

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Becomes true only through the cleanAllSelected callback and starts false, so navigation
     * cannot happen before cleaning ends.
     */
    private val mTaskDone = MutableLiveData<Boolean>(false)

    /**
     * Starts true so that, when no ad is shown, finishing the task alone triggers navigation; it
     * is set false while an ad is on screen.
     */
    val mAdDone = MutableLiveData<Boolean>(true)

    private lateinit var source: String

    /**
     * Set when the ad shown is a KS fullscreen video, which makes onResume treat a return to this
     * fragment as the ad being finished.
     */
    var isKsAd = false

    override fun getBindLayout(): Int = R.layout.lbesec_fragment_wx_clean_layout

    override fun getViewModelClass(): Class<WxCleanViewModel> = WxCleanViewModel::class.java

    private var lottieAnimation: Animation? = null

    /**
     * Swaps the scan-result layer for the cleaning animation by hiding the bottom panel, image and
     * content and showing tvCleanFile.
     */
    private fun clean() {
        binding.lottieCleanAnim.playAnimation()
        binding.lottieCleanAnim.alpha = 1f
        binding.bottomParent.alpha = 0f
        binding.ivImg.alpha = 0f
        binding.llContent.alpha = 0f
        binding.tvCleanFile.alpha = 1f
    }

    private fun initViewModel() {
        // Empty emissions are ignored, so the grid keeps showing whatever items it already has.
        viewModel.itemListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                mAdapter.items = it
                mAdapter.notifyDataSetChanged()
            }
        }
        viewModel.scanningFile.observe(this) {
            binding.tvScanFile.text = getString(R.string.scan_path) + it
        }
        // Runs on every selection change, but showResult returns early after the first call, so
        // the entry animation plays only once.
        viewModel.selectedSize.observe(this) {
            val sizeString = DeviceInfo.instance.formatSizeBinary(it, false)
            binding.tvClean.text = resources.getString(R.string.wechat_clean_text, sizeString!!)
            showResult()

            // Deselect the files of every type except 257, 258, 259 and 263
            for (key in 257..273) {
                // The button text above comes from the emitted value, which was computed before
                // this loop unchecks any files.
                val files = WxCleanManager.instance.getFilesOfType(key)
                if (files != null && files.isNotEmpty()) {
                    if (!(key == 257 || key == 263 || key == 259 || key == 258)) {
                        for (file in files) {
                            file.isChecked = false
                        }
                    }
                }
            }

            // A null list counts as empty, which gives the button its disabled look; any checked
            // item gives it the normal background.
            if ((viewModel.itemListLiveData.value ?: emptyList<WxCleanItem>()).none { it.isChecked}) {
                binding.tvClean.setBackgroundResource(R.drawable.lbesec_wechat_clean_btn_disable_bg)
            } else {
                binding.tvClean.setBackgroundResource(R.drawable.lbesec_wechat_clean_btn_bg)
            }

        }
        viewModel.totalSize.observe(this) {
            if (null != it) {
                // The result is split into two parts, with the number at index 0 and the unit at
                // index 1, and each part goes to its own view.
                val sizeString = DeviceInfo.instance.splitSizeBinary(it, false)

                binding.tvNumber.text = sizeString[0]
                binding.tvUnit.text = sizeString[1]

                // Zero means there is nothing to clean. After 1200 ms, if the activity is still
                // alive, the code logs the "clean" status, opens the completion screen, records
                // the clean time and finishes the activity. Any other total is logged as "need".
                if (it == 0L) {
                    binding.tvClean.postDelayed({
                        if (DeviceInfoUtils.isActivityAlive(activity)) {
                            val properties1 = HashMap<String, Any?>()
                            properties1["status"] = "clean"
                            TrackerHolder.getInstance(App.getInstance()).track("event_wechat_clean_scan_result", properties1)
                            NewRecommandActivity.start(
                                activity!!,
                                "微信专清",
                                "微信已清理干净",
                                " ", FeatureType.WX_CLEAN, "event_finish_page_show", "wechat_clean_page", null, "need"
                            )
                            viewModel.updateCleanTimeWithNoGarbage()
                            activity!!.finish()
                        }
                    }, 1200)
                } else {
                    val properties1 = HashMap<String, Any?>()
                    properties1["status"] = "need"
                    TrackerHolder.getInstance(App.getInstance()).track("event_wechat_clean_scan_result", properties1)
                }

            }
        }
        TrackerHolder.getInstance(App.getInstance()).identify("event_wechat_clean_scan")
        // The scan starts only after every observer above has been attached.
        viewModel.loadWxFiles()
    }

    private fun jumpCompleteActivity() {

        if (DeviceInfoUtils.isActivityAlive(activity)) {
            // The non-null assertion requires selectedSize to hold a value by the time cleaning
            // ends; otherwise this line throws.
            val selectedSize = viewModel.selectedSize.value!!
            val tips = DeviceInfo.instance.formatSizeBinary(selectedSize, false)
            NewRecommandActivity.start(activity!!, "微信专清", "本次清理微信:$tips", null, FeatureType.WX_CLEAN, "event_finish_page_show", null, null, "need")
            activity!!.finish()
        }
    }

    private fun showResult() {
        // showResult sets bottomParent to VISIBLE itself, so this check makes it run once.
        // initView hides the panel first so that the first call gets through.
        if (binding.bottomParent.visibility == View.VISIBLE) {
            return
        }
        binding.lottieAnim.repeatCount = 0
        binding.bottomParent.alpha = 0f
        // The panel starts 300 dp lower and fully transparent, then slides up and fades in over
        // 1000 ms.
        binding.bottomParent.translationY = DeviceInfoUtils.dpToPx(context!!, 300).toFloat()
        binding.bottomParent.animate().translationY(0f).alpha(1f).setDuration(1000L).start()
        binding.ivImg.animate().alpha(1f).setDuration(1000L).start()
        binding.lottieAnim.animate().alpha(0f).setDuration(1000L).start()
        binding.bottomParent.visibility = View.VISIBLE
        binding.tvScanFile.visibility = View.GONE
        // Shrinks lottieAnim's width and height from its own height to ivImg's height. Each
        // callback checks that the fragment is still added so views are not touched after it
        // detaches.
        val animation: ValueAnimator? = AnimatorFactory.INSTANCE.createIntAnimator(
            binding.lottieAnim.height, binding.ivImg.height
        ) { animation ->
            if (DeviceInfoUtils.isActivityAlive(activity) && isAdded) {
                binding.lottieAnim.layoutParams = binding.lottieAnim.layoutParams.also {
                    it.width = animation?.animatedValue as Int
                    it.height = animation.animatedValue as Int
                }
            }
        }
        animation?.also {
            it.duration = 1000L
            it.start()
        }
        // The number text shrinks from 60 sp to 48 sp and the unit text from 36 sp to 28 sp, both
        // over the same 1000 ms.
        val countAnimation: ValueAnimator? = AnimatorFactory.INSTANCE
            .createFloatAnimator(60F, 48F) { animation ->
                if (DeviceInfoUtils.isActivityAlive(activity) && isAdded) {
                    binding.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, animation?.animatedValue as Float)
                }
            }
        countAnimation?.also {
            it.duration = 1000L
            it.start()
        }

        val unitAnimation: ValueAnimator? = AnimatorFactory.INSTANCE
            .createFloatAnimator(36F, 28F) { animation ->
                if (DeviceInfoUtils.isActivityAlive(activity) && isAdded) {
                    binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, animation?.animatedValue as Float)
                }
            }
        unitAnimation?.also {
            it.duration = 1000L
            it.start()
        }
    }

    /**
     * Called when the ad fails to load, when it is skipped, or when it is dismissed. It navigates
     * only if cleaning has already finished; otherwise the mTaskDone observer navigates later.
     */
    fun handleShowedAd() {
        if (mTaskDone.value == true) {
            jumpCompleteActivity()
        }
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        DeviceInfoUtils.applyStatusBarMargin(binding.inTitleLayout.root)
        // Defaults to "feature" when there are no arguments or the key is missing.
        source = arguments?.getString("source", "feature") ?: "feature"
        binding.inTitleLayout.ivBack.setOnClickListener {
            if (DeviceInfoUtils.isActivityAlive(activity)) {
                // The back button shows the deterrent dialog only when the host is
                // WxCleanActivity; with any other host it does nothing.
                if (activity!! is WxCleanActivity) {
                    (activity as WxCleanActivity).showDeterrentDialog()
                }
            }
        }
        mAdapter = MultiTypeAdapter()
        mAdapter.register(WxCleanItem::class.java, WxCleanAdapter(context!!, this))
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.addItemDecoration(
            WxRecyclerSpace(
                DeviceInfoUtils.dpToPx(context!!, 1),
                context!!.resources.getColor(R.color.white_alpha_5)
            )
        )
        binding.recycler.adapter = mAdapter
        binding.inTitleLayout.tvTitle.text = getString(R.string.wechat_clean_title)
        binding.tvClean.setOnClickListener {
            TrackerHolder.getInstance(App.getInstance()).identify("event_wechat_clean_scan_click")
            // If nothing is checked, only a toast is shown. Otherwise the ad request starts first,
            // then the cleaning animation, then deletion.
            if ((viewModel.itemListLiveData.value ?: emptyList<WxCleanItem>()).none { it.isChecked}) {
                ToastHelper.makeText(context!!, "尚未选中垃圾", Toast.LENGTH_SHORT).show()
            } else {
                showDelayAd()
                clean()
                viewModel.cleanAllSelected(object : ValueCallback<Boolean> {
                    override fun accept(value: Boolean) {
                        // postValue lets the callback report completion from any thread.
                        mTaskDone.postValue(true)
                    }

                })
            }

        }
        // This observer and the next mirror each other, so whichever flag turns true last triggers
        // navigation. For example, an ad sets mAdDone false, cleaning ends and sets mTaskDone true
        // without navigating, and dismissing the ad then sets mAdDone true and navigation happens.
        mTaskDone.observe(this) {
            if (it && mAdDone.value == true) {
                jumpCompleteActivity()
            }
        }
        mAdDone.observe(this) {
            if (it && mTaskDone.value == true) {
                jumpCompleteActivity()
            }
        }
        // Hidden so that the first showResult call passes its visibility check and animates.
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()
        initViewModel()
        TrackerHolder.getInstance(App.getInstance()).setProperty("event_wechat_clean_page_show", "source", source)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After a KS fullscreen video, coming back to this fragment marks the ad as done, which
        // lets navigation go ahead if cleaning has finished.
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    fun showDelayAd() {
        // When the placement is disabled or the activity is gone, no ad is requested and mAdDone
        // stays true.
        if (InterruptAdManager.instance.isEnabled("wechat_clean_page_standalone")) {
            if (DeviceInfoUtils.isActivityAlive(activity)) {
                AdManager.instance.getAd("wechat_clean_page_standalone")?.let { resultAd ->
                    if (!resultAd.isReady()) {
                        resultAd.show(activity)
                    }
                    resultAd.setLoadCallback(object : LoadCallback<ActivityAd> {
                        override fun onLoadFailure() {
                            handleShowedAd()
                        }

                        override fun onLoadSuccess(adHolder: AdHolder<ActivityAd?>?) {
                            val resultAdResult = adHolder?.get()
                            // The ad is shown only while the fragment is still added and resumed;
                            // otherwise the holder is released and the flow continues through
                            // handleShowedAd.
                            if (isAdded && isResumed && DeviceInfoUtils.isActivityAlive(activity) && resultAdResult != null) {
                                resultAdResult.registerCallback(object : AdListener {
                                    override fun onAdInteraction(ad: Ad) {}
                                    override fun onAdShow(ad: Ad) {}
                                    override fun onAdDismiss(ad: Ad) {
                                        ad.recycle()
                                        mAdDone.postValue(true)
                                        handleShowedAd()
                                    }
                                })
                                resultAdResult.show(activity)
                                ToastUtils.show(activity, "释放微信空间中，看个视频放松一下")
                                // Setting the flag false right after showing stops cleaning from
                                // navigating away underneath the ad.
                                mAdDone.postValue(false)

                                if (resultAdResult.adsProvider === Ad.AdsProvider.KS && resultAdResult.adsType === Ad.AdsType.FULLSCREEN_VIDEO) {
                                    isKsAd = true
                                }
                            } else {
                                adHolder?.release()
                                handleShowedAd()
                            }
                        }
                    })
                    // Loading starts only after the load callback has been registered.
                    resultAd.load()
                }
            }
        }
    }

    override fun onItemClick(item: WxCleanItem) {
        viewModel.changeItemSelectState(item)
    }

    companion object {
        /**
         * Stores source in the fragment's arguments, where initView reads it back.
         */
        fun newInstance(source: String): WxCleanFragment {
            val args = Bundle()
            args.putString("source", source)
            val fragment = WxCleanFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
