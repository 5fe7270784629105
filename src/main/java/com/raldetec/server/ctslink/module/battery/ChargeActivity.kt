/*
 * Runs a charging-reward screen that watches battery status from the view model and, whenever the
 * charging flag changes, picks one button state through initStatus: daily cap, charging, trial
 * offer, running trial, low battery or normal. Coins for CoinSource.CHARGE build up in
 * ExperienceManager, and the registered mListener turns its callbacks into progress-view,
 * pipeline-animation and label updates. Collecting coins opens a reward video through
 * myActivityLauncher, and a successful result tagged "get_charge_gold_reward" asks
 * ExperienceManager to credit the current count. While a trial runs, a Timer redraws the remaining
 * time once per second on the main thread. A native express ad is loaded into the ad container,
 * and a new ad replaces the old one.
 */
package com.raldetec.server.ctslink.module.battery

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.android.ctstar.wifimagic.databinding.LbesecActivityChargeBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.power.PowerSaveActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.battery.BatteryOptimizationViewModel
import com.jalritec.module_base.ModuleBaseApp
import com.mk.game.award.AwardVideoActivity
import com.mk.game.guess.GuessIdiomsActivity
import com.mk.game.withdraw.CashOutActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import app.util.DigitFormatKt.formatDigits
import status.CoinSource
import status.UpdateEntity
import status.UpdateType
import app.ads.Ad
import app.ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import app.config.RewardConfigCache
import app.veltero.ResultCallback
import app.veltero.VelteroLiveData
import app.veltero.VelteroManager
import app.task2.CoinCollectListener
import app.task2.UpdateListener
import app.animation.ClickThrottle
import app.reward.ErrorMessages
import app.ads2.InterruptAdManager
import analytics.TrackerHolder
import app.guard.ToastUtils
import alarm.ExperienceManager
import extensions.toInt
import touch.TouchHandler

/**
 * Tells the generic base class which view model class and layout resource this screen uses,
 * through getViewModelClass and getBindLayout.
 */
