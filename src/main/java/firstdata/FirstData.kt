/*
 * A mutable list that starts empty and is filled by callers after construction.
 */
package firstdata

import app.locker.data.AppInfo

/** The app locker's first page: the launchable apps it lists. */
class FirstData {
    val apps: MutableList<AppInfo> = ArrayList()
}
