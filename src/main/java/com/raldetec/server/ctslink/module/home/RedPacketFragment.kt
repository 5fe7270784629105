/*
 * Runs a rewards screen where coins build up while WiFi is connected and six floating bubbles can
 * be collected for bonus coins. ExperienceManager holds the counts, and its update listeners for
 * the WIFI and BUBBLE sources push events that refresh the counter, the water-level progress and
 * the collecting animations. The user-info LiveData writes today's server totals back into
 * ExperienceManager. Claiming WiFi coins goes through AwardVideoActivity, and its result returns
 * through myActivityLauncher, which requests the coins and plays a drain animation while
 * isUpdateIngCoinSize blocks incoming updates. initView wires the views once, and onResume waits
 * until ExperienceManager is initialized and then rebuilds the bubbles.
 */
package com.raldetec.server.ctslink.module.home

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.android.ctstar.wifimagic.databinding.LbesecFragmentRedPacketBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.battery.ChargeActivity
import com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView
import com.raldetec.server.ctslink.module.wifimanager.WifiManagerActivity
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_wifi_manager.viewmodel.WifiManagerViewModel
import com.jalritec.ui.base.BaseFragment
import com.mk.game.award.AwardVideoActivity
import com.mk.game.guess.GuessIdiomsActivity
import com.mk.game.withdraw.CashOutActivity
import alarm.ExperienceManager
import ads.AdListener
import ads.AdLoader
import app.ads.AdView
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.animation.ClickThrottle
import app.dialog3.EmptyDialog
import app.guard.ToastUtils
import app.network.RewardGateway
import app.reward.ErrorMessages
import app.task2.CoinCollectListener
import app.task2.UpdateListener
import app.veltero.ResultCallback
import app.veltero.VelteroLiveData
import app.veltero.VelteroManager
import app.wifi.WifiManagerHelper
import analytics.TrackerHolder
import extensions.toInt
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import reward.helper.UserHelper
import permission.StoragePermissionUtil
import status.CoinSource
import status.UpdateEntity
import status.UpdateType
import display.DensityUtil
import bubble.OnBubbleListener
import touch.ButtonTouchListener

/**
 * Typed on WifiManagerViewModel, whose statusLiveData decides whether the WiFi coin views are
 * shown, and bound to the layout returned by getBindLayout.
 */
class RedPacketFragment : BaseFragment<WifiManagerViewModel, LbesecFragmentRedPacketBinding>() {
    val TAG = "RedPacketFragment"
    /**
     * Holds the six bubble views in slot order, filled by initBubbleNum; a list index is the
     * bubble's 1-based location minus one.
     */
    private val redPackages: MutableList<RedPacketBubbleView> = ArrayList()
    private var loadingDialog: EmptyDialog? = null
    var manager : StoragePermissionUtil? = null
    var wifiConnected = false
    /**
     * True while the drain animation after a claim runs; WIFI UPDATE events are ignored meanwhile
     * so they do not overwrite the counter being counted down.
     */
    private var isUpdateIngCoinSize = false

    /**
     * Index of the bubble whose coins were requested last, so a failed collect can show that slot
     * again.
     */
    private var currentIndex = 0

    /**
     * The express ad currently shown, if any; closeAndRecycleAd recycles it and clears this field.
     */
    private var expressAdsCache: AdView? = null

