/*
 * An immutable pair. getVisibilityState returns the same value as the visibility property.
 */
package app.activity

import android.app.Activity

/** A visibility change and the activity that caused it. */
class ActivityStatus(val visibility: VisibilityState, val activity: Activity?) {
    fun getVisibilityState(): VisibilityState = visibility
}
