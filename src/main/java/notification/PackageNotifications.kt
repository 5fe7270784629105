/*
 * A plain mutable holder: fields start null or false and are set by whoever builds the grouped
 * list.
 */
package notification

import android.service.notification.StatusBarNotification

/** One row of the active notifications grouped by app: a package header or one of its notifications. */
class PackageNotifications {
    var packageName: String? = null
    var notification: StatusBarNotification? = null
    var isHeader = false
}
