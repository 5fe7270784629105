/*
 * Boots ModuleBaseApp's start sequence through StartTestApp and checks two rules it sets up: a
 * policy change reschedules the alive-report alarm, and the permission broadcast switches this
 * process to granted. Before the base attach runs, StartTestApp points the attribution and tracker
 * URLs at a local port and resets the shared prefs. It then builds a module config from AppModules
 * minus the first class, plus RecordingModule, which records the application it was started with.
 * The tests push a policy storage or a broadcast, then read the alarm manager or the permission
 * state.
 */
package com.jalritec.module_base

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.init.ModuleConfig
import app.init.ModuleInitializer2
import app.modules.AppModules
import com.zenralix.attribute.AttributionSdk
import org.robolectric.annotation.Config
import policy.DefaultPolicy
import privacy.PrivacyPolicy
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

/** Test-only app: the start of ModuleBaseApp with the main version's modules, minus App's own screens. */
class StartTestApp : ModuleBaseApp(false, true) {
    override fun onAttachBaseContext(base: Context?, processSuffix: String) {
        // servers of the start are settings: nothing here may reach an outside host
        System.setProperty(AttributionSdk.URL_PROPERTY, "http://127.0.0.1:9/cm/attribute")
        System.setProperty("tracker.url", "http://127.0.0.1:9/")
        // Cleared before super runs, so the base attach builds prefs for this application instead
        // of reusing prefs left by an earlier test's app.
        MultiProcessPrefs.instance = null
        super.onAttachBaseContext(base, processSuffix)
    }

    override fun getDefaultPolicy(): `PreferenceProto$PreferenceStorage` = DefaultPolicy.create(true)
    override fun configGlobalAds(app: Application) {}
    override fun initHotStart(app: Application) {}
    override fun initConfig(app: Application) {
        PrivacyPolicy.instance.setUserAllowed(app, true)
        // User permission starts at GRANT here. permissionBroadcastGrantsThisProcess lowers it to
        // DENY before sending the broadcast, so that the receiver's change can be seen.
        initConfig = ModuleConfig.ModuleConfigBuilder()
            .setAppId(app.packageName)
            .setModules(AppModules.getModuleClasses().drop(1).toTypedArray() + RecordingModule::class.java.name)
            .setEnableCollect(false)
            .setEnableTracking(true)
            .setUserPermission(PermissionState.GRANT)
            .build()
    }
}

class RecordingModule : ModuleInitializer2 {
    override fun onInitModule(application: Application) {
        // Keeps the last application passed in. Because it lives in the companion object, it
        // outlasts any single test instance within one process.
        started = application
    }

    companion object {
        var started: Application? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ModuleBaseAppRulesTest {
    @Test
    fun policyChangeReschedulesTheAliveReport() {
        val app = RuntimeEnvironment.getApplication()
        // Hands the shared Mpsp a storage carrying a 30-minute alive-report delay. The main looper
        // is idled next so the queued reschedule runs before the alarms are read.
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
        // The trigger is counted from first_start_time in the AliveReportPrefs page, not from now.
        // For example, a first start of 1,000,000 ms plus 30 minutes (1,800,000 ms) gives
        // 2,800,000 ms.
        assertEquals(firstStart + TimeUnit.MINUTES.toMillis(30), alarm.triggerAtTime)
    }

    @Test
    fun permissionBroadcastGrantsThisProcess() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.initConfig.userPermission = PermissionState.DENY
        // Sets AdsPermissionHelper's flag to false, so the isGranted check below can only pass
        // because of the broadcast.
        AdsPermissionHelper.apply(app, false)
        PermissionReceiver().onReceive(app, Intent(PermissionBroadcast.Action))
        assertEquals(PermissionState.GRANT, ModuleBaseApp.initConfig.userPermission)
        assertTrue(AdsPermissionHelper.isGranted(app))
    }
}
