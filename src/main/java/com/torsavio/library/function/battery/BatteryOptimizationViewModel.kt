/*
 * Holds the current battery state as LiveData. The constructor registers a receiver for battery
 * changes on the application and seeds the value from the sticky intent that registration returns.
 * Each later broadcast replaces the value with a fresh BatteryInfo, and onCleared unregisters the
 * receiver. BatteryInfo turns the raw intent extras into a percentage and display strings.
 */
package com.torsavio.library.function.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.holder.AppHolder

/** Battery state from the sticky battery broadcast, refreshed on every change. */
class BatteryOptimizationViewModel : ViewModel() {
    private val batteryInfo = MutableLiveData<BatteryInfo>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            batteryInfo.value = BatteryInfo.from(intent)
        }
    }

    init {
        // For this sticky action, registerReceiver returns the last broadcast, or null if there is
        // none yet; in that case the LiveData stays empty until the first change.
        AppHolder.app.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { batteryInfo.value = BatteryInfo.from(it) }
    }

    fun getBatteryInfoLiveData(): LiveData<BatteryInfo> = batteryInfo

    override fun onCleared() {
        AppHolder.app.unregisterReceiver(receiver)
    }

    class BatteryInfo(
        private val level: Int, private val charging: Boolean, private val voltage: Int, private val technology: String
    ) {
        fun getLevel() = level
        fun getProcess() = level
        fun isCharging() = charging
        fun getVoltage() = String.format("%.2fV", voltage / 1000f)
        fun getTechnology() = technology

        /** Time left at this level, from full-battery hours for each use. */
        fun getPhoneTime() = remaining(20)
        fun getMusicTime() = remaining(40)
        fun getVideoTime() = remaining(10)

        private fun remaining(fullHours: Int): String {
            // Integer math on the percentage: at level 37, remaining(10) gives 10*60*37/100 = 222
            // minutes, shown as 3小时42分钟.
            val minutes = fullHours * 60 * level / 100
            return "${minutes / 60}小时${minutes % 60}分钟"
        }

        companion object {
            fun from(intent: Intent): BatteryInfo {
                // A missing or non-positive scale falls back to 100, so the division below cannot
                // fail; a raw level of 45 on scale 50 becomes 90.
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
                return BatteryInfo(
                    intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale,
                    status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
                    intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                    intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Li-ion"
                )
            }
        }
    }
}
