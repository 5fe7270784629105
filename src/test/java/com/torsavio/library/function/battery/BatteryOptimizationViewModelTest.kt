/*
 * Checks that BatteryOptimizationViewModel reads the sticky ACTION_BATTERY_CHANGED broadcast when
 * it is created and follows later ones. battery builds that intent with a scale of 100, so the
 * level equals the percentage. The sticky intent for 40% and charging is sent before the view
 * model exists, and its values must be available at once, without idling.
 */
package com.torsavio.library.function.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryOptimizationViewModelTest {
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    @Test
    fun reportsChargingStateFromStickyBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(battery(40, BatteryManager.BATTERY_STATUS_CHARGING))
        val vm = BatteryOptimizationViewModel()
        val info = vm.getBatteryInfoLiveData().value!!
        assertTrue(info.isCharging())
        assertEquals(40, info.getLevel())
        // At 40% and charging, the expected phone time is exactly 8 hours and 0 minutes.
        assertEquals("8小时0分钟", info.getPhoneTime())

        // A plain, non-sticky broadcast reaches the view model's receiver only once the main
        // looper is idled.
        app.sendBroadcast(battery(39, BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.getBatteryInfoLiveData().value!!.isCharging())
    }
}
