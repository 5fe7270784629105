/*
 * Checks DeleteConfirmDialog's countdown. On the first prompt, tv_confirm stays disabled until
 * about five seconds have run on the main looper; a click then runs the delete action. A later
 * prompt opens with confirm already enabled, so the dialog remembers the first confirmation across
 * shows.
 */
package app.ui.deleteconfirm

import android.os.Looper
import android.widget.TextView
import com.raldetec.server.ctslink.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteConfirmDialogTest {
    @Test
    fun firstConfirmWaitsFiveSecondsThenDeletes() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // A real file in filesDir lets the test see that the delete action actually ran.
        val file = File(activity.filesDir, "dup.jpg").apply { writeBytes(ByteArray(10)) }
        DeleteConfirmDialog.show(activity, "delete", "1 file", { file.delete() }, null)
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)
        // idle runs only the tasks that are due now, so the countdown has not finished and confirm
        // is still disabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(confirm.isEnabled)

        // Six seconds covers the five-second countdown with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertFalse(file.exists())
        // Lets the dismissal finish before the next prompt is shown.
        shadowOf(Looper.getMainLooper()).idle()

        // Later prompts skip the countdown
        DeleteConfirmDialog.show(activity, "delete", "1 file", {}, null)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).isEnabled)
    }
}
