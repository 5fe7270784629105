/*
 * Aliases that let the detail screen's imports resolve to the video clean classes.
 */
package videomodel

/** The video clean models under the names the detail screen uses. */
typealias VideoItem = videoclean.VideoItem
typealias VideoDetailItem = videoclean.VideoDetailItem
