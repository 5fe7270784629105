/*
 * One static hook for background work; it does nothing while no tracker instance exists.
 */
package background

import analytics.TrackerHolder

/** Work done when the whole app goes to the background: queued tracker events are sent now. */
object BackgroundTaskManager {
    @JvmStatic
    fun onAppBackground() {
        TrackerHolder.instance?.flush()
    }
}
