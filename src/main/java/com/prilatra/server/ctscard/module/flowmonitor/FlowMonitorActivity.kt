/*
 * Measures the device's mobile and Wi-Fi data use for the current month and the current day, then
 * opens a result page with those figures. On each resume it checks whether usage-stats access is
 * granted. Without it, it loads and shows an ad helper. With it, it plays a scan animation,
 * queries the NetworkStatsManager that initView stores in AppHolder, formats the four totals into
 * the string fields, and queues message 1 for ten seconds later. refreshHandler's callback then
 * packs those strings into JSON, starts the result page and finishes. onStop drops any queued
 * message, so leaving early cancels the jump.
 */
package com.prilatra.server.ctscard.module.flowmonitor

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import app.core.base.viewmodel.AppExitViewModel
import app.core.service.ad.AdManager
import app.core.service.analytics.Analytics
import app.core.util.AppHolder
import app.core.util.DataUsageUtil
import app.main.module.common.track.StandaloneTracker
import app.main.module.common.ui.dialog.AdLoaderHelper
import app.main.module.common.ui.dialog.StopConfirmDialog
import app.main.module.common.ui.task.ActivityStartRunnable
import app.main.module.common.ui.task.ExitListener
import app.ui.generated.view.databinding.ActivityFlowMonitorBinding
import com.raldetec.server.ctslink.R
import com.jalritec.ui.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import java.util.Calendar
import org.json.JSONObject
import unnamed.AdCallback

