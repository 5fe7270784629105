/*
 * Drives the Wi-Fi home screen: it observes three LiveData streams from WifiManagerViewModel and
 * switches between a not-connected panel and two score/speed bubbles. It also retargets the single
 * action button (tvAction) to turn Wi-Fi on, pick a network, rerun the score test or start a speed
 * test. Connection handling depends on order: statusLiveData must set wifiConnected before the
 * WifiConnected() call from connectedWifiLiveData does anything. A random 60–90 score is kept in
 * EventLogger under "score" and reloaded in onResume, and a 20–30 boost percentage in the
 * companion is shared with NetBoostActivity. Permission dialogs pass request codes that
 * onRequestPermissionsResult maps back to the screen the user tapped, and a 2x2 grid of shortcuts
 * launches the feature screens.
 */
package com.raldetec.server.ctslink.module.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import analytics.TrackerHolder
import binder.ItemAdapter
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWifiConnectBinding
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanLabelBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.clean.garbage.GarbageCleanActivity
import com.raldetec.server.ctslink.module.expand.NetBoostActivity
import com.raldetec.server.ctslink.module.expand.NetCheckUpActivity
import com.raldetec.server.ctslink.module.home.widget.WifiConnectedBubbleLayout
import com.raldetec.server.ctslink.module.settings.PersonalSettingsActivity
import com.raldetec.server.ctslink.module.signal.SignalEnhanceActivity
import com.raldetec.server.ctslink.module.wifidefense.DefenseMainActivity
import com.raldetec.server.ctslink.module.wifidefense.NetworkSoreTestActivity
import com.raldetec.server.ctslink.module.wifimanager.WifiManagerActivity
import com.raldetec.server.ctslink.module.wifispeed.NetSpeedActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.DeviceInfoUtils
import com.jalritec.module_wifi_manager.WifiState
import com.jalritec.module_wifi_manager.viewmodel.WifiManagerViewModel
import com.jalritec.ui.base.BaseFragment
import app.dialog3.CommonDialog
import app.dialog3.RequestOpenWifiDialog
import app.dialog3.UsePermissionDialog
import helper.PermissionHelper
import app.guard.ToastUtils
import network.NetworkChecker
import permission.PermissionRequester
import storage.EventLogger
import app.animation.ClickThrottle
import toast.ToastHelper
import wifi.WifiControl
import wifi.WifiInfo2
import app.wifi.WifiManagerHelper
import java.util.Calendar
import java.util.HashMap

/**
 * Wifi连接
 */
class WifiConnectFragment : BaseFragment<WifiManagerViewModel, LbesecFragmentWifiConnectBinding>() {


    /**
     * Built in initFunList, which initView calls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Set in initView from WifiManagerHelper and shared with the view model; requestOpenWifi uses
     * it, so it stays null until initView has run.
     */
    var manager: WifiControl? = null
    /**
     * Mirrors the latest statusLiveData value; WifiConnected(), updateUpSpeedLayout() and
     * updateBtActionState() all branch on it, and taps on tvTop are ignored while it is false.
     */
    var wifiConnected = false
    val TAG = "WifiSpeedFragment"

    /**
     * Latest value from stateLiveData; the starting UNKNOWN matches none of the observer's
     * branches, so no layout is changed for it.
     */
    var wifiState = WifiState.UNKNOWN

    /**
     * Drawn once at construction, so each new fragment instance starts with a random 60–90 score
     * until onResume finds a different value stored under "score".
     */
    private var currentScore = getWifiScore()

