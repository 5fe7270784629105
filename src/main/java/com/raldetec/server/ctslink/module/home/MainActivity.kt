/*
 * Runs the app's home screen: a ViewPager of tab fragments kept in step with a bottom navigation
 * bar, plus a first-run guide, a new-user red packet, a permission prompt and timed ads. initView
 * reads the "key_is_verify" flag from multi-process prefs and builds either a three-page or
 * five-page tab set. Page selection then drives the red packet view, the permission prompt,
 * tab-switch ads, the banner and the stay-ad timer. The permission flow runs showPermissionDialog,
 * then permissionRequired, then the system request, then onRequestPermissionsResult and finally
 * showOpenOrInstallAppDialog, which stays silent until FIRST_PERM_REQUESTED has been written.
 */
package com.raldetec.server.ctslink.module.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import analytics.TrackerHolder
import banner.BannerController
import com.android.ctstar.wifimagic.databinding.LbesecActivityMainBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.exit.AppExitAdActivity
import com.raldetec.server.ctslink.module.expand.NetBoostActivity
import com.raldetec.server.ctslink.module.home.widget.HomePageBottomNavView
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.policy.PolicyManager
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import com.mk.game.award.AwardVideoActivity
import com.mk.game.withdraw.CashOutActivity
import com.qq.e.comm.managers.GDTAdSdk
import device.DeviceCompat
import app.dialog.CoinFailedDialog
import app.dialog.CoinSuccessDialog
import app.dialog.VerbNoticeDialog
import filemanager.FileDataProvider
import helper.PermissionHelper
import app.guard.ToastUtils
import app.ads2.InterruptAdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import network.NetworkChecker
import app.dialog3.AllPermissionDialog
import app.dialog2.BaseDialog
import app.prefs.MultiProcessPrefs
import reward.helper.UserHelper
import settings.DialogGuard
import settings.EventLogger
import stats.AdStats
import toast.ToastCompat
import app.veltero.ResultCallback
import app.veltero.VelteroLiveData
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import java.util.concurrent.TimeUnit

/**
 * Acts as the LoadCallback for the stay ad that userStayAdsAction loads, and as the AdListener
 * registered on that ad once it arrives, so that dismissal releases it.
 */
class MainActivity : BaseActivity<BaseViewModel, LbesecActivityMainBinding>(), LoadCallback<ActivityAd>, AdListener {

    /**
     * 是否是 resume 状态
     */
    private var isResume = false
    private var isShowGuide = false
    /**
     * Filled from the reward config in checkNewUserRedPacket. If the config has no new-user gift,
     * it stays 0, and that 0 is the amount the launcher's reward request then sends.
     */
    private var mNewUserRedPacketCoins = 0
    private var guideBinding: ViewDataBinding? = null
    var mPolicyDialog: BaseDialog? = null

    // Return value of showOpenOrInstallAppDialog:
    // 1: the install dialog was shown
    // 2: the open dialog was shown
    private var mOpenOrInstallAppResult = 0
    /**
     * Handles the result of the AwardVideoActivity started by checkNewUserRedPacket. Only
     * RESULT_OK with a "page_name" extra equal to the key passed there claims the reward; every
     * other result is ignored.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val pageName = data.getStringExtra("page_name") ?: ""
                    if (pageName == "get_novice_red_packet_reward") {
                        UserHelper.requestReward(
                            mNewUserRedPacketCoins,
                            true,
                            object : ResultCallback<ReceiveRewardsResponse> {
                                override fun onResult(
                                    output: ReceiveRewardsResponse?,
                                    requestId: Int?,
                                ) {
                                    // A non-null response means the claim went through, so the red
                                    // packet view is hidden before the cash-out screen opens. A
                                    // null response only shows a toast and leaves the view up.
                                    if (output != null) {
                                        hideGuide()
                                        CashOutActivity.start(this@MainActivity)
                                    } else {
                                        ToastUtils.showToast(this@MainActivity, "领取失败")
                                    }
                                }
                            })
                    }
                    data.toString()
                }
            }
        }
    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not compare it, so any
     * permission result there takes the same path.
     */
    private val REQ_PER_CODE = 0x1000
    lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Window in milliseconds for the double back press in exitApp.
     */
    private val EXIT_DELAY = 2000
    /**
     * Starts at 0, so the first back press is always far outside EXIT_DELAY and only shows the
     * toast.
     */
    private var mLastTime = 0L
    /**
     * Holds a loaded stay ad that onLoadSuccess received while the activity was not resumed.
     * onAdDismiss and onDestroy clear it.
     */
    private var userStayAds: ActivityAd? = null

