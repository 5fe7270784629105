/*
 * Hosts a news tab that embeds an ad-supplied fragment and runs a countdown reward widget, either
 * as a system overlay window or as the in-layout arcView. Ad loading starts at most once per
 * instance, from initView, onResume, onHiddenChanged or setUserVisibleHint. The loaded fragment is
 * attached into root_layout at once only when the tab is resumed and visible; otherwise pendingAdd
 * defers it to a later resume or visibility change. The reward widget is set up once by
 * initRedPacket, which picks overlay mode when draw-over-apps is allowed, and every later show,
 * hide, pause and resume call branches on OverlayManager.isShowWindow to reach that same mode.
 * Lifecycle callbacks and an app-wide ActivityTracker observer feed into
 * updateRedPacketTimerState, which asks canContinueRedPacketTimerAnim whether to run or pause the
 * timer.
 */
package com.raldetec.server.ctslink.module.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import analytics.TrackerHolder
import app.activity.ActivityStatus
import app.activity.ActivityTracker
import app.activity.VisibilityState
import ads.AdListener
import app.ads.FragmentAd
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.dialog.NewsCoinNoticeDialog
import app.guard.CommonPrefs
import app.guard.ToastUtils
import log.BuildConfig
import overlay.OverlayManager
import com.android.ctstar.wifimagic.databinding.LbesecFmNewsBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.service.OverLaysViewService
import com.global.ads.internal.KeyGuardActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.ui.base.BaseFragment
import com.jalritec.ui.base.BaseViewModel
import com.mk.game.award.FrontStartActivity

class NewsFragment : BaseFragment<BaseViewModel, LbesecFmNewsBinding>() {
    private var adsFragment: Fragment? = null // 广告视图的 Fragment
    /**
     * Set to true just before the first loadAd call and never reset, so each instance requests the
     * ad at most once.
     */
    private var isHandleLoadAd = false
    /**
     * True when an ad fragment arrived while the tab was not both resumed and visible. While set,
     * lifecycle calls are not forwarded to adsFragment, and the deferred replace in
     * addFragmentForAds or setUserVisibleHint clears it.
     */
    private var pendingAdd: Boolean = false
    /**
     * Makes initRedPacket run once; the show, hide, pause and update methods return early until it
     * is true.
     */
    private var redPacketIsInited = false
    /**
     * Kept so onDestroyView can remove the forever-observer registered in initView, which is not
     * bound to any lifecycle.
     */
    private var activityStatusObserver: Observer<ActivityStatus?>? = null

