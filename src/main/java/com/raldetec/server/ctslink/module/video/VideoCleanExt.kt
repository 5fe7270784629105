/*
 * Maps the view model's getters and the scan result's count onto property names, adding no logic
 * of their own.
 */
package com.raldetec.server.ctslink.module.video

import com.torsavio.library.function.video.VideoCleanViewModel
import videoclean.VideoCleanBean

/** The view model's getters under the property names the video screens read. */
val VideoCleanViewModel.videoLiveData get() = getVideoLiveData()
val VideoCleanViewModel.videoEntryList get() = getVideoEntryList()

/** How many videos the scan found. */
val VideoCleanBean.size get() = count