    companion object {
        @JvmStatic
        fun newInstance(): RedPacketFragment {
            val fragment = RedPacketFragment()
            return fragment
        }

        @JvmStatic
        fun newInstance(bundle: Bundle?): RedPacketFragment {
            val fragment = RedPacketFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the reward video's result; on status 1 it disables the claim button and, for the
     * WiFi reward page, collects the stored WIFI coins and plays a drain animation.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result?.data
                if (data != null) {
                    val pageName = data.getStringExtra("page_name")
                    val resultStatus = data.getIntExtra(
                        "result_status",
                        -1
                    )
                    // Any status other than 1 counts as a failure, including the -1 default used
                    // when the extra is missing.
                    if (resultStatus != 1) {
                        ToastUtils.show(context,"领取金币失败，请稍后重试！",)
                    } else {
                        // Disabled before the request so a claim cannot start twice;
                        // onAnimationEnd or the failure branch enables it again.
                        setGetCoinButton(false)
                        // Appending an empty string turns a null page name into "null", so the
                        // comparison fails without throwing.
                        if (pageName + "" == "get_wifi_gold_reward") {
                         showLoading()
                            // Requests every coin currently stored for the WIFI source.
                            ExperienceManager.requestData(CoinSource.WIFI,
                                ExperienceManager.getCount(CoinSource.WIFI), object : CoinCollectListener{
                                    override fun onCollectResult(success: Boolean, originCoin: Int,errorCode: Int?) {
                                        // Captured before the animation starts so every frame
                                        // derives its value from the same starting numbers.
                                        var rMB = binding.cplCoin.getCoinNumber()
                                        hideLoading()
                                        if(success) {
                                            binding.coinVerbAnim.visibility = View.VISIBLE
                                            binding.coinVerbAnim.playAnimation()
                                            var originProcess = binding.wlCoin.process
                                            var originSize = binding.tvCoinSize.text
                                            binding.coinVerbAnim.addAnimatorUpdateListener {
                                                val value = it.animatedFraction
                                                // The water level shrinks linearly with the
                                                // fraction: from 60, a fraction of 0.5 gives 30 and
                                                // 1.0 gives 0; once it reaches 0 the base is pinned
                                                // to 0.
                                                var targetProgress = (originProcess - originProcess * value).toInt()
                                                binding.wlCoin.process = targetProgress
                                                if(targetProgress == 0) {
                                                    originProcess = targetProgress
                                                }
                                                // The counter climbs from 90 below the captured
                                                // number back up to it, e.g. with 1000 captured it
                                                // shows 910 at the start and 1000 at the end.
                                                binding.cplCoin.setNumWithOutAnima(rMB - 90 + (90 * value).toInt())

                                                try {
                                                    // The stored size drains the same way: from the text
                                                    // "40", a fraction of 0.25 gives 40 - 10 = 30.
                                                    var targetSize = toInt(originSize) - (toInt(originSize) * value).toInt()
                                                    binding.tvCoinSize.setNumWithOutAnima(targetSize)
                                                    bukketCoinSizeChanged(targetSize,false)
                                                    // Once the text reads "0" the base becomes "0", so
                                                    // later frames stay at zero.
                                                    if("0" == binding.tvCoinSize.text) {
                                                        originSize = "0"
                                                    }
                                                } catch (e: Exception) {
                                                    // 金币文本无法解析时忽略本帧
                                                }
                                            }
                                            // The start flag blocks WIFI updates; the end handler
                                            // resets and hides the view and enables the claim
                                            // button again.
                                            binding.coinVerbAnim.addAnimatorListener(object : Animator.AnimatorListener{
                                                override fun onAnimationStart(animation: Animator) {
                                                    isUpdateIngCoinSize = true
                                                }

                                                override fun onAnimationEnd(animation: Animator) {
                                                    // Listeners are removed at the end so the next claim
                                                    // does not stack another set of frame and end
                                                    // handlers on the same view.
                                                    binding.coinVerbAnim.removeAllAnimatorListeners()
                                                    binding.coinVerbAnim.removeAllUpdateListeners()
                                                    binding.coinVerbAnim.progress = 0f
                                                    binding.coinVerbAnim.visibility = View.INVISIBLE
                                                    isUpdateIngCoinSize = false
                                                    setGetCoinButton(true)
                                                }

                                                override fun onAnimationCancel(animation: Animator) {
                                                    isUpdateIngCoinSize = false
                                                    binding.coinVerbAnim.removeAllAnimatorListeners()
                                                    binding.coinVerbAnim.removeAllUpdateListeners()
                                                }

                                                override fun onAnimationRepeat(animation: Animator) {
                                                }
                                            })
                                        } else {
                                            // On failure the error code is turned into a message,
                                            // and the button is enabled again at once with no
                                            // animation.
                                            ToastUtils.show(context, ErrorMessages.INSTANCE.describe(errorCode))
                                            setGetCoinButton(true)
                                        }
                                    }
                                })
                        }
                        data.toString()
                    }
                }
            }
        }