    // Loads the stay ad unless one is still valid, then reschedules itself in 30..90 seconds
    private val userStayAdsAction = object : Runnable {
        override fun run() {
            // A held ad that has not expired suppresses a new load, so at most one pending stay ad
            // is kept.
            val exists = (userStayAds != null && !userStayAds!!.isExpired)
            if (!exists) {
                if (InterruptAdManager.isAvailable("stay_home_standalone")) {
                    val ad = AdManager.getInstance().getAd("stay_home_standalone")
                    if (ad != null) {
                        if (!ad.isReady) {
                            ad.show(this@MainActivity)
                        }
                        ad.setLoadCallback(this@MainActivity)
                        ad.load()
                    }
                }
            }
            // Math.random() lies in [0, 1), so the delay is 30 to 89 seconds; for example, 0.5
            // gives 30 + 30 = 60 seconds.
            val nextTime = (30 + Math.random() * 60).toInt()
            mHandler.let {
                // Removing before posting keeps at most one copy of this runnable queued, even if
                // scheduleUserStayAds posted it too.
                mHandler.removeCallbacks(this)
                it.postDelayed(this, TimeUnit.SECONDS.toMillis(nextTime.toLong()))
            }

        }

    }
    /**
     * Bound to the looper of the thread that constructs the activity, so the stay-ad runnable and
     * the delayed permission dialog run on that thread; the !! throws if that thread has no
     * looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Lazy single instances, so every pagerAdapter.indexOf call compares against the same fragment
     * object that was added. In verify mode, reading the unused ones in onPageSelected still
     * creates them, even though they were never added.
     */
    private val wifiConnectFragment: WifiConnectFragment by lazy { WifiConnectFragment.newInstance(null) }
    private val tabCleanFragment: TabCleanFragment by lazy { TabCleanFragment.newInstance(null) }
    private val redPacketFragment: RedPacketFragment by lazy { RedPacketFragment.newInstance(null) }
    private val newsFragment: NewsFragment by lazy { NewsFragment.newInstance(null) }
    private val mineFragment: MineFragment by lazy { MineFragment.newInstance(null) }
    private val htMineFloat: HtSettingsFragment by lazy { HtSettingsFragment.newInstance(null) }

    /**
     * Tags an event map with the type of dialog that the last showOpenOrInstallAppDialog call
     * reported. A result of 0 or any other unknown value leaves the map unchanged.
     */
    private fun buildPublicParameter(eventMap: HashMap<String, Any>) {
        when (mOpenOrInstallAppResult) {
            1 -> {
                eventMap["dialogType"] = "Install"
            }
            2 -> {
                eventMap["dialogType"] = "Open"
            }
            else -> {

            }
        }
    }

    /**
     * Does nothing while rewards are locked. Otherwise it sets the coin amount when the config has
     * one, wires the view's buttons and shows the red packet view each time the welfare page is
     * selected.
     */
    private fun checkNewUserRedPacket() {
        if (UserHelper.isRewardLocked()) return
        binding.redPacketNewuser.apply {
            val newUserCoins = VelteroManager.getInstance().rewardConfig?.newUserGift?.coins
            if (newUserCoins != null) {
                this@MainActivity.mNewUserRedPacketCoins = newUserCoins
                setDisplayCoin(newUserCoins)
            }
            // Records the first-claim time before the reward video starts, then launches it
            // through myActivityLauncher with the page name that the launcher later matches.
            setEnvelopesBthListener {
                VelteroPrefs.putLong("first_receive_gift_time", System.currentTimeMillis())
                val intent = AwardVideoActivity.newIntent(
                    this@MainActivity,
                    "get_novice_red_packet_reward"
                )
                myActivityLauncher.launch(intent)
            }
            setNormalLayoutListener {
                resetState()
            }
            showDialog()
        }
    }

