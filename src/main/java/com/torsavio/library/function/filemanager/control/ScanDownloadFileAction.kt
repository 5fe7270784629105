/*
 * Scans the Downloads folder under internal storage through the provider, with no counter. It does
 * nothing when that folder is missing.
 */
package com.torsavio.library.function.filemanager.control

import android.os.Environment.DIRECTORY_DOWNLOADS

import java.io.File

import app.utils.common.storage.StorageUtils

class ScanDownloadFileAction(private val provider: FileDataProvider) : () -> Unit {

    override fun invoke() {
        val context = provider.getContext()!!
        // For an internal storage path of /storage/emulated/0 this gives
        // /storage/emulated/0/Download.
        val downloadPath = "${StorageUtils.getInternalStoragePath(context)}/${DIRECTORY_DOWNLOADS}"
        val file = File(downloadPath)
        if (file.exists()) {
            u9ae.u999.u999.ঙ("scanDownloadFile")
            provider.scanDirectory(file, null)
        }
    }

}
