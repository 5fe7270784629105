/*
 * Keeps the app's lists of videos, photos, audio, documents, big files and duplicate groups in
 * LiveData, and fills them from a media database that it refreshes from three sources: MediaStore
 * queries, a folder-by-folder sync, and a recursive walk of the storage's Android directory. One
 * lazily created instance owns a five-thread pool. Coroutines on that pool run the MediaStore
 * scans and the directory walk, while MediaUtils.runAsync and a disk IO executor run the loads and
 * saves. When both permissions are granted at construction, loadIfChanged compares stored media
 * ids with the current ones, and on a mismatch runs scanAllMedia, then syncMedia, then
 * reloadAllData and the three MediaStore scans. The scans and the walk store their batches through
 * the synchronized saveMedia, and every list reaches observers through postValue.
 */
package filemanager

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.media.MediaUtils
import app.task.HexDigest
import app.task.TaskExecutors
import extensions.PreferenceHelper
import filemanager.model.DuplicateFile
import filemanager.model.DuplicateFileGroup
import filemanager.model.FileItem
import filemanager.model.Folder
import filemanager.model.MediaDirectory
import filemanager.util.FileTypes
import filemanager.util.StoragePermissionUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import media.scanner.MediaScannerHelper

/**
 * Only the companion's lazy instance calls the private constructor, so every caller shares the
 * same lists, counters, pool and scanning flag.
 */
class FileDataProvider private constructor() {

    /**
     * Background work fills these backing lists with postValue, so any thread may update them, and
     * the getters below expose them read-only.
     */
    private val _videos = MutableLiveData<List<FileItem>>()
    private val _photos = MutableLiveData<List<FileItem>>()
    private val _audio  = MutableLiveData<List<FileItem>>()
    private val miscFiles = MutableLiveData<List<FileItem>>()
    private val _documents = MutableLiveData<List<FileItem>>()
    private val _bigFiles  = MutableLiveData<List<FileItem>>()
    private val duplicates = MutableLiveData<List<FileItem>>()

    /**
     * Both reloadAllData and loadDuplicateMd5Medias fill this list. Each group holds files that
     * share one MD5 digest and still exist when the group is built.
     */
    private val _duplicateGroups = MutableLiveData<List<DuplicateFileGroup>>()
    private val _folders = MutableLiveData<List<Folder>>()

    /**
     * The getters return the backing object typed as LiveData, so observers can read and observe
     * but cannot post.
     */
    val videos:  LiveData<List<FileItem>> get() = _videos
    val photos:  LiveData<List<FileItem>> get() = _photos
    val audio:   LiveData<List<FileItem>> get() = _audio
    val documents: LiveData<List<FileItem>> get() = _documents
    val bigFiles:  LiveData<List<FileItem>> get() = _bigFiles
    val duplicateGroups: LiveData<List<DuplicateFileGroup>> get() = _duplicateGroups
    val folders: LiveData<List<Folder>> get() = _folders

    /** The duplicate groups and their load under the names the slimming screens call. */
    @JvmName("duplicateGroupsData")
    fun getDuplicateGroups() = duplicateGroups
    fun loadDuplicateMedia() = loadDuplicateMd5Medias()

    /**
     * The dispatcher wraps this pool, so every GlobalScope.launch(dispatcher) here runs on these
     * five threads. This includes one coroutine per subdirectory in scanDirectory, so a deep tree
     * queues many jobs on the five threads.
     */
    private val service       = Executors.newFixedThreadPool(5)
    private val dispatcher    = service.asCoroutineDispatcher()
    /**
     * The context is captured once at construction, and every use force-unwraps it.
     * AppHolder.context must therefore be set before instance is first read, or the init block
     * throws at mediaScanner.
     */
    private var context: Context? = AppHolder.context
    /**
     * Counts the disk IO jobs that syncMedia has submitted but not finished. syncMedia polls until
     * this reaches zero before it stores the media ids and reloads.
     */
    private val pendingTasks  = AtomicInteger(0)
    /**
     * The counter is shared by every scanAndroidPath call from init and checkLastMediaChanged. It
     * stays above zero while any directory launched by the walk is still pending.
     */
    private val scanCounter   = AtomicInteger(0)
    /**
     * Created in init. syncMedia uses it for getFilesFrom and getMediaFolders, so it must be set
     * before any sync starts.
     */
    private var mediaScanner: StoragePermissionUtil?
    private var lastScanTime  = 0L
    /**
     * loadIfChanged reads these current values from PreferenceHelper. syncMedia writes them to
     * prefs as last_media_id and last_media_date_id when it ends, and the next comparison then
     * matches and skips a full sync.
     */
    private var lastMediaId   = 0L
    private var lastMediaDateId = 0L
    @Volatile
    private var scanning      = false


