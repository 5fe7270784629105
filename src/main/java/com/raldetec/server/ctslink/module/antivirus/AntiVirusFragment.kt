/*
 * Runs the antivirus scanning screen. initView first tries to show an interstitial ad, then wires
 * the view-model observers and starts two eight-second animators: one drives the percentage, the
 * other cycles item names from scan_anti_virus_item. Switching to AntiVirusScanResultFragment
 * waits on two LiveData flags: mTaskDone turns true when the percent animator ends, and mAdDone is
 * false only while a shown ad is open. The result appears once both are true. Separately, the view
 * model's scanPercent stream writes the same progress views, and when it reaches 100 it can switch
 * to the result fragment on its own.
 */
package com.raldetec.server.ctslink.module.antivirus

import app.ads2.InterruptAdManager
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import analytics.TrackerHolder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import antivirus.AntiVirusManager
import antivirus.ScanItem
import com.android.ctstar.wifimagic.databinding.LbesecFragmentAntiVirusLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.antivirus.AntiVirusViewModel
import app.guard.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import virusscan.VirusScanner

class AntiVirusFragment : BaseFragment<AntiVirusViewModel, LbesecFragmentAntiVirusLayoutBinding>() {

    val TAG = "AntiVirusFragment"

    private var mNumAnimator: ValueAnimator? = null
    private var mProAnimator: ValueAnimator? = null
    /**
     * Becomes true only when the percent animator ends, and is always read together with mAdDone.
     */
    private val mTaskDone = MutableLiveData(false)

    /**
     * Starts true, so with no ad shown the result follows as soon as the task is done. showDelayAd
     * sets it false only after an ad is actually shown.
     */
    internal val mAdDone = MutableLiveData(true)

    /**
     * Both animators share this 8000 ms duration, so the item names and the percentage finish
     * together.
     */
    private val DURATION = (8 * 1000).toLong()

