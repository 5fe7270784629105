/*
 * The same visibility toggles as common's show and hide, under other names.
 */
package ext

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}
