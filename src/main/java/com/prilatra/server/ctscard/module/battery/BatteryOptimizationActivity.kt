/*
 * Shows a battery status page, then sends the user either to the timed optimization run or
 * straight to the completion page. The static start entry and the optimize button both read the
 * stored timestamp under "pre_battery_optimizing_time". BatteryOptimizingActivity writes that
 * timestamp when its run ends, and within 12 hours of it the completion page opens instead.
 * Battery data arrives through the view model's batteryLiveData and is written into the binding on
 * each emission. Leaving through back or the close button goes through a confirm dialog.
 */
package com.prilatra.server.ctscard.module.battery

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import app.base.ui.common.widget.dialog.StopConfirmDialog
import app.data.view.binding.battery.BatteryOptimizationBinding
import app.feature.main.battery.viewmodel.BatteryOptimizationViewModel
import app.feature.main.battery.viewmodel.BatteryOptimizationViewModel.BatteryInfo
import app.feature.main.util.storage.FileInfoItem
import app.feature.main.util.storage.SpHelper
import app.stat.core.report.Analytics
import u9aa.u99f.u9aa_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class BatteryOptimizationActivity : BaseActivity<BatteryOptimizationViewModel, BatteryOptimizationBinding>() {

    companion object {
        fun start(context: Context, source: String) {
            // A missing key reads as 0, so on a first launch the elapsed time is far above 12
            // hours and the status page opens.
            val preClickTime = SpHelper.getLong("pre_battery_optimizing_time", 0L)
            // Only run the check again once 12 hours have passed since the last optimization
            if (System.currentTimeMillis() - preClickTime > TimeUnit.HOURS.toMillis(12L)) {
                val batteryIntent = Intent(context, BatteryOptimizationActivity::class.java)
                batteryIntent.putExtra("source", source)
                context.startActivity(batteryIntent)
            } else {
                // Inside the 12-hour window the status page is skipped and the completion page
                // opens with the "finished" argument; the runnable in BatteryOptimizingActivity
                // passes "need" instead after a fresh run.
                val title = "电池检测"
                val content = "电池已优化至最佳"
                NewRecommandActivity.start(
                    context,
                    title,
                    content,
                    "",
                    CompleteRecommendType.BATTERY_OPTIMIZING,
                    null,
                    "event_finish_page_show",
                    "battery_optimization", null,
                    "finished"
                )
            }
        }
    }

    /**
     * Holds the most recently built dialog so onDestroy can dismiss it; each call to
     * showStopDialog replaces it with a new instance.
     */
    var stopDialog: StopConfirmDialog? = null

    /**
     * Back does not close the page directly; the page only finishes through the dialog's confirm
     * button.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing when the activity goes away, and detaches the
        // observer so later battery emissions no longer reach this activity's views.
        stopDialog?.dismiss()
        viewModel.batteryLiveData.removeObservers(this)
    }

    fun showStopDialog() {
        val dialog = StopConfirmDialog(this)
        stopDialog = dialog
        dialog.setConfirmListener(View.OnClickListener {
            Analytics.trackEvent("event_clean_cancel_dialog_confirm_click")
            dialog.dismiss()
            finish()
        })
        dialog.setCancelListener(View.OnClickListener {
            Analytics.trackEvent("event_clean_cancel_dialog_cancel_click")
            dialog.dismiss()
        })
        // The dialog is shown and its show event logged only when u9aa_2.ভঘ returns true for this
        // activity; otherwise nothing appears, but stopDialog has still been replaced.
        if (u9aa_2.ভঘ(this)) {
            dialog.show()
            Analytics.trackEvent("event_clean_cancel_dialog_show")
        }
    }

    override fun initView() {
        val source = intent.getStringExtra("source")

        val params = JSONObject().apply {
            // putOpt skips a null value, so when the intent carries no source the event is logged
            // with an empty params object.
            try {
                putOpt("source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Analytics.logEvent("event_battery_optimization_page_show", params)

        // Progress stays at 0 until the first battery emission arrives.
        binding.progressView.process = 0
        binding.closeButton.setOnClickListener {
            showStopDialog()
        }

        // Each non-null emission replaces mBatteryInfo and redraws every field, and null emissions
        // are ignored, so mBatteryInfo stays unset until the first real value arrives.
        viewModel.batteryLiveData.observe(this, {
            it ?: return@observe
            mBatteryInfo = it
            binding.progressView.process = mBatteryInfo.progress
            binding.tvLevel.text = mBatteryInfo.level.toString()
            binding.tvBatteryRemain.text = "${mBatteryInfo.level}%"
            binding.tvBatteryStatusDes.text = if (mBatteryInfo.isCharging) "充电中" else "放电中"

            // The voltage is divided by 1000 and rounded half-up to one decimal, e.g. 4250 gives
            // 4.25 and then "4.3V".
            binding.tvBatteryVoltageDes.text =
                "${BigDecimal((mBatteryInfo.voltage / 1000.0).toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toDouble()}V"
            // Li-poly and Li-ion match ignoring case, while the nickel check is a case-sensitive
            // substring test for "Ni"; a null or empty value and any other text fall to the
            // unknown label.
            binding.tvBatteryCraftDes.text = if (!TextUtils.isEmpty(mBatteryInfo.technology)) {
                if (mBatteryInfo.technology.equals("Li-poly", true)) {
                    "锂聚合物电池"
                } else if (mBatteryInfo.technology.equals("Li-ion", true)) {
                    "锂离子电池"
                } else if (mBatteryInfo.technology!!.contains("Ni")) {
                    "镍电池"
                } else {
                    "未知类型"
                }
            } else {
                "未知类型"
            }
            // The three usage estimates scale remainingHours*60 by 0.8, 0.75 and 0.7 and truncate
            // the result, e.g. remainingHours of 10 passes 480, 450 and 420 to formatDuration.
            binding.tvBatteryPhoneDes.text =
                BatteryOptimizationViewModel.formatDuration((mBatteryInfo.remainingHours * 60 * 0.8).toLong(), false)
            binding.tvBatteryMusicDes.text =
                BatteryOptimizationViewModel.formatDuration((mBatteryInfo.remainingHours * 60 * 0.75).toLong(), false)
            binding.tvBatteryVideoDes.text =
                BatteryOptimizationViewModel.formatDuration((mBatteryInfo.remainingHours * 60 * 0.7).toLong(), false)
        })

        binding.optimizeButton.setOnClickListener {
            // A click does nothing unless FileInfoItem.hasAccess() and the u9aa_2.ভঘ check both
            // return true.
            if (FileInfoItem.hasAccess() && u9aa_2.ভঘ(this)) {
                Analytics.trackEvent("event_battery_optimization_use_click")
                val preClickTime = SpHelper.getLong("pre_battery_optimizing_time", 0L)
                // Uses the same stored timestamp with BatteryOptimizingActivity.expireMillis (12
                // hours), so a run that finished after this page opened leads to the completion
                // page rather than a second run.
                if (System.currentTimeMillis() - preClickTime > BatteryOptimizingActivity.expireMillis) {
                    val optimizingIntent = Intent(this, BatteryOptimizingActivity::class.java)
                    optimizingIntent.putExtra("source", source)
                    startActivity(optimizingIntent)
                } else {
                    NewRecommandActivity.start(
                        this,
                        "电池检测",
                        "电池已优化至最佳",
                        "",
                        CompleteRecommendType.BATTERY_OPTIMIZING,
                        null,
                        "event_finish_page_show",
                        "battery_optimization", null,
                        "finished"
                    )
                }
                // This page closes in both branches, so backing out of the next page does not
                // return here.
                finish()
            }
        }
    }

    override fun getViewModelClass() = BatteryOptimizationViewModel::class.java

    override fun getLayoutId() = R.layout.activity_battery_optimization

    /**
     * Set only by the batteryLiveData observer; because it is lateinit, reading it before the
     * first non-null emission throws.
     */
    lateinit var mBatteryInfo: BatteryInfo
}