class FlowMonitorActivity : BaseActivity<AppExitViewModel, ActivityFlowMonitorBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    private val TAG = "FlowMonitorActivity"

    /**
     * Holds the dialog most recently built by onBackPressed, so the timed callback can dismiss it
     * when the result page opens.
     */
    private var exitAdHelper: StopConfirmDialog? = null

    /**
     * Kept across resumes so that a loader which is already ready is not rebuilt on the next
     * onResume.
     */
    private var usageAdLoader: AdLoaderHelper? = null

    /**
     * All four start at "0MB" and change only in the granted branch of onResume. The message
     * callback sends whatever they hold at that moment.
     */
    private var mobileMonth: String = "0MB"
    private var mobileDay: String = "0MB"
    private var wifiMonth: String = "0MB"
    private var wifiDay: String = "0MB"

    override fun getLayoutId(): Int = R.layout.activity_flow_monitor

    override fun getViewModelClass(): Class<AppExitViewModel> = AppExitViewModel::class.java

    /**
     * Not reassigned anywhere in this class, so the page-show event always reports "home".
     */
    private var sourcePage = "home"

    /**
     * Each press builds a new dialog and replaces exitAdHelper.
     */
    override fun onBackPressed() {
        val dialog = StopConfirmDialog(this)
        exitAdHelper = dialog
        dialog.setPage("network_monitor_page")
        dialog.setOnConfirmListener(ExitListener(dialog, this))
        // With no ad ready, the default back handling runs instead of the dialog.
        if (AdManager.isAdReady(this))
            dialog.show()
        else
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // True when the usage-stats app-op is MODE_ALLOWED. Below API 23 the check is skipped and
        // access is assumed.
        val isSpecial =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val appOpsManager =
                    AppHolder.mApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), AppHolder.mApp.packageName
                )
                (mode == AppOpsManager.MODE_ALLOWED)
            } else {
                true
            }
        if (!isSpecial) {
            // The `!= true` test also covers a null loader, so a loader is built on the first
            // resume and whenever the previous one is not ready.
            if (usageAdLoader?.isReady() != true) {
                usageAdLoader = AdLoaderHelper(this)
                usageAdLoader?.load(AdCallback(defaultIndex, this))
                usageAdLoader?.setCallback(AdCallback(1, this))
                usageAdLoader?.show()
                Analytics.logEvent("event_network_monito_open_page_show", null, null)
            }
        } else {
            binding.animationView.playAnimation()
            // Message 1 fires after 10000 ms, giving the animation time to play before the
            // callback leaves the page.
            refreshHandler.sendEmptyMessageDelayed(1, 10000)
            val viewFigure = binding.funcDesc
            viewFigure.visibility = View.VISIBLE

            // Stays -1 if the query throws, and that -1 is what gets formatted.
            var totalUsageMonth: Long = -1L
            try {
                // The window start is today at 00:00:00, then moved to the month's first day.
                // Milliseconds are not cleared. For example, on the 17th at 14:05:12.345 the start
                // becomes the 1st at 00:00:00.345, and the end is the current time.
                totalUsageMonth =
                    AppHolder.networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        (AppHolder.mApp.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId,
                        Calendar.getInstance()
                            .apply {
                                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                                set(Calendar.DATE, getActualMinimum(Calendar.DATE))
                            }.timeInMillis,
                        System.currentTimeMillis()
                    ).let { it.rxBytes + it.txBytes }
            } catch (e: Exception) {
            }

            var totalUsageDate: Long = -1L
            try {
                // The window start is today's midnight with every field below the hour zeroed. For
                // example, 14:05:12.345 on the 17th becomes 00:00:00.000 on the 17th.
                totalUsageDate =
                    AppHolder.networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId,
                        Calendar.getInstance()
                            .apply {
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.SECOND, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.MILLISECOND, 0)
                            }.timeInMillis,
                        System.currentTimeMillis()
                    ).let { it.txBytes + it.rxBytes }
            } catch (e: Exception) {
            }

            // Both mobile totals are formatted with the same second argument as the Wi-Fi totals
            // below.
            mobileMonth = DataUsageUtil.formatBytes(
                totalUsageMonth,
                true
            )
            mobileDay = DataUsageUtil.formatBytes(
                totalUsageDate,
                true
            )

            var wifiUsageMonth: Long = -1L
            try {
                // Uses the same month window as the mobile month query, but with the Wi-Fi network
                // type.
                wifiUsageMonth =
                    AppHolder.networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "",
                        Calendar.getInstance()
                            .apply {
                                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                                set(Calendar.DATE, getActualMinimum(Calendar.DATE))
                            }.timeInMillis,
                        System.currentTimeMillis()
                    ).let { it.rxBytes + it.txBytes }
            } catch (e: Exception) {
            }

            var wifiUsageInDate: Long = -1L
            try {
                // Uses the same midnight-to-now window as the mobile day query.
                wifiUsageInDate =
                    AppHolder.networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "",
                        Calendar.getInstance()
                            .apply {
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.SECOND, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.MILLISECOND, 0)
                            }.timeInMillis,
                        System.currentTimeMillis()
                    ).let { it.txBytes + it.rxBytes }
            } catch (e: Exception) {
            }

            wifiMonth = DataUsageUtil.formatBytes(wifiUsageMonth, true)
            wifiDay = DataUsageUtil.formatBytes(wifiUsageInDate, true)

            Log.d(TAG, "  mobileMonth :$mobileMonth, mobileDay:$mobileDay, wifiMonth:$wifiMonth, wifiDay:$wifiDay")
        }
    }

    // Once the scan animation has run, open the result page with the collected usage figures
    private val messageCallback =
        Handler.Callback callback@{
            // Only what == 1 is acted on. Because the callback returns false, Handler's own
            // handleMessage still runs afterwards, as Handler.Callback specifies.
            when (it.what) {
                1 -> {
                    // Stops the animation before the activity finishes.
                    binding.animationView.cancelAnimation()

                    // A back dialog left open is dismissed only when its isReady reports true.
                    if (exitAdHelper?.isReady() == true) {
                        exitAdHelper?.dismiss()
                    }

                    // The four formatted strings go to the result page as one JSON string under
                    // fixed keys.
                    val extension = JSONObject().apply {
                        put("mobile_month", mobileMonth)
                        put("mobile_day", mobileDay)
                        put("wifi_month", wifiMonth)
                        put("wifi_day", wifiDay)
                    }.toString()

                    NewRecommandActivity.LAUNCHER.start(
                        this@FlowMonitorActivity, resources.getString(R.string.flow_monitor),
                        extension,
                        "", CompleteRecommendType.FLOW_MONITOR,
                        eventName = "event_finish_page_show", adPage = "network_monitor_page", adNeed = "need"
                    )
                    // The runnable is posted to run 500 ms later on the back view, while finish()
                    // is called right away.
                    binding.backView.postDelayed(ActivityStartRunnable(this@FlowMonitorActivity), 500)
                    finish()
                }
            }
            return@callback false
        }

    /**
     * Declared after messageCallback because Kotlin runs property initializers in declaration
     * order. Declaring it first would hand the Handler an uninitialized callback.
     */
    private val refreshHandler = Handler(Looper.getMainLooper(), messageCallback)

    override fun onStop() {
        super.onStop()

        // Clearing with null removes every pending message. Leaving within the ten seconds
        // therefore cancels the result page, and the next granted resume queues a fresh one.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    override fun initView() {
        binding.animationView.setAnimation("anim/flow_monitor.json")
        // The service is stored in AppHolder because onResume's four queries read it from there,
        // not from a local.
        val networkStatsManager = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        AppHolder.networkStatsManager = networkStatsManager
        // The on-screen back view goes through the same dialog-or-default path as the system back
        // key.
        binding.backView.setOnClickListener {
            onBackPressed()
        }
        // Logs the page-show event together with sourcePage, then records a separate standalone
        // tracking event.
        Analytics.trackEvent("event_network_monitor_page_show", sourcePage)
        StandaloneTracker.track(this, "network_monitor_after_standalone")
    }

}