    private fun checkOverlays() {
        isInVerify()
    }

    /**
     * Runs the guide at most once. The flag is written before NetBoostActivity starts, and it is
     * not written while offline, so an offline start tries again on the next initView.
     */
    private fun checkShowGuide() {
        val isShow = EventLogger.getBoolean("show_first_guide", false)
        if (!isShow && NetworkChecker.isConnected(this)) {
            EventLogger.putBoolean("show_first_guide", true)
            showNewGuide()
        }
    }

    // 隐藏新人红包提示
    private fun hideGuide() {
        binding.redPacketNewuser.hideDialog()
    }

    /**
     * Defaults to true when the key is absent, so the short navigation and three-page layout are
     * used until the key is set to false.
     */
    private fun isInVerify(): Boolean {
        return MultiProcessPrefs.getInstance(ModuleBaseApp.context)
            .defaultPage.getBoolean("key_is_verify", true)
    }

    /**
     * Reads the menu bar's selection rather than the pager, so it is only accurate after
     * selectItemAt has synced the two.
     */
    private fun isTabClean(): Boolean {
        return binding.menuBar.selectedItemId == HomePageBottomNavView.cleanId
    }

    /**
     * Shows the clean-tab interstitial only when InterruptAdManager reports it available, then
     * marks it shown right after the show call.
     */
    private fun loadTabCleanAd() {
        if (TextUtils.isEmpty("switch_clean_tab_standalone")) {
            return
        }

        if (InterruptAdManager.isAvailable("switch_clean_tab_standalone")) {
            InterruptAdManager.show(
                this,
                "switch_clean_tab_standalone",
                null
            )
            InterruptAdManager.markShown("switch_clean_tab_standalone")
        }
    }

    private fun loadTabSwitchAd() {
        if (TextUtils.isEmpty("switch_tab_standalone")) {
            return
        }
        if (InterruptAdManager.isAvailable("switch_tab_standalone")) {
            InterruptAdManager.show(this, "switch_tab_standalone", null)
            InterruptAdManager.markShown("switch_tab_standalone")
        }
    }

