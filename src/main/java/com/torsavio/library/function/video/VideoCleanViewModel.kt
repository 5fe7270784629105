/*
 * Loads and cleans video junk for a given type through VideoCleanManager. The two asynchronous
 * calls do the manager work on WorkerContext.context and then switch to the main dispatcher to set
 * the LiveData, so observers get values on the main thread. The other methods call the manager
 * directly on the caller's thread.
 */
package com.torsavio.library.function.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.guard.ValueCallback
import coroutine.WorkerContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import videoclean.DeleteSizeListener
import videoclean.VideoCleanBean
import videoclean.VideoCleanManager
import videoclean.VideoDetailItem
import java.util.ArrayList

class VideoCleanViewModel : ViewModel() {

    /**
     * One field is shared by all types and holds the bean from whichever type was loaded or
     * cleaned last.
     */
    private val _videoLiveData = MutableLiveData<VideoCleanBean>()

    fun getVideoLiveData(): LiveData<VideoCleanBean> = _videoLiveData

    fun startLoadVideoInfo(type: Int) {
        GlobalScope.launch(WorkerContext.context) {
            val bean = VideoCleanManager.instance.getVideoCleanBean(type)
            withContext(Dispatchers.Main) {
                _videoLiveData.value = bean
            }
        }
    }

    fun cleanSelectedVideo(type: Int, callback: ValueCallback<Int>, deleteSizeListener: DeleteSizeListener? = null) {
        GlobalScope.launch(WorkerContext.context) {
            val deleteSize = VideoCleanManager.instance.cleanSelected(type, deleteSizeListener)
            // Reloads after deletion so observers see the state the clean left behind.
            val bean = VideoCleanManager.instance.getVideoCleanBean(type)
            withContext(Dispatchers.Main) {
                _videoLiveData.value = bean
                // Runs after the LiveData update, with the size returned by cleanSelected.
                callback.accept(deleteSize)
            }
        }
    }

    fun updateWithNoGarbage(type: Int) {
        VideoCleanManager.instance.markNoGarbage(type)
    }

    fun isVideoCleanEnable(type: Int): Boolean {
        return VideoCleanManager.instance.isVideoCleanable(type)
    }

    fun checkCleanEnable(type: Int): Boolean {
        return VideoCleanManager.instance.isCleanable(type)
    }

    fun getVideoEntryList(): ArrayList<VideoDetailItem> {
        return VideoCleanManager.instance.getVideoEntries()
    }

    fun getSelectedSize(type: Int): Long {
        return VideoCleanManager.instance.getSize(type)
    }

}
