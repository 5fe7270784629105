/*
 * Each extension only forwards to the static helper in ViewKt, so the behavior lives there.
 */
package extensions

import android.view.View

// Kotlin forms of the view helpers in ViewKt, as the Kotlin files import them.
fun View.beVisible() = ViewKt.beVisible(this)

fun View.beGone() = ViewKt.beGone(this)

val View.isVisible: Boolean get() = ViewKt.isVisible(this)