    private val TAG = "NewsFragment"
    /**
     * Preferences key recording that the coin notice dialog has already been shown.
     */
    private var SHOWED_NEWS_COIN_NOTICE_DIALOG = "show_news_coin_notice_dialog"
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as AndroidX
     * requires. When the overlay settings screen returns, initRedPacket runs whatever the result,
     * choosing overlay mode if permission was granted and arcView mode if not.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            initRedPacket()
        }

    /**
     * Called from onResume. If an ad fragment is pending and the tab is visible it performs the
     * deferred attach; if the fragment is already attached it forwards resume to it. Before any ad
     * loads it does nothing.
     */
    private fun addFragmentForAds() {
        if (adsFragment != null) {
            if (pendingAdd) {
                if (userVisibleHint) {
                    pendingAdd = false
                    // commitAllowingStateLoss lets the replace go through even after state was
                    // saved, at the cost of not restoring it.
                    childFragmentManager.beginTransaction().replace(
                        R.id.root_layout,
                        adsFragment!!
                    ).commitAllowingStateLoss()
                }
            } else {
                // The child's onResume is invoked by hand here, as onPause, onHiddenChanged and
                // setUserVisibleHint are forwarded elsewhere.
                adsFragment!!.onResume()
            }
        }
    }

    /**
     * Returns true only if the host is MainActivity on the news tab, the app is not in background,
     * the top activity is neither KeyGuardActivity nor SplashActivity, and the reward dialog
     * activity is not showing. The first failing check returns false; e.g. news tab open but app
     * backgrounded fails the third.
     */
    private fun canContinueRedPacketTimerAnim(): Boolean {
        if (activity !is MainActivity) {
            "canContinueRedPacketTimerAnim  false redPacketIsInited:  1 $redPacketIsInited"
            return false
        }
        if (!(activity as MainActivity).currentTabIsNews()) {
            "canContinueRedPacketTimerAnim  false redPacketIsInited  2: $redPacketIsInited"
            return false
        }
        // A null tracker state does not equal BACKGROUND, so an unknown visibility lets this check
        // pass.
        if (ActivityTracker.getInstance().state.value?.visibility == VisibilityState.BACKGROUND) {
            "canContinueRedPacketTimerAnim  false redPacketIsInited  3: $redPacketIsInited"
            return false
        }
        if (ActivityTracker.getInstance().topActivity is KeyGuardActivity) {
            "canContinueRedPacketTimerAnim  false redPacketIsInited  4: $redPacketIsInited"
            return false
        }
        if (ActivityTracker.getInstance().topActivity is SplashActivity) {
            "canContinueRedPacketTimerAnim  false redPacketIsInited  6: $redPacketIsInited"
            return false
        }

        return if (NewsRedPacketDialogActivity.isShowing()) {
            false
        } else {
            "canContinueRedPacketTimerAnim  true redPacketIsInited: $redPacketIsInited"
            true
        }
    }

    private fun checkAndLoadAd() {
        // isResumed keeps early visibility callbacks from starting a load; once the flag is set,
        // later calls do nothing.
        if (isResumed() && !isHandleLoadAd) {
            isHandleLoadAd = true
            loadAd()
        }
    }

    private fun checkCoinNoticeDialog() {
        "checkCoinNoticeDialog ${needShowCoinNoticeDialog()}"
        if (needShowCoinNoticeDialog()) {
            // Written before the dialog is shown, so it appears at most once even if the user
            // leaves without touching it.
            CommonPrefs.prefs.edit().putBoolean(SHOWED_NEWS_COIN_NOTICE_DIALOG, true).apply()
            // Marks that the button was used so the dismiss listener does not also call
            // initRedPacket, which would pick arcView mode before a permission result arrives.
            var clickPositionBt = false
            val activity = requireActivity()
            val dialog = NewsCoinNoticeDialog(activity)
            dialog.setGetRewardListener(View.OnClickListener {
                clickPositionBt = true
                // A click while not resumed only sets the flag; the dialog stays open.
                if (isResumed()) {
                    if (isOverlayPermitted(requireContext())) {
                        initRedPacket()
                        dialog.dismiss()
                    } else {
                        // The settings screen opens here, and initRedPacket then runs from
                        // myActivityLauncher's callback.
                        requestOverlayPermission()
                        dialog.dismiss()
                    }
                }
            })
            dialog.setOnDismissListener {
                if (!clickPositionBt) {
                    initRedPacket() //初始化并开启红包倒计时
                }
            }
            // The dialog text depends on whether overlay permission is already granted.
            dialog.updateTexts(isOverlayPermitted(requireContext()))
            dialog.show()
        } else {
            initRedPacket()
        }
    }

    companion object {

        /**
         * Latest instance built by newInstance; onDestroy clears it, so getInstance returns null
         * after destruction.
         */
        private var thisFragment: NewsFragment? = null
        fun getInstance(): NewsFragment? {
            return thisFragment
        }

        fun setInstance(fragment: NewsFragment?) {
            thisFragment = fragment
        }

        fun isOverlayPermitted(context: Context): Boolean {
            // Before API 23 the overlay permission is granted at install time, so true is
            // returned.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else true
        }

        fun newInstance(bundle: Bundle?): NewsFragment {
            val fragment = NewsFragment()
            setInstance(fragment)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initListener() {
        // The arcView loading listener and the OverlayManager listener both open
        // NewsRedPacketDialogActivity and then hide the widget, so either mode ends the same way.
        // The activity null check comes first because requireActivity throws when detached.
        binding.arcView.setLoadingListener { //收到回调， 打开悬窗 activity
            if (activity != null && !requireActivity().isFinishing) {
                NewsRedPacketDialogActivity.start(requireActivity()) //开启 dialog activity
            }
            hideRedPacket()
        }

        OverlayManager.setListener { //收到回调， 打开悬窗 activity
            if (activity != null && !requireActivity().isFinishing) {
                NewsRedPacketDialogActivity.start(requireActivity()) //开启 dialog activity
            }
            hideRedPacket()
        }

        val arcView = binding.arcView
        // Tapping the in-layout widget logs a click, calls reverseAnimation and toasts the
        // remaining seconds from getRemindTimeSeconds.
        arcView.setOnClickListener { v ->
            TrackerHolder.getInstance(App.getInstance()).track("event_video_red_packet_click")
            binding.arcView.reverseAnimation()
            ToastUtils.show(
                arcView.context,
                "再观看" + arcView.getRemindTimeSeconds() + "s  领取现金红包"
            )
        }
    }

    private fun initRedPacket() {
        if (redPacketIsInited) {
            return
        }
        redPacketIsInited = true
        // With overlay permission, OverLaysViewService is started and isShowWindow is set true,
        // which every later method reads to route calls to OverlayManager; without it, arcView is
        // made visible and resumed.
        if (isOverlayPermitted(requireContext())) {
            "initRedPacket redPacketIsInited: $redPacketIsInited OverlaysManager.isShowWindow.setValue(true)"
            context?.startService(Intent(requireActivity(), OverLaysViewService::class.java))
            OverlayManager.isShowWindow().setValue(true)
            OverlayManager.resume()
        } else {
            binding.arcView.visibility = View.VISIBLE
            binding.arcView.resume()
        }
    }

    private fun loadAd() {
        // Returns early when the tabs_news_content placement is disabled or createAd yields null;
        // show is called before the callback is set and load runs.
        if (!InterruptAdManager.isEnabled("tabs_news_content")) {
            return
        }
        val ad = AdManager.getInstance().createAd<FragmentAd>("tabs_news_content")
        if (ad != null) {
            ad.show(activity)
            ad.setLoadCallback(object : LoadCallback<FragmentAd?> {
                override fun onLoadSuccess(holder: AdHolder<FragmentAd?>?) {
                    val fragmentAd: FragmentAd? = holder!!.get()
                    fragmentAd?.run {
                        // If the host activity died during loading, no listener is registered and
                        // nothing is attached.
                        if (!DeviceInfoUtils.isActivityAlive(this@NewsFragment.activity)) {
                            return
                        }
                        registerCallback(object : AdListener {
                            override fun onAdDismiss(ads: Ad) {
                                // The ad recycles itself when dismissed.
                                ads.recycle()
                            }

                            override fun onAdInteraction(ads: Ad) {}
                            override fun onAdShow(ads: Ad) {}
                        })
                        // Inside run, this is the loaded FragmentAd, so the right side reads the
                        // ad's own fragment.
                        this@NewsFragment.adsFragment = this.adsFragment
                        if (this@NewsFragment.adsFragment != null) {
                            // Attach now only when resumed and visible; otherwise pendingAdd hands
                            // the replace to addFragmentForAds or setUserVisibleHint.
                            if (isResumed() && userVisibleHint) {
                                childFragmentManager.beginTransaction()
                                    .replace(R.id.root_layout, this@NewsFragment.adsFragment!!)
                                    .commitAllowingStateLoss()
                            } else {
                                pendingAdd = true
                            }
                        }
                    }
                }

                override fun onLoadFailure() {}
            })
            ad.load()
        }
    }

    private fun needShowCoinNoticeDialog(): Boolean {
        // A missing key reads as false, so the dialog is needed on first run.
        return !CommonPrefs.prefs.getBoolean(SHOWED_NEWS_COIN_NOTICE_DIALOG, false)
    }

    private fun showRedPacket() {
        if (!redPacketIsInited) {
            return
        }
        if (!canContinueRedPacketTimerAnim()) {
            return
        }
        // Comparing with true treats a null LiveData value as arcView mode.
        if (OverlayManager.isShowWindow().getValue() == true) {
            OverlayManager.show()
        } else {
            binding.arcView.show()
        }
    }

    /**
     * Unlike showRedPacket, hiding is not gated by canContinueRedPacketTimerAnim; it only needs
     * initialisation.
     */
    fun hideRedPacket() {
        if (!redPacketIsInited) {
            return
        }
        if (OverlayManager.isShowWindow().getValue() == true) {
            OverlayManager.hide()
        } else {
            binding.arcView.hide()
        }
    }

    override fun initView() {
        if (DeviceInfoUtils.isActivityAlive(activity)) {
            DeviceInfoUtils.setFullScreen(requireActivity(), true)
        }
        // Ad loading starts here, but checkAndLoadAd does nothing unless the fragment is already
        // resumed.
        checkAndLoadAd()
        initListener()
        val observer = Observer { activityStatus: ActivityStatus? ->
            if (activityStatus == null) {
                return@Observer
            }
            // On background the widget is hidden and the update pauses it, since the gate fails;
            // on foreground it is shown only if allowed, then the update resumes or pauses.
            if (activityStatus.visibility == VisibilityState.BACKGROUND) {
                hideRedPacket()
                updateRedPacketTimerState()
            } else if (activityStatus.visibility == VisibilityState.FOREGROUND) {
                if (canContinueRedPacketTimerAnim()) {
                    showRedPacket()
                }
                updateRedPacketTimerState()
            }
        }
        activityStatusObserver = observer
        // observeForever ignores lifecycle, so onDestroyView must remove this observer.
        ActivityTracker.getInstance().state.observeForever(observer)
    }

    override fun onDestroyView() {
        activityStatusObserver?.let { ActivityTracker.getInstance().state.removeObserver(it) }
        activityStatusObserver = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs; the overlay permission result is handled by myActivityLauncher.
        BuildConfig.log("devlog", "overlay permission  $data")
    }

    //====================Fragment 生命周期=====================
    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference, then pauses and hides the widget if initialised and stops
        // the overlay service.
        thisFragment = null
        pauseReadPacket()
        hideRedPacket()
        context?.stopService(Intent(requireActivity(), OverLaysViewService::class.java))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A pending fragment is not yet in the child manager, so only an attached one receives the
        // hidden state.
        if (adsFragment != null && !pendingAdd) {
            adsFragment!!.onHiddenChanged(hidden)
        }
        if (!hidden) {
            checkAndLoadAd()
        }
        "onHiddenChanged() hidden: $hidden"
        updateRedPacketTimerState()
        if (hidden) {
            pauseReadPacket()
            hideRedPacket()
        } else {
            showRedPacket()
        }
    }

    override fun onPause() {
        super.onPause()
        if (adsFragment != null && !pendingAdd) {
            adsFragment!!.onPause()
        }
        // The gate is checked 100 ms later, after this callback returns, and the timer is paused
        // only if it still cannot continue.
        binding.root.postDelayed({
            if (!canContinueRedPacketTimerAnim()) {
                pauseReadPacket()
            }
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        TrackerHolder.getInstance(App.getInstance()).track("event_video_tab_show")
        addFragmentForAds()
        checkAndLoadAd()
        // Either shows the first-run dialog or calls initRedPacket directly, so each resume
        // attempts initialisation.
        checkCoinNoticeDialog()
        if (redPacketIsInited) {
            updateRedPacketTimerState()
        }
        // While the reward dialog activity is marked showing, FrontStartActivity is started from
        // this activity.
        if (NewsRedPacketDialogActivity.isShowing()) {
            FrontStartActivity.start(requireActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        binding.root.postDelayed({
            if (!canContinueRedPacketTimerAnim()) {
                pauseReadPacket()
            }
        }, 100)
    }

    fun pauseReadPacket() {
        if (!redPacketIsInited) return
        // Pauses whichever mode initRedPacket chose.
        if (OverlayManager.isShowWindow().value == true) {
            OverlayManager.pause()
        } else {
            binding.arcView.pause()
        }
    }

    fun requestOverlayPermission() {
        // Returns when overlay mode is already active; below API 23 nothing is launched.
        if (OverlayManager.isShowWindow().value == true) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myActivityLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + App.getInstance().packageName)
                )
            )
        }
    }

    fun resumeResumePacket() {
        // Shows and then resumes the widget in its chosen mode, only while the gate allows it.
        if (!canContinueRedPacketTimerAnim()) {
            return
        }
        showRedPacket()
        if (OverlayManager.isShowWindow().value == true) {
            OverlayManager.resume()
        } else {
            binding.arcView.resume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Mirrors addFragmentForAds for pager visibility: a pending ad is attached once visible
        // and resumed, an attached one gets the hint forwarded.
        if (adsFragment != null) {
            if (pendingAdd) {
                if (isVisibleToUser && isResumed()) {
                    pendingAdd = false
                    childFragmentManager.beginTransaction()
                        .replace(R.id.root_layout, adsFragment!!)
                        .commitAllowingStateLoss()
                }
            } else {
                adsFragment!!.setUserVisibleHint(isVisibleToUser)
            }
        }
        if (isVisibleToUser) {
            checkAndLoadAd()
        }
    }

    /**
     * Shared decision point for the observer, onHiddenChanged and onResume: show and resume when
     * the gate allows, otherwise pause.
     */
    fun updateRedPacketTimerState() {
        "updateRedPacketTimerState   redPacketIsInited: $redPacketIsInited"
        if (!redPacketIsInited) {
            return
        }
        if (canContinueRedPacketTimerAnim()) {
            showRedPacket()
            resumeResumePacket()
        } else {
            pauseReadPacket()
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fm_news
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
