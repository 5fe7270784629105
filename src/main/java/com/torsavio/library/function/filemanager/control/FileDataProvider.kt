/*
 * Collects file listings from storage and publishes them by kind: videos, photos, audio,
 * documents, large files, other files, mixed media, duplicate groups and folders, each through a
 * LiveData that callers read with the get methods. Three scanners write into the media database
 * through saveMedia: a recursive walk of the Android folder under internal storage, a folder pass
 * through MediaFetcher in gotDirectories, and three MediaStore cursor passes. The load and reload
 * methods then read the database on a background thread and post the results. Construction checks
 * two permissions and starts a folder scan when the stored latest media ids differ from the
 * current ones, and it walks the Android folder again only when two hours have passed since the
 * stored walk time. Completion is tracked with AtomicInteger counters that worker threads
 * decrement and that a waiting thread polls before reloading.
 */
package com.torsavio.library.function.filemanager.control

import android.content.Context
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.createDirectoryFromMedia
import com.torsavio.library.function.filemanager.extensions.directoryDao
import com.torsavio.library.function.filemanager.extensions.getCachedDirectories
import com.torsavio.library.function.filemanager.extensions.getCachedMedia
import com.torsavio.library.function.filemanager.extensions.getDirectorySortingValue
import com.torsavio.library.function.filemanager.extensions.getVisibleDirectories
import com.torsavio.library.function.filemanager.extensions.mediaDao
import com.torsavio.library.function.filemanager.extensions.updateDBDirectory
import com.torsavio.library.function.filemanager.helpers.MediaFetcher
import com.torsavio.library.function.filemanager.models.Medium

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import lib.commons.base.extensions.getLatestMediaByDateId
import lib.commons.base.extensions.getLatestMediaId
import lib.commons.base.extensions.hasPermission
import lib.commons.base.extensions.internalStoragePath
import lib.commons.base.helpers.runInBackground
import lib.core.app.BaseApp
import lib.core.app.files.manager.extensions.isAudioFileType
import lib.core.app.files.manager.extensions.isDocumentFileType
import lib.core.app.files.manager.extensions.isImageFileType
import lib.core.app.files.manager.extensions.isVideoFileType
import lib.core.app.files.manager.models.Directory
import lib.core.app.files.manager.models.DuplicateFileGroup
import lib.core.app.files.manager.models.DuplicateFileItem
import lib.core.app.files.manager.models.FolderItem
import lib.core.app.files.manager.utils.DefaultExecutorSupplier
import lib.core.app.files.manager.utils.Md5Utils

import timber.log.Timber

/**
 * The private constructor means callers reach the one shared object through instance, so every
 * LiveData, counter and flag below is shared by the whole process.
 */
