/*
 * Builds a completion page shown after a feature finishes. setupPage reads the launching intent's
 * extras, records the finished recommendType and picks four ad-slot keys from its ordinal. It then
 * places a result fragment in fl_container and fills a RecyclerView with up to six shuffled
 * follow-up feature cards. A tapped card goes through clickListener, which checks network, Wi-Fi
 * state, a cooldown timestamp or storage permission before opening the matching activity and
 * finishing this one. If storage permission is missing, requestStoragePermission shows a dialog,
 * and onRequestPermissionsResult resumes the same launch by request code. The companion's start
 * and startPage build the intent and choose the concrete activity class from a config value or at
 * random.
 */
package com.prilatra.server.ctscard.module.complete

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.ActivityCompleteBinding
import com.raldetec.server.ctslink.databinding.ItemAdLayoutBinding
import com.raldetec.server.ctslink.databinding.ItemCompleteLayoutBinding
import com.jalritec.module_wifi_manager.State
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.antivirus.AntiVirusActivity
import com.prilatra.server.ctscard.module.ash.AshRemovalActivity
import com.prilatra.server.ctscard.module.clean.accelerate.AccelerateActivity
import com.prilatra.server.ctscard.module.clean.garbage.GarbageCleanActivity
import com.prilatra.server.ctscard.module.clean.wechat.WxCleanActivity
import com.prilatra.server.ctscard.module.expand.NetCheckUpActivity
import com.prilatra.server.ctscard.module.power.PowerSaveActivity
import com.prilatra.server.ctscard.module.signal.SignalEnhanceActivity
import com.prilatra.server.ctscard.module.video.VideoCleanActivity
import com.prilatra.server.ctscard.module.wifichannel.WifiChannelOptimizeActivity
import com.prilatra.server.ctscard.module.wifidefense.DefenseMainActivity
import com.prilatra.server.ctscard.module.wifidefense.NetworkSoreTestActivity
import com.prilatra.server.ctscard.module.wifimanager.WifiManagerActivity
import com.prilatra.server.ctscard.module.wifispeed.NetSpeedActivity

import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import app.ads.config.ConfigManager
import app.ads.config.model.ConfigSection
import app.ads.manager.AdManager
import app.core.common.App
import app.core.common.analytics.Analytics
import app.core.common.click.ClickUtils
import app.core.wifi.WifiViewModelFactory
import app.core.wifi.viewmodel.WifiViewModel
import app.feature.main.page.ad.NativeAdHelper
import app.feature.main.page.ui.boost.result.HighlyAccFragment
import app.feature.main.page.ui.boost.result.OneKeyBoostFragment
import app.feature.main.page.ui.dialog.ItemBindListener
import app.feature.main.page.ui.flow.FlowMonitorFragment
import app.feature.main.page.ui.optimize.NetworkOptimizeFragment
import app.feature.main.page.ui.recommend.ActionClickListener
import app.feature.main.page.ui.recommend.AdViewHolder
import app.feature.main.page.ui.recommend.FileInfoItem
import app.feature.main.page.ui.recommend.OnRecommendClickListener
import app.feature.main.page.ui.recommend.RecommendFragment
import app.feature.main.page.ui.recommend.RecommendItem
import app.feature.main.page.ui.speed.SpeedTestFragment
import app.library.base.LibraryApp
import app.library.base.util.common.PermissionUtils
import app.library.base.util.common.SpHelper

import support.widget.toast.compat.ToastHelper

/**
 * The fields set in setupPage carry over into the later handlers: recommendType decides which
 * cards are left out, and returnStandaloneKey is read again in onBackPressed.
 */
open class NewRecommandActivity : BaseActivity<WifiViewModel, ActivityCompleteBinding>() {

    /**
     * Renders RecommendItem rows in two view types: 0 for items flagged isAd and normalType (1)
     * for the rest. The owner fills items and calls notifyDataSetChanged itself, as setupPage
     * does.
     */
    class RecommendAdapter(cxt: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val normalType = 1
        val inflater: LayoutInflater = LayoutInflater.from(cxt)
        /**
         * The adapter owns this list; setupPage clears it and copies the chosen cards into it, so
         * outside lists are never shared with the adapter.
         */
        val items: MutableList<RecommendItem> = ArrayList()
        /**
         * Must be assigned before the first bind, because reading an unassigned lateinit throws
         * UninitializedPropertyAccessException; setupPage assigns it right after constructing the
         * adapter.
         */
        lateinit var itemClickListener: OnRecommendClickListener

        override fun getItemCount(): Int = items.size

        /**
         * viewType comes from getItemViewType, so 0 gives an AdViewHolder over item_ad_layout and
         * any other value gives a FileInfoItem over item_complete_layout; attachToParent is false
         * because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val binding = DataBindingUtil.inflate<ItemAdLayoutBinding>(
                    inflater,
                    R.layout.item_ad_layout,
                    parent,
                    false
                )
                AdViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<ItemCompleteLayoutBinding>(
                    inflater,
                    R.layout.item_complete_layout,
                    parent,
                    false
                )
                FileInfoItem(
                    binding
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is AdViewHolder) {
                val item = items[position]
                // A recycled ad holder may still contain the ad view from its previous position,
                // so the container is emptied before this item's adView goes in; otherwise views
                // would pile up in one row.
                holder.binding.adContainer.removeAllViews()
                holder.binding.adContainer.addView(item.adView)
            } else if (holder is FileInfoItem) {
                // Returns without binding when position is past the end of items, leaving the
                // holder's earlier contents in place.
                if (position >= items.size) return
                val item = items[position]
                val listener = itemClickListener
                holder.binding.run {
                    icon.setImageResource(item.icon)
                    tvActionBut.text = item.buttonText
                    tvContent.text = item.desc
                    tvTitle.text = item.title
                }
                // The shared click listener goes onto the holder, and a new ActionClickListener
                // over this holder and item replaces the previous one on every bind, so a recycled
                // row never keeps a listener for its old item.
                holder.listener = listener
                holder.binding.tvActionBut.setOnClickListener(
                    ActionClickListener(
                        holder,
                        item
                    )
                )
            }
        }

        /**
         * Decides which branch of onCreateViewHolder builds the row: 0 when the item is an ad,
         * otherwise normalType.
         */
        override fun getItemViewType(position: Int): Int {
            return if (items[position].isAd) 0 else normalType
        }

    }

