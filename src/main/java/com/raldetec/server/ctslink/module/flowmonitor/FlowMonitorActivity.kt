/*
 * Shows mobile and Wi-Fi data usage for the current month and day, then hands the results to a
 * completion page. On every resume it checks usage-access permission. Without it, a dialog either
 * opens the system usage-access settings or closes the screen. With it, getStat plays an
 * animation, reads and formats the four byte counts, and queues handler message 1, which fires
 * after 10 seconds and launches NewRecommandActivity with the values as JSON. onStop clears the
 * queued message, and the next onResume starts the whole check and 10-second wait again. Back
 * press asks for confirmation, then shows an interstitial ad before finishing.
 */
package com.raldetec.server.ctslink.module.flowmonitor

import android.Manifest
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.dialog3.OpenPermissionDialog
import app.netusage.NetworkUsage
import app.netusage.NetworkUsageFormatter
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivityFlowMonitorBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import org.json.JSONObject
import java.util.HashMap

@RequiresApi(Build.VERSION_CODES.M)
class FlowMonitorActivity : BaseActivity<BaseViewModel, LbesecActivityFlowMonitorBinding>() {
    val TAG = "FlowMonitorActivity"

    /**
     * The four usage strings are written by getStat and read by launchComplete when the timer
     * fires.
     */
    var mobileMonth = "0MB";
    var mobileDay = "0MB";
    var wifiMonth = "0MB";
    var wifiDay = "0MB";
    /**
     * Kept so that repeated onResume calls while the dialog is open do not stack a second dialog.
     */
    private var openStatDialog: OpenPermissionDialog? = null

    var exitDialog: ConfirmStopDialog? = null

    /**
     * Sent with the page-show tracking event; nothing in this class changes it from "home".
     */
    private var source = "home"

    private fun checkPhonePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }



    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_flow_monitor
    }


    override fun initView() {
        binding.lavAnim.setAnimation("anim/flow_monitor.json")
        val statsManager = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // Hands the system NetworkStatsManager to NetworkUsage's shared field, so its byte queries
        // in getStat have a manager to use.
        NetworkUsage.networkStatsManager = statsManager
        binding.imgBack.setOnClickListener { onBackPressed() }
        TrackerHolder.getInstance(App.getInstance()).track("event_network_monitor_page_show", HashMap<String, Any?>().apply {
            put("source", source)
        })
        // Preloads the interstitial under the same placement key that loadInterruptAd later shows.
        InterruptAdManager.load(this, "network_monitor_after_standalone")
    }

    /**
     * Runs on each onResume, so coming back from the settings screen re-checks the permission and
     * proceeds to getStat once it is granted.
     */
    private fun showStatDialog() {
        if(!NetworkUsage.hasUsageStatsPermission()) {
            if (openStatDialog != null && openStatDialog!!.isDialogShowing) {
                return
            }
            openStatDialog = OpenPermissionDialog(this)
            // The dialog is dismissed after opening settings; the permission is checked again only
            // on the next onResume.
            openStatDialog!!.setGrantListener {
                TrackerHolder.getInstance(App.getInstance())
                    .track("event_network_monito_open_page_click")
                requestReadNetworkStats(this)
                openStatDialog?.dismiss()
            }
            // Closing without granting leaves the screen, because no usage can be read.
            openStatDialog?.setCloseListener {
                openStatDialog?.dismiss()
                finish()
            }
            openStatDialog?.show()
            TrackerHolder.getInstance(App.getInstance())
                .track("event_network_monito_open_page_show")
        } else {
            getStat()
        }
    }

    private fun requestReadNetworkStats(context: Context) {
        context.startActivity(Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /**
     * Back never finishes the activity directly; leaving goes through the exit dialog and the ad.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onResume() {
        super.onResume()
        showStatDialog()
    }

    private fun loadInterruptAd() {
        // finish runs in the ad callback, so the screen stays open until the ad flow reports
        // completion.
        InterruptAdManager.show(this, "network_monitor_after_standalone") {
            finish()
        }
    }

    private fun dismissDialog() {
        exitDialog?.run {
            if (isDialogShowing) {
                dismiss()
            }
        }
    }

    private fun showExitDialog() {
        // A new dialog is built on every back press and kept in exitDialog, so the timer callback
        // can dismiss whichever dialog is showing. It is shown only while the activity is alive.
        val dialog = ConfirmStopDialog(this)
        exitDialog = dialog
        dialog.source = "network_monitor_page"
        dialog.setStopListener(View.OnClickListener {
            dialog.dismiss()
            loadInterruptAd()
        })
        if (DeviceInfoUtils.isActivityAlive(this)) {
            dialog.show()
        }
    }

    private fun getStat() {
        binding.lavAnim.playAnimation()
        // Each call restarts the animation and queues message 1 for 10000 ms later. The byte
        // counts below are read synchronously on the main thread.
        handler.sendEmptyMessageDelayed(1, 10000)
        binding.funcDesc.visibility = View.VISIBLE

        val mobileMonthFlow = NetworkUsage.getMonthlyMobileBytes()
        val mobileTodayFlow = NetworkUsage.getTodayMobileBytes(this)
        mobileMonth = NetworkUsageFormatter.format(mobileMonthFlow, force = true)
        mobileDay = NetworkUsageFormatter.format(mobileTodayFlow, force = true)


        val wifiMonthFlow = NetworkUsage.getMonthlyWifiBytes()
        val wifiTodayFlow = NetworkUsage.getTodayWifiBytes()
        wifiMonth = NetworkUsageFormatter.format(wifiMonthFlow, force = true)
        wifiDay = NetworkUsageFormatter.format(wifiTodayFlow, force = true)

        "  mobileMonth :" + mobileMonth + ", mobileDay:" + mobileDay + ", wifiMonth:" + wifiMonth + ", wifiDay:" + wifiDay

    }

    private val callBack = Handler.Callback { msg ->
        when (msg.what) {
            1 -> {
                binding.lavAnim.cancelAnimation()
                dismissDialog()
                launchComplete()
                finish()
            }
        }
        false
    }
    /**
     * Bound to the main looper, so the callback can touch views and dialogs directly.
     */
    private val handler = Handler(Looper.getMainLooper(), callBack)

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending message, so the 10-second timer cannot fire while the
        // screen is stopped.
        handler.removeCallbacksAndMessages(null)
    }

    private fun launchComplete() {
        // Packs the four formatted strings, for example
        // {"mobile_month":"0MB","mobile_day":"0MB","wifi_month":"0MB","wifi_day":"0MB"}, as the
        // completion page's extra data.
        val extraData = toJson(mobileMonth, mobileDay, wifiMonth, wifiDay)
        NewRecommandActivity.startWithFocus(
            this,
            resources.getString(R.string.flow_monitor),
            extraData, "",
            FeatureType.FLOW_MONITOR, null,
            "event_finish_page_show",
            "network_monitor_page", null,
            "need"
        )

        binding.imgBack.postDelayed(
            {
                finish()
            }, 500
        )
    }


    companion object {

        fun toJson(
            mobile_month: String,
            mobile_day: String,
            wifi_month: String,
            wifi_day: String
        ): String {
            // Each value is stored as a string under its snake_case key, and toString gives
            // compact JSON.
            return JSONObject().apply {
                put("mobile_month", mobile_month)
                put("mobile_day", mobile_day)
                put("wifi_month", wifi_month)
                put("wifi_day", wifi_day)
            }.toString()
        }

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, FlowMonitorActivity::class.java))
        }

        @JvmStatic
        fun launch(context: Context, source: String) {
            context.startActivity(Intent(context, FlowMonitorActivity::class.java))
        }
    }
}
