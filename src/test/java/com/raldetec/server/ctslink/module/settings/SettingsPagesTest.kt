/*
 * Covers the settings screens. It checks the settings tab's version text and its links to feedback
 * and to an asset page. It checks that the feedback form rejects empty content and accepts text.
 * It checks the ad recommendation switch, which writes both the app's flag and the ad SDK's
 * personal-ads limit. It checks the unsubscribe dialog, which restarts the app from the splash and
 * kills the process. Each page is driven through its data-binding object, reached through the
 * binding helper.
 */
package com.raldetec.server.ctslink.module.settings

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.android.ctstar.wifimagic.databinding.LbesecActivityFeedbackBinding
import com.android.ctstar.wifimagic.databinding.LbesecFragmentAdSetupBinding
import com.android.ctstar.wifimagic.databinding.LbesecFragmentHtMineBinding
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.home.HtSettingsFragment
import com.raldetec.server.ctslink.module.home.UnsubscribeDialog
import com.android.ctstar.wifimagic.databinding.DialogUnsubscribeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import storage.EventLogger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    /**
     * The cast to B is unchecked, so a wrong binding type only fails where the caller uses the
     * result.
     */
    private fun <B> binding(f: androidx.fragment.app.Fragment): B =
        (f as com.torsavio.library.common.base.BaseFragment<*, *>).binding as B

    @Test
    fun settingsTabShowsVersionAndOpensFeedback() {
        val activity = Robolectric.buildActivity(PersonalSettingsActivity::class.java).setup().get()
        // first throws if setup did not add an HtSettingsFragment to this activity.
        val fragment = activity.supportFragmentManager.fragments.first { it is HtSettingsFragment }
        val b = binding<LbesecFragmentHtMineBinding>(fragment)
        // contains is used so that any label around the version number still passes.
        assertTrue(b.tvVersion.text.contains("1.0.220311.2041"))
        b.llContactUs.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // a document row opens its page, shipped in assets, in the app's web page screen
        b.llThirdService.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(com.raldetec.server.ctslink.module.outside.NewsWebActivity::class.java.name, page.component!!.className)
        // Opening the asset proves that the file named by the URL is shipped, since open throws
        // otherwise; close releases the stream.
        activity.assets.open(page.getStringExtra("url")!!.removePrefix("file:///android_asset/")).close()
    }

    @Test
    fun feedbackRefusesEmptyContentAndAcceptsText() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = activity.binding as LbesecActivityFeedbackBinding
        b.btnSend.performClick()
        // A second of simulated time lets the toast posted by the click appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.feedback_content_invalid), ShadowToast.getTextOfLatestToast())
        // Empty content keeps the form open.
        assertFalse(activity.isFinishing)

        b.etContent.setText("slow wifi")
        b.etContacts.setText("me@example.org")
        b.btnSend.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.feedback_result_success), ShadowToast.getTextOfLatestToast())
        // A successful send closes the form.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adSwitchPersistsAndReachesAdLayer() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!
        // isShown is true only if the switch and all its parents are visible and attached.
        assertTrue(binding<LbesecFragmentAdSetupBinding>(fragment).llAdSwitch.isShown)
        binding<LbesecFragmentAdSetupBinding>(fragment).llAdSwitch.performClick()
        // Each read uses the default opposite to the value expected, so a missing key cannot pass.
        // The first tap turns recommendations off and the personal-ads limit on, and the second
        // tap reverses both.
        assertFalse(EventLogger.getBoolean("is_show_allow_recommend_switch", true))
        assertTrue(MobadsPermissionSettings.getLimitPersonalAdsStatus())
        binding<LbesecFragmentAdSetupBinding>(fragment).llAdSwitch.performClick()
        assertTrue(EventLogger.getBoolean("is_show_allow_recommend_switch", false))
        assertFalse(MobadsPermissionSettings.getLimitPersonalAdsStatus())
    }

    @Test
    fun unsubscribeRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app, com.raldetec.server.ctslink.module.home.SplashActivity::class.java)
        val activity = Robolectric.buildActivity(PersonalSettingsActivity::class.java).setup().get()
        val dialog = UnsubscribeDialog()
        // showNow adds the dialog at once, so its view exists for getBinding.
        dialog.showNow(activity.supportFragmentManager, "dialog")
        (androidx.databinding.DataBindingUtil.getBinding<DialogUnsubscribeBinding>(dialog.requireView()))!!.btnConfirm.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(launcher, started.component)
        // The restart Intent must carry FLAG_ACTIVITY_CLEAR_TASK, which drops the old task.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Robolectric records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