class ChargeActivity : BaseActivity<BatteryOptimizationViewModel, LbesecActivityChargeBinding>() {
    companion object Starter {
        /**
         * No intent flags are added, so the given context should be one that can start an activity
         * directly, such as an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeActivity::class.java))
        }
    }
    /**
     * Holds the express ad view that is currently shown, so closeAndRecycleAd can recycle it
     * before a newly loaded ad takes its place.
     */
    private var expressAdsCache: AdView? = null
    /**
     * Holds the last level from the battery observer and stays 0 until the first update arrives;
     * trial events pass it back into initStatus.
     */
    private var currentBatteryLevel = 0      // 电池电量百分比 0~100
    /**
     * Holds the running coin-count animator so that state setters can cancel it when the button
     * leaves a coin-showing state.
     */
    private var coinPlusAnimator: ValueAnimator? = null
    /**
     * Starts as null, so the first battery reading, charging or not, always differs from it and
     * triggers initStatus.
     */
    private var lastChargingState: Boolean? = null
    /**
     * Holds the latest charging flag, which trial finish and intercept events reuse when they
     * re-run initStatus.
     */
    private var isPageCharging = false
    /**
     * A cancelled Timer cannot take new tasks, so startUpdateVerbTimeTimer always builds a fresh
     * one and stores it here.
     */
    private var updateVerbTimeTimer :Timer = Timer()

    /**
     * 是否正在领取金币
     */
    private var isAlreadyCollectCoin = false
    /**
     * 激励视频结果回调
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK results are read; any other result code, or a result with no data, is
            // ignored without a message.
            val intent = result.data
            if (intent != null) {
                val pagePointName = intent.getStringExtra("page_name")
                // A missing extra reads as -1, so anything other than exactly 1 counts as a failed
                // video and only shows the failure toast.
                val resultStatus = intent.getIntExtra("result_status", -1) // 默认-1表示未收到
                if (resultStatus != 1) {
                    ToastUtils.show(this@ChargeActivity, "领取金币失败，请稍后重试！")
                } else {
                    /**
                     * 充电奖励预入账
                     */
                    if (pagePointName == "get_charge_gold_reward") {
                            // Asks to credit the whole current CHARGE count at once; the UI work
                            // in the success branch is posted to a view so it runs on the main
                            // thread.
                            ExperienceManager.requestData(CoinSource.CHARGE,ExperienceManager.getCount(CoinSource.CHARGE),object : CoinCollectListener {
                                override fun onCollectResult(success: Boolean, status: Int, errorCode: Int?) {
                                    if (success) {
                                        getBinding().chargeCoinProgress.post {
                                            "入账接口返回判断前: ${getBinding().tvAction.text}"
                                            // The button switches to the finished label only while
                                            // it still shows the collect label; then the total is
                                            // synced, the page scrolls to the top and the collect
                                            // animation plays.
                                            if (getBinding().tvAction.text.toString().contains("立即领取")) {
                                                getBinding().tvAction.text = "奖励已领完"
                                                getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
                                                getBinding().nestedScroll.scrollTo(0, 0)
                                                //执行动画效果
                                                getBinding().coinCollectionAnim.addCoinViews()
                                                "入账接口返回判断后: ${getBinding().tvAction.text}"
                                                getBinding().tvChargeNotice2.text = ""
                                            }
                                            // The success toast is shown even when the label check
                                            // above did not match.
                                            ToastUtils.show(this@ChargeActivity, "领取金币成功")
                                        }
                                    } else {
                                        // The failure message is built from errorCode, which may
                                        // be null.
                                        ToastUtils.show(this@ChargeActivity, ErrorMessages.INSTANCE.describe(errorCode))
                                    }
                                    // Clears the busy flag after either outcome; requireCoins also
                                    // clears it on its own 300 ms after the tap.
                                    isAlreadyCollectCoin = false
                                }
                            })
                    }
                    //当前传递过来的参数
                    intent.toString()
                }
            }
        }
    }



    /**
     * ExperienceManager calls this for CHARGE after initCoinControlManager registers it, and all
     * UI updates for accrual go through these callbacks.
     */
    private val mListener = object : UpdateListener {
        override fun onTick(nextTime: Long) {
            // Each tick refreshes the label and total, then restarts the pipeline animation at the
            // point given by nextTime.
            getBinding().tvAction.text = getCoinSpannedString(ExperienceManager.getCount(CoinSource.CHARGE))
            getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
            "OnStrategyListener onStart()  ${getBinding().tvAction.text}"
            //刷新金币进度条
            startUpdateCoinProgressTimer(nextTime)
        }

        override fun onFinish() {
            // When accrual finishes, the screen uses the same disabled daily-cap state as the cap
            // check in initStatus.
            setBtMaxState()
        }
        override fun onUpdate(updateEntity: UpdateEntity) {
            "onUpdate   updateEntity ${updateEntity.type.name}"
            when (updateEntity.type) {
                /**
                 * 入账状态刷新
                 */
                UpdateType.UPDATE -> {
                    getBinding().chargeCoinProgress.addCoin(updateEntity.increment)
                    // The count animates from value minus increment, floored at 0, up to value;
                    // for example value 25 with increment 10 runs 15 to 25, and value 25 with
                    // increment 40 runs 0 to 25.
                    val currentValue = updateEntity.value
                    //数值动画效果
                    val startValue = max(0, updateEntity.value - updateEntity.increment)
                    val animator = ValueAnimator.ofInt(startValue, currentValue).apply {
                        // 900 ms for the text count, while the progress animation below runs for
                        // 1000 ms.
                        duration = 900 // 动画时长（ms）
                            addUpdateListener {animator ->
                                val animationValue = animator.animatedValue.toInt()
                                // -------------------
                                //  动画文字显示逻辑
                                // -------------------
                                val coinString = if (updateEntity.value != animationValue) {
                                    if (animationValue > 10) {
                                        ((animationValue / 10).toString() + (animationValue % 10).toString().replace("1","2"))
                                    } else {
                                        (animationValue.toString())
                                    }
                                } else {
                                    animationValue.toString()
                                }
                                getBinding().tvAction.text = getCoinSpannedString(coinString)
                            }
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    // At the end, the label is set from the final value and the
                                    // total is re-read from ExperienceManager, so any drift from
                                    // the animated steps is corrected.
                                    getBinding().tvAction.text = getCoinSpannedString(updateEntity.value)
                                    getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
                                    "onUpdate animationValue doOnEnd ${getBinding().tvAction.text}"
                                }
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                        }
                    animator.start()
                    // Keeps the new animator for later cancelling; nothing here cancels an
                    // animator started by an earlier update.
                    coinPlusAnimator = animator
                    //触发进度条刷新
                    startUpdateCoinProgressTimer(0)
                    val progressDuration = 1000L //总时长1秒
                    getBinding().chargeCoinProgress.startProgressAnimation(progressDuration)
                }
                UpdateType.INTERCEPT -> {
                    // An interrupted accrual resets and hides the progress view and parks the
                    // pipeline animation at frame 0.
                    getBinding().chargeCoinProgress.resetProgress()
                    getBinding().chargeCoinProgress.setViewsVisible(false)
                    getBinding().ivCoinPipeline.pauseAnimation()
                    getBinding().ivCoinPipeline.progress = 0f
                }

                /**
                 * 金币已积攒到最大
                 */
                UpdateType.AVAILABLE_QUANTITY -> {
                    //处于激活（增加中状态）
                    if (updateEntity.increment != 0) {
                        // An increment of 0 means nothing was added, so the progress view is left
                        // as it is.
                        getBinding().chargeCoinProgress.addCoin(updateEntity.increment)
                    }
                    getBinding().tvAction.text = getCoinSpannedString(updateEntity.value)
                    getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
                    "UpdateStatus.AVAILABLE_QUANTITY  ${getBinding().tvAction.text}"
                    // At the accumulation limit, the notice says so and the progress and pipeline
                    // are cleared, while the coin views stay visible so the stored coins can still
                    // be collected.
                    getBinding().tvChargeNotice2.text = "金币已积攒到最大"
                    //清除进度条
                    getBinding().chargeCoinProgress.resetProgress()
                    getBinding().chargeCoinProgress.setViewsVisible(true)
                    getBinding().ivCoinPipeline.pauseAnimation()
                    getBinding().ivCoinPipeline.progress = 0f
                }
                UpdateType.DAY_QUANTITY -> {
                    // Reaching the daily quantity disables the button the same way the cap check
                    // in initStatus does.
                    setBtMaxState()
                }
                UpdateType.EXPERIENCE_CHARGE_FINISH->{
                        // When the trial ends, the per-second countdown stops and the state is
                        // chosen again from the last known charging flag and level, then the
                        // battery view leaves trial mode.
                        stopUpdateVerbTimeTimer()
                        initStatus(isPageCharging,currentBatteryLevel)
                        getBinding().batteryView.setExperiencesState(false)
                }

                UpdateType.EXPERIENCE_CHARGE_INTERCEPT->{
                    // An interrupted trial also stops the countdown and re-picks the state, but it
                    // leaves the battery view's trial flag as it was.
                    stopUpdateVerbTimeTimer()
                    initStatus(isPageCharging,currentBatteryLevel)
                }
                else -> {}
            }
        }
    }

    /**
     * 关闭并回收信息流广告
     */
    fun closeAndRecycleAd() {
        // Removes the views first and then recycles the cached ad; with no cached ad, only the
        // container is cleared.
        getBinding().adContainer.removeAllViews()
        expressAdsCache?.recycle()
        expressAdsCache = null
    }

    /**
     * 金币数转换为按钮文案
     */
    private fun getCoinSpannedString(coin: Int = 0): SpannableString = getCoinSpannedString(coin.toString())

    /**
     * 注册金币更新监听
     */
    private fun initCoinControlManager() {
        // The listener must be registered before ExperienceManager can deliver CHARGE ticks and
        // updates to this screen.
        ExperienceManager.addListener(CoinSource.CHARGE, mListener)
    }

    /**
     * 初始化按钮状态
     */
    private fun initStatus(isCharging: Boolean,batteryLevel: Int) {
        "initStatus isCharging : $isCharging,maxOfDay: ${ExperienceManager.isEnabled(CoinSource.CHARGE)},experienceCharge: ${ExperienceManager.isSupported()}"
        // Branches are checked in priority order: daily cap, then charging, then trial support,
        // then battery level; for example, charging with the cap reached gives the cap state, and
        // not charging on an unsupported device at level 18 gives the low-battery state.
        when {
            //1.查询当日配额上限(必需)
            ExperienceManager.isEnabled(CoinSource.CHARGE) -> setBtMaxState()
            //2.查询充电状态（必需）
            isCharging -> {
                //停止体验
                ExperienceManager.setEnabled(CoinSource.CHARGE,false)
                // Any running trial is switched off on the line above before the charging state is
                // shown, so real charging replaces the trial.
                setBtChargingState()
            }
            //3.查询剩余体验时间（非必须）
            ExperienceManager.isSupported() -> {
                // A current time of 0 offers a new trial; any other value resumes the running
                // trial, with its countdown timer and accrual switched back on.
                if (ExperienceManager.getCurrentTime()==0L){
                    setCanVerbChargeState()
                }else{
                    //设置为体验中
                    setBtVerbChargingState()
                    //开启定时任务
                    startUpdateVerbTimeTimer()
                    //恢复体验状态
                    ExperienceManager.setEnabled(CoinSource.CHARGE,true)
                }
            }
            //4.普通状态
            else -> {
                // Levels 0 to 18 show the power-saving prompt and levels 19 and up show the normal
                // paused state.
                if (batteryLevel < 19) {
                    setBtLowBatteryState()
                } else {
                    setNormalState()
                }
            }
        }
    }


    /**
     * 加载广告
     */
    fun loadNativeAd() {
        // Loading happens only when InterruptAdManager allows this placement and a loader exists;
        // otherwise the container is left untouched.
        if(InterruptAdManager.isEnabled("charge_make_money_page_native_express")){
            val ad: Ad<AdView>? = com.zenralix.uniads.AdManager.getInstance().getExpressLoader("charge_make_money_page_native_express")
            if (ad != null) {
                // The width is the full screen width in pixels, and the height is passed as -1.
                ad.setSize(DeviceInfoUtils.getScreenWidth(ModuleBaseApp.context), -1)
                // Closing the ad through its dislike control removes it and recycles the cached
                // view.
                ad.setExtra(com.zenralix.uniads.AdsExtras.KEY_DISLIKE_CALLBACK, object : com.zenralix.uniads.AdsExtras.DislikeCallback {
                    override fun onClose(adPlacement: String) {
                        //广告关闭按钮
                        closeAndRecycleAd()
                    }

                    override fun getActivity(): FragmentActivity {
                        return this@ChargeActivity
                    }
                })

                ad.setLoadCallback(object : LoadCallback<AdView> {
                    override fun onLoadSuccess(adHolder: com.zenralix.uniads.AdHolder<AdView>) {
                        // Any previous ad is recycled before the new view is cached, so only one
                        // ad view is ever held.
                        closeAndRecycleAd()
                        expressAdsCache = adHolder.get()
                        expressAdsCache?.registerCallback(object : AdListener {
                            override fun onAdShow(ad: com.zenralix.uniads.Ad) {}
                            // After a click, the container is emptied and a fresh ad is requested,
                            // which goes back through onLoadSuccess.
                            override fun onAdInteraction(ad: com.zenralix.uniads.Ad) {
                                //广告点击事件
                                getBinding().adContainer.removeAllViews()
                                loadNativeAd()
                            }
                            override fun onAdDismiss(ad: com.zenralix.uniads.Ad) {
                                //广告关闭
                                ad.recycle()
                                closeAndRecycleAd()
                            }
                        })

                        // Clearing the container before adding keeps at most one ad view in it.
                        getBinding().adContainer.removeAllViews()
                        getBinding().adContainer.addView(expressAdsCache?.getAdsView())
                    }

                    // A failed load leaves whatever is in the container as it is.
                    override fun onLoadFailure() {

                    }
                })
                ad.load()
            }
        }
    }

    override fun getViewModelClass(): Class<BatteryOptimizationViewModel> {
        return BatteryOptimizationViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_charge;
    }

    override fun initView() {
        TrackerHolder.getInstance(App.getInstance()).trackEvent("event_charge_make_money_page_show")

        getBinding().tvBack.setOnClickListener {
            onBackPressed()
        }
        // This empty click listener is replaced by each state setter, which installs the handler
        // for its own state.
        getBinding().tvAction.setOnTouchListener(TouchHandler())
        getBinding().tvAction.setOnClickListener{
        }

        //猜成语按钮
        getBinding().imgChengyu.setOnTouchListener(TouchHandler())
        getBinding().imgChengyu.setOnClickListener {
            TrackerHolder.getInstance(App.getInstance())
                .trackEvent("event_guess_idiom_click","location","charge_make_money")
            // The idiom game opens only while this activity is still alive, although the click is
            // tracked either way.
            if (DeviceInfoUtils.isActivityAlive(this)) {
                GuessIdiomsActivity.start(this)
            }
        }
        //获取电池状态
        val batteryManager:BatteryManager? = getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        getViewModel().batteryInfoLiveData.observe(this) { batteryInfo ->
            if (batteryInfo != null) {
                // When the status reads full, on API 23 and up the charging flag is taken from
                // BatteryManager.isCharging, so a full battery that is still plugged in counts as
                // charging.
                if (batteryInfo.status == BatteryManager.BATTERY_STATUS_FULL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    batteryInfo.isCharging = batteryManager?.isCharging ?: false
                }
                getBinding().batteryView.setProgress(batteryInfo.level.toFloat())
                getBinding().batteryView.setCharging(batteryInfo.isCharging)
                currentBatteryLevel = batteryInfo.level
                // 更新UI
                if (batteryInfo.isCharging) {
                    getBinding().lottieChargingBg.playAnimation()

                    // Only a charging battery at 100 or more changes this notice here; below that,
                    // the state setters control the text.
                    if(batteryInfo.level>=100){
                        getBinding().tvChargeNotice.text = "已充满，继续领取充电红包"
                    }
                } else {
                    getBinding().lottieChargingBg.pauseAnimation()
                    getBinding().lottieChargingBg.progress = 0f
                }

                isPageCharging = batteryInfo.isCharging
                "lastChargingState: $lastChargingState , isCharging: ${batteryInfo.isCharging}"
                // initStatus runs only on a change in charging, not in level; for example,
                // unplugged at 20% dropping to 18% keeps the normal state until the next plug,
                // unplug or trial event.
                if (lastChargingState != batteryInfo.isCharging) {
                    initStatus(batteryInfo.isCharging, batteryInfo.level)
                    lastChargingState = batteryInfo.isCharging
                }
            }
        }
        //注册金币更新监听
        initCoinControlManager()
        // The ad is requested once when the view is set up, and later loads come only from ad
        // clicks.
        loadNativeAd()
        /**
         * 更新状态
         */
        initStatus(isPageCharging,currentBatteryLevel)

        /**
         * 更新每日配额和额度
         */

        // 查询奖励配置
        RewardConfigCache.requestIfStale(object :
            ResultCallback<GetRewardConfigResponse> {
            // A value is shown only when user info and config are both present and dailyCount is
            // positive; for example, a userId value of 1000 with dailyCount 5 gives 1000 / 500.0 =
            // 2.0.
            override fun onResult(rewardConfig: GetRewardConfigResponse?, errorCode: Int?) {
                val currentUserInfo = VelteroManager.getInstance().userInfo
                if (currentUserInfo != null) {
                    if (rewardConfig != null) {
                        if (rewardConfig.dailyCount > 0) {
                            getBinding().cplCoin.setRMBNumWithAnima((currentUserInfo.userId / (rewardConfig.dailyCount * 100.0)).toFloat(),)
                        }
                    }
                }
            }
        })

        VelteroLiveData.getUserInfoLiveData().observe(this) { getUserInfoResponse ->
            getUserInfoResponse?.let {
                // Each non-null user info update pushes its userId value into the coin view.
                getBinding().cplCoin.setCoin(getUserInfoResponse.userId)
            }
        }
        getBinding().cplCoin.setMoneyListener { v ->
            if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                // Taps that ClickThrottle reports as rapid are dropped before any navigation or
                // tracking.
                return@setMoneyListener
            }
            if (DeviceInfoUtils.isActivityAlive(this)) {
                CashOutActivity.start(this)
            }
            // The cash-out click is tracked even when the activity is no longer alive.
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_cash_out_click","location","charge_make_money")
        }
        // Seeds the coin total from the manager before any listener callback arrives.
        getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
    }

    /**
     * 按钮文案，固定为“立即领取”
     */
    private fun getCoinSpannedString(coinString: String): SpannableString {
        // The argument is ignored, so every caller that passes a coin count gets the same fixed
        // collect label.
        return SpannableString("立即领取")
    }

    /**
     * 未充电状态
     */
    private fun setNormalState() {
        // Leaving accrual stops the trial countdown and any running count animation before the
        // progress views are cleared.
        stopUpdateVerbTimeTimer()
        coinPlusAnimator?.cancel()
        //清除进度条
        getBinding().chargeCoinProgress.resetProgress()
        getBinding().chargeCoinProgress.setViewsVisible(false)
        getBinding().ivCoinPipeline.pauseAnimation()
        getBinding().ivCoinPipeline.progress = 0f

        getBinding().tvChargeNotice.text = "充电奖励已暂停  插电继续"
        getBinding().tvAction.isEnabled = true
        getBinding().tvAction.alpha = 1f
        getBinding().chargeCoinProgress.alpha = 1f
        getBinding().tvAction.text = "充电奖励"
        getBinding().tvChargeNotice2.text = ""
        // In this state the button only shows a toast; it does not collect coins.
        getBinding().tvAction.setOnClickListener {
            ToastUtils.show(this,"充电奖励")
        }
    }

    /**
     * 充电状态
     */
    private fun setBtChargingState() {

        // The collect label and current total are shown, and the progress views are made visible
        // for live accrual.
        getBinding().tvChargeNotice.text = "充电奖励持续发放中"
        getBinding().tvAction.text = getCoinSpannedString(ExperienceManager.getCount(CoinSource.CHARGE))
        getBinding().chargeCoinProgress.setViewsVisible(true)
        getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
        getBinding().tvChargeNotice2.text = ""
        "setBtChargingState() ${getBinding().tvAction.text}"
        getBinding().tvAction.isEnabled = true
        getBinding().tvAction.alpha = 1f
        getBinding().chargeCoinProgress.alpha = 1f


        // In this state a tap goes through requireCoins, which applies the empty and busy checks
        // before any video opens.
        getBinding().tvAction.setOnClickListener {
            requireCoins()
        }

        // A trial countdown cannot run alongside real charging, so it is stopped here and the
        // battery view leaves trial mode.
        stopUpdateVerbTimeTimer()
        getBinding().batteryView.setExperiencesState(false)
    }

    /**
     * Opens the reward video only when coins are available and no collection is in progress, and
     * marks the collection as busy before launching.
     */
    private fun requireCoins(){
        //当前无可用金币
        if (ExperienceManager.getCount(CoinSource.CHARGE)<=0){
            ToastUtils.show(this,"当前无可用金币")
            return
        }
        if (isAlreadyCollectCoin) {
            // 处理请求过多的逻辑
            ToastUtils.show(this,"金币领取中请稍后再试")
            return
        }

        if (!isAlreadyCollectCoin) {
            isAlreadyCollectCoin = true //标记为领取中
            //拉起激励视频
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_get_charge_gold_click")
            //300毫秒后解除领取中标记
            getBinding().batteryView.postDelayed({
                isAlreadyCollectCoin = false
            }, 300)
            // The page name passed here is the one the result callback checks before crediting
            // coins.
            myActivityLauncher.launch(AwardVideoActivity.newIntent(this, "get_charge_gold_reward"))
        }
    }

    /**
     * 今日奖励达上限状态
     */
    private fun setBtMaxState() {
        // The cap state dims the button and coin progress to 0.3, disables the button, and stops
        // the countdown, pipeline and count animation.
        stopUpdateVerbTimeTimer()
        //清除进度条
        getBinding().chargeCoinProgress.resetProgress()
        getBinding().chargeCoinProgress.setViewsVisible(false)
        getBinding().ivCoinPipeline.pauseAnimation()
        getBinding().ivCoinPipeline.progress = 0f

        getBinding().tvAction.alpha = 0.3f
        getBinding().chargeCoinProgress.alpha = 0.3f
        getBinding().tvAction.isEnabled = false
        getBinding().tvAction.text = "今日奖励达上限"
        "setBtMaxState() ${getBinding().tvAction.text}"
        coinPlusAnimator?.cancel()
        getBinding().tvChargeNotice2.text = ""
        getBinding().tvChargeNotice.text = ""

        // Replaces any earlier handler with a no-op, so earlier state actions cannot fire.
        getBinding().tvAction.setOnClickListener {
        }
    }
    /**
     * 体验中状态
     */
    fun setBtVerbChargingState() {
        // The remaining milliseconds are split into minutes and seconds; for example, 754000 ms
        // gives 754 s, so 12 and 34 are passed to formatDigits.
        val currentTimeMillis = ExperienceManager.getCurrentTime()
        val seconds = (currentTimeMillis / 1000)
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val startIndex_ = "充电体验中，还剩"
        val timeString = "${formatDigits(minutes)}:${formatDigits(remainingSeconds)}"

        val spannableString = SpannableString(startIndex_+timeString)
        // Only the time part, from the end of the prefix to the end of the text, gets the
        // highlight color.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFCA00")), // 颜色
            startIndex_.length,                        // 开始位置
            spannableString.length,                       // 结束位置
            Spannable.SPAN_INCLUSIVE_INCLUSIVE       // flag
        )
        getBinding().tvChargeNotice.text = spannableString
        getBinding().tvAction.text = "立即领取"
        getBinding().chargeCoinProgress.setCoinSumSize(ExperienceManager.getCount(CoinSource.CHARGE))
        getBinding().chargeCoinProgress.setViewsVisible(true)
        "setBtVerbChargingState()  ${getBinding().tvAction.text}"

        getBinding().tvAction.isEnabled = true
        getBinding().tvAction.alpha = 1f
        getBinding().chargeCoinProgress.alpha = 1f
        // When the manager reports the source as active, the notice says the coin store is full;
        // otherwise the notice is cleared.
        if (ExperienceManager.isActive(CoinSource.CHARGE)) getBinding().tvChargeNotice2.text = "金币已积攒到最大"
        else            getBinding().tvChargeNotice2.text = ""
        // Because the per-second timer calls this method, the click handler is reinstalled on
        // every tick.
        getBinding().tvAction.setOnClickListener {
            requireCoins()
        }
        // The battery view is put into trial mode on every call, including each timer tick.
        getBinding().batteryView.setExperiencesState(true)
    }

    /**
     * 可进入体验阶段
     */
    private fun setCanVerbChargeState(){
        // Offers the trial with a fixed 15-minute label; the trial's real length comes from
        // ExperienceManager's current time.
        getBinding().tvChargeNotice.text = "点击开始体验充电奖励"
        getBinding().tvAction.text = "体验充电"
        "setCanVerbChargeState ${getBinding().tvAction.text}"
        coinPlusAnimator?.cancel()
        getBinding().tvAction.isEnabled = true
        getBinding().tvAction.alpha = 1f
        getBinding().chargeCoinProgress.alpha = 1f
        getBinding().tvChargeNotice2.text = "可体验15分钟"
        // A tap draws the trial state right away, then starts the countdown timer and switches
        // accrual on.
        getBinding().tvAction.setOnClickListener {
            //埋点
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_experience_charging_click")
            setBtVerbChargingState()
            //开启定时任务
            startUpdateVerbTimeTimer()
            //恢复体验状态
            ExperienceManager.setEnabled(CoinSource.CHARGE,true)
        }
        // Any earlier countdown is stopped when the offer is shown; a tap on the button starts a
        // new one.
        stopUpdateVerbTimeTimer()
    }

    /**
     * 低电量状态
     */
    private fun setBtLowBatteryState() {
        // Stops the trial countdown and keeps the button enabled so it can open the power-saving
        // screen.
        stopUpdateVerbTimeTimer()
        getBinding().tvAction.isEnabled = true
        getBinding().tvAction.alpha = 1f
        getBinding().chargeCoinProgress.alpha = 1f
        getBinding().tvChargeNotice.text = "请尽快插上充电器"
        // The label depends on the power-saving cooldown: "开启省电" while it is over, "省电中" while it
        // still runs.
        if (PowerSaveActivity.isCooldownOver()) {
            getBinding().tvAction.text = "开启省电"
        } else {
            getBinding().tvAction.text = "省电中"
        }

        getBinding().tvChargeNotice2.text = ""
        "setBtLowBatteryState() ${getBinding().tvAction.text}"
        // A tap tracks the event and opens the power-saving screen.
        getBinding().tvAction.setOnClickListener {
            //埋点
            TrackerHolder.getInstance(App.getInstance()).trackEvent("event_battery_saving_click")
            PowerSaveActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown must be cancelled because its thread is not a daemon and it posts into
        // this activity's views.
        stopUpdateVerbTimeTimer()
        // Tells the manager to stop CHARGE handling when the screen is destroyed.
        ExperienceManager.stop(CoinSource.CHARGE)
    }

    override fun onResume() {
        super.onResume()
        // 按钮显示的文本是 "开启省电" 时刷新低电量状态
        if ("开启省电" == getBinding().tvAction.text) {
            setBtLowBatteryState() // 重新设置按钮状态
        }
        // 刷新金币余额视图
        getBinding().cplCoin.refreshCoin()
    }
    /**
     * 定时刷新金币进度
     */
    private fun startUpdateCoinProgressTimer(nextTime: Long) {
        // The speed and start point scale with the accrual duration; for example, a duration of
        // 9000 gives speed 0.5, and a nextTime of 900 gives progress 100 * 900 / 9000 = 10.
        val duration = ExperienceManager.getDuration(CoinSource.CHARGE).toFloat()
        getBinding().ivCoinPipeline.setSpeed(4500/duration)
        getBinding().ivCoinPipeline.playAnimation()
        getBinding().ivCoinPipeline.progress =100 * nextTime.toFloat() / duration
        getBinding().ivCoinPipeline.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // At the end, the pipeline animation is returned to frame 0.
            override fun onAnimationEnd(animation: Animator) {
                getBinding().ivCoinPipeline.progress = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    //体验中 更新体验时间
    private fun startUpdateVerbTimeTimer() {
        // Cancels any earlier timer so that only one countdown ever runs.
        stopUpdateVerbTimeTimer()
        // The named timer thread is not a daemon; the first run is immediate and later runs come
        // every 1000 ms.
        val timer = Timer("updateVerbTimeTimer", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the redraw is posted to a view to
                // run on the main thread.
                getBinding().batteryView.post {
                    setBtVerbChargingState()
                }
            }
        }, 0, 1000)
        updateVerbTimeTimer = timer
    }

    private fun stopUpdateVerbTimeTimer() {
        // Calling cancel again on a Timer that is already cancelled has no further effect, so
        // every state setter can call this method freely.
        updateVerbTimeTimer.cancel()
    }
}