    companion object {
        fun newInstance(bundle: Bundle? = null): AntiVirusFragment {
            val fragment = AntiVirusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_anti_virus_layout
    }

    override fun initView() {
        showDelayAd()

        context?.let {
            binding.progress.setProgressPadding(DeviceInfoUtils.dpToPx(it, 2))
        }
        // Each observer checks the other flag, so whichever flag becomes true last is the one that
        // opens the result fragment.
        mTaskDone.observe(this) {
            if (it && mAdDone.value == true) {
                showResultFragment();
            }
        }
        mAdDone.observe(this) {
            if (it && mTaskDone.value == true) {
                showResultFragment();
            }
        }
        initViewModel()
        startScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTaskDone.removeObservers(this)
        mAdDone.removeObservers(this)
        // Stops the animators so their update listeners stop writing to the binding after
        // destruction.
        cancelAnim()
    }

    private fun cancelAnim() {
        if (mProAnimator != null) mProAnimator?.cancel()
        if (mNumAnimator != null) mNumAnimator?.cancel()
        binding.laView.cancelAnimation()
    }

    private fun initViewModel() {
        viewModel.scanPercent.observe(this) {
            it?.let { percent ->
                binding.progress.progress = percent
                binding.tvProgressValue.setText(String.format("%d%%", percent))
                // At 100 percent the switch is posted on the progress view, at once when
                // AntiVirusManager reports a cache and otherwise after 200 ms. The activity check
                // avoids replacing fragments in a finishing activity.
                if (percent == 100) {
                    binding.progress.postDelayed({
                        if (activity != null && !activity!!.isFinishing) {
                            if (activity is AntiVirusActivity) {
                                (activity as AntiVirusActivity).showCurrentFragment(
                                    AntiVirusScanResultFragment.newInstance()
                                )
                            }
                        }
                    }, if (AntiVirusManager.instanceLazy.isUseCache()) 0L else 200L)
                }
            }
        }

        viewModel.scanItemList.observe(this) {
            it?.let {
                // Keeps the last selected item, so when several are selected the later one in the
                // list wins. When none is selected the shown name stays as it was.
                var scanItem: ScanItem? = null
                for (item in it) {
                    if (item.isSelected) {
                        scanItem = item
                    }
                }
                scanItem?.let {
                    binding.tvAntiVirusName.text = it.name
                }
            }
        }

        viewModel.virusApp.observe(this) {
            it?.let {
                binding.tvAntiVirusCount.text = it.toString()
            }
        }

        logShowPage()
        // The virus check runs on the IO dispatcher in GlobalScope, so it is not tied to this
        // fragment's lifecycle. Any exception is printed and otherwise ignored.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                VirusScanner.requestVirusCheck()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.startScan(R.array.scan_anti_virus_item)
    }

    private fun logShowPage() {
        // Nothing is tracked without arguments, and the source parameter is added only when the
        // bundle holds it.
        arguments?.let {
            val eventParams = HashMap<String, Any>()
            it.getString("source")?.let { value ->
                eventParams["source"] = value
            }
            TrackerHolder.getInstance(App.instance).trackEvent("event_antivirus_scan_page_show", eventParams)
        }
    }

    private fun showResultFragment() {
        // The activity?.isFinishing != true test also covers a detached fragment. A host other
        // than AntiVirusActivity is ignored.
        if (activity != null && activity?.isFinishing != true) {
            if (activity is AntiVirusActivity) {
                (activity as AntiVirusActivity).showCurrentFragment(
                    AntiVirusScanResultFragment.newInstance()
                )
            }
        }
    }

    private fun startScan() {
        binding.laView.playAnimation()
        val scanItemList = resources.getStringArray(R.array.scan_anti_virus_item)
        // ofInt(0, size) ends on size itself, one past the last index, which the bounds check
        // skips. For example, with 5 items names 0 to 4 are shown and the final value 5 changes
        // nothing.
        mProAnimator = ValueAnimator.ofInt(0, scanItemList.size)
        mProAnimator?.duration = DURATION
        mProAnimator?.addUpdateListener { animation ->
            val position = animation.animatedValue as Int
            if (position < scanItemList.size) {
                try {
                    binding.tvAntiVirusName.setText(scanItemList[position])
                } catch (throwable: IndexOutOfBoundsException) {

                }
            }
        }

        mNumAnimator = ValueAnimator.ofInt(0, 100)
        mNumAnimator?.duration = DURATION
        mNumAnimator?.addUpdateListener { animation ->
            val percent = animation.animatedValue as Int
            binding.tvProgressValue.text = "$percent%"
            binding.progress.progress = percent
        }
        // Only the percent animator signals completion. Because onAnimationEnd also follows
        // cancel(), cancelAnim posts true as well.
        mNumAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                mTaskDone.postValue(true)
            }
        })
        mProAnimator?.start()
        mNumAnimator?.start()
    }

    /**
     * Set when the shown ad is a KS fullscreen video. onResume then counts coming back to this
     * screen as the ad having closed.
     */
    var isKsAd = false

    override fun onResume() {
        super.onResume()
        if (isKsAd) {
            mAdDone.postValue(true)
        }
    }

    fun showDelayAd() {
        // Runs only when the placement is enabled and the activity is alive, and a toast is shown
        // before the ad is created.
        if (InterruptAdManager.isEnabled("antivirus_page_standalone") && DeviceInfoUtils.isActivityAlive(activity)) {
            ToastUtils.show(requireContext(), R.string.ad_toast_virus)
            val adWrapper = AdManager.getInstance().createAd<ActivityAd>("antivirus_page_standalone")
            if (adWrapper != null) {
                // When the wrapper is not ready yet, show is called on it immediately. The loaded
                // ad is shown again through the load callback.
                if (!adWrapper.isReady) {
                    adWrapper.show(activity)
                }
                adWrapper.setLoadCallback(object : LoadCallback<ActivityAd?> {
                    override fun onLoadSuccess(holder: AdHolder<ActivityAd?>?) {
                        val ad = if (holder == null) null else holder.get()
                        // The ad is shown only while the fragment is added and resumed in a live
                        // activity. Otherwise the holder is recycled and mAdDone stays unchanged.
                        if (isAdded && isResumed && DeviceInfoUtils.isActivityAlive(activity) && ad != null) {
                            ad.registerCallback(object : AdListener {
                                override fun onAdShow(ads: Ad) {
                                }

                                override fun onAdDismiss(ads: Ad) {
                                    ads.recycle()
                                    mAdDone.postValue(true)
                                }

                                override fun onAdInteraction(ads: Ad) {
                                }
                            })
                            ad.show(activity)
                            // Cleared after show, so the result waits for onAdDismiss or, for a KS
                            // fullscreen video, for onResume.
                            mAdDone.postValue(false)
                            if (ad.adsProvider == Ad.AdsProvider.KS && ad.adsType == Ad.AdsType.FULLSCREEN_VIDEO) {
                                isKsAd = true
                            }
                        } else holder?.recycle()
                    }

                    // A failed load leaves mAdDone true, so the result is not held back by the ad.
                    override fun onLoadFailure() {}
                })
                adWrapper.load()
            }
        }
    }
}
