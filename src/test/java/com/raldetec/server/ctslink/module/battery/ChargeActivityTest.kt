package com.raldetec.server.ctslink.module.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.android.ctstar.wifimagic.databinding.LbesecActivityChargeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargeActivityTest {
    @Test
    fun chargingFromTheBatteryBroadcastShows() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val activity = Robolectric.buildActivity(ChargeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.getBinding() as LbesecActivityChargeBinding
        assertTrue(b.batteryView.charging)
        assertTrue(b.batteryView.progress == 50f)

        // a new level while charging keeps the charging icon and text color
        b.batteryView.setProgress(51f)
        assertEquals(com.raldetec.server.ctslink.R.drawable.lbesec_ic_cell_green,
            shadowOf(b.batteryView.imgBattery.drawable).createdFromResId)
        assertEquals(activity.getColor(com.raldetec.server.ctslink.R.color.color_FF013A37),
            b.batteryView.tvBatteryProgress.currentTextColor)
    }
}
