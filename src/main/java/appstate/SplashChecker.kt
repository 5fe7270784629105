/*
 * A single-method check that implementers answer from the list of open activities.
 */
package appstate

import android.app.Activity

/** Decides, on a hot start, whether the splash is shown over the activities still open. */
interface SplashChecker {
    fun isToShowSplash(activities: List<Activity>): Boolean
}
