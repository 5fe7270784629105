package appstate

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessStateMonitorTest {

    @Test
    fun reportsBackgroundWhenTheLastActivityStops() {
        val monitor = ProcessStateMonitor.getInstance()
        RuntimeEnvironment.getApplication()
            .registerActivityLifecycleCallbacks(monitor.lifecycleCallbacks)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(AppState.FOREGROUND, monitor.state.value!!.state)
        assertEquals(2, monitor.state.value!!.activities!!.size)

        first.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(AppState.FOREGROUND, monitor.state.value!!.state)

        second.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(AppState.BACKGROUND, monitor.state.value!!.state)
    }
}
