/*
 * Deletes the selected videos of one type through the view model, then shows a short delete
 * animation and opens a result page showing the freed size. Setup happens in initView, which reads
 * the arguments and starts the delete. When the delete callback fires, it schedules two steps on
 * the root view: the animation at 100 ms, and at 1800 ms showComplete, which opens the result page
 * and finishes the host activity. The size shown there is taken from totalSize, which initView
 * reads at its end.
 */
package com.raldetec.server.ctslink.module.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.guard.DeviceInfo
import app.guard.ValueCallback
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoCleanInnerBinding
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.video.VideoCleanViewModel
import cleaner.DeleteSizeListener

class VideoCleanInnerFragment :
    BaseFragment<VideoCleanViewModel, LbesecFragmentVideoCleanInnerBinding>() {

    companion object {
        /**
         * Stores type and source in the arguments Bundle so that initView can read them back.
         */
        fun newInstance(type: Int, source: String): VideoCleanInnerFragment {
            return VideoCleanInnerFragment().apply {
                arguments = Bundle().apply { 
                    putInt("type", type)
                    putString("source", source)
                }
            }
        }
    }

    private var type: Int = 0
    private var totalSize: Long = 0

    private var source: String = ""

    @SuppressLint("ResourceType")
    override fun initView() {
        DeviceInfoUtils.applyStatusBarMargin(binding.tvTitle)
        DeviceInfoUtils.setFullScreen(activity!!, true)

        // The fallback of 17 applies only when there are no arguments at all; if a Bundle exists
        // but lacks "type", getInt returns 0.
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"

        // The icon stays hidden and the animation transparent until playDeleteAnimation reveals
        // them.
        binding.ivIcon.visibility = View.GONE
        binding.lottieAnim.alpha = 0f
        binding.tvResult.visibility = View.VISIBLE
        
        viewModel.cleanSelectedVideo(    type,     object : ValueCallback<Int> {
            override fun accept(o: Int) {
                onCleanDone((o as Number).toInt())
            }

            fun onCleanDone(flag: Int) {
                // Both delays count from when the delete callback fires, so the animation has
                // about 1700 ms to run before the result page opens.
                binding.root.postDelayed({ playDeleteAnimation() }, 100)
                binding.root.postDelayed({ runCompletion() }, 1800)
            }

            private fun playDeleteAnimation() {
                // The delayed action can run after the fragment or activity is gone, so the
                // binding is only touched while both are still live.
                if (DeviceInfoUtils.isActivityAlive(getActivity()) && isAdded) {
                    binding.ivIcon.visibility = View.VISIBLE
                    binding.lottieAnim.alpha = 1f
                    binding.lottieAnim.setAnimation(R.raw.video_clean_delete)
                    binding.lottieAnim.playAnimation()
                }
            }

            private fun runCompletion() {
                showComplete()
            }
        }, object : DeleteSizeListener {
            override fun onDeleteSize(size: Long) {
                if (DeviceInfoUtils.isActivityAlive(getActivity())) {
                    getActivity()!!.runOnUiThread {
                    }
                }
            }
        })

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvTitle.setOnClickListener { onBackPressed() }

        // The size is read after the delete has been started, and showComplete shows this value
        // later.
        totalSize = viewModel.getSelectedSize(type)
    }

    private fun showComplete() {
        // Without this check, getString would fail on a fragment that is no longer attached.
        if (!isAdded) return
        val title = getString(R.string.video_clean)
        val highlight = getString(R.string.clean_video_num)
        val resultSize = DeviceInfo.instance.formatSizeBinary(totalSize, false)
        
        if (DeviceInfoUtils.isActivityAlive(activity)) {
            NewRecommandActivity.startWithFocus(
                activity!!,  title,  highlight,  resultSize, 
                FeatureType.VIDEO_CLEAN, null, "event_finish_page_show",
                null,     null, "need"
            )
            
            // Runs only when the activity is alive, right after the result page is started and
            // before the host is closed.
            viewModel.updateWithNoGarbage(type)
            activity!!.finish()
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_video_clean_inner
    }

    override fun getViewModelClass(): Class<VideoCleanViewModel> {
        return VideoCleanViewModel::class.java
    }

    /**
     * Always returns false, whether or not the host is a VideoCleanActivity.
     */
    fun onBackPressed(): Boolean {
        if (DeviceInfoUtils.isActivityAlive(getActivity())) {
            val activity = getActivity()
            if (activity is VideoCleanActivity) {
                activity.onBackPressed()
            }
        }
        return false
    }
}
