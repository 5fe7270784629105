/*
 * Callback that receives the tapped item, typed by the list's element type.
 */
package common

/** A tap on a list item (the video clean grid). */
interface ItemClickListener<T> {
    fun onItemClick(t: T)
}
