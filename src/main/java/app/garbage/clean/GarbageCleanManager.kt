/*
 * Scans the device for junk files in several categories, keeps each category in its own list,
 * saves the results to SharedPreferences as JSON and reloads them when an instance is built.
 * scanAllGarbage takes a lock and clears the old results. It then runs four scans in parallel on
 * an eight-thread dispatcher and blocks on a latch until they finish. After that it recomputes the
 * total, saves the lists and stamps the scan time. Scanners report progress back through this
 * object as CancelableScanListener, which forwards it to the registered ScanListener and adds to
 * the running total. Copy methods hand out snapshots of the lists.
 */
package app.garbage.clean

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateUtils
import app.guard.DeviceInfo
import app.holder.AppHolder
import com.alibaba.fastjson.JSON
import com.torsavio.library.function.clean.garbage.GarbageDescription
import com.torsavio.library.function.clean.garbage.GarbageName
import com.torsavio.library.function.clean.garbage.GarbageType
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Used as a process-wide instance through getInstance. It is passed to every GarbageScanner call
 * as the listener, so progress and sizes from all scan threads come back through onFileFound and
 * onSizeFound.
 */
class GarbageCleanManager : CancelableScanListener {
    /**
     * Guards a scan in progress. scanAllGarbage uses tryLock, so a caller that cannot take it
     * waits for the holder instead of starting a second scan.
     */
    private val lock: Lock by lazy { ReentrantLock() }
    private var listener: ScanListener? = null
    /**
     * Filled by the app task, which merges results from all four app slices.
     */
    private val adGarbage: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    private val cacheGarbage: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    private val uninstallGarbage: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    /**
     * Filled by step 2 of scanAllGarbage from the result of GarbageScanner.scanAdGarbage.
     */
    private val apkFiles: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    private val systemGarbage: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    /**
     * Only loaded from and saved to preferences; reset leaves it untouched.
     */
    private val runningGarbage: MutableList<GarbageInfoLevelOne> by lazy {
        mutableListOf()
    }

    /**
     * One pool is shared by the outer scan job, its four steps and the four app slices. release
     * closes it, so scanning again needs the new instance that getInstance builds after destroy.
     */
    private val scope: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(8).asCoroutineDispatcher()
    /**
     * Job of the four app-slice scans, kept so release can cancel them.
     */
    private var append: Job? = null
    private var job: Job? = null
    /**
     * destroy sets this to null, after which getPreferences returns null and every preference read
     * and write is skipped.
     */
    private var context: Context? = AppHolder.getContext()
    /**
     * Starts as the saved value and grows through onSizeFound while a scan runs. updateTotalSize
     * replaces it at the end of a scan.
     */
    private var totalSize = 0L
    /**
     * Single group that wraps the system-cache entries from step 4. It is kept apart from
     * cacheGarbage, and getCacheGarbageWithApp appends it to the copy.
     */
    private var appCacheGarbage: GarbageInfoLevelOne? = null
    /**
     * Returned to scanners by isCanceled; reset and scanAllGarbage only ever set it to false.
     */
    private var canceled: Boolean = false

    companion object {
        private const val SHARED_PREFS_NAME = "garbage_clean_config"
        private const val KEY_LAST_CLEAN_TIME = "last_clean_time"
        private const val KEY_TODAY_CLEAN_COUNT = "today_clean_count"
        private const val KEY_LAST_SCAN_TIME = "last_scan_time"
        private const val KEY_LAST_SCAN_GARBAGE_SIZE = "last_scan_garbage_size"
        private const val KEY_LAST_SCAN_ALL_AD_GARBAGE = "last_scan_all_ad_garbage"
        private const val KEY_LAST_SCAN_ALL_CACHE_GARBAGE = "last_scan_all_cache_garbage"
        private const val KEY_LAST_SCAN_ALL_UNINSTALL_GARBAGE = "last_scan_all_uninstall_garbage"
        private const val KEY_LAST_SCAN_ALL_APK_FILES = "last_scan_all_apk_files"
        private const val KEY_LAST_SCAN_ALL_SYSTEM_GARBAGE = "last_scan_all_system_garbage"
        private const val KEY_LAST_SCAN_ALL_APP_RUNNING = "last_scan_all_app_running"
        private const val KEY_LAST_SCAN_APP_CACHE = "last_scan_app_cache"

        private var instance: GarbageCleanManager? = null

        /**
         * Synchronized, so two threads calling at once cannot each build an instance.
         */
        @Synchronized
        fun getInstance(): GarbageCleanManager {
            if (instance == null) {
                instance = GarbageCleanManager()
            }
            return instance!!
        }

        /**
         * 销毁GarbageCleanManager的单例实例，并进行相关资源的清理和处理
         */

        fun destroy() {
            // Order matters: reset empties the lists, release cancels the jobs and closes the
            // pool, and then the context is dropped.
            instance?.let {
                it.reset()
                it.release()
                it.context = null
            }
            instance = null
            System.gc()
        }
    }