    /**
     *  根据当前金币数与上限更新领取按钮、提示文案和水波进度
     */
    private fun bukketCoinSizeChanged(coinSize: Int, anim: Boolean = true) {
        // The button is enabled only for a positive size on animated calls, so the per-frame calls
        // from the drain animation (anim=false) keep it disabled.
        setGetCoinButton(coinSize > 0 && anim)
        val maxTimes = RewardGateway.getMaxTimes(CoinSource.WIFI)
        // The notice switches to the full-storage text once the size reaches the WIFI maximum.
        if(coinSize >= maxTimes) {
            binding.tvCoinNotice.setText(R.string.already_store_maxcoin)
        } else {
            binding.tvCoinNotice.setText(R.string.already_store_coin)
        }
        // Returning on a zero maximum avoids dividing by it below.
        if(maxTimes == 0)
            return
        if(anim) {
            // Progress is a whole percentage from integer division: a size of 30 with a maximum of
            // 120 gives 25.
            binding.wlCoin.setProcessWithAnim(coinSize * 100 / maxTimes)
        } else {
            binding.wlCoin.setProcess(coinSize * 100 / maxTimes)
        }
    }

    /**
     * Removes the view first, then recycles the cached ad and nulls it, so a second call only
     * clears an empty container.
     */
    fun closeAndRecycleAd() {
        binding.adContainer.removeAllViews()
        expressAdsCache?.recycle()
        expressAdsCache = null
    }

    private fun connectStateChange() {
        // A null status counts as disconnected.
        wifiConnected = viewModel.statusLiveData.value == true
        if(wifiConnected) {
            // The ball, size and notice views copy the water level's visibility, so the group is
            // always shown or hidden together.
            binding.wlCoin.setVisibility(View.VISIBLE)
            binding.viewWlBall.setVisibility(binding.wlCoin.visibility)
            binding.tvCoinSize.setVisibility(binding.wlCoin.visibility
            )
            binding.tvCoinNotice.setVisibility(binding.wlCoin.visibility)
            binding.tvWifi.visibility = View.VISIBLE
            binding.tvNoWifi.visibility = View.GONE
        } else {
            binding.wlCoin.setVisibility(View.GONE)
            binding.viewWlBall.setVisibility(binding.wlCoin.visibility)
            binding.tvCoinSize.setVisibility(binding.wlCoin.visibility)
            binding.tvCoinNotice.setVisibility(binding.wlCoin.visibility)
            binding.tvWifi.visibility = View.GONE
            binding.tvNoWifi.visibility = View.VISIBLE
            // The collecting animations are hidden and cancelled, since no coins build up without
            // WiFi.
            binding.coinColltingLeft.setVisibility(View.GONE)
            binding.coinColltingLeft.cancelAnimation()
            binding.coinColltingRight.setVisibility(View.GONE)
            binding.coinColltingRight.cancelAnimation()
        }
        // Refreshes the action buttons for the new connection state, with the day limit not
        // assumed.
        updateBtActionState()
    }

