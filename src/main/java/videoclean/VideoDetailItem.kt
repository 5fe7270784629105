/*
 * Groups one package's videos with a display name; totalSize sums all of their sizes, whether
 * selected or not.
 */
package videoclean

/** The cached videos of one app. */
class VideoDetailItem(private val appKey: String, val name: String, private val videos: List<VideoItem>) {
    var isSelected = true

    fun key() = appKey

    fun items() = videos

    val totalSize: Long
        get() = videos.sumOf { it.size() }
}
