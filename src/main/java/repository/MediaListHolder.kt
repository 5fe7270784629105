/*
 * Process-wide singleton holding one LiveData of duplicate-file rows, written by the file list and
 * observed by the preview.
 */
package repository

import androidx.lifecycle.MutableLiveData
import filemanager.model.DuplicateFile

/** The rows the file list hands to the preview screen, shared by both screens. */
class MediaListHolder private constructor() {
    val mediaList = MutableLiveData<List<DuplicateFile>>()

    /** The same list as the file list sets it (its adapter rows). */
    @Suppress("UNCHECKED_CAST")
    fun getLiveData() = mediaList as MutableLiveData<List<Any>>

    companion object {
        private val holder = MediaListHolder()

        @JvmStatic
        fun getInstance() = holder
    }
}
