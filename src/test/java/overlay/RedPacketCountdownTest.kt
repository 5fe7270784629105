/*
 * Covers two countdowns. OverlayManager, driven by OverLaysViewService, is expected to count only
 * while resumed and to call its listener once after 30 s. ArcCounterView's listener opens
 * NewsRedPacketDialogActivity, whose dialog click is expected to start AwardVideoActivity for a
 * result.
 */
package overlay

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import com.mk.game.award.AwardVideoActivity
import com.raldetec.server.ctslink.module.home.NewsRedPacketDialogActivity
import com.raldetec.server.ctslink.module.home.widget.ArcCounterView
import com.raldetec.server.ctslink.module.service.OverLaysViewService
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.mk.game.databinding.LbesecDialogCommonRedPacketBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedPacketCountdownTest {
    // com.mk.game's mapper is not in the build yet: map the red-packet layout for this test
    private object PacketMapper : DataBinderMapper() {
        /**
         * Only the red-packet dialog layout gets a binding. Every other lookup answers null or 0,
         * so the merged mapper goes on to its other mappers.
         */
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == com.mk.game.R.layout.lbesec_dialog_common_red_packet) LbesecDialogCommonRedPacketBindingImpl(c, view) else null
        override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    @Test
    fun overlayCountdownRunsOnlyWhenResumedAndEndsAfterThirtySeconds() {
        var ended = 0
        OverlayManager.setListener { ended++ }
        val service = Robolectric.buildService(OverLaysViewService::class.java).create().get()
        OverlayManager.pause()
        // A minute of looper time while paused must end nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(0, ended)
        val t0 = SystemClock.uptimeMillis()
        OverlayManager.resume()
        // The uptime check requires the clock to have moved at least 30 s between resume and the
        // listener call.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ended)
        assertTrue(SystemClock.uptimeMillis() - t0 >= 30_000)
        service.onDestroy()
    }

    @Test
    fun arcCounterEndsInRedPacketDialogThatOpensTheRewardVideo() {
        // sMapper is a private static field, so it is read by reflection and cast to
        // MergedDataBinderMapper to add PacketMapper. Nothing in the shown code removes the mapper
        // again.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(PacketMapper)
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val arc = ArcCounterView(host, Robolectric.buildAttributeSet().build())
        host.setContentView(arc)
        arc.setLoadingListener { NewsRedPacketDialogActivity.start(host) }
        arc.resume()
        // 31 s of looper time is expected to cover the arc countdown, after which the listener has
        // started the dialog activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NewsRedPacketDialogActivity::class.java.name, started.component!!.className)

        // Builds the dialog activity from the captured intent, so it receives the same extras.
        val page = Robolectric.buildActivity(NewsRedPacketDialogActivity::class.java, started).setup()
        val dialogPage = page.get()
        assertTrue(NewsRedPacketDialogActivity.isShowing())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.mk.game.R.id.cl_normal_layout).performClick()
        assertEquals(AwardVideoActivity::class.java.name, shadowOf(dialogPage).nextStartedActivityForResult.intent.component!!.className)
        // Going through pause, stop and destroy is expected to clear the showing flag.
        page.pause().stop().destroy()
        assertFalse(NewsRedPacketDialogActivity.isShowing())
    }
}
