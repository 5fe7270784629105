/*
 * Generic callback that receives the tapped row's own item.
 */
package listener

/** A tap on a list row. */
interface ItemClickListener<T> {
    fun onItemClick(t: T)
}
