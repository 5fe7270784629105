/*
 * Reads download media records from the medium database and posts them to provider.folders; a null
 * provider context throws.
 */
package com.torsavio.library.function.filemanager.control

import com.torsavio.library.function.filemanager.extensions.getMediumDao

class LoadDownloadFileAction(private val provider: FileDataProvider) : () -> Unit {

    override fun invoke() {
        val downloadFiles = provider.getContext()!!.getMediumDao().getDownloadMedia()
        provider.folders.postValue(downloadFiles)
    }

}
