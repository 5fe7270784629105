package cleaner

/** The video clean delete listener under the name the inner screen uses. */
typealias DeleteSizeListener = videoclean.DeleteSizeListener
