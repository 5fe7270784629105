package videodata

/** The video clean model under the name the list screen uses. */
typealias VideoItem = videoclean.VideoItem