    /**
     * Tri-state guard for updateUpSpeedLayout: null before the first pass, true once the "can
     * boost" text was set, false once the "boosted" text was set; it keeps each text, and the
     * random percentage behind it, from being rewritten on every call.
     */
    private var canUpSpeedSate: Boolean? = null

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_wifi_connect
    }

    override fun getViewModelClass(): Class<WifiManagerViewModel> {
        return WifiManagerViewModel::class.java
    }

    override fun initView() {

        // Publishes this instance's score so later reads of "score" see the same number; onResume
        // refreshes the bubbles only when the stored value differs from currentScore.
        EventLogger.putInt("score", currentScore)
        initFunList()

        // 管理wifi
        manager = WifiManagerHelper.getInstance()
        // The view model holds the same helper instance, so refresh() and connectCurrent() in the
        // tvTop handler act on it.
        viewModel.wifiManager = manager as WifiManagerHelper

        // Only connected networks reach the UI; WifiConnected() returns early unless
        // statusLiveData has already set wifiConnected, so a value arriving first only updates the
        // title.
        viewModel.connectedWifiLiveData.observe(this) {
            if (it != null && it.isConnected) {
                showWifiInfo(it)
                WifiConnected()
            }
        }

        //一键网络提升
        binding.tvActionUpspeed.setOnClickListener {
            TrackerHolder.getInstance(App.mApp).logEvent("event_network_acceleration_click", "location", "home")
            // Passes the companion's last rolled percentage, the same number shown in tvUpspeedDes
            // as the boost that can be gained.
            NetBoostActivity.startBoost(requireActivity(), "guide", upSpeedRandom)//升速
        }
        binding.tvTop.setOnClickListener { v: View? ->
            if (wifiConnected) {
                // Without location permission the SSID cannot be read; request code 1 is used, and
                // its result branch opens location settings if location is still off.
                if (!PermissionHelper.hasLocationPermission()) {

                    showUseLocationDialog(1)
                    return@setOnClickListener
                }

                // Chooses between refreshing and opening location settings. Cases: a real SSID
                // refreshes; "UNKNOWN" (shown when permission and location are already on) goes to
                // settings; the tap-to-view hint refreshes only when isOpenGpsOnly is true and
                // otherwise goes to settings.
                if ((binding.tvTop.text != "UNKNOWN") && (!binding.tvTop.text.equals("点击查看WIFI名称")
                            || isOpenGpsOnly(requireActivity()))
                ) {
                    viewModel?.wifiManager?.refresh()
                    viewModel?.wifiManager?.connectCurrent()
                    return@setOnClickListener
                }
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                // The flag 1 shl 16 is 65536, PackageManager.MATCH_DEFAULT_ONLY, so only
                // activities that accept the implicit intent are counted; if none exists, a toast
                // asks the user to switch location on instead of starting the intent.
                val resloveImlist = activity?.packageManager?.queryIntentActivities(intent, 1 shl 16)
                if (resloveImlist != null && resloveImlist.size > 0) {
                    // onActivityResult takes no action for request code 3.
                    startActivityForResult(intent, 3)
                } else {
                    ToastUtils.showToast(context, "请打开gps定位开关")
                }
            }
        }


        binding.imgClean.setOnClickListener {
            // Storage permission gates the cleaner; otherwise the dialog uses ID_GARBAGE_CLEAN,
            // whose result branch opens the cleaner once permission is granted.
            if (PermissionHelper.hasStoragePermission()) {
                GarbageCleanActivity.launch(requireContext())
            } else {
                showSdPermissionDialog(ID_GARBAGE_CLEAN)
            }
        }

        binding.imgSetting.setOnClickListener {
            PersonalSettingsActivity.Companion.start(requireActivity())
        }

        // One listener is shared by both bubbles: onIdleClick opens the speed test, and
        // onBubbleClick runs the same lambda as the score button.
        val listener = object : WifiConnectedBubbleLayout.WifiBubbleClickListener {
            override fun onIdleClick() {
                TrackerHolder.getInstance(App.mApp).logEvent("event_speed_test_click", "location", "home")
                NetSpeedActivity.launch(requireContext(), "home_top")
            }

            override fun onBubbleClick() {
                netSoreListener.invoke(null)
            }
        }

        binding.layoutConnectBigbubbleBig.setOnSpeedTestClickListener(listener)
        binding.layoutConnectBubbleSmall.setOnSpeedTestClickListener(listener)

        // Maps the adapter state to a layout: ENABLED shows the connect prompt, ENABLING dims and
        // disables the button, DISABLED offers to turn Wi-Fi on, and UNCONNECTED shows the connect
        // prompt and also updates the boost row; other states change nothing.
        viewModel.stateLiveData.observe(this) {
            wifiState = it
            if (it === WifiState.ENABLED) wifiEnabled() else if (it === WifiState.ENABLING) wifiEnabling() else if (it === WifiState.DISABLED) {
                wifiDisabled()
                wifiAnimation(false, -1)
            } else if (it === WifiState.UNCONNECTED) {
                wifiNotConnect()
                wifiAnimation(false, -1)
            }
        }

        // The flag must be set before WifiConnected() or updateUpSpeedLayout() reads it. On
        // disconnect only the boost row is updated here; the not-connected panel comes from
        // stateLiveData.
        viewModel.statusLiveData.observe(this) {
            if (it) {
                wifiConnected = true
                WifiConnected()
            } else {
                wifiConnected = false
                updateUpSpeedLayout()
            }

        }

        // Shows the stored score in the big bubble at once; onResume sets the bubble state again
        // on every return.
        if (isScoreFunctionEnable()) {
            setBigBubble2ScoreState()
        }
    }

    /**
     * 点击进入网络评分
     */
    private val netSoreListener: (View?) -> Unit = { v ->

        if (isScoreFunctionEnable()) {
            // Stores a fresh random score before the test screen opens, so onResume later sees a
            // changed value and pushes it into both bubbles. Example: the bubbles show 72, a tap
            // stores 85, and on return onResume sets both bubbles to 85.
            EventLogger.putInt("score", getWifiScore())
        }

        val ssid = if (NetworkChecker.isConnected(requireContext())) getConnectWifiSsid() else ""
        TrackerHolder.getInstance(App.mApp).logEvent("event_network_score_click")
        NetworkSoreTestActivity.launch(this, ssid)

    }

    /**
     * Reads the SSID directly from the system WifiManager for the score screen. The value keeps
     * Android's surrounding quotes and may be "<unknown ssid>"; any exception yields an empty
     * string, the same value passed when no network is connected.
     */
    @SuppressLint("ServiceCast")
    private fun getConnectWifiSsid(): String {

        try {
            val wifiManager = App.mApp.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.getConnectionInfo()
            return wifiInfo.getSSID()
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Used when scoring is off: the small bubble shows the score while the big one shows its
     * testing state.
     */
    private fun setsmallBubble2ScoreState() {
        binding.layoutConnectBubbleSmall.showResult()
        binding.layoutConnectBubbleSmall.setScore(currentScore)

        binding.layoutConnectBigbubbleBig.showTesting()
    }

    /**
     * Used when scoring is on: the big bubble carries the score and the small one the testing
     * state, mirroring setsmallBubble2ScoreState.
     */
    private fun setBigBubble2ScoreState() {
        binding.layoutConnectBigbubbleBig.showResult()
        binding.layoutConnectBigbubbleBig.setScore(currentScore)

        binding.layoutConnectBubbleSmall.showTesting()
    }

    /**
     * The score comes only from this uniform random draw between 60 and 90 inclusive.
     */
    private fun getWifiScore(): Int {
        return (60..90).random()
    }

    /**
     * wifi连接关闭
     */
    private fun wifiDisabled() {
        // Hides both bubbles and turns tvAction into an enabled turn-on-Wi-Fi button; the title
        // loses its icon and falls back to the app name because no SSID applies.
        binding.layoutNoConnect.visibility = View.VISIBLE
        binding.layoutNoConnect.showDisabled()
        binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
        binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
        binding.tvAction.text = "立即开启WIFI"
        binding.tvAction.alpha = 1.0f
        binding.tvAction.isEnabled = true
        binding.tvAction.setOnClickListener { requestOpenWifi() }
        binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvTop.setText(R.string.app_name)
    }

    /**
     * wifi连接开启
     */
    private fun wifiEnabled() {
        // Shows the not-connected panel with a connect button. Without location permission it asks
        // with request code 2, whose result branch opens the Wi-Fi list with source "home_top".
        // The title is left as it was.
        binding.layoutNoConnect.visibility = View.VISIBLE
        binding.layoutNoConnect.showNoConnect()
        binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
        binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE

        binding.tvAction.text = "立即连接WIFI"
        binding.tvAction.alpha = 1.0f
        binding.tvAction.isEnabled = true
        binding.tvAction.setOnClickListener {
            if (PermissionHelper.hasLocationPermission()) {
                WifiManagerActivity.start(requireActivity(), "home_top")
            } else {
                showUseLocationDialog(2)
            }
        }

    }

    /**
     * wifi连接开启中
     */
    private fun wifiEnabling() {
        // While Wi-Fi is switching on, the button is dimmed to half opacity and disabled; its
        // previous click listener stays attached but cannot fire.
        binding.layoutNoConnect.visibility = View.VISIBLE
        binding.layoutNoConnect.showEnabling()
        binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
        binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
        binding.tvAction.text = "正在打开"
        binding.tvAction.alpha = 0.5f
        binding.tvAction.isEnabled = false
        binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvTop.setText(R.string.app_name)
    }

    /**
     * wifi连接开启未连接状态
     */
    private fun wifiNotConnect() {
        // Same connect prompt as wifiEnabled, plus a title reset and a boost-row update, which
        // hides the row while wifiConnected is false.
        binding.layoutNoConnect.visibility = View.VISIBLE
        binding.layoutNoConnect.showNoConnect()
        binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
        binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
        binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvTop.setText(R.string.app_name)
        binding.tvAction.text = "立即连接WIFI"
        binding.tvAction.alpha = 1.0f
        binding.tvAction.isEnabled = true
        binding.tvAction.setOnClickListener {
            if (PermissionHelper.hasLocationPermission()) {
                WifiManagerActivity.start(requireActivity(), "home_top")
            } else {
                showUseLocationDialog(2)
            }
        }

        updateUpSpeedLayout()
    }

    /**
     * 连接wifi的状态下
     */
    private fun WifiConnected() {
        // connectedWifiLiveData may call this before statusLiveData has reported a connection;
        // without this guard the bubbles would appear while the flag still says disconnected.
        if (!wifiConnected) {
            return
        }
        binding.layoutNoConnect.visibility = View.INVISIBLE
        binding.layoutConnectBigbubbleBig.visibility = View.VISIBLE
        binding.layoutConnectBubbleSmall.visibility = View.VISIBLE

        updateBtActionState()
        updateUpSpeedLayout()
    }

    private fun updateUpSpeedLayout() {
        // Three cases. Connected with the row visible: when NetBoostActivity.isIntervalElapsed()
        // is false, the text switches once to "boosted by upSpeedRandom%". Disconnected: the row
        // is hidden. Connected with the row not visible: the row is shown, and on the first pass
        // or after a "boosted" text a new 20–30 percentage is rolled and shown as "can boost", but
        // only if the interval has elapsed. Example: 24 is rolled, the user boosts, and the next
        // call shows "boosted by 24%" because NetBoostActivity received the same 24.
        if (wifiConnected && binding.layoutUpspeed.visibility == View.VISIBLE) {
            if (!NetBoostActivity.isIntervalElapsed()) {
                if (canUpSpeedSate == null || canUpSpeedSate == true) {
                    canUpSpeedSate = false
                    binding.tvUpspeedDes.text = "网络已提升${upSpeedRandom}%"
                }
            }
        } else if (!wifiConnected) {
            binding.layoutUpspeed.visibility = View.GONE
        } else {
            binding.layoutUpspeed.visibility = View.VISIBLE
            if (canUpSpeedSate == null || canUpSpeedSate == false) {
                canUpSpeedSate = true

                val randomSpeed = rollUpSpeed()
                if (NetBoostActivity.isIntervalElapsed()) binding.tvUpspeedDes.text = "网络可提升${randomSpeed}%"
            }
        }
    }

    private fun updateBtActionState() {

        // When connected, the button becomes the score test or the speed test depending on
        // isScoreFunctionEnable(). When disconnected, it is reset only in the ENABLED state; in
        // other states it keeps what wifiDisabled, wifiEnabling or wifiNotConnect set.
        if (isScoreFunctionEnable() && wifiConnected) {
            setBtAction2SoreTestText()
        } else if (!isScoreFunctionEnable() && wifiConnected) {
            setBtAction2NetSpeedText()
        } else if (viewModel.stateLiveData.value == WifiState.ENABLED && !wifiConnected) {

            binding.tvAction.text = "立即连接WIFI"
            binding.tvAction.alpha = 1.0f
            binding.tvAction.isEnabled = true
            binding.tvAction.setOnClickListener {
                if (PermissionHelper.hasLocationPermission()) {
                    WifiManagerActivity.start(requireActivity(), "home_top")
                } else {
                    showUseLocationDialog(2)
                }
            }
        }
    }

    private fun setBtAction2SoreTestText() {
        binding.tvAction.text = "再次评估网络得分"
        binding.tvAction.alpha = 1.0f
        binding.tvAction.isEnabled = true
        // The same lambda the bubble uses, so both entry points store a new score and open the
        // score test.
        binding.tvAction.setOnClickListener(netSoreListener)
    }

    private fun setBtAction2NetSpeedText() {
        binding.tvAction.text = "立即测速"
        binding.tvAction.alpha = 1.0f
        binding.tvAction.isEnabled = true
        // This event is logged each time the button is set up, which includes every onResume while
        // connected with scoring off; the click itself logs another event with source "home_top".
        TrackerHolder.getInstance(App.mApp).logEvent("event_speed_test_click", "location", "home")
        binding.tvAction.setOnClickListener { v: View? ->
            TrackerHolder.getInstance(
                App.mApp
            ).logEvent("event_speed_test_click", "source", "home_top")

            // Network availability is checked at click time, not when the button was set up, so a
            // connection lost in between shows the no-network toast.
            if (DeviceInfoUtils.isNetworkAvailable(activity)) {
                NetSpeedActivity.launch(requireContext(), "home_top")
            } else {
                ToastHelper.makeText(binding.tvAction.context, "当前无网络！", 1).show()
            }
        }
    }

    /**
     * 请求打开wifi连接
     */
    private fun requestOpenWifi() {
        // Returns early unless DeviceInfoUtils.isActivityAlive accepts the activity, before
        // requireActivity() is reached.
        if (!DeviceInfoUtils.isActivityAlive(activity)) {
            return
        }
        val dialog = RequestOpenWifiDialog(requireActivity())
        dialog.setCancelListener { view1: View? -> dialog.dismiss() }
        // manager is null before initView; in that case nothing is switched on, but the dialog
        // still closes.
        dialog.setOpenListener { view1: View? ->
            manager?.openWifi()
            wifiAnimation(true, 0)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 请求定位权限的弹框
     */
    private fun showUseLocationDialog(requestCode: Int) {
        // Skipped when the fragment has no activity. The rationale flag is read once when the
        // dialog opens: if true, the button opens the app's permission settings, and no permission
        // result comes back here; otherwise the system request carries requestCode (1, 2 or
        // ID_WIFI_CONNECT) to onRequestPermissionsResult.
        if (activity != null) {
            val dialog = UsePermissionDialog(requireActivity())
            val shouldShowLocationRationale = PermissionHelper.shouldShowLocationRationale(requireActivity())
            dialog.updateActionText(shouldShowLocationRationale)
            dialog.setPermissionType(1)
            dialog.setDisagreeListener { view1: View? -> dialog.dismiss() }
            dialog.setUseListener {
                if (shouldShowLocationRationale) {
                    PermissionHelper.openAppPermissionSettings(requireActivity())
                } else {
                    PermissionRequester.requestLocation(this, requestCode)
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Storage version of showUseLocationDialog, with permission type 2 and the request code routed
     * to the ID_GARBAGE_CLEAN branch of onRequestPermissionsResult.
     */
    private fun showSdPermissionDialog(requestCode: Int) {
        if (activity != null) {
            val dialog = UsePermissionDialog(requireActivity())
            dialog.setPermissionType(2)
            val shouldShowStorageRationale = PermissionHelper.shouldShowStorageRationale(requireActivity())
            dialog.updateActionText(shouldShowStorageRationale)
            dialog.setDisagreeListener { view1: View? -> dialog.dismiss() }
            dialog.setUseListener {
                if (shouldShowStorageRationale) {
                    PermissionHelper.openAppPermissionSettings(requireActivity())
                } else {
                    PermissionRequester.requestStorage(this, requestCode)
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * 连接wifi弹框
     */
    fun showWifiConnectDialog() {
        // Shown by the shortcut grid when no network is connected. The positive button turns Wi-Fi
        // on if the adapter is DISABLED; otherwise it opens the Wi-Fi list or asks for location
        // with request code 2.
        val dialog = CommonDialog(requireActivity())
        dialog.setDescription("当前功能需连接至WiFi  \n请连接至WiFi后尝试……")
            .setButtonTexts("取消", "开启WIFI")
            .setPositionListener {
                if (viewModel.stateLiveData.value == WifiState.DISABLED) requestOpenWifi() else {
                    if (PermissionHelper.hasLocationPermission()) {
                        WifiManagerActivity.start(requireActivity(), "home_top")
                    } else {
                        showUseLocationDialog(2)
                    }
                }
                dialog.dismiss()
            }
            .setCancelListener { dialog.dismiss() }
            .show()
    }

    private fun isOpenGpsOnly(context: Context): Boolean {
        // Counts location as on when the GPS provider is enabled or, from Android 9 (API 28), when
        // the location switch is on at all; a missing service or any exception gives false.
        try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (lm.isLocationEnabled) {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    private fun showWifiInfo(wifiNet: WifiInfo2) {
        // Android reports "<unknown ssid>" when the name is withheld. With permission and location
        // both on, "UNKNOWN" is shown, which sends taps to location settings; otherwise the hint
        // is shown, and taps first ask for permission. The Wi-Fi icon is set only for a real name.
        if (TextUtils.equals(wifiNet.name(), "<unknown ssid>")) {
            if (PermissionHelper.hasLocationPermission() && isOpenGpsOnly(requireActivity())
            ) {
                binding.tvTop.text = "UNKNOWN"
            } else {
                binding.tvTop.text = "点击查看WIFI名称"
            }
        } else {
            binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.lbesec_header_wifi,
                0,
                0,
                0
            )
            // SSIDs arrive wrapped in double quotes, which are stripped, so a quoted Home becomes
            // Home; a null name leaves the title empty.
            binding.tvTop.text = wifiNet.name()?.replace("\"", "")
        }
    }

    /**
     * wifi动画
     *
     * @param animated
     * @param level
     */
    private fun wifiAnimation(animated: Boolean, level: Int) {

    }

    /**
     * 是否为当天(0点-24点)首次进入首页
     */
    private val isFirstOfDay: Boolean
        get() {
            // Calendar.DATE is the day of the month (1–31), compared with the value onStop stores
            // under "data". Example: stored 14 and today 15 gives true; the default 0 on first run
            // never matches, so the first visit counts as the first of the day. Only the day
            // number is compared, so the same day number in another month reads as not first.
            val currentDay = Calendar.getInstance()[Calendar.DATE]
            val lastLoginDay = EventLogger.getInt("data",0)
            return if(currentDay != lastLoginDay) true else false
        }

    /**
     * 是否打开测分功能
     */
    private fun isScoreFunctionEnable(): Boolean {
        // Single switch for score mode, read by initView, onResume, updateBtActionState and the
        // score lambda; its value comes from NetworkSoreTestActivity.
        return NetworkSoreTestActivity.isEnabled()
    }

    private fun initFunList() {
        // Registers FunAdapter for TabCleanFragment.FuncItem and fills the grid with four
        // shortcuts; the item ids also serve as permission request codes where one is needed.
        mAdapter = MultiTypeAdapter()
        mAdapter.register(TabCleanFragment.FuncItem::class.java, FunAdapter())
        val funClnList = arrayListOf<TabCleanFragment.FuncItem>(
            TabCleanFragment.FuncItem(ID_WIFI_CONNECT, "连接WIFI", R.drawable.lbesec_ic_wifi),
            TabCleanFragment.FuncItem(ID_SIGNAL_STRONG, "信号增强", R.drawable.lbesec_ic_signal),
            TabCleanFragment.FuncItem(ID_NET_CHECK, "网络体检", R.drawable.lbesec_ic_web),
            TabCleanFragment.FuncItem(
                ID_CAMERA_CHECK,
                App.mApp.resources.getString(R.string.defence_test),
                R.drawable.lbesec_ic_webcamera_home
            )
        )
        // Two columns over four items give two rows, and with nested scrolling off the list does
        // not run its own nested scroll.
        binding.recyFunList.isNestedScrollingEnabled = false
        binding.recyFunList.layoutManager = GridLayoutManager(context, 2)
        binding.recyFunList.adapter = mAdapter
        mAdapter.items = funClnList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Declared inner so its click handlers can reach the fragment's dialogs, view model and
     * requireContext().
     */
    inner class FunAdapter :
        ItemAdapter<TabCleanFragment.FuncItem, TabCleanFragment.FunViewHolder<LbesecItemCleanLabelBinding>>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): TabCleanFragment.FunViewHolder<LbesecItemCleanLabelBinding> {
            // Inflates with the fragment's context instead of the supplied inflater; attachToRoot
            // is false because RecyclerView attaches the row itself.
            val binding: LbesecItemCleanLabelBinding = DataBindingUtil.inflate<LbesecItemCleanLabelBinding>(
                LayoutInflater.from(context),
                R.layout.lbesec_item_clean_label, parent, false
            )
            val v = binding.root
            return TabCleanFragment.FunViewHolder(v, binding)
        }

        override fun onBindViewHolder(holder: TabCleanFragment.FunViewHolder<LbesecItemCleanLabelBinding>, item: TabCleanFragment.FuncItem) {
            // Posted so it runs after layout, when the row's width is known; the height is set to
            // 0.56 of the width, so a 300 px wide row gets 168 px.
            holder.binding.linerCleanItem.post {
                val layoutParams = holder.binding.linerCleanItem.layoutParams
                //以内容的宽度为基准，长：宽 = 0.56
                layoutParams.height = (holder.binding.linerCleanItem.width * 0.56).toInt()
                holder.binding.linerCleanItem.layoutParams = layoutParams
                println("layoutParams.height: " + layoutParams.height + "  width: " + holder.binding.linerCleanItem.width)
            }
            holder.binding.ivIcon.setImageResource(item.iconRes)
            holder.binding.tvTitle.text = item.itemName
            holder.itemView.setOnClickListener { v: View? ->
                if (ClickThrottle.getInstance()!!.isRapidClick(v)) return@setOnClickListener

                // ClickThrottle drops rapid repeated taps first. Three of the four shortcuts need
                // an active connection and otherwise open showWifiConnectDialog; the Wi-Fi
                // shortcut needs location permission instead and uses its own id as the request
                // code.
                when (item.itemId) {
                    ID_CAMERA_CHECK -> {
                        val locationBundle: MutableMap<String, Any> = HashMap()
                        locationBundle["location"] = "home"
                        TrackerHolder.getInstance(App.mApp).logEvent("event_network_devices_click", locationBundle)

                        if (NetworkChecker.isConnected(requireContext())) {
                            DefenseMainActivity.launch(
                                requireContext()
                            )
                        } else {
                            showWifiConnectDialog()
                        }
                    }
                    ID_WIFI_CONNECT -> {
                        TrackerHolder.getInstance(App.mApp).logEvent("event_wifi_manage_click", "source", "home_top")
                        if (PermissionHelper.hasLocationPermission()) {
                            WifiManagerActivity.start(requireActivity(), "home")
                        } else {
                            showUseLocationDialog(ID_WIFI_CONNECT)
                        }
                    }
                    ID_NET_CHECK -> {
                        TrackerHolder.getInstance(App.mApp).logEvent("event_security_check_click", "location", "home")
                        if (NetworkChecker.isConnected(requireContext())) {
                            // The current connectedWifiLiveData value, which may be null, is
                            // converted by NetCheckUpActivity.parseWifiInfo for the check screen.
                            NetCheckUpActivity.startCheck(
                                requireContext(),
                                NetCheckUpActivity.parseWifiInfo(viewModel.connectedWifiLiveData.value),
                                "home"
                            )
                        } else {
                            showWifiConnectDialog()
                        }
                    }
                    ID_SIGNAL_STRONG -> {
                        TrackerHolder.getInstance(App.mApp).logEvent("event_signal_boost_click", "source", "home_top")
                        if (NetworkChecker.isConnected(requireContext())) {
                            SignalEnhanceActivity.launch(
                                requireActivity(),
                                "home"
                            )
                        } else {
                            showWifiConnectDialog()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // Routes results by the code each dialog was opened with: 1 from the title tap, 2 from the
        // connect buttons, ID_WIFI_CONNECT from the grid and ID_GARBAGE_CLEAN from the cleaner
        // icon. Permission is re-checked instead of reading grantResults, and a denial does
        // nothing.
        when (requestCode) {
            1 -> {
                // markLocationRequested runs for every result with this code, granted or not; if
                // permission is granted but location is off, location settings open with request
                // code 3 so the SSID can become readable.
                PermissionHelper.markLocationRequested()
                if (PermissionHelper.hasLocationPermission()) {
                    // 检查Gps是否开启
                    if (!isOpenGpsOnly(requireActivity())) {
                        // 引导开启Gps
                        val gpsIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                        startActivityForResult(gpsIntent, 3)
                    }
                }
            }

            ID_WIFI_CONNECT -> {

                if (PermissionHelper.hasLocationPermission()) {
                    WifiManagerActivity.start(requireActivity(), "home")
                }
            }

            2 -> {

                if (PermissionHelper.hasLocationPermission()) {
                    WifiManagerActivity.start(requireActivity(), "home_top")
                }
            }


            ID_GARBAGE_CLEAN -> {

                if (PermissionHelper.hasStoragePermission()) {
                    GarbageCleanActivity.launch(requireContext())
                }
            }

        }
    }


    override fun onResume() {
        super.onResume()
        TrackerHolder.getInstance(App.mApp).logEvent("event_home_show")
        // Reapplied on every resume, so the bubbles follow the current isScoreFunctionEnable()
        // value.
        if (isScoreFunctionEnable()) {
            setBigBubble2ScoreState()
        } else {
            setsmallBubble2ScoreState()
        }

        updateBtActionState()

        // The cleaner icon gets a notice badge when GarbageCleanActivity.shouldScan() is true; the
        // message depends on isFirstOfDay, which compares against the day stored by onStop.
        if (GarbageCleanActivity.shouldScan()) {
            binding.tvCleanBubble.visibility = View.VISIBLE
            binding.imgClean.setImageResource(R.drawable.lbesec_ic_notice_home)

            if (isFirstOfDay) {
                binding.tvCleanBubble.text = "检测到超过2GB垃圾"
            } else {
                binding.tvCleanBubble.text = "已经长时间没有清理了"
            }
        } else {
            binding.tvCleanBubble.visibility = View.GONE
            binding.imgClean.setImageResource(R.drawable.lbesec_ic_homeclean)
        }

        // Picks up a score written elsewhere under "score", for example by the score lambda before
        // the test screen opened, and pushes it to both bubbles; the default 0 applies only when
        // nothing is stored.
        if (currentScore != EventLogger.getInt("score",0)) {
            currentScore = EventLogger.getInt("score", 0)
            binding.layoutConnectBubbleSmall.setScore(currentScore)
            binding.layoutConnectBigbubbleBig.setScore(currentScore)
        }

        // Runs on every resume, so the boost row text follows the current result of
        // NetBoostActivity.isIntervalElapsed().
        updateUpSpeedLayout()
    }

    override fun onStop() {
        super.onStop()
        // Stores today's day of the month under "data" each time the screen stops; isFirstOfDay
        // compares against this value.
        EventLogger.putInt("data",Calendar.getInstance()[Calendar.DATE])
    }

    companion object {

        /**
         * Shortcut ids that also serve as permission request codes; they differ from the literal
         * codes 1, 2 and 3 used elsewhere in this fragment.
         */
        private const val ID_CAMERA_CHECK = 36

        private const val ID_WIFI_CONNECT = 33

        private const val ID_SIGNAL_STRONG = 34

        private const val ID_NET_CHECK = 35

        private const val ID_GARBAGE_CLEAN = 37

        /**
         * Rolls a 20–30 percentage into the shared upSpeedRandom and returns it; because it lives
         * in the companion, every instance reads and overwrites the same value.
         */
        private fun rollUpSpeed():Int {
            upSpeedRandom = (20..30).random()
            return upSpeedRandom
        }

        /**
         * Initialized by calling rollUpSpeed, which assigns the field and returns the same value,
         * so the boost button has a percentage before updateUpSpeedLayout rolls one.
         */
        private var upSpeedRandom = rollUpSpeed()

        /**
         * Attaches the caller's bundle, which may be null, as the fragment arguments.
         */
        fun newInstance(bundle: Bundle?): WifiConnectFragment {
            val fragment = WifiConnectFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
