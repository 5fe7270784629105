/*
 * Holds a video's path, owning package and byte length, plus the selection flag that the clean
 * reads.
 */
package videoclean

/** One cached video file of an app (key = the app's package). Found videos start selected. */
class VideoItem(val path: String, private val appKey: String, private val length: Long) {
    var isSelected = true

    fun key() = appKey

    fun size() = length
}