    /**
     * Created in setupPage; it stays null until then, hence the safe call when the card list is
     * filled.
     */
    var adapter: RecommendAdapter? = null
    /**
     * The feature this page reports on. setupPage sets it from the recommend_type extra, and it
     * selects the ad keys, the result fragment and which card is left out of the list.
     */
    var recommendType = CompleteRecommendType.NONE
    /**
     * Ad slot keys chosen per recommendType in setupPage. A type without a case keeps every key
     * empty, and the isEmpty guards later in setupPage then skip those slots.
     */
    var nativeExpressKey = ""
    var afterStandaloneKey = ""
    var returnStandaloneKey = ""
    var bellowNativeExpressKey = ""

    /**
     * Dispatches a card tap on the tapped item's type ordinal. Each branch logs a click event with
     * location finish_page and checks its precondition. It then either opens the feature with
     * source finish_page and finishes, or shows a toast or the permission dialog and keeps this
     * page open. An ordinal with no branch does nothing.
     */
    val clickListener = object : OnRecommendClickListener {
        override fun onRecommendClick(info: RecommendItem) {
            // Cases are ordinals of CompleteRecommendType
            when (info.type.ordinal) {
                1 -> {
                    Analytics.onEvent("event_speed_test_click", "location", "finish_page")

                    // The network counts as usable on API 23 and up when the active network has a
                    // Wi-Fi, cellular or Ethernet transport; below 23 the legacy NetworkInfo must
                    // report connected. A null active network counts as unavailable in both cases.
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var available = true
                    if (Build.VERSION.SDK_INT >= 23) {
                        val ni = cm.getNetworkCapabilities(cm.activeNetwork)
                        if (ni == null || !ni.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !ni.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR) && !ni.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            available = false
                        }
                    } else {
                        val ni = cm.activeNetworkInfo
                        if (ni == null || !ni.isConnected) {
                            available = false
                        }
                    }
                    // Only a usable network opens the speed test; otherwise a no_network toast
                    // appears and the page stays open.
                    if (available) {
                        val intent = Intent(this@NewRecommandActivity, NetSpeedActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        startActivity(intent)
                        finish()
                    } else {
                        ToastHelper.makeText(this@NewRecommandActivity,
                            resources.getString(R.string.no_network),
                            0
                        ).toast.show()
                    }
                }

                19 -> {
                    Analytics.onEvent("event_clear_dust_click", "location", "finish_page")
                    val intent = Intent(this@NewRecommandActivity, AshRemovalActivity::class.java)
                    intent.putExtra("source", "finish_page")
                    intent.putExtra("extra_tab_index", 0)
                    startActivity(intent)
                    finish()
                }

                20 -> {
                    Analytics.onEvent("event_network_devices_click", "location", "finish_page")

                    // Unlike the speed test branch, only a Wi-Fi transport counts here, so a
                    // cellular or Ethernet connection leads to the wifi_not_connected toast.
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val isWifi: Boolean
                    if (Build.VERSION.SDK_INT >= 23) {
                        val ni = cm.getNetworkCapabilities(cm.activeNetwork)
                        isWifi = ni?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                    } else {
                        val ni = cm.activeNetworkInfo
                        isWifi = ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI
                    }
                    if (isWifi) {
                        // App.ensureInit() is called before the defense screen is started; keep
                        // that order if this branch changes.
                        App.ensureInit()
                        val intent = Intent(this@NewRecommandActivity, DefenseMainActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        startActivity(intent)
                        finish()
                    } else {
                        ToastHelper.makeText(this@NewRecommandActivity,
                            resources.getString(R.string.wifi_not_connected),
                            0
                        ).toast.show()
                    }
                }

                8 -> {
                    Analytics.onEvent("event_trash_clean_click", "location", "finish_page")

                    // Storage access means WRITE_EXTERNAL_STORAGE checked against the application
                    // context. Below API 23 it counts as granted, because permissions are granted
                    // at install time there.
                    var hasPermission = true
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasPermission =
                            ContextCompat.checkSelfPermission(
                                LibraryApp.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (hasPermission) {
                        GarbageCleanActivity.start(this@NewRecommandActivity, "finish_page")
                        finish()
                    } else {
                        // Request code 3 tells onRequestPermissionsResult to open the garbage
                        // cleaner once permission is granted. Codes 1 to 4 must stay in step with
                        // the when in that method.
                        requestStoragePermission(3)
                    }
                }

                9 -> {
                    Analytics.onEvent("event_video_clean_click", "location", "finish_page")

                    var hasPermission = true
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasPermission =
                            ContextCompat.checkSelfPermission(
                                LibraryApp.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (hasPermission) {
                        val intent = Intent(
                            this@NewRecommandActivity,
                            VideoCleanActivity::class.java
                        )
                        // The same type value 16 is sent from onRequestPermissionsResult, so both
                        // places must change together.
                        intent.putExtra("type", 16)
                        intent.putExtra("source", "finish_page")
                        startActivity(intent)
                        finish()
                    } else {
                        // Code 2 maps back to the video cleaner in onRequestPermissionsResult.
                        requestStoragePermission(2)
                    }
                }

                10 -> {
                    Analytics.onEvent("event_antivirus_click", "location", "finish_page")

                    var hasPermission = true
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasPermission =
                            ContextCompat.checkSelfPermission(
                                LibraryApp.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (hasPermission) {
                        AntiVirusActivity.start(this@NewRecommandActivity, "finish_page")
                        finish()
                    } else {
                        // Code 4 maps back to the antivirus page in onRequestPermissionsResult.
                        requestStoragePermission(4)
                    }
                }

                11 -> {
                    Analytics.onEvent("event_accelerate_click", "location", "finish_page")

                    // onekey_boost_interval is compared as a millisecond timestamp, and a missing
                    // value reads as 0. If more than 3 * 60 * 1000 = 180000 ms have passed, the
                    // accelerator runs; otherwise a completion page for ONE_KEY_BOOST opens
                    // instead. Example: a stored time 100000 ms ago gives 100000, which is not
                    // above 180000, so the completion page is shown.
                    val interval = SpHelper.getLong("onekey_boost_interval", 0L)
                    if (System.currentTimeMillis() - interval > 3 * 60 * 1000) {
                        val intent = Intent(this@NewRecommandActivity, AccelerateActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        intent.putExtra("number", 0L)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        start(
                            this@NewRecommandActivity,
                            resources.getString(R.string.clean_up),
                            resources.getString(R.string.phone_boost_optimized),
                            "",
                            CompleteRecommendType.ONE_KEY_BOOST,
                            logEvent = "event_finish_page_show",
                            source = "accelerate_page"
                        )
                    }
                    // finish() runs after both branches, so this page always closes after this
                    // tap.
                    finish()
                }

                13 -> {
                    Analytics.onEvent("event_wechat_clean_click", "location", "finish_page")

                    var hasPermission = true
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasPermission =
                            ContextCompat.checkSelfPermission(
                                LibraryApp.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (hasPermission) {
                        // Looks up the hard-coded package by name. NameNotFoundException means the
                        // package is absent and leaves installed false.
                        var installed = false
                        val packageManager = getPackageManager()
                        if (packageManager != null) {
                            try {
                                packageManager.getPackageInfo("com.tencent.mm", 0)
                                installed = true
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }
                        if (installed) {
                            val intent = Intent(this@NewRecommandActivity, WxCleanActivity::class.java)
                            intent.putExtra("source", "finish_page")
                            startActivity(intent)
                        } else {
                            // When the package is absent, a short toast is posted on the main
                            // dispatcher unless the activity is already finishing; finish() below
                            // runs either way.
                            if (!TextUtils.isEmpty("尚未安装微信") && !isFinishing) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    Toast.makeText(this@NewRecommandActivity, "尚未安装微信", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        finish()
                    } else {
                        // Code 1 maps back to the same installed check and WxCleanActivity launch
                        // in onRequestPermissionsResult.
                        requestStoragePermission(1)
                    }
                }

                14 -> {
                    Analytics.onEvent("event_battery_saving_click", "location", "finish_page")

                    // power_save_cd is treated as the last power-save time, and 30 * 60 * 1000 =
                    // 1800000 ms is the same window setupPage uses to decide whether to offer the
                    // battery card. Inside the window, a POWER_SAVE completion page opens instead
                    // of the feature.
                    val interval = SpHelper.getLong("power_save_cd", 0L)
                    if (System.currentTimeMillis() - interval > 30 * 60 * 1000) {
                        val intent = Intent(this@NewRecommandActivity, PowerSaveActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        startActivity(intent)
                    } else {
                        start(
                            this@NewRecommandActivity,
                            resources.getString(R.string.super_save_power),
                            resources.getString(R.string.power_saved),
                            " ",
                            CompleteRecommendType.POWER_SAVE,
                            logEvent = "event_finish_page_show",
                            source = "finish_page"
                        )
                    }
                    finish()
                }

                15 -> {
                    Analytics.onEvent("event_security_check_click", "location", "finish_page")

                    // This branch and the next two need viewModel.wifiState to be State.CONNECTED;
                    // otherwise they show a toast and return without finishing.
                    if (viewModel.wifiState.value
                            != State.CONNECTED
                    ) {
                        ToastHelper.makeText(this@NewRecommandActivity, "未连接WIFI网络", 1).toast.show()
                        return
                    }
                    // buildWifiDetail turns the current wifiInfo value into the detail object that
                    // the checkup page receives.
                    val wifiItem = viewModel.wifiInfo.value
                    NetCheckUpActivity.start(
                        this@NewRecommandActivity,
                        NetCheckUpActivity.buildWifiDetail(wifiItem),
                        "finish_page"
                    )
                    finish()
                }

                16 -> {
                    Analytics.onEvent("event_signal_boost_click", "location", "finish_page")

                    if (viewModel.wifiState.value
                            != State.CONNECTED
                    ) {
                        ToastHelper.makeText(this@NewRecommandActivity, "未连接WIFI网络", 1).toast.show()
                        return
                    }
                    val intent = Intent(this@NewRecommandActivity, SignalEnhanceActivity::class.java)
                    intent.putExtra("source", "finish_page")
                    startActivity(intent)
                    finish()
                }

                17 -> {
                    Analytics.onEvent("event_network_score_click", "location", "finish_page")

                    if (viewModel.wifiState.value
                            != State.CONNECTED
                    ) {
                        ToastHelper.makeText(this@NewRecommandActivity, "未连接WIFI网络", 0).toast.show()
                        return
                    }
                    val wifiItem = viewModel.wifiInfo.value
                    val wifiDetail = NetCheckUpActivity.buildWifiDetail(wifiItem)
                    val intent = Intent(this@NewRecommandActivity, NetworkSoreTestActivity::class.java)
                    // Only the ssid of the built detail is passed on, under the wifiName extra.
                    intent.putExtra("wifiName", wifiDetail.ssid)
                    intent.putExtra("source", "finish_page")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

                else -> {

                }
            }
        }

    }

    /**
     * The stamp lives on ClickUtils rather than on this activity. A press more than 500 ms from it
     * updates the stamp and goes on; a closer press is dropped. Example: with a stamp of 1000, a
     * press at 1300 gives 300 and is ignored, and a press at 1600 gives 600 and is accepted.
     * Math.abs also rejects a stamp that lies ahead of the clock by up to 500 ms. super is not
     * called, so finish() is the only way out.
     */
    override fun onBackPressed() {
        // Ignore repeated presses within 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        val clickable: Boolean
        if (Math.abs(currentTimeMillis - ClickUtils.lastClickTime) > 500L) {
            ClickUtils.lastClickTime = currentTimeMillis
            clickable = true
        } else {
            clickable = false
        }
        if (!clickable) {
            return
        }
        // Both branches finish. The enabled branch also asserts that AdManager.instance is
        // non-null, and throws NullPointerException if it is not.
        if (NativeAdHelper.isEnabled(returnStandaloneKey)) {
            Objects.requireNonNull(AdManager.instance)
            finish()
        } else {
            finish()
        }
    }

    /**
     * After the base teardown, this logs event_finish_page_close with the launch source (putOpt
     * leaves out a null source), then calls release() and empties the ad container.
     */
    override fun onDestroy() {
        super.onDestroy()
        val params = JSONObject()
        val source = intent.getStringExtra("source")
        try {
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Analytics.onEvent("event_finish_page_close", params)

        release()
        binding.adContainer.removeAllViews()
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE directly instead of reading grantResults. It then maps the
     * request code back to the feature requestStoragePermission was called for: 4 is antivirus, 3
     * garbage, 2 video and 1 WxCleanActivity. When the permission is held, the page finishes even
     * for an unknown code; when it is not, nothing happens and the page stays.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= 23) {
            hasPermission =
                ContextCompat.checkSelfPermission(
                    LibraryApp.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasPermission) {
            when (requestCode) {
                4 -> AntiVirusActivity.start(this@NewRecommandActivity, "finish_page")
                3 -> GarbageCleanActivity.start(this@NewRecommandActivity, "finish_page")
                2 -> {
                    val intent = Intent(this@NewRecommandActivity, VideoCleanActivity::class.java)
                    intent.putExtra("type", 16)
                    intent.putExtra("source", "finish_page")
                    startActivity(intent)
                }
                // Same installed check and toast as the matching branch in clickListener.
                1 -> {
                    var installed = false
                    val packageManager = getPackageManager()
                    if (packageManager != null) {
                        try {
                            packageManager.getPackageInfo("com.tencent.mm", 0)
                            installed = true
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                    if (installed) {
                        val intent = Intent(this@NewRecommandActivity, WxCleanActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        startActivity(intent)
                    } else {
                        if (!TextUtils.isEmpty("尚未安装微信") && !isFinishing) {
                            GlobalScope.launch(Dispatchers.Main) {
                                Toast.makeText(this@NewRecommandActivity, "尚未安装微信", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                }
            }
            finish()
        }
    }

    /**
     * Builds the page in order. First, from the intent: header text, the recorded type, the ad
     * keys, the result fragment and the optional show event. Then it wires the view model factory,
     * the back button, the list and the ads, and finally fills the card list. The card filters
     * read recommendType and the ad checks read the keys, so the intent block has to run first.
     */
    override fun setupPage() {

        Log.i("launch_sec", localClassName)
        // setCompoundDrawablesRelative draws with the drawable's existing bounds rather than its
        // intrinsic size, so a square of the dp_24 dimension is set first.
        val dimension = resources.getDimension(R.dimen.dp_24).toInt()
        val drawable = AppCompatResources.getDrawable(this, R.drawable.white_back)
        drawable?.setBounds(0, 0, dimension, dimension)
        binding.tvBack.setCompoundDrawablesRelative(drawable, null, null, null)
        val intent = getIntent()
        if (null != intent) {
            val title = intent.getStringExtra("title")
            val describe = intent.getStringExtra("describe")
            val describeFocus = intent.getStringExtra("describe_focus")
            val describe2 = intent.getStringExtra("describe2")
            val describeFocusExt = intent.getStringExtra("describe_focus_ext")
            val recommendTypeIndex = intent.getIntExtra("recommend_type", 0)
            val tvBack = binding.tvBack
            tvBack.text = title
            // recommend_type defaults to 0 and is used as an index into values(), so it must be a
            // valid ordinal or this throws ArrayIndexOutOfBoundsException. The companion writes
            // either the given type's ordinal or the result of getRecommendTypeCode.
            recommendType = CompleteRecommendType.values()[recommendTypeIndex]
            // Adds the type to the shared usedTypes only once; the contains check keeps duplicates
            // out.
            val recordManager = UsedCompletePageRecordManager.mUsedCompletePageManager
            if (!recordManager.usedTypes.contains(recommendType)) {
                recordManager.usedTypes.add(recommendType)
            }
            // Cases are ordinals of CompleteRecommendType
            when (recommendType.ordinal) {
                1 -> {
                    nativeExpressKey = "speed_test_native_express"
                    afterStandaloneKey = "speed_test_after_standalone"
                    returnStandaloneKey = "speed_test_return_standalone"
                    bellowNativeExpressKey = "speed_test_bellow_native_express"
                }
                2 -> {
                    nativeExpressKey = "network_devices_native_express"
                    afterStandaloneKey = "network_devices_after_standalone"
                    returnStandaloneKey = "network_devices_return_standalone"
                    bellowNativeExpressKey = "network_devices_bellow_native_express"
                }
                3 -> {
                    nativeExpressKey = "speed_up_native_express"
                    afterStandaloneKey = "speed_up_after_standalone"
                    returnStandaloneKey = "speed_up_return_standalone"
                    bellowNativeExpressKey = "speed_up_bellow_native_express"
                }
                4 -> {
                    nativeExpressKey = "security_check_native_express"
                    afterStandaloneKey = "security_check_after_standalone"
                    returnStandaloneKey = "security_check_return_standalone"
                    bellowNativeExpressKey = "security_check_bellow_native_express"
                }
                5 -> {
                    nativeExpressKey = "network_monitor_native_express"
                    afterStandaloneKey = "network_monitor_after_standalone"
                    returnStandaloneKey = "network_monitor_return_standalone"
                    bellowNativeExpressKey = "network_monitor_bellow_native_express"
                }
                6 -> {
                    nativeExpressKey = "network_optimize_native_express"
                    afterStandaloneKey = "network_optimize_after_standalone"
                    returnStandaloneKey = "network_optimize_return_standalone"
                    bellowNativeExpressKey = "network_optimize_bellow_native_express"
                }
                8 -> {
                    nativeExpressKey = "trash_clean_native_express"
                    afterStandaloneKey = "trash_clean_after_standalone"
                    returnStandaloneKey = "trash_clean_return_standalone"
                    bellowNativeExpressKey = "trash_clean_bellow_native_express"
                }
                9 -> {
                    nativeExpressKey = "video_clean_native_express"
                    afterStandaloneKey = "video_clean_after_standalone"
                    returnStandaloneKey = "video_clean_return_standalone"
                    bellowNativeExpressKey = "video_clean_bellow_native_express"
                }
                10 -> {
                    nativeExpressKey = "antivirus_native_express"
                    afterStandaloneKey = "antivirus_after_standalone"
                    returnStandaloneKey = "antivirus_return_standalone"
                    bellowNativeExpressKey = "antivirus_bellow_native_express"
                }
                11 -> {
                    nativeExpressKey = "accelerate_native_express"
                    afterStandaloneKey = "accelerate_after_standalone"
                    returnStandaloneKey = "accelerate_return_standalone"
                    bellowNativeExpressKey = "accelerate_bellow_native_express"
                }
                12 -> {
                    nativeExpressKey = "power_accelerate_native_express"
                    afterStandaloneKey = "power_accelerate_return_standalone"
                    returnStandaloneKey = "power_accelerate_after_standalone"
                    bellowNativeExpressKey = "power_accelerate_bellow_native_express"
                }
                13 -> {
                    nativeExpressKey = "wechat_clean_native_express"
                    afterStandaloneKey = "wechat_clean_after_standalone"
                    returnStandaloneKey = "wechat_clean_return_standalone"
                    bellowNativeExpressKey = "wechat_clean_bellow_native_express"
                }
                else -> {

                }
            }

            // Only the types listed below put a fragment into fl_container, replacing whatever was
            // there. Any other type leaves the container unchanged.
            when (recommendType) {
                CompleteRecommendType.ONE_KEY_BOOST -> {
                    val fragment : Fragment = OneKeyBoostFragment()

                    val bundle = Bundle()
                    // describe and describe2 are passed on as desc and desc2, the keys the
                    // fragment's arguments carry.
                    bundle.putString("desc",describe)
                    bundle.putString("desc2",describe2)
                    fragment.arguments = bundle

                    val fm = supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.fl_container, fragment, null)
                    ft.commit()
                }

                CompleteRecommendType.HIGHLY_ACC -> {
                    val fragment : Fragment = HighlyAccFragment()

                    val bundle = Bundle()
                    bundle.putString("desc",describe)
                    bundle.putString("desc2",describe2)
                    fragment.arguments = bundle

                    val fm = supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.fl_container, fragment, null)
                    ft.commit()
                }


                CompleteRecommendType.FLOW_MONITOR -> {
                    // describe must be JSON text here, because the JSONObject constructor throws
                    // JSONException on malformed input and nothing here catches it. A missing key
                    // falls back to 0MB, and an empty or null describe means no fragment at all.
                    if (!describe.isNullOrEmpty()) {

                        val jsonObject = JSONObject(describe)
                        val mobileMonth = jsonObject.optString("mobile_month", "0MB")
                        val mobileDay = jsonObject.optString("mobile_day", "0MB")
                        val wifiMonth = jsonObject.optString("wifi_month", "0MB")
                        val wifiDay = jsonObject.optString("wifi_day", "0MB")

                        val fragment : Fragment = FlowMonitorFragment()

                        val bundle = Bundle()
                        bundle.putString("mobile_month",mobileMonth)
                        bundle.putString("mobile_day",mobileDay)
                        bundle.putString("wifi_month",wifiMonth)
                        bundle.putString("wifi_day",wifiDay)
                        fragment.arguments = bundle

                        val fm = supportFragmentManager
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.fl_container, fragment, null)
                        ft.commit()
                    }
                }

                CompleteRecommendType.SPEED_TEST -> {
                    if (!describe.isNullOrEmpty()) {
                        // Same rule for speed results: each field is read as a string with default
                        // 0. For example, {"delay":"35"} yields delay 35 and download and upload
                        // 0.
                        val jsonObject = JSONObject(describe)
                        val delay = jsonObject.optString("delay", "0")
                        val download = jsonObject.optString("download", "0")
                        val upload = jsonObject.optString("upload", "0")

                        val fragment : Fragment = SpeedTestFragment()

                        val bundle = Bundle()
                        bundle.putString("delay",delay)
                        bundle.putString("download",download)
                        bundle.putString("upload",upload)
                        fragment.arguments = bundle

                        val fm = supportFragmentManager
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.fl_container, fragment, null)
                        ft.commit()
                    }
                }

                CompleteRecommendType.NETWORK_OPTIMIZE -> {
                    val bundle = Bundle()
                    // The raw describe and describe_focus extras are passed through unparsed as
                    // channel_result and channel_result_ext.
                    bundle.putString("channel_result",describe)
                    bundle.putString("channel_result_ext",describeFocus)

                    val fragment: Fragment = NetworkOptimizeFragment()
                    fragment.arguments = bundle

                    val fm = supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.fl_container, fragment, null)
                    ft.commit()

                }

                CompleteRecommendType.NET_SCORE,
                CompleteRecommendType.NET_CHECK_UP,
                CompleteRecommendType.ASH_REMOVE,
                CompleteRecommendType.POWER_SAVE,
                CompleteRecommendType.SECURITY_CHECK,
                CompleteRecommendType.WX_CLEAN,
                CompleteRecommendType.SIGNAL_ENHANCE,
                CompleteRecommendType.VIDEO_CLEAN,
                CompleteRecommendType.ANTIVIRUS,
                CompleteRecommendType.GARBAGE_CLEAN,
                CompleteRecommendType.BATTERY_OPTIMIZING -> {

                    val bundle = Bundle()
                    // hard_desc is describe followed by describe_focus and then
                    // describe_focus_ext, each appended only when non-empty. For example, describe
                    // A and focus B with no ext give AB.
                    var moreDesc: String? = describe

                    if (!TextUtils.isEmpty(describeFocus)) {
                        moreDesc += describeFocus
                    }

                    if (!TextUtils.isEmpty(describeFocusExt)) {
                        moreDesc += describeFocusExt
                    }

                    bundle.putString("hard_desc", moreDesc)

                    val fragment:Fragment = RecommendFragment()
                    fragment.arguments = bundle

                    val fm = supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.fl_container, fragment, null)
                    ft.commit()

                }

                else -> {
                }
            }

            intent.getStringExtra("log_event")
            val logEvent = intent.getStringExtra("log_event")
            // The show event is sent only when a log_event extra exists; putOpt leaves out source
            // or status when they are null.
            if (logEvent != null) {
                val params = JSONObject()
                val source = intent.getStringExtra("source")
                try {
                    params.putOpt("source", source)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val status = intent.getStringExtra("status")
                try {
                    params.putOpt("status", status)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Analytics.onEvent(logEvent, params)
            }

            intent.getStringExtra("close_log_event")
        }

        // The factory is a lazily created, process-wide instance guarded by
        // WifiViewModelFactory.lock, so concurrent first calls still create only one. It is handed
        // to the view model before the card list below reads viewModel.wifiInfo.
        val factory = synchronized(WifiViewModelFactory.lock) {
            if (WifiViewModelFactory.instance == null) {
                val application = App.getApplication()
                WifiViewModelFactory.instance = WifiViewModelFactory(application)
            }
            WifiViewModelFactory.instance
        }
        viewModel.setFactory(factory)

        Handler(Looper.getMainLooper())
        // The back text goes through onBackPressed, so it shares the same 500 ms debounce and ad
        // handling.
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })

        adapter = RecommendAdapter(this)
        // Set here, before setAdapter and any bind, because the adapter reads this lateinit
        // property in onBindViewHolder.
        adapter!!.itemClickListener = clickListener

        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        // Each native slot is checked only when its key was set for this type. An enabled slot
        // asserts that AdManager.instance exists.
        if (!TextUtils.isEmpty(this@NewRecommandActivity.bellowNativeExpressKey)) {
            if (NativeAdHelper.isEnabled(
                    this@NewRecommandActivity.bellowNativeExpressKey
                )
            ) {
                Objects.requireNonNull(AdManager.instance)
            }
        }
        if (!TextUtils.isEmpty(this@NewRecommandActivity.nativeExpressKey)) {
            if (NativeAdHelper.isEnabled(
                    this@NewRecommandActivity.nativeExpressKey
                )
            ) {
                Objects.requireNonNull(AdManager.instance)
            }
        }

        // The after-standalone slot is shown through NativeAdHelper whenever a key was chosen for
        // this type.
        if (!TextUtils.isEmpty(afterStandaloneKey)) {
            NativeAdHelper.show(
                this,
                afterStandaloneKey
            )
        }

        // Ten candidate cards are defined. Each takes an icon, title, description, button text and
        // the CompleteRecommendType that clickListener dispatches on.
        val checkUpItem = RecommendItem(
            R.drawable.ic_shield_b,
            "安全体检",
            "测测网络的安全状况吧！",
            resources.getString(R.string.testing_now_complete),
            CompleteRecommendType.NET_CHECK_UP
        )
        val scoreItem = RecommendItem(
            R.drawable.ic_fraction_b,
            "网络得分评估",
            "快来检测一下网络状态",
            resources.getString(R.string.testing_now_complete),
            CompleteRecommendType.NET_SCORE
        )
        val trashCleanItem = RecommendItem(
            R.drawable.ic_trash_b,
            "垃圾清理",
            "云端策略，智能清扫垃圾",
            resources.getString(R.string.opt_now_clear),
            CompleteRecommendType.GARBAGE_CLEAN
        )
        val cameraCheckItem = RecommendItem(
            R.drawable.ic_webcam_b,
            "出门在外",
            "查看房间是否存在可疑设备",
            "立即\n检测",
            CompleteRecommendType.CAMERA_CHECK
        )
        val antiVirusItem = RecommendItem(
            R.drawable.ic_virus_b,
            "手机杀毒",
            "清理杀毒，保护手机安全",
            resources.getString(R.string.opt_now_virus),
            CompleteRecommendType.ANTIVIRUS
        )
        val wxCleanItem = RecommendItem(
            R.drawable.ic_wechat_b,
            "微信清理",
            "安心清理无用文件",
            resources.getString(R.string.onekey_clean),
            CompleteRecommendType.WX_CLEAN
        )
        val ashRemoveItem = RecommendItem(
            R.drawable.ic_cleanash_b,
            "清灰排水",
            "清除空洞缝隙的灰尘",
            "立即\n清灰",
            CompleteRecommendType.ASH_REMOVE
        )
        val signalChanceItem = RecommendItem(
            R.drawable.ic_signal_b,
            "速度太慢？",
            "看看是不是信号需要优化",
            resources.getString(R.string.testing_now_complete),
            CompleteRecommendType.SIGNAL_ENHANCE
        )
        val batteryOptItem = RecommendItem(
            R.drawable.ic_battery_b,
            "超级省电",
            "智能优化，延长待机13%",
            "一键\n省电",
            CompleteRecommendType.POWER_SAVE
        )
        val speedTestItem = RecommendItem(
            R.drawable.ic_web_b,
            resources.getString(R.string.network_test),
            resources.getString(R.string.network_test_dest),
            resources.getString(R.string.test_speed_now_complete),
            CompleteRecommendType.SPEED_TEST
        )
        // A card is added only when its type differs from the feature just finished. The speed
        // test, signal, camera and ash cards have no other condition, so at least three of them
        // are always present.
        val recommendDataList = ArrayList<RecommendItem>()

        // finalList starts as the same list object, so the shuffle below reorders
        // recommendDataList itself.
        var finalList: MutableList<RecommendItem> = recommendDataList

        if (recommendType != CompleteRecommendType.SPEED_TEST) {
            recommendDataList.add(speedTestItem)
        }

        if (recommendType != CompleteRecommendType.SIGNAL_ENHANCE) {
            recommendDataList.add(signalChanceItem)
        }

        if (recommendType != CompleteRecommendType.CAMERA_CHECK) {
            recommendDataList.add(cameraCheckItem)
        }

        if (recommendType != CompleteRecommendType.ASH_REMOVE) {
            recommendDataList.add(ashRemoveItem)
        }

        if (recommendType != CompleteRecommendType.POWER_SAVE) {
            val lastPowerSave = SpHelper.getLong("power_save_cd", 0L)
            // 1800000 ms is 30 minutes, the same window as the power-save branch of clickListener,
            // so the card disappears for as long as tapping it would be redirected.
            if (System.currentTimeMillis() - lastPowerSave > 1800000) {
                recommendDataList.add(batteryOptItem)
            }
        }

        // The checkup card needs a Wi-Fi transport (the same test as the network devices branch),
        // and NetCheckUpActivity.needCheckUp must accept the current ssid.
        if (recommendType != CompleteRecommendType.NET_CHECK_UP) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val hasTransport: Boolean
            if (Build.VERSION.SDK_INT >= 23) {
                val ni = cm.getNetworkCapabilities(cm.activeNetwork)
                if (ni != null) {
                    hasTransport = ni.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } else {
                    hasTransport = false
                }
            } else {
                val ni = cm.activeNetworkInfo
                if (ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI) {
                    hasTransport = true
                } else {
                    hasTransport = false
                }
            }
            if (hasTransport) {
                if (NetCheckUpActivity.needCheckUp(
                        NetCheckUpActivity.buildWifiDetail(viewModel.wifiInfo.value).ssid
                    )
                ) {
                    recommendDataList.add(checkUpItem)
                }
            }
        }

        // The garbage and antivirus cards depend on the expiry flags of those activities rather
        // than on a timestamp read here.
        if (recommendType != CompleteRecommendType.GARBAGE_CLEAN &&
            GarbageCleanActivity.isCleanExpired
        ) {

            recommendDataList.add(trashCleanItem)
        }

        if (recommendType != CompleteRecommendType.ANTIVIRUS &&
            AntiVirusActivity.isScanExpired
        ) {

            recommendDataList.add(antiVirusItem)
        }

        if (recommendType != CompleteRecommendType.WX_CLEAN) {
            val lastWxClean = SpHelper.getLong("wx_last_clean_time", 0L)
            // The card is offered only when wx_last_clean_time is more than 60 minutes old. A
            // missing timestamp reads as 0, so it is offered.
            if (System.currentTimeMillis() - lastWxClean > TimeUnit.MINUTES.toMillis(60L)) {
                recommendDataList.add(wxCleanItem)
            }
        }

        if (recommendType != CompleteRecommendType.NET_SCORE) {
            if (NetworkSoreTestActivity.isAvailable()) {

                recommendDataList.add(scoreItem)
            }
        }

        // After the shuffle, at most six cards survive: with 9 candidates the first 6 of the
        // shuffled order are kept, and with 5 all 5 are shown. subList is a view, but addAll below
        // copies its elements into the adapter's own list.
        Collections.shuffle(finalList)
        if (recommendDataList.size >= 6) {
            finalList = recommendDataList.subList(0, 6)
        }

        // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws every row.
        adapter?.let {
            it.items.clear()
            it.items.addAll(finalList)
            it.notifyDataSetChanged()
        }

    }

    /**
     * Shows a type 2 ItemBindListener dialog. requested is true only when the permission is
     * missing, the system would not show a rationale, and has_sd_requested was saved earlier.
     * Android also reports no rationale before the first request, and the saved flag tells the two
     * cases apart. When requested is true, confirm opens the app settings page. Otherwise confirm
     * requests WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE with requestCode, which comes back in
     * onRequestPermissionsResult, and saves both asked flags.
     */
    fun requestStoragePermission(requestCode: Int) {
        val dialog = ItemBindListener(this)
        dialog.setDialogType(2)
        var requested = false
        var hasStoragePermission = true
        if (Build.VERSION.SDK_INT >= 23) {
            hasStoragePermission =
                ContextCompat.checkSelfPermission(
                    LibraryApp.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }

        if (!hasStoragePermission && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {

            val sharedPreferences =
                LibraryApp.context.getSharedPreferences(
                    "permissions",
                    Context.MODE_PRIVATE
                )
            if (sharedPreferences.getBoolean("has_sd_requested", false)) {
                requested = true
            }
        }

        dialog.setHasRequested(requested)
        dialog.setCloseListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Close only dismisses the dialog, so no request is made and the page stays as it
                // was.
                dialog.dismiss()
            }

        })
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (requested) {

                    PermissionUtils.goToAppSettings(this@NewRecommandActivity)
                } else {

                    if (Build.VERSION.SDK_INT >= 23) {
                        // Below API 23 no request is made, but the asked flags below are still
                        // saved.
                        this@NewRecommandActivity.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                            ),
                            requestCode
                        )
                    }
                    val sharedPreferences =
                        LibraryApp.context.getSharedPreferences(
                            "permissions",
                            Context.MODE_PRIVATE
                        )
                    if (!sharedPreferences.getBoolean("has_sd_requested", false)) {
                        sharedPreferences.edit().putBoolean("has_sd_requested", true).apply()
                    }

                    val spTips =
                        LibraryApp.context.getSharedPreferences(
                            "permissions",
                            Context.MODE_PRIVATE
                        )
                    if (!spTips.getBoolean("has_phone_requested", false)) {
                        spTips.edit().putBoolean("has_phone_requested", true).apply()
                    }
                }
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    override fun getViewModelClass(): Class<WifiViewModel> = WifiViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_complete

    companion object {

        /**
         * Launches the completion page with the title, the description fields, the log event and
         * the status extras. The finish_activity value in the page_default config section picks
         * the concrete activity class, and 0 means a random pick.
         */
        fun startPage(
            cxt: Context,
            title: String? = null,
            describe: String? = null,
            describeFocus: String? = null,
            recommendType: CompleteRecommendType = CompleteRecommendType.NONE,
            describeFocusExt: String? = null,
            logEvent: String? = null,
            source: String? = null,
            closeLogEvent: String? = null,
            status: String? = null
        ) {
            val configured = (ConfigManager.getInstance().getConfig("page_default") as ConfigSection)
                .getInt("finish_activity", 0)
            // Random().nextInt(12) yields 0 to 11, so a zero config gives an index from 1 to 12;
            // for example, nextInt returning 6 gives 7 and HorseActivity. A nonzero config is used
            // as it is, and any value outside 1 to 12 falls through to this class.
            val index = if (configured == 0) Random().nextInt(12) + 1 else configured

            val intent = Intent(
                cxt,
                when (index) {
                    1 -> RatActivity::class.java
                    2 -> OxActivity::class.java
                    3 -> TigerActivity::class.java
                    4 -> RabbitActivity::class.java
                    5 -> TigerActivity::class.java
                    6 -> SnakeActivity::class.java
                    7 -> HorseActivity::class.java
                    8 -> GoatActivity::class.java
                    9 -> MonkeyActivity::class.java
                    10 -> RoosterActivity::class.java
                    11 -> DogActivity::class.java
                    12 -> PigActivity::class.java
                    else -> NewRecommandActivity::class.java
                }
            )
            intent.putExtra("title", title)
            intent.putExtra("describe", describe)
            intent.putExtra("describe_focus", describeFocus)
            intent.putExtra("describe_focus_ext", null as String?)
            intent.putExtra(
                "recommend_type",
                if (recommendType == CompleteRecommendType.NONE) {
                    getRecommendTypeCode(cxt)
                } else {
                    recommendType.ordinal
                }
            )
            intent.putExtra("log_event", logEvent)
            intent.putExtra("source", source)
            intent.putExtra("close_log_event", closeLogEvent)
            intent.putExtra("status", status)
            // NEW_TASK lets a non-activity context start the page, and CLEAR_TOP removes
            // activities above an existing instance of the target in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(intent)
        }

        /**
         * Same launch as startPage, but it carries describe2 instead of the focus fields and sends
         * no status. clickListener uses it to reopen a completion page while a feature is still
         * inside its cooldown.
         */
        fun start(
            cxt: Context,
            title: String? = null,
            describe: String? = null,
            describe2: String? = null,
            recommendType: CompleteRecommendType = CompleteRecommendType.NONE,
            logEvent: String? = null,
            source: String? = null,
            closeLogEvent: String? = null
        ) {
            val configured = (ConfigManager.getInstance().getConfig("page_default") as ConfigSection)
                .getInt("finish_activity", 0)
            val index = if (configured == 0) Random().nextInt(12) + 1 else configured

            val intent = Intent(
                cxt,
                when (index) {
                    1 -> RatActivity::class.java
                    2 -> OxActivity::class.java
                    3 -> TigerActivity::class.java
                    4 -> RabbitActivity::class.java
                    5 -> TigerActivity::class.java
                    6 -> SnakeActivity::class.java
                    7 -> HorseActivity::class.java
                    8 -> GoatActivity::class.java
                    9 -> MonkeyActivity::class.java
                    10 -> RoosterActivity::class.java
                    11 -> DogActivity::class.java
                    12 -> PigActivity::class.java
                    else -> NewRecommandActivity::class.java
                }
            )
            intent.putExtra("title", title)
            intent.putExtra("describe", describe)
            intent.putExtra("describe2", describe2)
            intent.putExtra(
                "recommend_type",
                if (recommendType == CompleteRecommendType.NONE) {
                    getRecommendTypeCode(cxt)
                } else {
                    recommendType.ordinal
                }
            )
            intent.putExtra("log_event", logEvent)
            intent.putExtra("source", source)
            intent.putExtra("close_log_event", closeLogEvent)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(intent)
        }

        /**
         * Maps the calling context to a type ordinal: a WifiManagerActivity caller gives
         * SPEED_TEST, a WifiChannelOptimizeActivity caller gives WIFI_CHANNEL, and any other
         * context, such as the application, gives NONE.
         */
        fun getRecommendTypeCode(context: Context): Int {
            return when (context) {
                is WifiManagerActivity -> CompleteRecommendType.SPEED_TEST.ordinal
                is WifiChannelOptimizeActivity -> CompleteRecommendType.WIFI_CHANNEL.ordinal
                else -> CompleteRecommendType.NONE.ordinal
            }
        }
    }

}
