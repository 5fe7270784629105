/*
 * Holds one process-wide FileManagerDataProvider, created lazily under a lock on first access to
 * instance. Its liveData carries the current list of FileManagerItem entries to observers.
 */
package com.torsavio.library.function.filemanager.control

import androidx.lifecycle.MutableLiveData

import kotlin.LazyThreadSafetyMode

import app.common.core.function.files.model.FileManagerItem

class FileManagerDataProvider {

    companion object {
        private val instanceLazy: Lazy<FileManagerDataProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileManagerDataProvider()
        }
        val instance: FileManagerDataProvider
            get() {
                return instanceLazy.value
            }
    }

    val liveData = MutableLiveData<List<FileManagerItem>>()
}
