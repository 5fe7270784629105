package com.jalritec.module_base

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import app.init.PermissionState
import app.prefs.MultiProcessPrefs
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`
import matrix.AdsPermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.PermissionBroadcast
import receiver.PermissionReceiver
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModuleBaseAppRulesTest {
    @Test
    fun policyChangeReschedulesTheAliveReport() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.mMpsp.hasStorage(`PreferenceProto$PreferenceStorage`().apply {
            version = 9
            items = arrayOf(`PreferenceProto$PreferenceItem`().apply {
                name = "key_alarm_alive_report_delay_time_minutes"; type = 13; setLong(30)
            })
        })
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.action == app.packageName + ".ALIVE_REPORT_ALARM_ACTION" }
        val firstStart = MultiProcessPrefs.get(app).getPage("AliveReportPrefs").getLong("first_start_time", 0)
        assertEquals(firstStart + TimeUnit.MINUTES.toMillis(30), alarm.triggerAtTime)
    }

    @Test
    fun permissionBroadcastGrantsThisProcess() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.initConfig.userPermission = PermissionState.DENY
        AdsPermissionHelper.apply(app, false)
        PermissionReceiver().onReceive(app, Intent(PermissionBroadcast.Action))
        assertEquals(PermissionState.GRANT, ModuleBaseApp.initConfig.userPermission)
        assertTrue(AdsPermissionHelper.isGranted(app))
    }
}