class FileDataProvider private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy runs the constructor once, on whichever thread reads instance first.
         * The init block dereferences BaseApp.context with !!, so it must be set before that first
         * read.
         */
        val instance: FileDataProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDataProvider() }
    }

    /**
     * Set by restartScan. It is the start point for the elapsed time that gotDirectories reports
     * when it finishes.
     */
    private var lastScanTime = 0L
    /**
     * Filled together with lastMediaDateId by setupLatestMediaId, and saved to preferences at the
     * end of gotDirectories so the next start can compare against them.
     */
    private var lastMediaId = 0L

    // 是否已经开始扫描目录了
    private var dirScanStarted = false
    private var lastMediaDateId = 0L

    // 视频
    private val videos = MutableLiveData<List<Medium>>()

    // 图片
    private val photos = MutableLiveData<List<Medium>>()

    // 音频
    private val audios = MutableLiveData<List<Medium>>()

    // 混合媒体
    private val mixedMedia = MutableLiveData<List<Medium>>()

    // Documents
    private val documents = MutableLiveData<List<Medium>>()

    // Big files
    private val largeFiles = MutableLiveData<List<Medium>>()

    /**
     * Written only by reloadAllData, from getOtherFiles.
     */
    private val otherFiles = MutableLiveData<List<Medium>>()

    // 重复文件
    private val duplicates = MutableLiveData<List<DuplicateFileGroup>>()

    // 文件夹
    private val directories = MutableLiveData<List<FolderItem>>()

    /**
     * Every GlobalScope.launch in this class runs on these five threads, so at most five directory
     * walks or cursor passes run at once. Further recursive subfolder launches queue until a
     * thread frees up.
     */
    private var dispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()

    /**
     * Captured once at construction. Every use goes through !!, so if it is null here any later
     * call throws NullPointerException.
     */
    private var context: Context? = BaseApp.context

    /**
     * Counts background saves started by gotDirectories. Each task decrements when it ends, and
     * gotDirectories does not continue past its wait loop until the count is back at zero.
     */
    private val pendingTasks = AtomicInteger(0)
    /**
     * Counts outstanding walks for scanAndroidPath. The root walk adds 1, and each subfolder found
     * adds 1 before its coroutine starts and removes 1 after its own listing ends, so zero means
     * every walk in the tree is done.
     */
    private val androidScanCount = AtomicInteger(0)

    /**
     * Built from the application context in init and used only by gotDirectories.
     */
    private var mediaFetcher: MediaFetcher?

    init {
        Timber.ঙ("init data")
        // init MediaFetcher
        mediaFetcher = MediaFetcher(context!!.applicationContext)

        // Both permission checks must pass. Otherwise no id comparison and no Android folder walk
        // happens, and the LiveData stay empty until a load method is called.
        if (context.hasPermission(1) && context.hasPermission(2)) {
            setupLatestMediaId()
            // 扫描android专属文件和目录
            val sharedPreferences = BaseApp.preferences
            // This local shadows the field of the same name. It reads the stored time of the last
            // Android folder walk, and the -1 default makes the first run pass the check below.
            val lastScanTime = sharedPreferences.getLong("last_scan_android_dir", -1)
            val timeNow = System.currentTimeMillis()
            // 2 * 60 * 60 * 1000 is 7,200,000 ms, which is two hours. For example, a gap of
            // 5,400,000 ms skips the walk, while a gap of 7,300,000 ms starts one.
            if (timeNow - lastScanTime > 2 * 60 * 60 * 1000) {
                // The time is stored before the walk begins, so a walk that fails or is cut short
                // still counts toward the two-hour window.
                sharedPreferences.edit().putLong("last_scan_android_dir", timeNow).apply()
                // scanAndroidPath blocks its thread while polling its counter, so it is started
                // here on a background thread, and any exception it throws is only printed.
                runInBackground {
                    try {
                        scanAndroidPath(androidScanCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Timber.ঙ("not scan android dir")
            }
        }
    }

    // 加载文件目录
    fun loadDirectories() {
        // Repeat calls do nothing while the flag is set. Nothing in the shown code clears it
        // except restartScan.
        if (dirScanStarted) return
        dirScanStarted = true
        // The cached folder list passes through getVisibleDirectories before gotDirectories
        // rescans each folder and waits on the pending saves.
        context!!.getCachedDirectories(false, false) { allFolders ->
            gotDirectories(context!!.getVisibleDirectories(allFolders))
        }
    }

    fun getDirectories(): LiveData<List<FolderItem>> = directories

    fun loadVideoFile() {
        // Type 2 is the code that scanDirectory gives video files. The database read runs off the
        // caller's thread, and postValue hands the list to observers.
        runInBackground {
            val list = context!!.mediaDao.getMediaByType(2)
            videos.postValue(list)
        }
    }

    fun getVideos(): LiveData<List<Medium>> = videos

    // 加载照片文件
    fun loadPhotoFile() {
        Timber.ঙ("loadPhotoFile")
        runInBackground {
            // Type 1 is the code scanDirectory gives image files.
            val list = context!!.mediaDao.getMediaByType(1)
            photos.postValue(list)
        }
    }

    fun getPhotos(): LiveData<List<Medium>> = photos

    fun loadAudioFile() {
        Timber.ঙ("loadAudioFile")
        runInBackground {
            // Type 8 is the code scanDirectory gives audio files.
            val list = context!!.mediaDao.getMediaByType(8)
            audios.postValue(list)
        }
    }

    fun getAudios(): LiveData<List<Medium>> = audios

    fun loadDocumentFile() {
        Timber.ঙ("loadDocumentFile")
        runInBackground {
            // Type 16 is the code scanDirectory gives document files.
            val list = context!!.mediaDao.getMediaByType(16)
            documents.postValue(list)
        }
    }

    fun getDocuments(): LiveData<List<Medium>> = documents

    fun loadBigDataFile() {
        Timber.ঙ("loadBigDataFile")
        runInBackground {
            // Which rows count as big is decided inside getBigFiles.
            largeFiles.postValue(context!!.mediaDao.getBigFiles())
        }
    }

    fun getLargeFiles(): LiveData<List<Medium>> = largeFiles

    /**
     *
     * 加载重复文件
     */
    fun loadDuplicateMd5Medias() {
        Timber.ঙ("loadDuplicateMd5Medias")
        // Every stored medium is hashed. A medium whose hash comes back null is left out, and any
        // exception is printed while duplicates keeps its earlier value.
        runInBackground {
            try {
                val start = System.currentTimeMillis()
                val mediaList = context!!.mediaDao.getAllMedia()
                // 按文件 MD5 分组，无法计算 MD5 的文件跳过
                val groupedHashMap = LinkedHashMap<String, ArrayList<Medium>>()
                // Media are grouped by hash. For example, a and b sharing hash h1 while c has h2
                // gives {h1: [a, b], h2: [c]}, and the size filter below keeps only h1.
                for (medium in mediaList) {
                    val md5 = Md5Utils.getFileMd5(File(medium.path)) ?: continue
                    if (groupedHashMap.containsKey(md5)) {
                        groupedHashMap[md5]!!.add(medium)
                    } else {
                        groupedHashMap[md5] = arrayListOf(medium)
                    }
                }
                Timber.ঙ("loadDuplicateMd5Medias category:${System.currentTimeMillis() - start}")
                // Only hashes shared by two or more media reach toDuplicateItems. That method can
                // still drop a group whose files have since disappeared.
                duplicates.postValue(toDuplicateItems(groupedHashMap.filter { it.value.size > 1 }))
                Timber.ঙ("loadDuplicateMd5Medias finish:${System.currentTimeMillis() - start}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one DuplicateFileGroup per hash. First it drops entries whose file no longer exists,
     * and a group left with one member or none is skipped.
     */
    private fun toDuplicateItems(groupedHashMap: Map<String, ArrayList<Medium>>): MutableList<DuplicateFileGroup> {
        val duplicateItems = mutableListOf<DuplicateFileGroup>()
        groupedHashMap.forEach { (group, allMedia) ->
            val mediaToRemove = mutableListOf<Medium>()

            allMedia.forEach {
                if (!File(it.path).exists()) {
                    mediaToRemove.add(it)
                }
            }

            // This mutates the list inside the map passed in, because the filtered map still holds
            // the same ArrayList objects.
            allMedia.removeAll(mediaToRemove)

            val mediumCount = allMedia.size
            if (mediumCount <= 1) {
                return@forEach
            }

            // Members are sorted by ascending size, so the smallest file names the group. For
            // example, sizes 300, 100 and 200 become 100, 200, 300, with a total of 600 and the
            // 100-byte file first.
            allMedia.sortBy { medium -> medium.size }
            val totalSize = allMedia.sumOf { medium -> medium.size }
            val firstItem = allMedia[0]
            val children = arrayListOf<DuplicateFileItem>().apply {
                allMedia.forEach { medium ->
                    val md5 = DuplicateFileItem(medium)
                    // Each child carries the group's hash key, whatever its own file hashes to
                    // now.
                    md5.md5 = group
                    add(md5)
                }
            }
            try {
                val file = File(firstItem.path)
                // The group's own hash is computed again from the first file rather than reused
                // from the key. An exception here drops only this group.
                val item = DuplicateFileGroup(firstItem.type, firstItem.name, totalSize, false, firstItem.path, children, Md5Utils.getFileMd5(file))
                duplicateItems.add(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return duplicateItems
    }

    fun getDuplicates(): LiveData<List<DuplicateFileGroup>> = duplicates

    /**
     * Synchronized on the singleton, so saveMedia and saveMedium share one monitor and only one
     * insert runs at a time across all scan threads. A failed insert is retried once after a 100
     * ms pause taken while holding the lock. A second failure is only printed, and the batch is
     * then not stored.
     */
    @Synchronized
    fun saveMedia(media: List<Medium>) {
        try {
            context!!.mediaDao.insertAll(media)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            try {
                context!!.mediaDao.insertAll(media)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    fun saveMedium(medium: Medium) {
        try {
            context!!.mediaDao.insert(medium)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            try {
                context!!.mediaDao.insert(medium)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // 扫描目录
    private fun scanDirectory(folderDir: File, scanDirInteger: AtomicInteger?) {
        // listFiles returns null for an unreadable folder. The walk then ends here, and the
        // caller's decrement still balances the counter.
        val files = folderDir.listFiles() ?: return
        for (file in files) {
            // The list is rebuilt for each entry, so saveMedia is called once per entry with at
            // most one medium, or with an empty list for subfolders and .nomedia files.
            val tmpFileList = arrayListOf<Medium>()
            if (file.isFile) {
                val fileName = file.name
                val directory = file.parent
                val path = file.absolutePath
                val modified = file.lastModified()
                val size = file.length()
                // The checks run in order and the first match wins: image 1, video 2, audio 8,
                // document 16, and anything else 32.
                val fileType = when {
                    path.isImageFileType() -> 1
                    path.isVideoFileType() -> 2
                    path.isAudioFileType() -> 8
                    path.isDocumentFileType() -> 16
                    else -> 32
                }
                // 过滤.nomedia文件
                if (file.name != ".nomedia") {
                    tmpFileList.add(Medium(null, fileName, file.absolutePath, directory, modified, modified, size, fileType, 0, false, 0L, ""))
                } else {
                    Timber.ঙ("file name:${file.name}")
                }
            } else if (file.isDirectory) {
                // 遍历文件夹
                // scanDirInteger计数，控制结束时机
                scanDirInteger?.let {
                    // The counter is raised before the launch, so a waiting thread cannot see zero
                    // in the gap between launch and start.
                    val num = scanDirInteger.incrementAndGet()
                    Timber.ঙ("scanDirectory scanDirInteger Increment:%s", num)
                }
                // Each subfolder gets its own coroutine and is not awaited here. Its decrement
                // follows its own listing, and any deeper subfolders were already counted during
                // that listing, so the total reaches zero only after the deepest walk.
                GlobalScope.launch(dispatcher) {
                    scanDirectory(file, scanDirInteger)
                    scanDirInteger?.decrementAndGet()
                }
            }
            saveMedia(tmpFileList)
        }
    }

    /**
     * When count is non-null, the caller's thread is blocked, polling once a second until every
     * walk has ended, and then reloadAllData runs. With a null count it returns right after the
     * launch and no reload happens.
     */
    private fun scanAndroidPath(count: AtomicInteger?) {
        val start = System.currentTimeMillis()
        count?.let {
            Timber.ঙ("scanAndroidPath atomicInteger Increment:%s", it.incrementAndGet())
        }
        GlobalScope.launch(dispatcher) {
            // The walk covers only the Android folder under internal storage.
            val path = context!!.internalStoragePath + "/Android"
            Timber.ঙ("scanAndroidPath:$path")
            val file = File(path)
            if (file.exists() && file.isDirectory) {
                Timber.ঙ("scanAndroidPath:$path")
                scanDirectory(file, count)
            }
            // The decrement runs whether or not the folder existed, so the root's increment is
            // always balanced.
            count?.let {
                Timber.ঙ("scanAndroidPath atomicInteger decrement:%s", it.decrementAndGet())
            }
        }
        if (count != null) {
            // 等待所有子目录扫描完成
            while (count.get() != 0) {
                Thread.sleep(1000)
            }
            Timber.ঙ("finish scanAndroidPath:" + (System.currentTimeMillis() - start) / 1000 + "s")
            reloadAllData()
        }
    }

    private fun scanAudioFiles2() {
        // Reads every row of the external audio table. A missing column makes
        // getColumnIndexOrThrow throw before the loop, which ends this scan.
        Timber.ঙ("scanAudioFiles()")

        GlobalScope.launch(dispatcher) {
            val audioCursor = context!!.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
            val start = System.currentTimeMillis()
            if (audioCursor != null) {
                val idIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val mimeTypeIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val dataIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val sizeIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val dateModifiedIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                val displayNameIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val titleIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val list = arrayListOf<Medium>()
                // Each row has its own try, so a bad row skips only itself.
                while (audioCursor.moveToNext()) {
                    try {
                        val path = audioCursor.getString(dataIndex)
                        val mimeType = audioCursor.getString(mimeTypeIndex)
                        val displayName = audioCursor.getString(displayNameIndex)
                        val name = audioCursor.getString(titleIndex)
                        val id = audioCursor.getInt(idIndex)
                        val size = audioCursor.getLong(sizeIndex)

                        var lastModified = audioCursor.getLong(dateModifiedIndex)
                        // 数据库中的修改时间不是毫秒时，改用文件自身的修改时间
                        if (lastModified <= 315504000000L) {
                            try {
                                // A missing file reports 0 from lastModified, and takeIf then
                                // keeps the cursor value.
                                lastModified = File(path).lastModified().takeIf { it > 0L } ?: lastModified
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The parent is the path up to its last slash. A path with no slash gives
                        // index -1, substring throws, and the row is skipped by the catch.
                        val separatorIndex = path.lastIndexOf("/")
                        val parent = path.substring(0, separatorIndex)
                        // Zero-size rows are dropped after the path parsing, so a row that fails
                        // parsing is skipped even if its size is zero.
                        if (size == 0L) {
                            Timber.ঙ("path:$path size == 0")
                            continue
                        }
                        // Audio rows are stored as type 8 with 0 in the second time position,
                        // whereas images and videos repeat lastModified there.
                        list.add(Medium(null, name, path, parent, lastModified, 0L, size, 8, 0, false, 0L, ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The whole cursor is saved as one batch, and then the audio list is read back
                // from the database so it also holds rows stored by the other scanners.
                audioCursor.close()

                saveMedia(list)
                Timber.ঙ("scanAudioFiles finish:" + ((System.currentTimeMillis() - start) / 1000) + "s")
                // 从数据库加载
                audios.postValue(context!!.mediaDao.getMediaByType(8))
            }
        }
    }

    private fun scanImageFiles2() {
        Timber.ঙ("scanImageFiles()")

        GlobalScope.launch(dispatcher) {
            // Follows the same steps as the audio pass, but for the external images table with
            // type 1.
            val imageCursor = context!!.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
            val start = System.currentTimeMillis()

            // A null cursor means nothing is saved and photos is not posted.
            if (imageCursor != null) {
                val idIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val mimeTypeIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                val dataIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val dateModifiedIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                val displayNameIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val titleIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val list = arrayListOf<Medium>()
                while (imageCursor.moveToNext()) {
                    try {
                        val path = imageCursor.getString(dataIndex)
                        val mimeType = imageCursor.getString(mimeTypeIndex)
                        val displayName = imageCursor.getString(displayNameIndex)
                        val name = imageCursor.getString(titleIndex)
                        val id = imageCursor.getInt(idIndex)
                        val size = imageCursor.getLong(sizeIndex)
                        var lastModified = imageCursor.getLong(dateModifiedIndex)
                        // 数据库中的修改时间不是毫秒时，改用文件自身的修改时间
                        if (lastModified <= 315504000000L) {
                            try {
                                lastModified = File(path).lastModified().takeIf { it > 0L } ?: lastModified
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val separatorIndex = path.lastIndexOf("/")
                        val parent = path.substring(0, separatorIndex)
                        if (size == 0L) {
                            Timber.ঙ("path:$path size == 0")
                            continue
                        }
                        val medium = Medium(null, name, path, parent, lastModified, lastModified, size, 1, 0, false, 0L, "")
                        Timber.ঙ("scanFile $medium $mimeType")
                        list.add(medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                imageCursor.close()
                saveMedia(list)
                Timber.ঙ("scanImageFiles finish:" + ((System.currentTimeMillis() - start) / 1000) + "s")
                // The posted list is the database's full set of type 1 rows, including rows saved
                // earlier by scanDirectory and gotDirectories.
                photos.postValue(context!!.mediaDao.getMediaByType(1))
            }
        }
    }

    private fun scanVideoFiles2() {
        Timber.ঙ("scanVideoFiles()")

        GlobalScope.launch(dispatcher) {
            // Follows the same steps as the image pass, but for the external videos table with
            // type 2.
            val videoCursor = context!!.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
            val start = System.currentTimeMillis()
            if (videoCursor != null) {
                val idIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val mimeTypeIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                val dataIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val sizeIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateModifiedIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                val displayNameIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val titleIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
                val list = arrayListOf<Medium>()
                while (videoCursor.moveToNext()) {
                    try {
                        val path = videoCursor.getString(dataIndex)
                        val mimeType = videoCursor.getString(mimeTypeIndex)
                        val displayName = videoCursor.getString(displayNameIndex)
                        val name = videoCursor.getString(titleIndex)
                        val id = videoCursor.getInt(idIndex)
                        val size = videoCursor.getLong(sizeIndex)

                        var lastModified = videoCursor.getLong(dateModifiedIndex)
                        // 数据库中的修改时间不是毫秒时，改用文件自身的修改时间
                        if (lastModified <= 315504000000L) {
                            try {
                                lastModified = File(path).lastModified().takeIf { it > 0L } ?: lastModified
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val separatorIndex = path.lastIndexOf("/")
                        val parent = path.substring(0, separatorIndex)
                        if (size == 0L) {
                            Timber.ঙ("path:$path size == 0")
                            continue
                        }
                        val medium = Medium(null, name, path, parent, lastModified, lastModified, size, 2, 0, false, 0L, "")
                        Timber.ঙ("scanFile $medium $mimeType")
                        list.add(medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                videoCursor.close()
                saveMedia(list)
                Timber.ঙ("scanVideoFiles finish:" + ((System.currentTimeMillis() - start) / 1000) + "s")
                // 从数据库加载
                videos.postValue(context!!.mediaDao.getMediaByType(2))
            }
        }
    }

    // 查询本地存储的文件夹信息
    // 配置文件夹路径
    // 扫描文件
    // 更新多媒体信息
    private fun gotDirectories(dirs: ArrayList<Directory>) {
        // Works on a copy, so removals and additions in this pass do not change the list the
        // caller gave.
        val dirsCpy = ArrayList<Directory>()
        dirsCpy.addAll(dirs)
        // These two maps and noMediaFolders are handed to every getFilesFrom call in both loops of
        // this pass.
        val folderNoMediaStatusesList = HashMap<String, Long>()
        val pinnedFolders = context!!.config.pinnedFolders
        val noMediaFolders = ArrayList<String>()
        val folderNoMediaStatuses = HashMap<String, Long>()
        // An empty folder at this path is not deleted from the directory table.
        val RECYCLE_BIN = context!!.config.recycleBinPath

        val tempHiddenFolderPaths = ArrayList<String>()
        val tempFolderPaths = ArrayList<String>()
        val albumCovers = context!!.config.albumCovers

        try {
            dirsCpy.forEach { directory ->
                val folderFilter = context!!.config.getFolderFilter(directory.path)
                val folderSorting = context!!.config.getFolderSorting(directory.path)

                // Hidden items are included when any one of the four bit tests on the global
                // filter, the folder filter or the folder sorting passes. shouldShowTemp below is
                // built the same way.
                val shouldShowHidden = (context!!.config.filterMedia and 8) != 0 ||
                        (folderFilter and 8) != 0 ||
                        (folderSorting and 4) != 0 ||
                        (folderSorting and 0x80) != 0

                val shouldShowTemp = (context!!.config.filterMedia and 2) != 0 ||
                        (folderFilter and 2) != 0 ||
                        (folderSorting and 2) != 0 ||
                        (folderSorting and 0x40) != 0

                // Reads the media currently found in this folder, with the two flags above
                // deciding hidden and temporary items.
                val curMedia = mediaFetcher!!.getFilesFrom(directory.path, false, false, shouldShowHidden, shouldShowTemp, true, noMediaFolders, false, folderNoMediaStatuses, folderNoMediaStatusesList)

                // A folder with media gets a freshly built Directory. An empty one is marked for
                // deletion, and the old object is kept so the comparison below finds no change.
                val newDir = if (curMedia.isNotEmpty()) {
                    context!!.createDirectoryFromMedia(directory.path, curMedia, albumCovers, "", pinnedFolders, true, tempFolderPaths)
                } else {
                    if (directory.path != RECYCLE_BIN) {
                        tempHiddenFolderPaths.add(directory.path)
                    }
                    directory
                }
                // Subfolder counts are zeroed before the data-class comparison, so a difference
                // only in those counts does not trigger a write. Equal folders are left untouched.
                if (directory.copy(subfoldersCount = 0, subfoldersMediaCount = 0) != newDir) {
                    directory.thumbnail = newDir.thumbnail
                    directory.name = newDir.name
                    directory.mediaCount = newDir.mediaCount
                    directory.modified = newDir.modified
                    directory.taken = newDir.taken
                    directory.size = newDir.size
                    directory.types = newDir.types
                    // The sort value is recomputed after name and size are copied, because it is
                    // derived from them.
                    directory.sortValue = context!!.getDirectorySortingValue(curMedia, directory.path, directory.name, directory.size)
                    context!!.updateDBDirectory(directory)
                    // 异步保存媒体信息
                    if (!directory.isRecycleBin()) {
                        // The counter rises before execute, so the wait loop at the end cannot
                        // pass before this save finishes.
                        val num = pendingTasks.incrementAndGet()
                        Timber.ঙ("atomicInteger Increment:%s", num)
                        DefaultExecutorSupplier.getInstance()?.forBackgroundTasks()?.execute {
                            try {
                                saveMedia(curMedia)
                            } catch (ignored: Exception) {
                            }
                            val decrementAndGet = pendingTasks.decrementAndGet()
                            Timber.ঙ("atomicInteger decrement:%s", decrementAndGet)
                        }
                    }

                    // 异步删除媒体
                    if (!directory.isRecycleBin()) {
                        // Stored rows for this folder that are not in curMedia, compared with
                        // equals, are deleted. This delete is not counted in pendingTasks.
                        context!!.getCachedMedia(directory.path, false, false) { dbMedia ->
                            // dbMedia 在数据库 curMedia 在本地
                            val mediaToDelete = ArrayList<Medium>()
                            dbMedia.forEach { item ->
                                if (!curMedia.contains(item)) {
                                    val medium = item as? Medium
                                    if (medium?.path != null) {
                                        mediaToDelete.add(medium)
                                    }
                                }
                            }
                            context!!.mediaDao.deleteMedia(*mediaToDelete.toTypedArray())
                        }
                    }
                }
            }

            // 删除已无媒体文件的文件夹信息
            if (tempHiddenFolderPaths.isNotEmpty()) {
                // These folders are also removed from dirsCpy, so the loop below treats them as
                // unrecorded and adds them back only if getFilesFrom now finds media.
                val dirsToRemove = dirsCpy.filter { tempHiddenFolderPaths.contains(it.path) }
                dirsToRemove.forEach { dir ->
                    context!!.directoryDao.deleteDirPath(dir.path)
                }
                dirsCpy.removeAll(dirsToRemove)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 扫描尚未记录的文件夹
        mediaFetcher!!.getFoldersToScan().apply {
            dirsCpy.forEach { dir ->
                remove(dir.path)
            }
        }.forEach { folder ->
            val newMedia = mediaFetcher!!.getFilesFrom(folder, false, false, false, false, true, noMediaFolders, false, folderNoMediaStatuses, folderNoMediaStatusesList)
            Timber.ঙ("newMedia:$newMedia")
            if (newMedia.isEmpty()) {
                return@forEach
            }
            // A newly found folder gets an empty album cover list.
            val newFolder = context!!.createDirectoryFromMedia(folder, newMedia, ArrayList(), "", pinnedFolders, true, tempFolderPaths)
            dirsCpy.add(newFolder)

            val num = pendingTasks.incrementAndGet()
            Timber.ঙ("atomicInteger Increment:%s", num)

            // Here the executor chain ends in !!, so a null executor throws instead of skipping
            // the save as the first loop's ?. does.
            DefaultExecutorSupplier.getInstance()?.forBackgroundTasks()!!.execute {
                try {
                    // 保存新增目录
                    context?.directoryDao?.insert(newFolder)
                    // 保存新增文件
                    if (folder != "recycle_bin") {
                        context?.mediaDao?.insertAll(newMedia)
                    }
                } catch (ignored: Exception) {
                }
                val decrementAndGet = pendingTasks.decrementAndGet()
                Timber.ঙ("atomicInteger decrement:%s", decrementAndGet)
            }
        }

        // Blocks the calling thread, polling every 100 ms until the saves from both loops have
        // finished.
        while (pendingTasks.get() != 0) {
            Thread.sleep(100)
        }
        Timber.ঙ("finish gotDirectories:" + (System.currentTimeMillis() - lastScanTime) / 1000 + "s")
        // The ids are stored only after the pass completes. If a pass never gets here, the next
        // setupLatestMediaId finds a mismatch and scans again.
        BaseApp.preferences.edit().putLong("last_media_id", lastMediaId).putLong("last_media_date_id", lastMediaDateId).apply()

        // 重新加载
        reloadAllData()
        // 扫描所有文件
        scanVideoFiles2()
        scanAudioFiles2()
        scanImageFiles2()
    }

    /**
     * Compares the current latest ids with the stored ones. On first use the stored values are -1,
     * so unless the current ids are also -1 a rescan starts. Without permission 1 the fields keep
     * their earlier values, which start at 0.
     */
    private fun setupLatestMediaId() {
        runInBackground {
            if (context.hasPermission(1)) {
                lastMediaId = context!!.getLatestMediaId()
                lastMediaDateId = context!!.getLatestMediaByDateId()
            }
            val sharedPreferences = BaseApp.preferences
            val lastMediaIdSP = sharedPreferences.getLong("last_media_id", -1L)
            val lastMediaDateIdSP = sharedPreferences.getLong("last_media_date_id", -1L)
            Timber.ঙ("lastMediaId:$lastMediaIdSP lastMediaDateId:$lastMediaDateIdSP")
            if (lastMediaId == lastMediaIdSP && lastMediaDateId == lastMediaDateIdSP) {
                Timber.ঙ("not load sdcard data")
            } else {
                Timber.ঙ("loadSDcardData")
                try {
                    // sdcard文件有变化，重新扫描
                    restartScan()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Clearing the flag lets loadDirectories pass its guard, and the new time becomes the start of
     * the elapsed time that gotDirectories reports.
     */
    private fun restartScan() {
        lastScanTime = System.currentTimeMillis()
        dirScanStarted = false
        loadDirectories()
    }

    /**
     * Posts fresh database lists right away, then checks the media ids, which may start a full
     * rescan.
     */
    fun checkLastMediaChanged() {
        Timber.ঙ("checkLastMediaChanged")
        runInBackground {
            reloadAllData()
            setupLatestMediaId()
        }
    }

    /**
     * Posts seven lists from the database, then rebuilds the duplicate groups the same way
     * loadDuplicateMd5Medias does but with no try. An exception therefore ends this task after the
     * earlier posts have already gone out.
     */
    private fun reloadAllData() {
        Timber.ঙ("reloadAllData")
        runInBackground {
            audios.postValue(context!!.mediaDao.getMediaByType(8))
            videos.postValue(context!!.mediaDao.getMediaByType(2))
            photos.postValue(context!!.mediaDao.getMediaByType(1))
            mixedMedia.postValue(context!!.mediaDao.getMixedMedia())
            documents.postValue(context!!.mediaDao.getMediaByType(16))
            otherFiles.postValue(context!!.mediaDao.getOtherFiles())
            largeFiles.postValue(context!!.mediaDao.getBigFiles())

            val allMedia = context!!.mediaDao.getAllMedia()
            val groupedHashMap = LinkedHashMap<String, ArrayList<Medium>>()
            for (medium in allMedia) {
                val md5 = Md5Utils.getFileMd5(File(medium.path)) ?: continue
                if (groupedHashMap.containsKey(md5)) {
                    groupedHashMap[md5]!!.add(medium)
                } else {
                    groupedHashMap[md5] = arrayListOf(medium)
                }
            }
            duplicates.postValue(toDuplicateItems(groupedHashMap.filter { it.value.size > 1 }))
        }
    }
}
