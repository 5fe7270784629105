/*
 * Keeps one shared, in-memory result of the WeChat junk scan, grouped by file type, and lets
 * callers select, size and delete those files. A scan runs on the work dispatcher, fills the type
 * map and stamps lastScanTime. A later scan call within three minutes reuses that map and only
 * marks every file selected. Cleaning deletes the selected files, lowers the running total and
 * drops types left empty, and scan and clean bodies hold the same lock so they never overlap.
 */
package com.torsavio.library.function.clean

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.base.core.common.AppGlobals
import app.base.core.junk.wx.TypeScanListener
import app.base.core.junk.wx.WxFile
import app.base.core.junk.wx.scan.WxCleanListener
import app.base.core.junk.wx.scan.WxFileDeleter
import app.base.core.junk.wx.scan.WxScanner
import app.base.core.util.helper.Callback
import app.base.core.util.helper.PrefsHelper

class WxCleanManager {
    /**
     * Maps the type key from WxFile.type() to the files found for it; after a clean a key stays
     * only while its list still has files.
     */
    private val wxFilesMap = ConcurrentHashMap<Int, ArrayList<WxFile>>()
    /**
     * Running byte total, set after a scan and lowered by each deleted file.
     */
    private var totalSize = 0L
    private var scanning = false
    private val lock = Any()
    /**
     * Zero until the first scan, so the first cache check always fails.
     */
    private var lastScanTime = 0L // 上次扫描时间

    companion object {
        private val instance = WxCleanManager()
        fun getInstance() = instance
    }

    // 扫描所有微信文件并执行回调
    fun scanAllWxFiles(callback: Callback<Boolean>, listener: WxCleanListener?) {
        try {

            // On the cached path the callback runs synchronously on the caller's thread, while the
            // scan path calls it from the worker coroutine.
            if (isScanCacheFresh() && wxFilesMap.isNotEmpty()) {
                for (type in wxFilesMap.keys()) {
                    selectFilesOfType(type, true)
                }
                callback.onResult(true)
                return
            }

            GlobalScope.launch(AppGlobals.getWorkDispatcher()) {
                synchronized(lock) {
                    totalSize = 0L
                    setScanning(false)
                    // The map is rebuilt from scratch on each scan, so files from an earlier scan
                    // never carry over.
                    wxFilesMap.clear()
                    val plans = WxScanner()
                    val map = plans.getScanRules()
                    for (key in map.keys) {
                        map[key]?.let {
                            val files = ArrayList<WxFile>()
                            // Each rule fills a fresh list, whose files are then filed under their
                            // own type, which may differ from the rule key.
                            plans.scan(AppGlobals.getContext(), it, files, TypeScanListener(key, listener))
                            for (wxFile in files) {
                                val arr = wxFilesMap[wxFile.type()] ?: ArrayList<WxFile>().also {
                                    wxFilesMap[wxFile.type()] = it
                                }
                                arr.add(wxFile)
                            }
                        }
                    }
                    Dispatchers.Main
                    // The three-minute cache window starts from this stamp.
                    lastScanTime = System.currentTimeMillis()
                    calculateTotalSize()
                    callback.onResult(true)
                }
            }
        }catch (e:Exception){
            callback.onResult(false)
        }
    }

    // 计算总大小
    private fun calculateTotalSize() {
        // Only these four type keys count toward the total; files under other keys are left out.
        totalSize =
            sumSizeOfType(257) +
                    sumSizeOfType(263) +
                    sumSizeOfType(259) +
                    sumSizeOfType(258)
    }

    // 检查扫描缓存是否有效
    private fun isScanCacheFresh(): Boolean {
        // Example: after a scan at t, a call at t plus 120000 ms is under 180000 ms and reuses the
        // cache, while one at t plus 200000 ms rescans.
        return System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3) // 3分钟缓存
    }

    // 选择/取消选择指定类型的文件
    fun selectFilesOfType(type: Int, select: Boolean) {
        // Unknown or empty types do nothing.
        getFilesOfType(type).takeIf { it.isNotEmpty() }?.let { files ->
            // 使用快照避免并发修改
            val snapshot = ArrayList(files)
            for (file in snapshot) {
                file.setSelected(select)
            }
        }
    }

    // 清理所有选中的文件
    fun cleanAllSelected(listener: WxCleanListener?, callback: Callback<Boolean>) {
        GlobalScope.launch(AppGlobals.getWorkDispatcher()) {
            synchronized(lock) {
                wxFilesMap.entries.forEach { entry ->
                    val type = entry.key
                    val files = entry.value
                    // Iterating a copy lets the loop remove deleted files from the live list
                    // without a concurrent modification error.
                    val snapshot = ArrayList(files)
                    for (file in snapshot) {
                        if (file.isSelected()) {
                            listener?.onDeleting(file.file().path)
                            WxFileDeleter.delete(AppGlobals.getContext(), file.file(), file.type())
                            // Example: with a total of 5000, deleting a 1200-byte file leaves
                            // 3800, which the listener receives with that file's type.
                            totalSize -= file.size()
                            listener?.onTotalSizeChanged(
                                file.type(), totalSize
                            )
                            files.remove(file)   // 从 list 中删除
                        }
                    }
                    if (files.isEmpty()) {
                        // ConcurrentHashMap allows removing entries while its entry set is being
                        // iterated.
                        wxFilesMap.remove(type)
                    }
                }
                if (wxFilesMap.isEmpty()) {
                    // The clean time is saved only once every scanned file is gone.
                    saveLastCleanTime()
                }
            }
            // The result is posted to the main thread after the lock is released.
            withContext(Dispatchers.Main) {
                callback.onResult(true)
            }
        }
    }

    // 保存最后清理时间
    fun saveLastCleanTime() {
        PrefsHelper.putLong("wx_last_clean_time", System.currentTimeMillis())
    }

    // 获取指定类型的文件列表
    fun getFilesOfType(type: Int): List<WxFile> {
        // Returns the live list, not a copy, so callers see later removals.
        return wxFilesMap[type] ?: Collections.emptyList()
    }

    // 功能：指定文件类型的总大小
    fun sumSizeOfType(type: Int): Long {
        var sum = 0L
        getFilesOfType(type).forEach {
            sum += it.size()
        }
        return sum
    }

    // 判断微信垃圾扫描是否正在进行
    fun isScanning(): Boolean {
        return scanning
    }

    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }
}
