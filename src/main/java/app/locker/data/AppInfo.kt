/*
 * A row of the app locker list. Its lock flag is false until it is set.
 */
package app.locker.data

import android.graphics.drawable.Drawable

/** A launchable app in the locker list; componentName is "package/activity". */
class AppInfo(val label: String, val componentName: String, val icon: Drawable?) {
    var locked = false
}
