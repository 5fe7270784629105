/*
 * Checks ProcessStateMonitor's state LiveData. While any activity is started it reports FOREGROUND
 * along with the started activities, and once the last one stops it reports BACKGROUND. Each
 * change is read after the main looper is idled for 300 ms, so that posted updates have landed.
 */
package appstate

import android.app.Activity
import android.os.Looper
import com.jalritec.module_base.process.ProcessObservable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProcessStateMonitorTest {

    @Test
    fun reportsBackgroundWhenTheLastActivityStops() {
        // the real App registers the monitor at its start; pages earlier tests left started are stopped first
        val monitor = ProcessStateMonitor.getInstance()
        // Stops the top activity until getTopActivity returns null; the elvis break ends the loop
        // once no started page is left.
        while (true) monitor.lifecycleCallbacks.onActivityStopped(ProcessObservable.instance.getTopActivity() ?: break)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(AppState.FOREGROUND, monitor.state.value!!.state)
        // Both started pages are listed in the state.
        assertEquals(2, monitor.state.value!!.activities!!.size)

        first.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // One page is still started, so the app stays in the foreground.
        assertEquals(AppState.FOREGROUND, monitor.state.value!!.state)

        second.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(AppState.BACKGROUND, monitor.state.value!!.state)
    }
}
