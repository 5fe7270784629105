/*
 * Single-method callback; implementers get the slot number of the bubble that was opened.
 */
package bubble

/** Told when a red-packet bubble has been opened; bubbleLocation is its 1-based slot. */
interface OnBubbleListener {
    fun onBubbleEnd(bubbleLocation: Int)
}
