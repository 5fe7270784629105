/*
 * A callback that receives the byte size of each file that was actually deleted.
 */
package videoclean

/** Reports the size of each file the video clean deletes. */
interface DeleteSizeListener {
    fun onDeleteSize(size: Long)
}