    init {
        Logger.d("init data")
        // This is assigned before loadIfChanged, so an async sync started there finds mediaScanner
        // ready.
        mediaScanner = StoragePermissionUtil(context!!.applicationContext)
        // Nothing loads at construction unless both permission checks pass. The lists then stay
        // empty until a later load or check call.
        if (PreferenceHelper.checkPermission(context, 1) &&
            PreferenceHelper.checkPermission(context, 2)) {
            loadIfChanged()
            val shared = AppHolder.prefs
            val lastTime = shared.getLong("last_scan_android_dir", -1)
            val now = System.currentTimeMillis()
            // The threshold is 1000*60*60*2 = 7,200,000 ms, which is two hours. With no stored
            // time the default -1 makes the difference huge, so the first run scans. The time is
            // stored before the walk starts, so a failing walk still waits two hours before the
            // next try.
            if (now - lastTime > 1000 * 60 * 60 * 2) {
                shared.edit().putLong("last_scan_android_dir", now).apply()
                // scanAndroidPath blocks while it polls for the walk to end, so it runs off the
                // constructing thread.
                MediaUtils.runAsync {
                    try {
                        scanAndroidPath(scanCounter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.d("not scan android dir")
            }
        }
    }

    /**
     * Reads every row of the MediaStore video table into FileItems with type code 2, the code
     * scanDirectory gives video paths. It skips zero-size rows, saves the batch, then posts what
     * the database holds for type 2 and not only this batch. If the query returns null, nothing is
     * saved or posted.
     */
    fun scanVideoFiles() {
        Logger.d("scanVideoFiles()")
        GlobalScope.launch(dispatcher) {
            // A null projection returns all columns. If a required column is missing,
            // getColumnIndexOrThrow ends the coroutine before any row is read or saved.
            val check = context!!.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null
            )
            val startTime = System.currentTimeMillis()
            if (check != null) {
                val idID = check.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val mimeTypeID = check.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                val dataID = check.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val sizeID = check.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateId = check.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                val nameId = check.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val titleId = check.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
                val items = mutableListOf<FileItem>()
                while (check.moveToNext()) {
                    // A row that throws is logged and skipped, and the scan goes on. For example,
                    // a null DATA path makes the substring call below fail.
                    try {
                        val path = check.getString(dataID)
                        val mimeType = check.getString(mimeTypeID)
                        val displayName = check.getString(nameId)
                        val title = check.getString(titleId)
                        val id = check.getInt(idID)
                        val size = check.getLong(sizeID)
                        var date = check.getLong(dateId)

                        // Rows with a date at or below this cutoff take the file's own
                        // lastModified() instead. MediaStore reports DATE_MODIFIED in seconds, so
                        // in practice nearly every row takes this branch and ends up with a
                        // millisecond value. For a missing file (lastModified() gives 0), or if
                        // it throws, the cursor value is kept.
                        if (date <= 315504000000L) {
                            try {
                                date = File(path).lastModified().takeIf { it > 0L } ?: date
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The parent directory is the text before the last slash, so
                        // "/storage/emulated/0/DCIM/a.mp4" gives "/storage/emulated/0/DCIM". A
                        // path with no slash makes lastIndexOf return -1, substring throws, and
                        // the row is dropped by the catch.
                        val internalStorage = path.substring(0, path.lastIndexOf("/"))
                        val fileItem = FileItem(
                            null, title,
                            path, internalStorage,
                            date, date, size, 2, 0, false, 0, ""
                        )
                        // The item is built before this check, but zero-byte rows are dropped here
                        // and never reach the database.
                        if (size == 0L) {
                            Logger.d("path:" + fileItem.path + " size == 0")
                            continue
                        }
                        Logger.d("scanFile " + fileItem + " " + mimeType)
                        items.add(fileItem)

                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
                check.close()
                // The whole batch is saved in one call, after the cursor has been read and closed.
                saveMedia(items)
                Logger.d(
                    "scanVideoFiles finish:" +
                            (System.currentTimeMillis() - startTime) / 1000 + "s"
                )

                // The list is read back from the database, so it also includes type-2 items stored
                // by the directory walk or by syncMedia.
                val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(2)
                _videos.postValue(mediaByType)
            }
        }
    }

    /**
     * Follows the same steps as scanVideoFiles, with type code 8 and no per-row log.
     */
    fun scanAudioFiles() {
        Logger.d("scanAudioFiles()")
        GlobalScope.launch(dispatcher) {
            val check = context!!.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null
            )
            val startTime = System.currentTimeMillis()
            if (check != null) {
                val idID = check.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val mimeTypeID = check.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val dataID = check.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val sizeID = check.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val dateId = check.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                val nameId = check.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val titleId = check.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val items = mutableListOf<FileItem>()
                while (check.moveToNext()) {
                    try {
                        val path = check.getString(dataID)
                        val mimeType = check.getString(mimeTypeID)
                        val displayName = check.getString(nameId)
                        val title = check.getString(titleId)
                        val id = check.getInt(idID)
                        val size = check.getLong(sizeID)
                        var date = check.getLong(dateId)

                        if (date <= 315504000000L) {
                            try {
                                date = File(path).lastModified().takeIf { it > 0L } ?: date
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        val internalStorage = path.substring(0, path.lastIndexOf("/"))
                        val fileItem = FileItem(
                            null, title,
                            path, internalStorage,
                            date, 0L, size, 8, 0, false, 0, ""
                        )
                        if (size == 0L) {
                            Logger.d("path:" + fileItem.path + " size == 0")
                            continue
                        }
                        items.add(fileItem)

                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
                check.close()
                saveMedia(items)
                Logger.d(
                    "scanAudioFiles finish:" +
                            (System.currentTimeMillis() - startTime) / 1000 + "s"
                )

                val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(8)
                _audio.postValue(mediaByType)
            }
        }
    }



    /**
     * Follows the same steps as scanVideoFiles, with type code 1.
     */
    fun scanImageFiles() {
        Logger.d("scanImageFiles()")
        GlobalScope.launch(dispatcher) {
            val check = context!!.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null
            )
            val startTime = System.currentTimeMillis()
            if (check != null) {
                val idID = check.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val mimeTypeID = check.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                val dataID = check.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeID = check.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val dateId = check.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                val nameId = check.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val titleId = check.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val items = mutableListOf<FileItem>()
                while (check.moveToNext()) {
                    try {
                        val path = check.getString(dataID)
                        val mimeType = check.getString(mimeTypeID)
                        val displayName = check.getString(nameId)
                        val title = check.getString(titleId)
                        val id = check.getInt(idID)
                        val size = check.getLong(sizeID)
                        var date = check.getLong(dateId)

                        if (date <= 315504000000L) {
                            try {
                                date = File(path).lastModified().takeIf { it > 0L } ?: date
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        val internalStorage = path.substring(0, path.lastIndexOf("/"))
                        val fileItem = FileItem(
                            null, title,
                            path, internalStorage,
                            date, date, size, 1, 0, false, 0, ""
                        )
                        if (size == 0L) {
                            Logger.d("path:" + fileItem.path + " size == 0")
                            continue
                        }
                        Logger.d("scanFile " + fileItem + " " + mimeType)
                        items.add(fileItem)
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
                check.close()
                saveMedia(items)

                Logger.d(
                    "scanImageFiles finish:" +
                            (System.currentTimeMillis() - startTime) / 1000 + "s"
                )

                val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(1)
                _photos.postValue(mediaByType)
            }
        }
    }


    /**
     * Lists one directory level, stores each file, and launches a coroutine on the pool for each
     * subdirectory, so the method returns before its subtrees are done. The counter is incremented
     * before each launch and decremented after the child returns. The child has already counted
     * its own subdirectories by then, so the counter reaches zero only when the whole tree is
     * done.
     */
    private fun scanDirectory(dir: File, scanDirInteger: AtomicInteger?) {
        // listFiles returns null for an unreadable path or a non-directory, and then nothing is
        // scanned.
        val listFiles = dir.listFiles()
        if (listFiles != null)
            for (foundFile in listFiles) {
                // A new list is made for each entry, so every file is saved in its own one-item
                // call. A directory entry saves an empty list.
                val list = mutableListOf<FileItem>()
                if (foundFile.isFile) {
                    val name = foundFile.name
                    val parentDir = foundFile.parent
                    val path = foundFile.absolutePath
                    val date = foundFile.lastModified()
                    val size = foundFile.length()
                    // The checks run in order, so a path accepted by both isImage and isVideo gets
                    // 1. A path none of the checks accepts gets 32.
                    val type = when {
                        FileTypes.isImage(path) -> 1
                        FileTypes.isVideo(path) -> 2
                        FileTypes.isAudio(path) -> 8
                        FileTypes.isDocument(path) -> 16
                        else -> 32
                    }
                    // The .nomedia marker file is logged but not stored.
                    if (foundFile.name != ".nomedia") {
                        val item = FileItem(
                            null, name,
                            foundFile.absolutePath,
                            parentDir,
                            date, date, size,
                            type,
                            0, false, 0, ""
                        )
                        list.add(item)
                    } else
                        Logger.d("file name:" + foundFile.name)

                } else if (foundFile.isDirectory) {
                    if (scanDirInteger != null)
                        Logger.d("scanDirectory scanDirInteger Increment:%s", scanDirInteger.incrementAndGet())
                    GlobalScope.launch(dispatcher) {
                        scanDirectory(foundFile, scanDirInteger)
                        if (scanDirInteger != null)
                            Logger.d("scanDirectory scanDirInteger decrement:%s", scanDirInteger.decrementAndGet())
                    }
                }
                saveMedia(list)
            }
    }

    /**
     * Works on a copy of the known directories. For each one it re-reads the media and rebuilds a
     * directory record. A changed record is written to the database, its media is saved in the
     * background, and cached entries that no longer appear are deleted. Directories that come back
     * empty are removed. Folders from getMediaFolders that are not yet known are then scanned and
     * inserted. After every disk job ends, the method stores the media ids, reloads all lists and
     * starts the three MediaStore scans.
     */
    private fun syncMedia(directories: ArrayList<MediaDirectory>) {
        val dirs = ArrayList<MediaDirectory>()
        // The copy lets the method remove and add entries without changing the caller's list.
        dirs.addAll(directories)
        val dateTakens = HashMap<String, Long>()
        val includedFolders = MediaScannerHelper.getConfig(context!!).includedFolders
        // These collections are passed to every getFilesFrom call below, for known and new folders
        // alike.
        val favoritePaths = ArrayList<String>()
        val lastModifieds = HashMap<String, Long>()
        val tempFolderPath = MediaScannerHelper.getConfig(context!!).tempFolderPath
        val dirPathsToRemove = ArrayList<String>()
        val noMediaFolders = ArrayList<String>()
        val albumCovers = MediaScannerHelper.getConfig(context!!).getAlbumCovers()
        try {
            for (directory in dirs) {
                val folderSorting = MediaScannerHelper.getConfig(context!!).getFolderSorting(directory.path)
                val folderGrouping = MediaScannerHelper.getConfig(context!!).getFolderGrouping(directory.path)
                // The flag is true when a certain bit is set in the global file sorting, the
                // folder's sorting or the folder's grouping. For example, a fileSorting of 8 turns
                // it on whatever the folder settings are. getProperFileSize is derived the same
                // way from other bits.
                val getProperDateTaken = (MediaScannerHelper.getConfig(context!!).fileSorting and 8) != 0 ||
                        (folderSorting and 8) != 0 || (folderGrouping and 4) != 0 || (folderGrouping and 0x80) != 0
                val getProperFileSize = (MediaScannerHelper.getConfig(context!!).fileSorting and 2) != 0 ||
                        (folderSorting and 2) != 0 || (folderGrouping and 2) != 0 || (folderGrouping and 0x40) != 0
                val curMedia = mediaScanner!!.getFilesFrom(
                    directory.path, false, false, getProperDateTaken, getProperFileSize, true,
                    favoritePaths, false, lastModifieds, dateTakens
                )
                // A folder that returns no media keeps its old record for the comparison below. It
                // is marked for removal unless it is the temp folder.
                val newDir = if (curMedia.isEmpty()) {
                    if (directory.path != tempFolderPath) {
                        dirPathsToRemove.add(directory.path)
                    }
                    directory
                } else {
                    MediaScannerHelper.createDirectoryFromMedia(
                        context!!, directory.path, curMedia, albumCovers, "", includedFolders, true, noMediaFolders
                    )
                }

                // only update the directory when something besides the subfolder counts changed
                if (directory.copy(subfoldersCount = 0, subfoldersMediaCount = 0) != newDir) {
                    directory.thumbnail = newDir.thumbnail
                    directory.name = newDir.name
                    directory.mediaCount = newDir.mediaCount
                    directory.modified = newDir.modified
                    directory.taken = newDir.taken
                    directory.size = newDir.size
                    directory.types = newDir.types
                    // The sort value is recomputed from the fresh media and the newly copied name
                    // and size.
                    directory.sortValue = MediaScannerHelper.getDirectorySortingValue(
                        context!!, curMedia, directory.path, directory.name, directory.size
                    )
                    MediaScannerHelper.updateDBDirectory(context!!, directory)
                    if (!directory.isRecycleBin()) {
                        // The counter goes up before the job is submitted, so the wait below never
                        // sees zero while this save is queued.
                        Logger.d("atomicInteger Increment:%s", pendingTasks.incrementAndGet())
                        TaskExecutors.companion.instance?.diskIOExecutor?.execute {
                            try {
                                saveMedia(curMedia)
                            } catch (ignored: Exception) {
                            }
                            Logger.d("atomicInteger decrement:%s", pendingTasks.decrementAndGet())
                        }
                    }
                    if (!directory.isRecycleBin()) {
                        // drop cached entries that no longer exist in this folder
                        MediaScannerHelper.getCachedMedia(context!!, directory.path, false, false) {
                            val mediaToDelete = ArrayList<FileItem>()
                            it.forEach { item ->
                                if (!curMedia.contains(item)) {
                                    val fileItem = item as? FileItem
                                    if (fileItem?.path != null) {
                                        mediaToDelete.add(fileItem)
                                    }
                                }
                            }
                            MediaScannerHelper.getDatabase(context!!).deleteMedia(*mediaToDelete.toTypedArray())
                        }
                    }
                }
            }

            // Empty folders are removed from the directory table and from dirs. If getMediaFolders
            // still lists such a path, it is scanned again below and added back only if media now
            // appears.
            if (dirPathsToRemove.isNotEmpty()) {
                val dirsToRemove = dirs.filter { dirPathsToRemove.contains(it.path) }
                dirsToRemove.forEach {
                    MediaScannerHelper.getDirectoryDao(context!!).deleteDirPath(it.path)
                }
                dirs.removeAll(dirsToRemove)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // After the paths in dirs are removed, only folders without a directory record are left to
        // scan.
        val foldersToScan = mediaScanner!!.getMediaFolders()
        dirs.forEach {
            foldersToScan.remove(it.path)
        }
        for (folder in foldersToScan) {
            val newMedia = mediaScanner!!.getFilesFrom(
                folder, false, false, false, false, true,
                favoritePaths, false, lastModifieds, dateTakens
            )
            Logger.d("newMedia:$newMedia")
            if (newMedia.isEmpty()) {
                continue
            }
            val newDir = MediaScannerHelper.createDirectoryFromMedia(
                context!!, folder, newMedia, ArrayList(), "", includedFolders, true, noMediaFolders
            )
            dirs.add(newDir)
            Logger.d("atomicInteger Increment:%s", pendingTasks.incrementAndGet())
            // The directory record and its media are written together in one background job. Here
            // the executor is force-unwrapped, while the job above uses a safe call.
            TaskExecutors.companion.instance?.diskIOExecutor!!.execute {
                try {
                    context?.let { MediaScannerHelper.getDirectoryDao(it)?.insert(newDir) }
                    if (folder != "recycle_bin") {
                        context?.let { MediaScannerHelper.getDatabase(it)?.save(newMedia) }
                    }
                } catch (ignored: Exception) {
                }
                Logger.d("atomicInteger decrement:%s", pendingTasks.decrementAndGet())
            }
        }
        // Polls every 100 ms and blocks the calling thread until every job submitted above has
        // run. The ids are therefore stored only after the saves have finished.
        while (pendingTasks.get() != 0) {
            Thread.sleep(100)
        }
        Logger.d("finish gotDirectories:" + (System.currentTimeMillis() - lastScanTime) / 1000 + "s")
        // These are the ids read in loadIfChanged. Storing them makes the next comparison match,
        // unless the media has changed since.
        AppHolder.prefs.edit()
            .putLong("last_media_id", lastMediaId)
            .putLong("last_media_date_id", lastMediaDateId)
            .apply()
        // reloadAllData posts the database contents at once. Each MediaStore scan then saves its
        // own batch and posts its type again.
        reloadAllData()
        scanVideoFiles()
        scanAudioFiles()
        scanImageFiles()
    }

    /**
     * Posts every list from the database, then reads and hashes every stored file to rebuild the
     * duplicate groups. This step costs time in proportion to the total size of all files. For
     * example, three files where two share a digest give one group of two, and the single file is
     * filtered out before buildDuplicateGroups.
     */
    fun reloadAllData() {
        Logger.d("reloadAllData")
        MediaUtils.runAsync {
            _audio.postValue(MediaScannerHelper.getDatabase(context!!).getMediaByType(8))
            _videos.postValue(MediaScannerHelper.getDatabase(context!!).getMediaByType(2))
            _photos.postValue(MediaScannerHelper.getDatabase(context!!).getMediaByType(1))
            miscFiles.postValue(MediaScannerHelper.getDatabase(context!!).getMiscMedia())
            _documents.postValue(MediaScannerHelper.getDatabase(context!!).getMediaByType(16))
            duplicates.postValue(MediaScannerHelper.getDatabase(context!!).getDuplicates())
            _bigFiles.postValue(MediaScannerHelper.getDatabase(context!!).getBigFiles())
            val allMedia = MediaScannerHelper.getDatabase(context!!).getAllMedia()
            val md5Map = LinkedHashMap<String, ArrayList<FileItem>>()
            for (item in allMedia) {
                // An item whose digest comes back null is left out of every group.
                val md5 = HexDigest.INSTANCE.md5OfFile(File(item.path))
                if (md5 != null) {
                    // A LinkedHashMap keeps first-seen order, so the groups follow the order in
                    // which getAllMedia returned their first member.
                    if (md5Map.containsKey(md5)) {
                        md5Map[md5]!!.add(item)
                        continue
                    }
                    val group = ArrayList<FileItem>()
                    group.add(item)
                    md5Map[md5] = group
                }
            }
            _duplicateGroups.postValue(buildDuplicateGroups(md5Map.filter { it.value.size > 1 }))
        }
    }

    /**
     * loadDocumentFile and the other load functions below only re-read one list from the database,
     * without scanning.
     */
    fun loadDocumentFile() {
        Logger.d("loadDocumentFile")
        MediaUtils.runAsync {
            val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(16)
            _documents.postValue(mediaByType)
        }
    }

    fun loadBigDataFile() {
        Logger.d("loadBigDataFile")
        MediaUtils.runAsync {
            val bigFileList = MediaScannerHelper.getDatabase(context!!).getBigFiles()
            _bigFiles.postValue(bigFileList)
        }
    }

    fun loadAudioFile() {
        Logger.d("loadAudioFile")
        MediaUtils.runAsync {
            val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(8)
            _audio.postValue(mediaByType)
        }
    }

    /**
     * Repeats the refresh steps of init without its permission checks, on a background thread: it
     * compares the ids and throttles the Android-directory walk.
     */
    fun checkLastMediaChanged() {
        Logger.d("checkLastMediaChanged")
        MediaUtils.runAsync {
            loadIfChanged()
            val shared = AppHolder.prefs
            val lastTime = shared.getLong("last_scan_android_dir", -1)
            val now = System.currentTimeMillis()
            // Uses the same two-hour throttle and preference key as init, so a walk started by
            // either path resets the timer for both.
            if (now - lastTime > 1000 * 60 * 60 * 2) {
                shared.edit().putLong("last_scan_android_dir", now).apply()
                MediaUtils.runAsync {
                    try {
                        scanAndroidPath(scanCounter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.d("not scan android dir")
            }
        }
    }

    /**
     * Runs the same MD5 grouping as the end of reloadAllData but posts only the duplicate groups.
     * It logs timings, and any exception is only logged.
     */
    fun loadDuplicateMd5Medias() {
        Logger.d("loadDuplicateMd5Medias")
        MediaUtils.runAsync {
            try {
                val startTime = System.currentTimeMillis()
                val allMedia = MediaScannerHelper.getDatabase(context!!).getAllMedia()
                val md5Map = LinkedHashMap<String, ArrayList<FileItem>>()
                for (item in allMedia) {
                    val md5 = HexDigest.INSTANCE.md5OfFile(File(item.path))
                    if (md5 != null) {
                        if (md5Map.containsKey(md5)) {
                            md5Map[md5]!!.add(item)
                            continue
                        }
                        val group = ArrayList<FileItem>()
                        group.add(item)
                        md5Map[md5] = group
                    }
                }
                Logger.d("loadDuplicateMd5Medias category:" + (System.currentTimeMillis() - startTime))
                _duplicateGroups.postValue(buildDuplicateGroups(md5Map.filter { it.value.size > 1 }))
                Logger.d("loadDuplicateMd5Medias finish:" + (System.currentTimeMillis() - startTime))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counts the root launch, walks the Android directory on the pool, and when a counter is
     * given, polls once a second until it reaches zero and then reloads all lists. With a null
     * counter it returns at once and does not reload. Both callers pass the shared scanCounter, so
     * two overlapping walks wait for each other.
     */
    private fun scanAndroidPath(count: AtomicInteger?) {
        val startTime = System.currentTimeMillis()
        if (count != null)
            Logger.d("scanAndroidPath atomicInteger Increment:%s", count.incrementAndGet())
        GlobalScope.launch(dispatcher) {
            // For example, an internal storage path of "/storage/emulated/0" gives
            // "/storage/emulated/0/Android".
            val path = PreferenceHelper.getInternalStoragePath(context!!) + "/Android"
            Logger.d("scanAndroidPath:$path")
            val androidDir = File(path)
            if (androidDir.exists() && androidDir.isDirectory) {
                Logger.d("scanAndroidPath:$path")
                scanDirectory(androidDir, count)
            }
            if (count != null)
                Logger.d("scanAndroidPath atomicInteger decrement:%s", count.decrementAndGet())
        }
        if (count != null) {
            // wait until every nested directory scan has finished
            while (count.get() != 0) {
                Thread.sleep(1000)
            }
            Logger.d("finish scanAndroidPath:" + (System.currentTimeMillis() - startTime) / 1000 + "s")
            reloadAllData()
        }
    }

    /**
     * Synchronized on the instance, so batches from pool threads and disk jobs are written one at
     * a time. It takes the same lock as the guard in scanAllMedia. After any Throwable it waits
     * 100 ms and retries once. If the retry fails too, the error is only logged and the batch is
     * not stored.
     */
    @Synchronized
    fun saveMedia(medias: List<FileItem>) {
        try {
            MediaScannerHelper.getDatabase(context!!).save(medias)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (ignored: InterruptedException) {
                ignored.printStackTrace()
            }
            try {
                MediaScannerHelper.getDatabase(context!!).save(medias)
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }

    }

    /**
     * Current ids are read only when permission 1 is granted, and otherwise keep their earlier
     * values, which start at 0. Stored ids default to -1, so on a first run, or with no permission
     * (0 against -1), the values differ and a full sync runs.
     */
    private fun loadIfChanged() {
        MediaUtils.runAsync {
            val shared = AppHolder.prefs
            if (PreferenceHelper.checkPermission(
                    context,
                    1
                )
            ) {
                lastMediaId = PreferenceHelper.getLastMediaId(context!!)
                lastMediaDateId = PreferenceHelper.getLastMediaDateId(context!!)
            }
            val lastScanMediaId = shared.getLong("last_media_id", -1)
            val lastScanMediaDateId = shared.getLong(
                "last_media_date_id", -1
            )

            Logger.d("lastMediaId:$lastScanMediaId lastMediaDateId:$lastScanMediaDateId")
            if (lastMediaId != lastScanMediaId ||
                lastMediaDateId != lastScanMediaDateId
            ) { //重新加载
                Logger.d("loadSDcardData")
                try {
                    // resetAndScan runs on this runAsync thread, and syncMedia blocks it while it
                    // waits for the disk jobs.
                    resetAndScan()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            } else {
                Logger.d("not load sdcard data")
            }
        }
    }

    /**
     * The flag blocks re-entry and is cleared once the sync started here has finished, so a call
     * made while a sync is running returns at once.
     */
    fun scanAllMedia() {
        synchronized(this) {
            if (scanning)
                return
            scanning = true
        }
        try {
            MediaScannerHelper.loadAll(
                context!!, false, false, false
            ) { directories ->
                val mediaDirectories = MediaScannerHelper.mergeMedia(context!!, directories)
                syncMedia(mediaDirectories)
            }
        } finally {
            scanning = false
        }
    }

    fun loadPhotoFile() {
        Logger.d("loadPhotoFile")
        MediaUtils.runAsync {
            val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(1)
            _photos.postValue(mediaByType)
        }
    }

    /**
     * For each digest, drops entries whose file no longer exists and skips groups left with one
     * member or none. It sorts the rest oldest-modified first and sums their sizes, then builds a
     * group headed by the oldest file, with each member keyed by the digest. The lists in the map
     * are changed in place. For example, three 10-byte copies with one deleted give a group of two
     * with a total of 20.
     */
    private fun buildDuplicateGroups(
        map: Map<String, ArrayList<FileItem>>
    ): List<DuplicateFileGroup> {
        val fileGroups = mutableListOf<DuplicateFileGroup>()
        map.forEach { (key: String, value: ArrayList<FileItem>) ->
            val unExistList = mutableListOf<FileItem>()
            for (it in value) {
                if (!File(it.path).exists()) {
                    unExistList.add(it)
                }
            }
            value.removeAll(unExistList)
            // The labelled return skips only this digest and goes on to the next.
            if (value.size <= 1) return@forEach
            // Sorting by modified time ascending makes value[0] the earliest copy, which becomes
            // the group's type, name and path.
            value.sortWith { o1: FileItem, o2: FileItem ->
                o1.modified.compareTo(
                    o2.modified
                )
            }
            var totalSize = 0L
            value.forEach { file ->
                totalSize += file.size
            }
            val fileItem = value[0]
            val list: ArrayList<DuplicateFile> = ArrayList()
            value.forEach { file ->
                val duplicateFile = DuplicateFile(file)
                duplicateFile.setKey(key)
                list.add(duplicateFile)
            }
            // The head file is hashed again here. If that throws, for example because the file was
            // removed after the existence check, this group is left out and the others are still
            // returned.
            try {
                val file = File(fileItem.path)
                val md5 = HexDigest.INSTANCE.md5OfFile(file)
                val fileGroup = DuplicateFileGroup(
                    fileItem.type,
                    fileItem.name,
                    totalSize,
                    false,
                    fileItem.path,
                    list,
                    md5
                )
                fileGroups.add(fileGroup)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fileGroups
    }

    fun loadVideoFile() {
        MediaUtils.runAsync {
            val mediaByType = MediaScannerHelper.getDatabase(context!!).getMediaByType(2)
            _videos.postValue(mediaByType)
        }
    }

    /**
     * The scan start time is recorded here for the duration logged at the end of syncMedia. While
     * a sync is still running nothing new is started.
     */
    private fun resetAndScan() {
        if (scanning) return
        lastScanTime = System.currentTimeMillis()
        scanAllMedia()
    }

    /**
     * SYNCHRONIZED lazy creates exactly one instance even when several threads first touch it at
     * once. The first access runs init, which may start the loads.
     */
    companion object {
        val instance: FileDataProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileDataProvider()
        }

        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function needs another JVM name to avoid the clash. Java callers use instanceOf.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