    /**
     * Loads the welfare_page_native_express ad only when that slot is enabled and the host
     * activity is alive.
     */
    private fun loadNativeAd() {
        if (!InterruptAdManager.isAdEnabled("welfare_page_native_express") || !com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(
                activity
            )
        ) {
            return
        }
        val adLoader: AdLoader<AdView>? =
            com.zenralix.uniads.AdManager.getInstance().getExpressLoader("welfare_page_native_express")
        if (adLoader != null) {
            // Width is the screen width minus 32 dp; -1 is passed as the height.
            adLoader.setSize(
                com.zenralix.matrix.DeviceInfoUtils.getScreenWidth(ModuleBaseApp.context) - com.zenralix.matrix.DeviceInfoUtils.dpToPx(
                    ModuleBaseApp.context,
                    32
                ), -1
            )
            // Closing through the dislike flow removes and recycles the ad.
            adLoader.setExtra(com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK, object : com.zenralix.uniads.AdsExtras.DislikeCallback {
                override fun onClose(message: String?) {
                    closeAndRecycleAd()
                }

                override fun getActivity(): FragmentActivity {
                    return requireActivity()
                }
            })
            adLoader.setLoadCallback(object : LoadCallback<AdView> {
                override fun onLoadSuccess(ad: com.zenralix.uniads.AdHolder<AdView>) {
                    // The load can finish after the activity is gone, and the result is then
                    // dropped.
                    if (!com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
                        return
                    }
                    // Any earlier ad is recycled before the new one is cached, so only one is held
                    // at a time.
                    closeAndRecycleAd()
                    expressAdsCache = ad.get()
                    expressAdsCache?.registerCallback(object : AdListener {
                        override fun onAdInteraction(ad: com.zenralix.uniads.Ad) {}
                        override fun onAdShow(ad: com.zenralix.uniads.Ad) {
                        }

                        // A dismissed ad is recycled and the container is cleared.
                        override fun onAdDismiss(ad: com.zenralix.uniads.Ad) {
                            ad.recycle()
                            closeAndRecycleAd()
                        }
                    })
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(expressAdsCache?.adsView)
                }

                override fun onLoadFailure() {
                }
            })
            adLoader.load()
        }
    }

    /**
     * The disabled state is dimmed to 30% opacity as well as made unclickable.
     */
    fun setGetCoinButton(enabled: Boolean) {
        "setGetCoinButton : $enabled"
        if (enabled) {
            binding.tvGetCoin.setAlpha(1f)
            binding.tvGetCoin.setEnabled(true)
        } else {
            binding.tvGetCoin.setAlpha(0.3f)
            binding.tvGetCoin.setEnabled(false)
        }
    }

    /**
     * Refills one bubble slot with a fresh coin amount from ExperienceManager and shows it;
     * isGone=false marks the slot as taken, so productBubble skips it.
     */
    private fun productPointBubble(point: Int) {
        redPackages.get(point).mCoinSize = ExperienceManager.getBubbleCount()
        redPackages.get(point)?.isGone = false
        redPackages.get(point)?.showBubble()
        redPackages.get(point).visibility = View.VISIBLE
        " productBubble $point"
    }

    /**
     * Subscribes listener to BUBBLE events; called from initView and again from each
     * startDelayTask.
     */
    private fun startCoins() {
        ExperienceManager.addListener(CoinSource.BUBBLE, listener)
        ExperienceManager.setEnabled(CoinSource.BUBBLE, false)
    }

    private fun initWifiCoinSize() {
        // Shows the stored WIFI count without animation, then updates the notice, button and water
        // level with animation.
        val coinSize = ExperienceManager.getCount(CoinSource.WIFI)
        binding.tvCoinSize.setNumWithOutAnima(coinSize)
        bukketCoinSizeChanged(coinSize)
    }

