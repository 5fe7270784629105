package com.jalritec.module_base.launch

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchDelegateActivityTest {
    @Test
    fun forwardsToTheLauncherWithItsExtrasAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app.packageName, "test.Launcher")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = Robolectric.buildActivity(LaunchDelegateActivity::class.java,
            Intent().putExtra("from", "notification")).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(launcher, next.component)
        assertEquals("notification", next.getStringExtra("from"))
        assertTrue(activity.isFinishing)
    }
}
