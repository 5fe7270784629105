/*
 * Each read returns the tracker's single instance; nothing is cached here.
 */
package app.activity

/** Gives the foreground watcher the tracker that reacts to the app going to and from background. */
object ActivityMonitor {
    val tracker: ActivityTracker
        get() = ActivityTracker.getInstance()
}
