/*
 * Starts the Application declared in the manifest, with no @Config override, and checks what its
 * start leaves behind. App.mApp and VelteroManager's context must both be the running application,
 * and a reporter must exist. Exactly one alarm for the alive-report action must be scheduled, due
 * at the first start time stored in the "AliveReportPrefs" page plus ten minutes.
 */
package com.raldetec.server.ctslink

import android.app.AlarmManager
import app.prefs.MultiProcessPrefs
import app.veltero.VelteroManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The manifest's Application starts as the host starts it: modules run, the alive report is scheduled. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationFromManifestCompletesItsStart() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.mApp)
        // module init ran ModuleAppInit, which initialises the user centre
        assertSame(app, VelteroManager.appContext)
        assertNotNull(VelteroManager.getReporter())
        // the alive report fires key_alarm_alive_report_delay_time_minutes (default 10) after the first start
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // single() fails if no alarm matches or if more than one does, so the alarm being
        // scheduled twice also fails the test.
        val alive = alarms.single { shadowOf(it.operation).savedIntent.action == app.packageName + ".ALIVE_REPORT_ALARM_ACTION" }
        val firstStart = MultiProcessPrefs.get(app).getPage("AliveReportPrefs").getLong("first_start_time", 0)
        // Ten minutes is 600,000 ms. If first_start_time was never written, the fallback 0 makes
        // the expected trigger exactly 600,000.
        assertEquals(firstStart + TimeUnit.MINUTES.toMillis(10), alive.triggerAtTime)
        println("App start reached: ${app.javaClass.name}, modules initialised, alive report at ${alive.triggerAtTime}")
    }
}