    init {
        // Lets a fresh instance show the last saved scan before any new scan runs.
        loadScanResults()
    }

    /**
     * Adds up the totalSize of each element. For example, totals of 100 and 250 give 350, and an
     * empty list gives 0.
     */
    fun sumSize(list: List<GarbageInfoLevelOne>): Long {
        var sum = 0L
        for (element in list) {
            sum += element.totalSize
        }
        return sum
    }


    /**
     * Forwards each path the scanners report; the call does nothing while no listener is set.
     */
    override fun onFileFound(currentPath: String?) {
        listener?.onFileFound(currentPath)
    }

    override fun isCanceled(): Boolean {
        return canceled
    }

    /**
     * Returns a new list, so later clear or add calls on the field do not affect the caller, but
     * the elements themselves are shared.
     */
    fun copySystemGarbage(): List<GarbageInfoLevelOne> {
        return systemGarbage.toMutableList()
    }

    private fun updateTotalSize() {
        // Rebuilds the total from the lists, discarding what onSizeFound accumulated;
        // runningGarbage is not counted. For example, ad 10, apk 20, system 30, cache 40,
        // uninstall 0 and app cache 5 give 105.
        val totalSize1 = sumSize(adGarbage) + sumSize(apkFiles) +
                sumSize(systemGarbage) + sumSize(cacheGarbage) +
                sumSize(uninstallGarbage)
        totalSize = if (appCacheGarbage != null) {
            totalSize1 + appCacheGarbage!!.totalSize
        } else {
            totalSize1
        }
    }

    fun recordCleanTime() {
        getPreferences()?.let {
            val edit = it.edit()
            // The old time is read before the new one is written, because it decides whether
            // today's counter grows or restarts.
            val lastCleanTime = it.getLong(KEY_LAST_CLEAN_TIME, 0L)
            edit.putLong(KEY_LAST_CLEAN_TIME, System.currentTimeMillis())
            // If the last clean was earlier today, a count of 3 becomes 4. If it was yesterday,
            // the count restarts at 1 whatever its value.
            if (DateUtils.isToday(lastCleanTime))
                edit.putInt(KEY_TODAY_CLEAN_COUNT, it.getInt(KEY_TODAY_CLEAN_COUNT, 0) + 1)
            else
                edit.putInt(KEY_TODAY_CLEAN_COUNT, 1)
            edit.apply()
        }
    }

    fun setListener(listener: ScanListener) {
        // Replaces any earlier listener; release sets it back to null.
        this.listener = listener
    }


    /**
     * 判断最近5分钟内是否进行过清理操作。
     * @return 如果在5分钟内进行过清理操作，则返回true;否则返回false。
     */
    fun isCleanedRecently(): Boolean {
        getPreferences()?.let {
            val cleanTime = it.getLong(KEY_LAST_CLEAN_TIME, 0L)
            // When no clean was ever recorded the default is 0, so the difference is huge and the
            // result is false.
            if (System.currentTimeMillis() - cleanTime < TimeUnit.MINUTES.toMillis(5)) {
                return true
            }
        }
        return false
    }


    /**
     * 获取清理配置的SharedPreferences对象。
     * @return 如果获取成功，则返回SharedPreferences对象；如果上下文为空，则返回null。
     */
    private fun getPreferences(): SharedPreferences? {
        // Every caller uses ?., so a null context turns reads into defaults and writes into
        // no-ops.
        return context?.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }


    /**
     * 复制未安装垃圾列表。
     * @return 复制后的未安装垃圾级别一列表。
     */
    fun copyUninstallGarbage(): List<GarbageInfoLevelOne> {
        return uninstallGarbage.toMutableList()
    }

    fun copyApkFiles(): List<GarbageInfoLevelOne> {
        return apkFiles.toMutableList()
    }

    /**
     * May be the saved value, a partial running sum during a scan, or the final sum.
     */
    fun getTotalSize(): Long {
        return totalSize
    }


