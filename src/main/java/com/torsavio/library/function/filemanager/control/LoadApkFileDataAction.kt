/*
 * Builds the APK list by merging the items Utils.loadApkList returns with APK records from the
 * medium database that the callback missed, then posts the merged list to provider.directories.
 * The callback hands its work to the disk IO executor, so the database, package manager and file
 * reads run off the caller's thread. A database entry is added only when its file still exists,
 * parses as a package archive and gets a non-null size from Utils.getFileSize. Each added item is
 * flagged installed when its package name is among the installed packages.
 */
package com.torsavio.library.function.filemanager.control

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.torsavio.library.function.filemanager.extensions.getMediumDao
import com.torsavio.library.function.filemanager.utils.Utils

import java.io.File

import app.common.core.BaseApplication
import app.common.core.function.files.model.ApkItem
import app.common.core.function.files.task.ResultCallback
import app.common.core.function.files.task.TaskExecutors

class LoadApkFileDataAction(private val provider: FileDataProvider) : () -> Unit {
    override fun invoke() {
        Utils.loadApkList(object : ResultCallback<List<ApkItem>>() {
            override fun onResult(apks: List<ApkItem>) {
                TaskExecutors.getInstance()?.diskIO()!!.execute {
                    u9ae.u999.u999.ঙ("loadApkFileData callback:" + apks.size)
                    val apkMedias = provider.getContext()!!.getMediumDao().getApkMedia()
                    u9ae.u999.u999.ঙ("loadApkFileData apkMedias:" + apkMedias.size)
                    val pm = BaseApplication.getApp().packageManager
                    val packages =
                        pm.getInstalledPackages(0)
                    // Installed package names set the installed flag; matching is by package name
                    // only, so a different version of an installed app still counts as installed.
                    val ourPackageNameList = mutableListOf<String>()
                    for (packageInfo in packages) {
                        ourPackageNameList.add(packageInfo.packageName)
                    }
                    val apksList = mutableListOf<ApkItem>()
                    apksList.addAll(apks)
                    u9ae.u999.u999.ঙ("loadApkFileData apksList:" + apksList.size)
                    // Paths already in the callback result; a database entry whose path is here is
                    // skipped, so no file appears twice.
                    val paths: MutableList<String?> = ArrayList<String?>()
                    for (temp in apks) {
                        paths.add(temp.path)
                    }
                    u9ae.u999.u999.ঙ("loadApkFileData paths:" + paths.size)
                    for (medium in apkMedias) {
                        if (!paths.contains(medium.path)) {
                            val file = File(medium.path)
                            if (file.exists()) {
                                var packet: PackageInfo? = null
                                // A parse failure leaves packet null, so that file is dropped
                                // rather than stopping the loop.
                                try {
                                    packet = pm.getPackageArchiveInfo(
                                        medium.path,
                                        PackageManager.GET_ACTIVITIES
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (packet != null) {
                                    val applicationInfo = packet.applicationInfo
                                    // Pointing both source dirs at the archive lets loadIcon and
                                    // loadLabel read resources from the uninstalled APK file.
                                    applicationInfo.sourceDir = medium.path
                                    applicationInfo.publicSourceDir = medium.path
                                    val fileSize =
                                        Utils.getFileSize(medium.path)
                                    // The returned size is only checked for null; the item itself
                                    // stores file.length().
                                    if (fileSize != null) {
                                        val installed =
                                            ourPackageNameList.contains(packet.packageName)
                                        apksList.add(
                                            ApkItem(
                                                applicationInfo.loadIcon(pm),
                                                medium.path,
                                                applicationInfo.loadLabel(pm)
                                                    .toString(),
                                                packet.versionCode,
                                                packet.versionName,
                                                file.length(),
                                                file.lastModified(),
                                                packet.packageName,
                                                false,
                                                false,
                                                installed
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    u9ae.u999.u999.ঙ("loadApkFileData apksList size:" + apksList.size)
                    // postValue is used because this runs on a background thread; observers get
                    // the merged list on the main thread.
                    provider.directories.postValue(apksList)
                }
            }
        })
    }
}
