/*
 * Generic single-method callback that receives the tapped item's value.
 */
package click

/** A tap on a list item. */
interface ItemClickListener<T> {
    fun onItemClick(t: T)
}
