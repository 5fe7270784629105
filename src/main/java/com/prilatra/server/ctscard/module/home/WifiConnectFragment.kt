/*
 * Runs the home screen shown around Wi-Fi: a two-column grid of function tiles, a title with the
 * network name, two score bubbles and one action button whose text and click handler follow the
 * Wi-Fi state. setupViews fills the grid, takes the shared WifiRepository under its lock, hands it
 * to WifiViewModel and observes three streams. wifiInfo sets the title, wifiState swaps the
 * not-connected layout and the button, and wifiConnected sets isWifiConnected and reveals the
 * bubbles. The score is kept both in a field and in the "score" preference, and onResume
 * reconciles the two. Location and storage prompts carry request codes 1, 2, 33 and 37, and
 * onRequestPermissionsResult continues each flow by its code.
 */
package com.prilatra.server.ctscard.module.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.app.ui.page.module.dialog.ConfirmTipDialog
import com.app.ui.page.module.dialog.PermissionTipDialog
import com.app.ui.page.module.dialog.WifiSwitchTipDialog
import com.app.ui.page.module.home.HomeFunction
import com.common.base.ui.BaseFragment
import com.common.util.AppContextHolder
import com.common.util.event.EventReporter
import com.common.util.storage.SpUtils
import com.common.util.view.ActivityUtils
import com.common.wifi.WifiRepository
import com.common.wifi.model.IWifiRepository
import com.common.wifi.model.WifiConnectionInfo
import com.common.wifi.viewmodel.WifiViewModel
import com.raldetec.server.ctslink.R
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.library.common.LibraryApp
import com.jalritec.module_base.network.WifiInfoManager
import com.jalritec.module_wifi_manager.State
import com.res.layout.gen.databinding.FragmentWifiConnectBinding
import com.res.layout.gen.databinding.ItemCleanLabelBinding
import com.prilatra.server.ctscard.module.clean.garbage.GarbageCleanActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import com.prilatra.server.ctscard.module.home.widget.WifiConnectedBubbleLayout
import com.prilatra.server.ctscard.module.wifidefense.NetworkSoreTestActivity
import com.prilatra.server.ctscard.module.wifimanager.WifiManagerActivity
import com.prilatra.server.ctscard.module.wifispeed.NetSpeedActivity

import java.util.Calendar

import kotlin.random.Random

