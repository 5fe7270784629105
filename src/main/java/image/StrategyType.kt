package image

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** Round crop for the app icon shown while the memory boost cleans. */
class StrategyType : CircleCrop()