    /**
     * Three states: when disconnected only the connect button shows; when connected the claim
     * button shows, or the day-limit text when todayFinish is true. INVISIBLE keeps the layout
     * space of the hidden buttons.
     */
    private fun updateBtActionState(todayFinish: Boolean = false) {
        if(wifiConnected) {
            if(todayFinish) {
                binding.tvGetCoin.setVisibility(View.INVISIBLE)
                binding.tvConnectWifi.setVisibility(View.INVISIBLE)
                binding.tvDayLimit.setVisibility(View.VISIBLE)
            } else {
                binding.tvGetCoin.setVisibility(View.VISIBLE)
                binding.tvConnectWifi.setVisibility(View.INVISIBLE)
                binding.tvDayLimit.setVisibility(View.INVISIBLE)
            }
        } else {
            binding.tvDayLimit.setVisibility(View.INVISIBLE)
            binding.tvGetCoin.setVisibility(View.INVISIBLE)
            binding.tvConnectWifi.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows as many bubbles as the stored BUBBLE count: with a count of 4, slots 1-4 are visible
     * and slots 5-6 are marked gone and INVISIBLE, keeping their space. Each slot gets a new coin
     * amount and the shared mBubbleListener.
     */
    fun initBubbleNum() {
        val count: Int = ExperienceManager.getCount(CoinSource.BUBBLE)
        // Clearing first keeps the list at six entries across repeated onResume calls.
        redPackages.clear()
        redPackages.add(binding.redPack1)
        redPackages.add(binding.redPack2)
        redPackages.add(binding.redPack3)
        redPackages.add(binding.redPack4)
        redPackages.add(binding.redPack5)
        redPackages.add(binding.redPack6)
        " initBubbleNum $count"
        for( (index, pointView) in redPackages.withIndex()) {
            redPackages.get(index).mCoinSize = ExperienceManager.getBubbleCount()
            redPackages.get(index).setOnBubbleListener(mBubbleListener)
            if(index < count) {
                pointView.isGone = false
                pointView.visibility = View.VISIBLE
            } else {
                pointView.isGone = true
                pointView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Sets things up in this order: reward config, user-info observer, WiFi status, click
     * handlers, bubble description links and collecting-animation listeners; it then starts bubble
     * updates, shows the WiFi count and loads the ad.
     */
    override fun initView() {
        UserHelper
            .requestRewardConfigIfStale(object : ResultCallback<GetRewardConfigResponse> {
                override fun onResult(
                    result: GetRewardConfigResponse?,
                    errorCode: Int?
                ) {
                    val userInfo = VelteroManager.getInstance().userInfo
                    // A zero daily count is skipped, so the division never divides by zero; the
                    // shown amount is userId / (dailyCount * 100), e.g. 5000 / (50 * 100) = 1.0.
                    if (userInfo != null && result != null && result.dailyCount > 0) {
                        binding.cplCoin.setRMBNumWithAnima(
                            (userInfo.userId / (result.dailyCount * 100.0)).toFloat()
                        )
                    }
                }
            })

        VelteroLiveData.getUserInfoLiveData()
            .observe(this
            ) { info ->
                if (info != null) {
                    "userInfo update: " + info
                    // Today's server totals for bubble, WiFi and charge coins overwrite the local
                    // counts, so the water level below uses server data.
                    val todayInfo = info.todayReceiveInfo
                    if (todayInfo != null) {
                        ExperienceManager.saveValue(CoinSource.BUBBLE, todayInfo.bubbleCoins)
                        ExperienceManager.saveValue(CoinSource.WIFI, todayInfo.surfCoins)
                        ExperienceManager.saveValue(CoinSource.CHARGE, todayInfo.rechargeCoins)
                    }
                    val coinSize = ExperienceManager.getCount(CoinSource.WIFI)
                    val maxTimes = RewardGateway.getMaxTimes(CoinSource.WIFI)
                    // A zero maximum leaves the level unchanged instead of dividing by zero.
                    if(maxTimes != 0) {
                        binding.wlCoin.setProcessWithAnim(coinSize * 100 / maxTimes)
                    }
                    binding.cplCoin.setCoin(info.userId)
                }
            }
        VelteroManager.getInstance().resetIfNewDay()
        manager = WifiManagerHelper.getInstance()
        viewModel.wifiManager = manager as WifiManagerHelper?
        connectStateChange()
        viewModel.statusLiveData.observe(this) {
            connectStateChange()
        }
        binding.imgCharge.setOnTouchListener(ButtonTouchListener())
        binding.imgCharge.setOnClickListener(View.OnClickListener { v: View ->
            if (ClickThrottle.getInstance()!!.isRapidClick(v)) return@OnClickListener
            TrackerHolder.getInstance(App.Companion.instance)
                .trackEvent("event_charge_make_money_click")
            if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
                ChargeActivity.Starter.start(requireActivity())
            }
        })
        binding.tvConnectWifi.setOnClickListener(View.OnClickListener { v: View? ->
            if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                return@OnClickListener
            }
            TrackerHolder.getInstance(App.Companion.instance).trackEvent("event_home_click")
            WifiManagerActivity.start(requireActivity(), "welfatr")
        })
        binding.tvGetCoin.setOnTouchListener(ButtonTouchListener())
        binding.tvGetCoin.setOnClickListener(View.OnClickListener { v: View? ->
            if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                return@OnClickListener
            }
            // Ignores taps while the button is disabled, after a claim starts or during the drain.
            if(!binding.tvGetCoin.isEnabled) {
                return@OnClickListener
            }
            // Plays a reward video; its result comes back through myActivityLauncher with the page
            // name passed here.
            myActivityLauncher.launch(
                AwardVideoActivity.createIntent(
                    requireActivity(),
                    "get_wifi_gold_reward"
                )
            )
        })
        binding.imgChengyu.setOnTouchListener(ButtonTouchListener())
        // These handlers are installed only if the activity is alive during setup.
        if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
            binding.imgChengyu.setOnClickListener(View.OnClickListener { v: View? ->
                if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                    return@OnClickListener
                }
                TrackerHolder.getInstance(App.Companion.instance)
                    .track("event_guess_idiom_click", "location", "welfatr")
                if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
                    GuessIdiomsActivity.start(requireActivity())
                }
            })
            binding.cplCoin.setMoneyListener(View.OnClickListener { v: View? ->
                if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                    return@OnClickListener
                }
                if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
                    val activity = activity
                    if (activity != null) {
                        CashOutActivity.start(activity)
                    }
                }
                TrackerHolder.getInstance(App.Companion.instance)
                    .track("event_cash_out_click", "location", "welfatr")
            })
            // Replaces the charge click listener set above, so taps use this handler, which sends
            // no tracking event.
            binding.imgCharge.setOnClickListener(View.OnClickListener { v: View? ->
                if (ClickThrottle.getInstance()!!.isRapidClick(v)) return@OnClickListener
                if (com.zenralix.matrix.DeviceInfoUtils.isActivityAlive(activity)) {
                    ChargeActivity.Starter.start(requireActivity())
                }
            })
        }

        // Each bubble's description view is assigned through post, so the assignment runs from the
        // view's message queue rather than during setup.
        binding.redPack1.post {
            binding.redPack1.desView = binding.des
        }
        binding.redPack2.post {
            binding.redPack2.desView = binding.des
        }
        binding.redPack3.post {
            binding.redPack3.desView = binding.des
        }
        binding.redPack4.post {
            binding.redPack4.desView = binding.des
        }
        binding.redPack5.post {
            binding.redPack5.desView = binding.des
        }
        binding.redPack6.post {
            binding.redPack6.desView = binding.des
        }
        // The left collecting animation shows itself on start and, on end or cancel, resets to
        // progress 0 and hides, so it reads 0 whenever idle, which mWifiListener checks.
        binding.coinColltingLeft.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.coinColltingLeft.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding.coinColltingLeft.progress = 0f
                binding.coinColltingLeft.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {
                binding.coinColltingLeft.progress = 0f
                binding.coinColltingLeft.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The right animation gets the same show-and-reset handling.
        binding.coinColltingRight.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.coinColltingRight.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding.coinColltingRight.progress = 0f
                binding.coinColltingRight.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {
                binding.coinColltingRight.progress = 0f
                binding.coinColltingRight.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Called after the views are wired, since events from the sources update these views.
        startCoins()
        initWifiCoinSize()
        loadNativeAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bubble and WiFi sources' listeners together with the fragment.
        ExperienceManager.stop(CoinSource.BUBBLE)
        ExperienceManager.stop(CoinSource.WIFI)
    }

    /**
     * Each resume restarts the delayed setup, refreshes the coin counter and scrolls back to the
     * top.
     */
    override fun onResume() {
        super.onResume()
        startDelayTask()
        TrackerHolder.getInstance(App.Companion.instance).trackEvent("event_welfare_page_show")
        binding.cplCoin.refreshCoin()
        // Posted so the scroll runs after pending layout work.
        binding.nestedScroll.post(Runnable {
            binding.nestedScroll.scrollTo(0,0)
        })
    }

    /**
     * Refills only the first free slot; when all six are showing, nothing changes.
     */
    fun productBubble() {
        "productBubble start ${redPackages.size}"
        for( (index, pointView) in redPackages.withIndex()) {
            if (pointView.isGone) {
                productPointBubble(index)
                break
            }
        }
    }

    /**
     * Listener for the BUBBLE source: UPDATE and AVAILABLE_QUANTITY events each add one bubble,
     * and onFinish refreshes the buttons without the day-limit state.
     */
    private val listener: UpdateListener = object : UpdateListener {
        override fun onTick(current: Long) {
        }

        override fun onFinish() {
            updateBtActionState()
        }

        override fun onUpdate(updateEntity: UpdateEntity) {
            when (updateEntity.getType()) {
                UpdateType.UPDATE -> productBubble()
                UpdateType.AVAILABLE_QUANTITY -> productBubble()
                else -> {
                }
            }
        }
    }

    private val mBubbleListener: OnBubbleListener = object : OnBubbleListener {
        override fun onBubbleEnd(bubbleLocation: Int) {
            // bubbleLocation is 1-based, so location 3 reads redPack3 at index 2.
            val coinValue = redPackages.get( bubbleLocation - 1).mCoinSize
            " onBubbleEnd: $bubbleLocation,$coinValue"
            // Only the index of the bubble that ended last is kept, and the collect result uses
            // it.
            currentIndex = bubbleLocation - 1
            ExperienceManager.requestData(CoinSource.BUBBLE, coinValue, mCollectListener)
        }
    }

    private val mCollectListener: CoinCollectListener = object : CoinCollectListener {
        override fun onCollectResult(success: Boolean, originCoin: Int, errorCode: Int?) {
            " collect: $success ,$originCoin,$currentIndex"
            // On failure the error is shown and the same slot gets a new bubble.
            if(!success) {
                ToastUtils.show(requireContext(), ErrorMessages.INSTANCE.describe(errorCode))
                productPointBubble(currentIndex)
            }
        }
    }

    /**
     * Retries every 1200 ms through the coin size view until ExperienceManager is initialized,
     * then builds the bubbles and subscribes both sources.
     */
    fun startDelayTask() {
        if(!ExperienceManager.isInitialized()) {
            binding.tvCoinSize.postDelayed({
                startDelayTask()
            },1200)
            return
        }
        initBubbleNum();
        startCoins()
        startWifiCoins()
    }

    fun startWifiCoins() {
        ExperienceManager.addListener(CoinSource.WIFI, mWifiListener)
        ExperienceManager.setEnabled(CoinSource.WIFI, false)
    }

    /**
     * Listener for the WIFI source: ticks drive the collecting animations, updates refresh the
     * counter and level, and the finish and day-quantity events show the day limit.
     */
    private val mWifiListener: UpdateListener = object : UpdateListener {
        override fun onTick(current: Long) {
            TAG + "OnStrategyListener onStart()  current " + current
            var duration = ExperienceManager.getDuration(CoinSource.WIFI)
            // A new animation starts only when both sides are idle at progress 0 or 1.
            if((binding.coinColltingLeft.progress == 0.0f || binding.coinColltingLeft.progress == 1.0f)
                && (binding.coinColltingRight.progress == 0.0f || binding.coinColltingRight.progress == 1.0f)) {
                // The side is picked from the parity of the current time truncated to Int: an odd
                // positive value picks the left, while even values and odd negative ones
                // (remainder -1) pick the right.
                if(System.currentTimeMillis().toInt() % 2 == 1) {
                    binding.coinColltingLeft.visibility = View.VISIBLE
                    // Speed scales with the source duration: a duration of 10900 gives speed 1,
                    // and 21800 gives 0.5.
                    binding.coinColltingLeft.setSpeed(10900f / duration)
                    binding.coinColltingLeft.progress = current * 1.0f / duration * 100
                    binding.coinColltingLeft.playAnimation()

                    binding.coinColltingRight.cancelAnimation()
                } else {
                    binding.coinColltingRight.visibility = View.VISIBLE
                    binding.coinColltingRight.setSpeed(10900f / duration)
                    binding.coinColltingRight.progress = current * 1.0f / duration * 100
                    binding.coinColltingRight.playAnimation()

                    binding.coinColltingLeft.cancelAnimation()
                }
            }

            // A side that is mid-run follows the tick: current 3000 with duration 12000 sets
            // progress 0.25.
            if(binding.coinColltingLeft.progress != 0.0f && binding.coinColltingLeft.progress != 1.0f) {
                binding.coinColltingLeft.progress = 1f * current / duration;
            }

            if(binding.coinColltingRight.progress != 0.0f && binding.coinColltingRight.progress != 1.0f) {
                binding.coinColltingRight.progress = 1f * current / duration;
            }
        }

        override fun onFinish() {
            updateBtActionState(true)
        }

        override fun onUpdate(updateEntity: UpdateEntity) {
            ("onUpdate " + updateEntity.type + "," + updateEntity.addCount + "," + updateEntity.coinSize + "," + updateEntity.extra)

            when (updateEntity.type) {
                UpdateType.UPDATE -> {
                    (System.currentTimeMillis().toString() + "").let {

                    }
                    // Skipped while the drain animation runs, so the counter it is counting down
                    // is not overwritten.
                    if(isUpdateIngCoinSize) {
                        return
                    }
                    binding.tvCoinSize.setNumWithAnima(updateEntity.coinSize)
                    bukketCoinSizeChanged(updateEntity.coinSize)
                    binding.tvAddCoin.text = "+" + updateEntity.addCount
                    // The "+n" label fades in and rises 40 dp over 1300 ms, then snaps back to
                    // hidden at its rest position for the next update.
                    binding.tvAddCoin.animate()
                        .setInterpolator(DecelerateInterpolator()) // 设置减速插值器
                        .alpha(1f)
                        .translationY(DensityUtil.dpToPx(-40f))
                        .setDuration(1300L).withEndAction {
                            binding.tvAddCoin.translationY = 0f
                            binding.tvAddCoin.alpha = 0f;
                        }
                        .start()

                    val maxTimes = RewardGateway.getMaxTimes(CoinSource.WIFI)
                    if (maxTimes != 0) {
                        binding.wlCoin.setProcessWithAnim(updateEntity.coinSize * 100 / maxTimes)
                    }

                    var duration = ExperienceManager.getDuration(CoinSource.WIFI)
                    // Starts one collecting animation per update, with the side chosen by time
                    // parity as in onTick.
                    if(System.currentTimeMillis().toInt() % 2 == 1) {
                        binding.coinColltingLeft.visibility = View.VISIBLE
                        binding.coinColltingLeft.setSpeed(10900f / duration)
                        binding.coinColltingLeft.playAnimation()

                        binding.coinColltingRight.cancelAnimation()
                    } else {
                        binding.coinColltingRight.visibility = View.VISIBLE
                        binding.coinColltingRight.setSpeed(10900f / duration)
                        binding.coinColltingRight.playAnimation()

                        binding.coinColltingLeft.cancelAnimation()
                        TAG
                    }
                }
                // INTERCEPT stops both collecting animations.
                UpdateType.INTERCEPT -> {
                    binding.coinColltingLeft.cancelAnimation()
                    binding.coinColltingLeft.progress

                    binding.coinColltingRight.cancelAnimation()
                    binding.coinColltingRight.progress
                    TAG
                }
                // AVAILABLE_QUANTITY sets the count without animation and stops collecting.
                UpdateType.AVAILABLE_QUANTITY -> {
                    binding.tvCoinSize.setNumWithOutAnima(updateEntity.coinSize)
                    bukketCoinSizeChanged(updateEntity.coinSize)
                    binding.coinColltingLeft.cancelAnimation()
                    binding.coinColltingLeft.progress

                    binding.coinColltingRight.cancelAnimation()
                    binding.coinColltingRight.progress

                }
                UpdateType.DAY_QUANTITY -> {
                    //wifi累计完了
                    TAG
                    // The day-limit text replaces the claim button, and collecting stops.
                    updateBtActionState(true)
                    binding.coinColltingLeft.cancelAnimation()
                    binding.coinColltingLeft.progress

                    binding.coinColltingRight.cancelAnimation()
                    binding.coinColltingRight.progress
                }
                else -> {
                }
            }
        }
    }
    private fun showLoading() {
    }

    private fun hideLoading() {
    }

    override fun getViewModelClass(): Class<WifiManagerViewModel> {
        return WifiManagerViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_red_packet
    }
}