//连接WIFI时的主页视图
class WifiConnectFragment :
    BaseFragment<WifiViewModel, FragmentWifiConnectBinding>() {

    /**
     * Log tag for the wifiState and wifiConnected observers.
     */
    @JvmField
    val TAG = "WifiSpeedFragment"

    /**
     * Assigned in setupViews; reading it before that throws because it is lateinit.
     */
    lateinit var mAdapter: MultiTypeAdapter

    /**
     * Only the wifiConnected observer writes this. It gates showSmallBubble, picks the branch in
     * updateActionButton and lets WifiConnectFragment2 act on a title click.
     */
    @JvmField
    var isWifiConnected = false

    /**
     * Holds the process-wide WifiRepository that setupViews gets or creates.
     */
    lateinit var repository: IWifiRepository

    /**
     * Starts as a random value from 60 to 90 inclusive, for example 73. setupViews stores it under
     * "score", and onResume replaces it with the stored value whenever the two differ.
     */
    @JvmField
    var score: Int = (60..90).random(Random.Default)


    /**
     * These helpers take the fragment as a parameter so the separate listener classes
     * WifiConnectFragment1 and WifiConnectFragment2 can reach its view model, views and permission
     * flow.
     */
    companion object {

        @JvmField
        val REQUEST_CODE_LOCATION: Int = 0

        // Gives the outside listener classes access to wifiState and to the repository.
        @JvmStatic
        fun getViewModel(obj : WifiConnectFragment) : WifiViewModel{

            return obj.getViewModel()
        }

        @JvmStatic
        fun showSmallBubble(obj: WifiConnectFragment) {

            // Does nothing while disconnected, so a wifiInfo update that arrives before
            // wifiConnected turns true leaves the not-connected layout on screen.
            if (obj.isWifiConnected) {
                // INVISIBLE keeps the not-connected layout's space reserved. Which bubble actually
                // shows a score is set separately, through showBubble and hideBubble in
                // refreshBubbles and onResume.
                obj.binding.layoutNoConnect.visibility = View.INVISIBLE
                obj.binding.layoutConnectBigbubbleBig.visibility = View.VISIBLE
                obj.binding.layoutConnectBubbleSmall.visibility = View.VISIBLE

                // Now that the connection is known, the button switches to either the score rerun
                // or the speed test.
                obj.updateActionButton()
            }
        }

        @JvmStatic
        fun requestWifiEnable(obj: WifiConnectFragment) {

            // Shows no dialog unless ActivityUtils.isAlive accepts the host activity.
            if (ActivityUtils.isAlive(obj.activity)) {
                val dialog = WifiSwitchTipDialog(obj.requireActivity())
                dialog.binding.actionCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.binding.actionPosition.setOnClickListener {
                    // The positive button does not switch Wi-Fi on itself. It opens the system
                    // Wi-Fi settings screen and then closes the dialog.
                    obj.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        //申请获取位置权限
        @JvmStatic
        fun requestLocationPermission(obj : WifiConnectFragment, requestCode: Int) {

            // Returns quietly when the fragment is detached, because the requireActivity calls
            // below would throw.
            if (obj.activity != null) {

                val dialog = PermissionTipDialog(obj.requireActivity())
                val activity = obj.requireActivity()
                var isDenied = false
                var is_loc_granted = true
                // Before API 23, permissions are granted at install time, so is_loc_granted stays
                // true and isDenied stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is_loc_granted =
                        ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                }
                // 用户已拒绝且不再提示时，引导去设置页
                if (!is_loc_granted && !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    val sharedPreferences =
                        LibraryApp.context.getSharedPreferences("permissions", Context.MODE_PRIVATE)
                    // shouldShowRequestPermissionRationale is also false before the very first
                    // request. The has_loc_requested flag, which only request code 1 records,
                    // separates "never asked" from "refused for good". Only permission missing, no
                    // rationale and the flag set together make isDenied true.
                    if (sharedPreferences.getBoolean("has_loc_requested", false)) {
                        isDenied = true
                    }
                }
                dialog.setDenied(isDenied)
                // WifiConnectFragment2's storage prompt uses type 2 on the same dialog class.
                dialog.setType(1)
                dialog.setCancelClickListener {
                    dialog.dismiss()
                }
                dialog.setConfirmClickListener {
                    dialog.dismiss()
                    // When the system will no longer show the prompt, the app's details page in
                    // system settings is the only way to grant it.
                    if (isDenied) {
                        obj.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", obj.requireContext().packageName, null)
                            )
                        )
                    } else {
                        // Requesting through the fragment sends the result to this fragment's
                        // onRequestPermissionsResult under the caller's code.
                        obj.requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), requestCode
                        )
                    }
                }
                dialog.show()
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_wifi_connect

    override fun setupViews() {

        // The initial random score is saved first, so the preference holds a value before onResume
        // compares against it.
        SpUtils.putInt("score", score)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(
            HomeFunction.Item::class.java,
            WifiFunAdapter()
        )
        // The tile ids 33 to 36 are what WifiFunAdapter switches on when a tile is tapped. The
        // titles are escaped string literals.
        val list = arrayListOf(
            HomeFunction.Item(
                33,
                "\u8fde\u63a5WIFI",
                R.drawable.ic_wifi
            ),
            HomeFunction.Item(
                34,
                "\u4fe1\u53f7\u589e\u5f3a",
                R.drawable.ic_signal
            ),
            HomeFunction.Item(
                35,
                "\u7f51\u7edc\u4f53\u68c0",
                R.drawable.ic_web
            ),
            HomeFunction.Item(
                36,
                "\u6444\u50cf\u5934\u68c0\u6d4b",
                R.drawable.ic_webcamera_home
            )
        )
        // Turns off nested scrolling for the grid. With two columns, the four tiles form two rows.
        binding.recyFunList.setNestedScrollingEnabled(false)
        binding.recyFunList.layoutManager = GridLayoutManager(context, 2)
        binding.recyFunList.adapter = mAdapter
        // notifyDataSetChanged is needed because the adapter does not watch the list for changes.
        mAdapter.items = list
        mAdapter.notifyDataSetChanged()
        // The instance is checked and created inside the lock, so concurrent callers cannot build
        // two repositories. The new one gets the application context and null as its second
        // argument.
        repository = synchronized(WifiRepository.lock) {
            if (WifiRepository.instance == null) {
                WifiRepository.instance = WifiRepository(
                    AppContextHolder.getContext(),
                    null
                )
            }
            WifiRepository.instance!!
        }
        // setRepository takes the concrete WifiRepository, so the shared instance is cast to it.
        getViewModel().setRepository(repository as WifiRepository)
        // Info that is null or not connected leaves the title unchanged.
        getViewModel().wifiInfo.observe(this, Observer<WifiConnectionInfo?> { t ->

            if (t != null && t.isConnected()) {

                // Android reports "<unknown ssid>" when the app cannot read the network name. The
                // title then becomes "UNKNOWN" when permission is granted and location is on, and
                // the escaped hint text otherwise. WifiConnectFragment2.onTopClick compares the
                // title against both strings.
                if (TextUtils.equals(t.name(), "<unknown ssid>")) {

                    var is_loc_granted = true

                    if (Build.VERSION.SDK_INT >= 23) {
                        is_loc_granted =
                            ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    }

                    if (is_loc_granted) {

                        val is_gsp_on =
                            isLocationEnabled(requireActivity())

                        if (is_gsp_on) {

                            binding.tvTop.text = "UNKNOWN"
                        } else {
                            binding.tvTop.text = "\u70b9\u51fb\u67e5\u770bWIFI\u540d\u79f0"
                        }
                    } else {
                        binding.tvTop.text = "\u70b9\u51fb\u67e5\u770bWIFI\u540d\u79f0"
                    }
                } else {

                    // The leading Wi-Fi icon is set only when the name is readable; the ENABLING,
                    // DISABLED and UNCONNECTED branches clear it.
                    binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.header_wifi, 0, 0, 0
                    )
                    // SSIDs arrive wrapped in double quotes, so a name reported with its quotes
                    // around HomeNet is shown as HomeNet.
                    binding.tvTop.text =
                        t.name()?.replace("\"", "")
                }
                showSmallBubble(this@WifiConnectFragment)
            }
        })
        // The index picks the handler in WifiConnectFragment2: 0 for the title, 1 for the clean
        // notice icon, 2 for the settings icon.
        binding.tvTop.setOnClickListener(WifiConnectFragment2(0, this))
        binding.ivCleanBubble.setOnClickListener(WifiConnectFragment2(1, this))
        binding.ivSettings.setOnClickListener(WifiConnectFragment2(2, this))
        //设置监听
        val speedTestListener =
            object : WifiConnectedBubbleLayout.SpeedTestClickListener {
                override fun onScoreClick() {
                    // The lambda ignores its View argument, so null is passed.
                    netScoreListener.invoke(null)
                }

                override fun onSpeedTestClick() {
                    EventReporter.onEvent(
                        "event_speed_test_click",
                        "location", "home"
                    )
                    NetSpeedActivity.start(requireContext(), "home_top")
                }
            }
        binding.layoutConnectBigbubbleBig.setOnSpeedTestClickListener(speedTestListener)
        binding.layoutConnectBubbleSmall.setOnSpeedTestClickListener(speedTestListener)

        // Every listed state shows the not-connected layout, hides both bubbles and rewrites
        // tvAction. Any other state falls into the empty else and leaves the views as they are;
        // the connected view comes from the wifiConnected observer.
        getViewModel().wifiState.observe(this, Observer<State> { state ->
            Log.i(TAG, "wifi state:" + state)
            when (state) {
                State.ENABLED -> {
                    binding.layoutNoConnect.visibility = View.VISIBLE
                    binding.layoutNoConnect.showUnconnected()
                    binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
                    binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
                    // Unlike UNCONNECTED, this branch leaves the title text and its icon
                    // untouched.
                    binding.tvAction.let {
                        it.text =
                            "\u7acb\u5373\u8fde\u63a5WIFI"
                        it.alpha = 1f
                        it.isEnabled = true
                        it.setOnClickListener {
                            openWifiManager()
                        }
                    }
                }
                // While Wi-Fi is turning on, the button is dimmed to half alpha and disabled, so
                // it cannot be pressed during the switch.
                State.ENABLING -> {
                    binding.layoutNoConnect.visibility = View.VISIBLE
                    val layout = binding.layoutNoConnect
                    layout.tvState?.text = "WIFI\u5f00\u542f\u4e2d"
                    layout.lottieView?.visibility = View.VISIBLE
                    layout.tvState?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.img_wifi_connect,
                        0,
                        0
                    )
                    // INFINITE repeat keeps the loading animation running until cancelAnimation is
                    // called; of these branches, only DISABLED calls it directly.
                    layout.lottieView?.setAnimation("anim/home_wifi_loading.json")
                    layout.lottieView?.repeatMode = LottieDrawable.RESTART
                    layout.lottieView?.repeatCount = LottieDrawable.INFINITE
                    layout.lottieView?.playAnimation()
                    binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
                    binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
                    binding.tvAction.let {
                        it.text = "\u6b63\u5728\u6253\u5f00"
                        it.alpha = 0.5f
                        it.isEnabled = false
                    }
                    binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    // Resets the title to the app_name string resource.
                    binding.tvTop.setText(cn.thinkingdata.android.R.string.app_name)
                }
                // With Wi-Fi off, the button opens the switch dialog from requestWifiEnable
                // instead of the Wi-Fi manager.
                State.DISABLED -> {
                    binding.layoutNoConnect.visibility = View.VISIBLE
                    val layout = binding.layoutNoConnect
                    layout.tvState?.visibility = View.VISIBLE
                    layout.tvState?.text = "WIFI\u672a\u5f00\u542f"
                    layout.tvState?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.img_wifi_noconnect,
                        0,
                        0
                    )
                    layout.lottieView?.cancelAnimation()
                    layout.lottieView?.visibility = View.GONE
                    binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
                    binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
                    binding.tvAction.let {
                        it.text =
                            "\u7acb\u5373\u5f00\u542fWIFI"
                        it.alpha = 1f
                        it.isEnabled = true
                        it.setOnClickListener {
                            requestWifiEnable(this@WifiConnectFragment)
                        }
                    }
                    binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.tvTop.setText(cn.thinkingdata.android.R.string.app_name)
                }
                // Wi-Fi is on but no network is joined: the title goes back to the app name and
                // the button opens the Wi-Fi manager after the location check.
                State.UNCONNECTED -> {
                    binding.layoutNoConnect.visibility = View.VISIBLE
                    binding.layoutNoConnect.showUnconnected()
                    binding.layoutConnectBigbubbleBig.visibility = View.INVISIBLE
                    binding.layoutConnectBubbleSmall.visibility = View.INVISIBLE
                    binding.tvTop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.tvTop.setText(cn.thinkingdata.android.R.string.app_name)

                    binding.tvAction.let {
                        it.text = "\u7acb\u5373\u8fde\u63a5WIFI"
                        it.alpha = 1f
                        it.isEnabled = true
                        it.setOnClickListener {
                            openWifiManager()
                        }
                    }
                }
                else -> {
                }
            }
        })
        // Only true reveals the bubbles. False only clears the flag, and hiding the bubbles is
        // left to the wifiState branches.
        getViewModel().wifiConnected.observe(this, Observer<Boolean> { t ->

            Log.i(TAG, "wifi connected:$t")
            if (t) {
                isWifiConnected = true
                showSmallBubble(this@WifiConnectFragment)
            } else {
                isWifiConnected = false
            }
        })
        // When the score test is enabled, the big bubble with the score is shown from the start;
        // onResume repeats this.
        if (isNetScoreAvailable()) {
            refreshBubbles()
        }
    }

    /**
     * Results for request codes 0 and 3, which this fragment starts, get no handling beyond super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reapplies everything that other screens may change while this one is hidden: bubble mode,
     * button, clean reminder and stored score.
     */
    override fun onResume() {
        super.onResume()
        EventReporter.onEvent("event_home_show")
        // Test enabled means the big bubble shows the score. Otherwise the small bubble shows it
        // and the big one is hidden.
        if (isNetScoreAvailable()) {
            refreshBubbles()
        } else {
            binding.layoutConnectBubbleSmall.showBubble()
            binding.layoutConnectBubbleSmall.setScore(score)
            binding.layoutConnectBigbubbleBig.hideBubble()
        }
        updateActionButton()
        // The reminder appears only when GarbageCleanActivity reports that cleaning is overdue.
        if (GarbageCleanActivity.isCleanExpired()) {
            binding.tvCleanBubble.visibility = View.VISIBLE
            binding.ivCleanBubble.setImageResource(R.drawable.ic_notice_home)
            // "data" holds the day of the month saved in onStop. Stopping on the 14th and resuming
            // on the 15th shows the first escaped text; stopping and resuming again on the 15th
            // shows the second. Only the day is compared, so the 15th of another month counts as
            // the same day.
            if (SpUtils.getInt("data", 0) != Calendar.getInstance().get(Calendar.DATE)) {
                binding.tvCleanBubble.text = "\u68c0\u6d4b\u5230\u8d85\u8fc72GB\u5783\u573e"
            } else {
                binding.tvCleanBubble.text = "\u5df2\u7ecf\u957f\u65f6\u95f4\u6ca1\u6709\u6e05\u7406\u4e86"
            }
        } else {
            binding.tvCleanBubble.visibility = View.GONE
            binding.ivCleanBubble.setImageResource(R.drawable.ic_homeclean)
        }
        // Picks up a score that netScoreListener or another screen has stored. For example, a
        // field value of 73 and a stored 81 updates both bubbles to 81.
        if (score != SpUtils.getInt("score", 0)) {
            score = SpUtils.getInt("score", 0)
            binding.layoutConnectBubbleSmall.setScore(score)
            binding.layoutConnectBigbubbleBig.setScore(score)
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves today's day of the month for the clean-reminder comparison in onResume.
        SpUtils.putInt("data", Calendar.getInstance().get(Calendar.DATE))
    }

    //获取是否有网络评分
    fun isNetScoreAvailable(): Boolean {
        // This flag decides the bubble mode and the button branch throughout the fragment.
        return NetworkSoreTestActivity.isTestEnabled()
    }

    /**
     * Returns true when the GPS provider is on, or on API 28 and above when location is on at all;
     * any exception gives false. Because && binds tighter than ||, with GPS off and network
     * location on, API 30 gives true but API 26 gives false.
     */
    fun isLocationEnabled(context: Context): Boolean {
        try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && manager.isLocationEnabled
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Builds a confirm dialog whose positive button runs WifiConnectFragment1 and whose cancel
     * button runs WifiConnectFragment6. The description and button labels are escaped literals.
     */
    fun showWifiRequiredDialog() {
        val dialog = ConfirmTipDialog(requireActivity())
        dialog.binding.tvDesc.text =
            "\u5f53\u524d\u529f\u80fd\u9700\u8fde\u63a5\u81f3WiFi  \n\u8bf7\u8fde\u63a5\u81f3WiFi\u540e\u5c1d\u8bd5\u2026\u2026"
        dialog.binding.actionCancel.text = "\u53d6\u6d88"
        dialog.binding.actionPosition.text = "\u5f00\u542fWIFI"
        dialog.binding.actionPosition.setOnClickListener(WifiConnectFragment1(dialog, this))
        dialog.binding.actionCancel.setOnClickListener(WifiConnectFragment6(dialog))
        dialog.show()
    }

    /**
     * Kept as a field so the action button and both bubbles' score taps run the same lambda.
     */
    @JvmField
    val netScoreListener: (View?) -> Unit = {

        if (isNetScoreAvailable()) {
            // With the test enabled, a fresh random score from 60 to 90 is stored before the test
            // opens; onResume loads it on return.
            SpUtils.putInt("score", (60..90).random(Random.Default))
        }
        val networkConnected: Boolean = run {
            // networkConnected is true only when the active network uses Wi-Fi: transport
            // capabilities are checked on API 23 and above, and the legacy network type below
            // that. On mobile data the name stays empty.
            val connMgr =  requireContext().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 23) {
                val nw      = connMgr.activeNetwork
                val actNw = connMgr.getNetworkCapabilities(nw)
                actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connMgr.activeNetworkInfo
                networkInfo != null &&
                        networkInfo.isConnected &&
                        networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
        }
        var wifiName = ""
        if (networkConnected) {
            // A null Wi-Fi name becomes an empty string.
            wifiName = WifiInfoManager.getInstance().getWifiName() ?: ""
        }
        EventReporter.onEvent("event_network_score_click")
        if (NetworkSoreTestActivity.isTestEnabled()) {

            // The current Wi-Fi name goes to the test screen as the "wifiName" extra.
            val intent = Intent(
                context,
                NetworkSoreTestActivity::class.java
            )
            intent.putExtra("wifiName", wifiName)
            // Request code 0 gets no special handling in onActivityResult.
            startActivityForResult(intent, 0)
        } else {
            // With the test disabled, the stored score is reused instead, defaulting to 70 when
            // nothing is stored. It is published as lastScore and shown in the result page text
            // after the escaped prefix.
            NetworkSoreTestActivity.lastScore =
                SpUtils.getInt("score", 70)
            NewRecommandActivity.start(
                requireContext(),
                content = "\u7f51\u7edc\u5f97\u5206" + NetworkSoreTestActivity.lastScore.toString() + " \u5f53\u524d\u7f51\u7edc\u72b6\u6001\u6781\u597d",
                type = CompleteRecommendType.NET_SCORE,
                showEvent = "event_finish_page_show",
                source = "network_optimize_page",
                adStrategy = "need"
            )
        }
    }

    /**
     * Picks the button by two conditions. Test enabled and connected gives the score rerun;
     * connected without the test gives the speed test; Wi-Fi on but disconnected gives the connect
     * button. Any other combination leaves the button as it was.
     */
    fun updateActionButton() {
        if (isNetScoreAvailable() && isWifiConnected) {
            //展示网络得分
            binding.tvAction.let {
                it.text = "\u518d\u6b21\u8bc4\u4f30\u7f51\u7edc\u5f97\u5206"
                it.alpha = 1f
                it.isEnabled = true
            }
            binding.tvAction.setOnClickListener(netScoreListener)
        } else if (!isNetScoreAvailable() && isWifiConnected) {
            //立即测速
            binding.tvAction.let {
                it.text = "\u7acb\u5373\u6d4b\u901f"
                it.alpha = 1f
                it.isEnabled = true
                EventReporter.onEvent(
                    "event_speed_test_click",
                    "location", "home"
                )
                it.setOnClickListener { view ->
                    NetSpeedActivity.start(view.context, "home")
                }
            }
        } else if (getViewModel().wifiState.value == State.ENABLED && !isWifiConnected) {
            // Same flow as openWifiManager: with location granted, the manager opens directly;
            // otherwise code 2 opens it once the user grants the permission.
            binding.tvAction.let {
                it.text = "\u7acb\u5373\u8fde\u63a5WIFI"
                it.alpha = 1f
                it.isEnabled = true
                it.setOnClickListener {

                    val is_loc_granted =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        } else {
                            true
                        }
                    // Below API 23, is_loc_granted is always true, so the manager opens directly.
                    if (is_loc_granted) {
                        WifiManagerActivity.start(requireActivity(), "home_top")
                    } else {
                        requestLocationPermission(this@WifiConnectFragment, 2)
                    }
                }
            }
        }
    }

    /**
     * Shared by the ENABLED and UNCONNECTED buttons.
     */
    private fun openWifiManager() {
        val is_loc_granted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            } else {
                true
            }
        if (is_loc_granted) {
            WifiManagerActivity.start(requireActivity(), "home_top")
        } else {
            requestLocationPermission(this@WifiConnectFragment, 2)
        }
    }

    /**
     * The reverse of the else branch in onResume: the big bubble shows the score and the small one
     * is hidden.
     */
    fun refreshBubbles() {
        binding.layoutConnectBigbubbleBig.showBubble()
        binding.layoutConnectBigbubbleBig.setScore(score)
        binding.layoutConnectBubbleSmall.hideBubble()
    }

    /**
     * grantResults is not read. Each branch checks the permission again with checkSelfPermission,
     * and a denial simply ends the flow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The codes come from these callers: 1 from the title tap, 2 from the connect buttons and
        // WifiConnectFragment1, 33 from the Wi-Fi tile, 37 from the storage prompt.
        when (requestCode) {
            1 -> {
                // The flag is recorded after the first code-1 result, whatever the answer.
                // requestLocationPermission reads it to tell a permanent refusal apart from a
                // first request.
                LibraryApp.context.getSharedPreferences("permissions", Context.MODE_PRIVATE).run {
                    if (!this.getBoolean("has_loc_requested", false)) {
                        this.edit().putBoolean("has_loc_requested", true).apply()
                    }
                }
                var is_loc_granted = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    is_loc_granted =
                        (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                }
                if (is_loc_granted) {

                    val is_gsp_on = isLocationEnabled(requireActivity())

                    // If permission is granted but location services are off, the system location
                    // settings open under code 3.
                    if (!is_gsp_on)
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3)
                }
            }
            // From the connect flows, the manager opens with source "home_top".
            2 -> {

                var is_loc_granted = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is_loc_granted =
                        (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                }
                if (is_loc_granted)

                    WifiManagerActivity.start(requireActivity(), "home_top")

            }
            // From the Wi-Fi tile, the same screen opens with source "home".
            33 -> {

                var is_loc_granted = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is_loc_granted =
                        (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                }
                if (is_loc_granted)

                    WifiManagerActivity.start(requireActivity(), "home")

            }
            // After storage access is granted from the clean notice prompt, the garbage clean
            // screen opens.
            37 -> {
                var is_write_granted = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is_write_granted =
                        ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (is_write_granted) {
                    GarbageCleanActivity.start(requireContext(), "home")
                }
            }
        }
    }

    /**
     * It is an inner class so its click handler can call requireActivity and pass this fragment to
     * requestLocationPermission.
     */
    inner class WifiFunAdapter : ItemViewBinder<HomeFunction.Item, HomeFunction.ViewHolder<ItemCleanLabelBinding>>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeFunction.ViewHolder<ItemCleanLabelBinding> {
            // Inflates with the fragment's context rather than the inflater that is passed in.
            val binding: ItemCleanLabelBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@WifiConnectFragment.context),
                    R.layout.item_clean_label, parent, false
                )
            return HomeFunction.ViewHolder(binding.root, binding)
        }

        override fun onBindViewHolder(holder: HomeFunction.ViewHolder<ItemCleanLabelBinding>, item: HomeFunction.Item) {
            val layout = holder.containerView.layoutItem
            // Assigning the same layout params again on the next frame makes the item request a
            // new layout after it is attached.
            layout.post { layout.layoutParams = layout.layoutParams }
            holder.containerView.ivIcon.setImageResource(item.icon)
            holder.containerView.tvTitle.setText(item.title)
            // Only tile 33 has a click action; tiles 34 to 36 do nothing when tapped.
            holder.itemView.setOnClickListener {
                when (item.id) {
                    33 -> {
                        var is_loc_granted = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            is_loc_granted =
                                (ContextCompat.checkSelfPermission(LibraryApp.context, Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED)
                        }
                        if (is_loc_granted) {
                            WifiManagerActivity.start(requireActivity(), "home")
                        } else {
                            // Code 33 sends the permission result to the branch that opens the
                            // manager with source "home".
                            requestLocationPermission(this@WifiConnectFragment, 33)
                        }
                    }
                }
            }
        }
    }

    override val viewModelClass: Class<WifiViewModel>
        get() = WifiViewModel::class.java

}
