/*
 * count is the total number of videos across all packages.
 */
package videoclean

/** Result of a video scan: the videos per app package. */
class VideoCleanBean(val videoMap: Map<String, List<VideoItem>>) {
    val count: Int
        get() = videoMap.values.sumOf { it.size }
}
