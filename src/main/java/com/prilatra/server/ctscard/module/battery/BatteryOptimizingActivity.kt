/*
 * Runs a fixed six-second optimization animation that raises a displayed score, then records the
 * finish time and opens the completion page. A CountDownTimer drives the score steps and, when it
 * finishes, posts finishRunnable to a main-thread handler after 500 ms. That runnable writes
 * "pre_battery_optimizing_time", which BatteryOptimizationActivity reads to skip repeat runs
 * within expireMillis. Closing through back or the close button goes through a confirm dialog
 * whose confirm path cancels both the timer and the pending runnable.
 */
package com.prilatra.server.ctscard.module.battery

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.prilatra.server.ctscard.module.complete.CompleteRecommendType
import com.prilatra.server.ctscard.module.complete.NewRecommandActivity
import app.base.ui.common.widget.dialog.StopConfirmDialog
import app.data.view.binding.battery.BatteryOptimizingBinding
import app.feature.main.battery.viewmodel.BatteryOptimizingViewModel
import app.feature.main.util.storage.SpHelper
import app.stat.core.report.Analytics
import u9aa.u99f.u9aa_2
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class BatteryOptimizingActivity : BaseActivity<BatteryOptimizingViewModel, BatteryOptimizingBinding>() {

    companion object {
        /**
         * BatteryOptimizationActivity's optimize button uses this as the minimum gap between runs;
         * because it is a var, changing it changes that check as well.
         */
        var expireMillis = TimeUnit.HOURS.toMillis(12)

        /**
         * nextInt(2) yields 0 or 1, so each step adds 3 or 4.
         */
        fun randomScore() = Random().nextInt(2) + 3
    }

    var stopDialog: StopConfirmDialog? = null

    override fun onBackPressed() {
        showStopDialog()
    }

    fun showStopDialog() {
        val dialog = StopConfirmDialog(this)
        stopDialog = dialog
        dialog.setConfirmListener(View.OnClickListener {
            Analytics.trackEvent("event_clean_cancel_dialog_confirm_click")
            // Cancelling the timer and removing a posted finishRunnable stops an abandoned run
            // from saving the timestamp or opening the completion page after this page has
            // finished.
            countDownTimer?.cancel()
            if (handler!!.hasCallbacks(finishRunnable)) {
                handler!!.removeCallbacks(finishRunnable)
            }
            dialog.dismiss()
            finish()
        })
        dialog.setCancelListener(View.OnClickListener {
            Analytics.trackEvent("event_clean_cancel_dialog_cancel_click")
            dialog.dismiss()
        })
        if (u9aa_2.ভঘ(this)) {
            dialog.show()
            Analytics.trackEvent("event_clean_cancel_dialog_show")
        }
    }

    override fun initView() {
        val source = intent.getStringExtra("source")
        // The handler must exist before the timer starts, because onFinish posts through it and
        // the dialog's confirm path dereferences it.
        handler = Handler(mainLooper)
        binding.progressView.start()
        binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
        // With a 6000 ms span and a 2000 ms interval, ticks arrive near 6000, 4000 and 2000 ms
        // remaining. The first matches neither branch, so the score usually grows by two tick
        // steps plus one step in onFinish, e.g. from 84 to somewhere between 93 and 96.
        countDownTimer = object : CountDownTimer(6 * 1000L, 2000L) {
            override fun onFinish() {
                score += randomScore()
                binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                binding.tvOptimizeContent.text = getString(R.string.optimize_battery_success)
                binding.progressView.stop()
                // The half-second delay keeps the final score and success text on screen before
                // finishRunnable leaves the page.
                handler!!.postDelayed(finishRunnable, 500L)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished <= 2 * 1000) {
                    score += randomScore()
                    binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
                    binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                } else if (millisUntilFinished <= 4 * 1000) {
                    score += randomScore()
                    binding.tvOptimizeContent.text = getString(R.string.optimize_battery_config)
                    binding.tvScore.text = String.format(Locale.getDefault(), "%1\$d", score)
                }
            }
        }
        countDownTimer?.start()
        binding.closeButton.setOnClickListener {
            showStopDialog()
        }
    }

    override fun getViewModelClass() = BatteryOptimizingViewModel::class.java

    override fun getLayoutId() = R.layout.activity_battery_optimizing

    /**
     * The value shown before any step is added; each step adds 3 or 4.
     */
    var score = 84

    var countDownTimer: CountDownTimer? = null

    var handler: Handler? = null

    var finishRunnable = object : Runnable {
        override fun run() {
            // The timestamp is saved only when a run reaches its end, and that save starts the
            // 12-hour skip window checked in BatteryOptimizationActivity.
            SpHelper.putLong("pre_battery_optimizing_time", System.currentTimeMillis())
            NewRecommandActivity.start(
                baseContext,
                "电池检测",
                "电池优化已完成",
                "",
                CompleteRecommendType.BATTERY_OPTIMIZING,
                null,
                "event_finish_page_show",
                "battery_optimization", null,
                "need"
            )
            finish()
        }

    }
}