    /**
     * Strict devices get only the storage permission; other devices get phone, location and
     * storage permissions.
     */
    private fun permissionRequired() {
        val baseEventPerms = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val perms = if (DeviceCompat.isStrictDevice()) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            baseEventPerms
        }
        // Requests the set if any of them is missing and writes FIRST_PERM_REQUESTED, which stops
        // showPermissionDialog from appearing again and makes needsFirstPermission false. The
        // request outcome continues in onRequestPermissionsResult.
        if (lackPermission(this, perms)) {
            ActivityCompat.requestPermissions(this, perms, REQ_PER_CODE)
            EventLogger.putBoolean(FIRST_PERM_REQUESTED, true)
            if (!DeviceCompat.isStrictDevice()) {
                PermissionHelper.markLocationRequested()
                PermissionHelper.markPhoneRequested()
            }
            PermissionHelper.markStorageRequested()
        } else {
            this.showOpenOrInstallAppDialog()
        }
    }

    /**
     * Always cancels the pending stay-ad run first. It reposts only when schedule is true and
     * either verify mode is on or the pager is not on page 1; for example, outside verify mode on
     * page 1 nothing is posted.
     */
    private fun scheduleUserStayAds(schedule: Boolean) {
        mHandler.removeCallbacks(userStayAdsAction)
        val userAction =
            (schedule && (!isInVerify() && binding.mainPager.currentItem != 1 || isInVerify()))
        if (userAction) {
            val nextTime = (30 + Math.random() * 60).toInt()
            mHandler.let {
                mHandler.removeCallbacks(userStayAdsAction)
                it.postDelayed(userStayAdsAction, TimeUnit.SECONDS.toMillis(nextTime.toLong()))
            }

        }
    }

    private fun showFinishAdActivity() {
        AppExitAdActivity.start(this)
    }

    private fun showGetCoinFailedDialog() {
        val mGetCoinFailedDialog = CoinFailedDialog(this)
        mGetCoinFailedDialog.setContinueClickListener { v: View? -> mGetCoinFailedDialog.dismiss() }
        mGetCoinFailedDialog.show()
    }

    private fun showGetCoinSuccessDialog() {
        val mGetCoinSuccessDialog = CoinSuccessDialog(this)
        mGetCoinSuccessDialog.setCoinAmount(mNewUserRedPacketCoins)
        mGetCoinSuccessDialog.setContinueListener { v: View? -> mGetCoinSuccessDialog.dismiss() }
        mGetCoinSuccessDialog.show()
    }

    /**
     * Returns early while DialogGuard blocks dialogs or before the first permission request.
     * Otherwise it stores the SDK's return code, which buildPublicParameter later reads when the
     * click is tracked.
     */
    private fun showOpenOrInstallAppDialog() {
        if (DialogGuard.isDialogBlocked(this)) {
            return
        }
        if (needsFirstPermission()) {
            return
        }
        mOpenOrInstallAppResult =
            GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog { buttonIndex: Int ->
                when (buttonIndex) {
                    // Button 1 is tracked as "Confirm", button 2 as "Cancel", and any other index
                    // as its number in text form. All three go to the same event name.
                    1 -> {
                        val eventMap: HashMap<String, Any> = HashMap()
                        eventMap["buttonType"] = "Confirm"
                        buildPublicParameter(eventMap)
                        TrackerHolder.getInstance(App.getInstance())
                            .trackEvent("showOpenOrInstallAppDialog", eventMap)
                    }
                    2 -> {
                        val eventMap: HashMap<String, Any> = HashMap()
                        eventMap["buttonType"] = "Cancel"
                        buildPublicParameter(eventMap)
                        TrackerHolder.getInstance(App.getInstance())
                            .trackEvent("showOpenOrInstallAppDialog", eventMap)
                    }
                    else -> {
                        val eventMap: HashMap<String, Any> = HashMap()
                        eventMap["buttonType"] = buttonIndex.toString()
                        buildPublicParameter(eventMap)
                        TrackerHolder.getInstance(App.getInstance())
                            .trackEvent("showOpenOrInstallAppDialog", eventMap)
                    }
                }

            }
    }

    /**
     * Shows only before the first permission request and while resumed, and only when at least one
     * of storage, location or phone permission is missing. Its confirm button runs
     * permissionRequired.
     */
    internal fun showPermissionDialog() {
        if (EventLogger.getBoolean(FIRST_PERM_REQUESTED, false) || !isResume) {
            return
        }
        if (PermissionHelper.hasStoragePermission() && PermissionHelper.hasLocationPermission() && PermissionHelper.hasPhonePermission()) {
            return
        }
        val permissionDialog = AllPermissionDialog(this)
        var isClickEdUseBt = false
        permissionDialog.setConfirmListener {
            isClickEdUseBt = true
            TrackerHolder.getInstance(App.getInstance())
                .trackEvent("authority_dialog_confirm")
            permissionRequired()
            AdStats.report("3", this@MainActivity)
            permissionDialog.dismiss()
        }
        permissionDialog.show()
    }

    private fun showVerbDialog() {
        val mGetVerbDialog = VerbNoticeDialog(this)
        VelteroLiveData.getUserInfoLiveData().observe(this, Observer {
            if (it != null && VelteroManager.getInstance().rewardConfig != null) {
                mGetVerbDialog.setMoney((it.coinBalance / 10000.0).toFloat())
            }
        })

        mGetVerbDialog.setGoVerbListener {
            if (DeviceInfoUtils.isActivityAlive(this)) {
                CashOutActivity.start(this)
            }
            mGetVerbDialog.dismiss()
        }
        mGetVerbDialog.show()
    }

    /**
     * Compares the news fragment's adapter index with the current page.
     */
    fun currentTabIsNews(): Boolean {
        return pagerAdapter.indexOf(newsFragment) == binding.mainPager.currentItem
    }

    /**
     * Each press within EXIT_DELAY of the one before exits. For example, presses at 0 and 1500 ms
     * start the exit-ad screen and finish the activity. A press at 2500 ms instead shows the toast
     * again and restarts the window from that time.
     */
    fun exitApp() {
        val curTime = System.currentTimeMillis()
        if (curTime - mLastTime < EXIT_DELAY) {
            showFinishAdActivity()
            super.onBackPressed()
            return
        }
        mLastTime = curTime
        ToastCompat.makeText(this, "再次点击退出应用", Toast.LENGTH_LONG).show()
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_main
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * The navigation items and the fragments must line up by index, because onPageSelected passes
     * the pager position straight to menuBar.selectItemAt. Verify mode uses three pages and the
     * full mode uses five.
     */
    override fun initView() {
        binding.menuBar.setData(
            if (isInVerify()) HomePageBottomNavView.shortNavItems.filterNotNull() else HomePageBottomNavView.navItems.filterNotNull()
        )
        pagerAdapter = MainPagerAdapter(supportFragmentManager)
        if (isInVerify()) {
            pagerAdapter.addFragment(wifiConnectFragment)
            pagerAdapter.addFragment(tabCleanFragment)
            pagerAdapter.addFragment(htMineFloat)
        } else {
            pagerAdapter.addFragment(wifiConnectFragment)
            pagerAdapter.addFragment(tabCleanFragment)
            pagerAdapter.addFragment(redPacketFragment)
            pagerAdapter.addFragment(newsFragment)
            pagerAdapter.addFragment(mineFragment)
        }
        // Setting the limit to the page count keeps every tab fragment alive while the others are
        // shown.
        binding.mainPager.offscreenPageLimit = pagerAdapter.count
        binding.mainPager.adapter = pagerAdapter
        // Maps each navigation item to its fragment's page without animation and logs a click
        // event. An item id that matches no branch changes nothing.
        binding.menuBar.itemSelectListener = { itemId: Int ->
            when (itemId) {
                HomePageBottomNavView.wifiId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(wifiConnectFragment), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_home_tab_click")
                }
                HomePageBottomNavView.cleanId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(tabCleanFragment), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_cleaner_tab_click")
                }
                HomePageBottomNavView.welfareId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(redPacketFragment), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_welfare_click")
                }
                HomePageBottomNavView.foundId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(newsFragment), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_video_tab_click")

                }
                HomePageBottomNavView.mineId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(mineFragment), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_me_click")
                }
                HomePageBottomNavView.mineAltId -> {
                    binding.mainPager.setCurrentItem(pagerAdapter.indexOf(htMineFloat), false)
                    TrackerHolder.getInstance(App.getInstance())
                        .trackEvent("event_me_tab_click")
                }
            }
        }
        binding.mainPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the menu bar in step when the user swipes instead of tapping.
                binding.menuBar.selectItemAt(position)
                if (position == pagerAdapter.indexOf(redPacketFragment)) {
                    checkNewUserRedPacket()
                } else {
                    hideGuide()
                }
                // Outside verify mode, landing on the Wi-Fi page triggers the permission prompt
                // after 120 ms. The prompt is launched in lifecycleScope and needs target SDK M or
                // later, where runtime permissions apply.
                if (position == pagerAdapter.indexOf(wifiConnectFragment) && !isInVerify()) {
                    lifecycleScope.launch {
                        delay(120L)
                        if (position == pagerAdapter.indexOf(
                                wifiConnectFragment
                            ) && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M
                        ) {
                            showPermissionDialog()
                        }
                    }
                }
                // The last page gets the tab-switch ad and the clean tab gets its own ad.
                // isTabClean relies on the selectItemAt call above having already run.
                if (position == pagerAdapter.count - 1) {
                    loadTabSwitchAd()
                } else if (isTabClean()) {
                    loadTabCleanAd()
                }
                // Verify mode stops here, so the banner and the stay-ad timer are left as they
                // were.
                if (isInVerify()) {
                    return
                }
                // Stay ads run on every page except news, where the timer is cancelled and the
                // banner resumes instead.
                if (position != pagerAdapter.indexOf(newsFragment)) {
                    BannerController.pause()
                    scheduleUserStayAds(true)
                } else {
                    scheduleUserStayAds(false)
                    BannerController.resume()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}


        })
        AdStats.report("2", this)
        checkShowGuide()
        if (!isInVerify()) {
            // Outside verify mode, the screen opens on the welfare tab.
            binding.menuBar.selectItemAt(pagerAdapter.indexOf(redPacketFragment))
        }

        this.showOpenOrInstallAppDialog()
        checkOverlays()
    }

    /**
     * Returns true at the first permission that is not granted; an empty array returns false.
     */
    fun lackPermission(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Releases the ad that was shown and drops the held reference, so the next timer run loads a
     * fresh ad.
     */
    override fun onAdDismiss(displayAd: Ad?) {
        displayAd?.recycle()
        userStayAds = null
    }

    override fun onAdInteraction(displayAd: Ad?) {
    }

    override fun onAdShow(displayAd: Ad?) {
    }

    /**
     * Back is routed through the double-press check instead of finishing at once.
     */
    override fun onBackPressed() {
        exitApp()
    }

    /**
     * Clears every queued callback so the stay-ad runnable cannot repost itself after destruction,
     * then releases any held ad.
     */
    override fun onDestroy() {
        super.onDestroy()

        mHandler.removeCallbacksAndMessages(null)
        userStayAds?.recycle()
        userStayAds = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onLoadFailure() {
    }

    /**
     * Ignores a null holder or a dead activity. When the activity is resumed, it shows the ad at
     * once and drops the reference; otherwise it keeps the ad in userStayAds.
     */
    override fun onLoadSuccess(adHolder: AdHolder<ActivityAd>?) {
        if (adHolder == null) return
        if (!DeviceInfoUtils.isActivityAlive(this@MainActivity)) {
            return
        }
        userStayAds = adHolder.get()
        userStayAds?.registerCallback(this)
        if (isResume) {
            userStayAds?.show(this)
            userStayAds = null
        }
    }

    override fun onPause() {
        println("onPause")
        isResume = false
        super.onPause()
    }

    /**
     * Runs after any permission request. It refreshes policy when location is granted, rechecks
     * media when storage is granted, and then retries the open-or-install dialog, which can now
     * pass needsFirstPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (PermissionHelper.hasLocationPermission()) {
            PolicyManager.get().updateNow(null)
        }
        if (PermissionHelper.hasStoragePermission()) {
            FileDataProvider.instance.checkLastMediaChanged()
        }
        this.showOpenOrInstallAppDialog()
    }

    override fun onResume() {
        isResume = true
        println("onResume")
        super.onResume()
    }

    /**
     * In verify mode the prompt is posted 200 ms after start, which gives onResume the chance to
     * set isResume first; if the activity is not resumed by then, showPermissionDialog returns
     * without showing.
     */
    override fun onStart() {
        if (isInVerify() && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
            mHandler.postDelayed({
                showPermissionDialog()
            }, 200)
        }

        super.onStart()
        scheduleUserStayAds(true)
    }

    /**
     * Cancels the stay-ad timer while the activity is not visible; onStart schedules it again.
     */
    override fun onStop() {
        super.onStop()
        scheduleUserStayAds(false)
    }

    fun showNewGuide() {
        NetBoostActivity.startBoost(this, "guide")
    }

    companion object {
        const val FIRST_PERM_REQUESTED = "first_perm_requested"

        /**
         * True until permissionRequired has made the first system permission request.
         */
        fun needsFirstPermission(): Boolean {
            return !EventLogger.getBoolean(FIRST_PERM_REQUESTED, false)
        }
    }

}