    /**
     * 判断最近3分钟内是否进行过扫描操作。
     * @return 如果最近3分钟内进行过扫描操作，则返回true，否则返回false。
     */
    fun isScannedRecently(): Boolean {
        getPreferences()?.let {
            val lastScanTime = it.getLong(KEY_LAST_SCAN_TIME, 0L)
            // Within this window scanAllGarbage returns before reset, so the previous lists and
            // total stay in place.
            if (System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3)) {
                return true
            }
        }
        return false
    }

    fun release() {
        // Steps run in one try block, so an exception at any step skips every step after it and is
        // only printed.
        try {
            listener = null
            job?.cancelChildren()
            append?.cancelChildren()
            append?.cancel()
            job?.cancel()
            scope.cancel()
            scope.cancelChildren()
            scope.close()
            lock.unlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun recordScanTime() {
        getPreferences()?.apply {
            // apply writes asynchronously, but the in-memory preferences show the new time at
            // once, so isScannedRecently sees it right away.
            edit().putLong(KEY_LAST_SCAN_TIME, System.currentTimeMillis()).apply()
        }
    }

    fun copyAdGarbage(): List<GarbageInfoLevelOne> {
        return adGarbage.toMutableList()
    }

    /**
     * 根据上次的保存结果，加载应用的垃圾扫描结果。
     */
    private fun loadScanResults() {
        // Each list is replaced only when its key exists; a missing key leaves that list as it is,
        // which is empty in a new instance. The total is taken as saved rather than recomputed.
        getPreferences()?.let {
            totalSize = it.getLong(KEY_LAST_SCAN_GARBAGE_SIZE, 0L)
            val jsonScanAllAd = it.getString(KEY_LAST_SCAN_ALL_AD_GARBAGE, null)
            if (jsonScanAllAd != null) {
                adGarbage.clear()
                val addAll = JSON.parseArray(jsonScanAllAd, GarbageInfoLevelOne::class.java)
                adGarbage.addAll(addAll)
            }
            val jsonScanAllCache = it.getString(KEY_LAST_SCAN_ALL_CACHE_GARBAGE, null)
            if (jsonScanAllCache != null) {
                cacheGarbage.clear()
                val addAll = JSON.parseArray(jsonScanAllCache, GarbageInfoLevelOne::class.java)
                cacheGarbage.addAll(addAll)
            }
            val jsonUninstallCache =
                it.getString(KEY_LAST_SCAN_ALL_UNINSTALL_GARBAGE, null)
            if (jsonUninstallCache != null) {
                uninstallGarbage.clear()
                val addAll = JSON.parseArray(jsonUninstallCache, GarbageInfoLevelOne::class.java)
                uninstallGarbage.addAll(addAll)
            }
            val jsonScanFiles = it.getString(KEY_LAST_SCAN_ALL_APK_FILES, null)
            if (jsonScanFiles != null) {
                apkFiles.clear()
                val addAll = JSON.parseArray(jsonScanFiles, GarbageInfoLevelOne::class.java)
                apkFiles.addAll(addAll)
            }
            val jsonScanAllSystemCache = it.getString(KEY_LAST_SCAN_ALL_SYSTEM_GARBAGE, null)
            if (jsonScanAllSystemCache != null) {
                systemGarbage.clear()
                val addAll = JSON.parseArray(jsonScanAllSystemCache, GarbageInfoLevelOne::class.java)
                systemGarbage.addAll(addAll)
            }
            val jsonScanAllAppRunning = it.getString(KEY_LAST_SCAN_ALL_APP_RUNNING, null)
            if (jsonScanAllAppRunning != null) {
                runningGarbage.clear()
                val addAll =
                    JSON.parseArray(jsonScanAllAppRunning, GarbageInfoLevelOne::class.java)
                runningGarbage.addAll(addAll)
            }
            val jsonAppCache = it.getString(KEY_LAST_SCAN_APP_CACHE, null)
            if (jsonAppCache != null) {
                // The app cache is stored as one object, not an array, so it is parsed with
                // parseObject.
                appCacheGarbage = JSON.parseObject(jsonAppCache, GarbageInfoLevelOne::class.java)
            }
        }
    }

    /**
     * Blocks the caller until the scan ends. A second caller waits on the monitor, then finds the
     * fresh scan time and returns without scanning.
     */
    @Synchronized
    fun scanAllGarbage() {
        if (lock.tryLock()) {
            try {
                // 检查最近是否已扫描过，防止短时间内重复扫描
                if (isScannedRecently()) return
                // Clears before scanning, so during a scan readers see empty lists and a total
                // that grows from zero.
                reset()
                // 创建倒计数锁存器，确保主线程等待所有扫描任务完成
                val latch = CountDownLatch(4)
                // Stored so release can cancel the outer job and its four steps.
                job = GlobalScope.launch(scope) {
                    // 1. 扫描应用相关的垃圾信息
                    launch(scope) {
                        // Runs on its own pool thread and blocks there on its own latch while its
                        // four slices need further pool threads. Four steps plus four slices use
                        // all eight threads.
                        ScanGarbageForAppsTask().run()
                    }.invokeOnCompletion { latch.countDown() }
                    launch(scope) {
                        // 2. 扫描安装包文件
                        apkFiles.clear()
                        apkFiles.addAll(
                            GarbageScanner.scanAdGarbage(
                                AppHolder.getContext(),
                                this@GarbageCleanManager
                            )
                        )

                    }.invokeOnCompletion { latch.countDown() }
                    // 3. 扫描系统垃圾，并加入内存信息
                    launch(scope) {
                        val resultAdSystem = GarbageScanner.scanSystemGarbage(
                            AppHolder.getContext(),
                            this@GarbageCleanManager
                        )
                        systemGarbage.addAll(resultAdSystem)
                        // The memory entry is added after the scanned items, so it sits last in
                        // the list and counts toward the system total.
                        systemGarbage.add(createMemoryGarbage())
                    }.invokeOnCompletion { latch.countDown() }
                    // 4. 扫描系统缓存
                    launch(scope) {
                        // API 26 and above takes scanSystemCache; older releases take
                        // scanSystemCacheLegacy.
                        val resultCache = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            GarbageScanner.scanSystemCache(
                                AppHolder.getContext(),
                                this@GarbageCleanManager
                            )
                        else GarbageScanner.scanSystemCacheLegacy(
                            AppHolder.getContext(),
                            this@GarbageCleanManager
                        )
                        // A null result leaves appCacheGarbage null. An empty result creates a
                        // group with no entries and size 0.
                        if (resultCache != null) {
                            appCacheGarbage = GarbageInfoLevelOne().apply {
                                appGarbageName = GarbageName.SYSTEM_CACHE
                                garbageType = GarbageType.TYPE_CACHE
                            }
                            for (element in resultCache) {
                                appCacheGarbage!!.subGarbages.add(element)
                                // For example, entries of 300 and 700 give the group a totalSize
                                // of 1000.
                                appCacheGarbage!!.totalSize += element.garbageSize
                            }
                        }
                    }.invokeOnCompletion { latch.countDown() }
                }
                // 等待所有扫描任务完成
                latch.await()
                // A scan cancelled by release stores nothing.
                if (job?.isCancelled == true) return

                // 更新总垃圾大小
                updateTotalSize()

                // 保存扫描结果
                saveScanResults()

                // Set only after the results are saved; a step that throws before this point
                // leaves the catch to swallow it with nothing saved.
                canceled = false
                // 记录当前扫描时间
                recordScanTime()
            } catch (e: Exception) {
            } finally {
                lock.unlock()
            }
        } else {
            // Waits for the holder to release the lock, then returns without scanning.
            lock.lock()
            lock.unlock()
        }
    }

    private fun saveScanResults() {
        // A list that is empty skips its write, so its key keeps the previous saved value and
        // loadScanResults brings that value back next time.
        getPreferences()?.apply {
            val edit = this.edit()
            // 保存总垃圾大小
            edit.putLong(KEY_LAST_SCAN_GARBAGE_SIZE, totalSize)

            // 保存广告垃圾信息
            if (adGarbage.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_AD_GARBAGE,
                    JSON.toJSONString(adGarbage)
                )
            }
            if (cacheGarbage.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_CACHE_GARBAGE,
                    JSON.toJSONString(cacheGarbage)
                )
            }
            if (uninstallGarbage.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_UNINSTALL_GARBAGE,
                    JSON.toJSONString(uninstallGarbage)
                )
            }
            if (apkFiles.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_APK_FILES,
                    JSON.toJSONString(apkFiles)
                )
            }
            if (systemGarbage.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_SYSTEM_GARBAGE,
                    JSON.toJSONString(systemGarbage)
                )
            }
            if (appCacheGarbage != null) {
                edit.putString(
                    KEY_LAST_SCAN_APP_CACHE,
                    JSON.toJSONString(appCacheGarbage)
                )
            } else
                edit.putString(KEY_LAST_SCAN_APP_CACHE, "")
            if (runningGarbage.isNotEmpty()) {
                edit.putString(
                    KEY_LAST_SCAN_ALL_APP_RUNNING,
                    JSON.toJSONString(runningGarbage)
                )
            }
            // apply writes asynchronously.
            edit.apply()
        }
    }

    /**
     * 重置扫描结果数据
     */
    private fun reset() {
        // Gives the scan a clean start. runningGarbage is not cleared here.
        totalSize = 0L
        adGarbage.clear()
        cacheGarbage.clear()
        uninstallGarbage.clear()
        apkFiles.clear()
        systemGarbage.clear()
        appCacheGarbage = null
        canceled = false
    }

    /**
     * Uses the outer context, dispatcher and result lists. It merges the per-app results only once
     * all four slices have finished.
     */
    private inner class ScanGarbageForAppsTask {
        fun run() {

            val apps = AppInfoManager.getInstance().getApps()
            // Splits into four ranges by size/4, and the last range takes the remainder. With 10
            // apps the step is 2, giving [0,2), [2,4), [4,6) and [6,10). With 3 apps the first
            // three ranges are empty and the last holds all three.
            val size = apps.size
            // 初始化结果集合
            val allAdGarbage = mutableListOf<GarbageInfoLevelOne>()
            val allCacheGarbage = mutableListOf<GarbageInfoLevelOne>()
            val allUninstallGarbage = mutableListOf<GarbageInfoLevelOne>()
            // 将应用列表分割为四份，余下的应用归入最后一份
            val subList = apps.subList(0, size / 4)
            val subList2 = apps.subList(size / 4, size / 4 * 2)
            val subList3 = apps.subList(size / 4 * 2, size / 4 * 3)
            val subList4 = apps.subList(size / 4 * 3, size)
            // With no context nothing is scanned, and the lists stay as reset left them.
            context?.let {
                // 创建倒计数锁存器，确保主线程等待全部扫描任务完成
                val latch = CountDownLatch(4)
                // The inner launches pass no dispatcher, so they inherit the pool from this job.
                append = GlobalScope.launch(scope) {
                    launch {
                        // 并行扫描四组应用
                        GarbageScanner.scanAppGarbage(
                            it,
                            subList,
                            allAdGarbage,
                            allCacheGarbage,
                            allUninstallGarbage,
                            this@GarbageCleanManager
                        )
                    }.invokeOnCompletion { latch.countDown() }
                    launch {
                        // 并行扫描四组应用
                        GarbageScanner.scanAppGarbage(
                            it,
                            subList2,
                            allAdGarbage,
                            allCacheGarbage,
                            allUninstallGarbage,
                            this@GarbageCleanManager
                        )
                    }.invokeOnCompletion { latch.countDown() }
                    launch {
                        // 并行扫描四组应用
                        GarbageScanner.scanAppGarbage(
                            it,
                            subList3,
                            allAdGarbage,
                            allCacheGarbage,
                            allUninstallGarbage,
                            this@GarbageCleanManager
                        )
                    }.invokeOnCompletion { latch.countDown() }
                    launch {
                        // 并行扫描四组应用
                        GarbageScanner.scanAppGarbage(
                            it,
                            subList4,
                            allAdGarbage,
                            allCacheGarbage,
                            allUninstallGarbage,
                            this@GarbageCleanManager
                        )
                    }.invokeOnCompletion { latch.countDown() }
                }
                // 等待所有扫描任务完成
                latch.await()

                // 清空并填充全局扫描结果集合
                adGarbage.clear()
                // The shared lists are filled only after all slices finish, so readers never see
                // one slice's results without the others.
                adGarbage.addAll(allAdGarbage)
                cacheGarbage.clear()
                cacheGarbage.addAll(allCacheGarbage)
                uninstallGarbage.clear()
                uninstallGarbage.addAll(allUninstallGarbage)
            }
        }
    }

    //添加内存信息
    private fun createMemoryGarbage(): GarbageInfoLevelOne {
        // Built fresh on each scan, so the memory figure reflects usage when step 3 runs.
        return GarbageInfoLevelOne().apply {
            garbageType = GarbageType.TYPE_MEMORY
            totalSize = DeviceInfo.INSTANCE.usedMemory * 1024
            appGarbageName = GarbageName.MEMORY_CACHE
            descp = GarbageDescription.RECOMMENDED_CLEAN_UP
        }
    }

    /**
     * Runs on whichever scan thread reports a size. The running total it builds is later replaced
     * by updateTotalSize.
     */
    override fun onSizeFound(size: Long) {
        totalSize += size
        listener?.onSizeFound(size)
    }

    fun getCacheGarbageWithApp(): MutableList<GarbageInfoLevelOne> {
        // Copies the list and appends the app cache group last when one exists; the field itself
        // is left unchanged.
        val copyList = cacheGarbage.toMutableList()
        if (appCacheGarbage != null)
            copyList.add(appCacheGarbage!!)
        return copyList
    }
}
