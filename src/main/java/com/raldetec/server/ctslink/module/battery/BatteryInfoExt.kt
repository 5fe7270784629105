/*
 * Adds read-only properties over the view model's getters, plus one writable flag. Writes to the
 * flag live in a weak map keyed by BatteryInfo, so a correction lasts only while that BatteryInfo
 * is still referenced.
 */
package com.raldetec.server.ctslink.module.battery

import android.os.BatteryManager
import com.torsavio.library.function.battery.BatteryOptimizationViewModel
import com.torsavio.library.function.battery.BatteryOptimizationViewModel.BatteryInfo
import java.util.WeakHashMap

/* Property forms of the battery view model the charge page reads (batteryInfoLiveData, level,
 * status, isCharging). isCharging may be corrected by the page (a full battery re-read from
 * BatteryManager); the correction is kept per BatteryInfo. */

val BatteryOptimizationViewModel.batteryInfoLiveData get() = getBatteryInfoLiveData()

val BatteryInfo.level: Int get() = getLevel()

private val chargingOverride = WeakHashMap<BatteryInfo, Boolean>()

var BatteryInfo.isCharging: Boolean
    get() = chargingOverride[this] ?: isCharging()
    set(value) {
        chargingOverride[this] = value
    }

/** Charging at 100% reads as full, as the battery broadcast reports it. */
val BatteryInfo.status: Int
    get() = when {
        // Calls the member isCharging() and getLevel() directly, not chargingOverride, so a stored
        // correction does not change the status. Charging at level 100 gives FULL; charging at 80
        // gives CHARGING.
        isCharging() && getLevel() >= 100 -> BatteryManager.BATTERY_STATUS_FULL
        isCharging() -> BatteryManager.BATTERY_STATUS_CHARGING
        else -> BatteryManager.BATTERY_STATUS_DISCHARGING
    }
