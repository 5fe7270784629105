/*
 * Caches scanned files grouped by file type, with selection flags and a running total size.
 * scanAllWxFiles reuses a scan under three minutes old or rebuilds the map with FileScanner in a
 * coroutine on the app's IO context; cleanAllSelected deletes checked files through ChargeStrategy
 * and shrinks the lists and total. Both coroutine bodies hold the same lock, so a scan and a clean
 * on the shared companion instance never run at once.
 */
package app.clean

import app.core.AppHolder
import app.guard.CommonPrefs
import app.guard.ValueCallback
import app.scan.ChargeStrategy
import app.scan.FileScanner
import app.scan.ScanListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxCleanManager {
    private val wxFilesMap = ConcurrentHashMap<Int, ArrayList<WxFileInfo>>()
    var isScanning = false
    private var totalSize: Long = 0
    private val lock = Any()
    /**
     * Starts at 0, so the first isScanRecent check is false and the first call scans.
     */
    private var lastScanTime: Long = 0
    fun scanAllWxFiles(callback: ValueCallback<Boolean?>, listener: ScanListener?) {
        try {
            // On the cached path every cached type is re-selected and the callback runs at once on
            // the caller's thread.
            if (isScanRecent() && wxFilesMap.isNotEmpty()) {
                for (type in wxFilesMap.keys()) {
                    setTypeSelected(type, true)
                }
                callback.accept(true)
                return
            }
            // Only failures thrown before the coroutine starts reach the catch below; on success
            // the callback runs on the IO context thread.
            GlobalScope.launch(AppHolder.INSTANCE.getIoContext()) {
                synchronized(lock) {
                    // 清空旧数据
                    totalSize = 0
                    isScanning = false
                    wxFilesMap.clear()

                    // 扫描所有微信文件
                    val fileScanner1 = FileScanner()
                    val fileMap = fileScanner1.fileMap
                    for (type in fileMap.keys) {
                        val paths = fileMap[type]
                        if (paths != null) {
                            val result = ArrayList<WxFileInfo?>()
                            fileScanner1.scanFiles(AppHolder.INSTANCE.getAppContext(), paths, result, StoragePermissionUtil(type, listener))
                            for (file in result) {
                                // Files are grouped by their own fileType, not by the scanner map
                                // key they were found under; a type's list is created on its first
                                // file.
                                var fileList = wxFilesMap[file?.fileType]
                                if (fileList == null) {
                                    fileList = ArrayList()
                                    wxFilesMap[file!!.fileType] = fileList
                                }
                                fileList.add(file!!)
                            }
                        }
                    }
                    // 更新缓存信息
                    Dispatchers.Main // 仅取得主线程调度器，并不切换线程
                    lastScanTime = System.currentTimeMillis()
                    recalculateTotalSize()
                    callback.accept(true) // 扫描完成
                }
            }

        } catch (e: Exception) {
            callback.accept(false) // 出错时通知UI
        }
    }

    private fun isScanRecent(): Boolean {
        // Recent means under 180,000 ms since the last completed scan.
        return System.currentTimeMillis() - lastScanTime < TimeUnit.MINUTES.toMillis(3) // 3分钟缓存
    }

    // 重新计算总大小
    private fun recalculateTotalSize() {
        // Only these four type keys count toward the total; files under any other key stay in the
        // map but are not summed.
        totalSize = (sizeOfType(257) + sizeOfType(263) + sizeOfType(259) + sizeOfType(258))
    }

    // 根据类型获取文件列表
    fun getFilesOfType(type: Int): List<WxFileInfo> {
        val list = wxFilesMap[type]
        // An absent type gives an empty list, so sizeOfType and setTypeSelected need no null
        // check.
        return list ?: Collections.emptyList()
    }



    // 保存清理时间
    private fun saveCleanTime() {
        CommonPrefs.Companion().putLong2("wx_last_clean_time", System.currentTimeMillis())
    }

    fun sizeOfType(type: Int): Long {
        var size: Long = 0
        // E.g. sizes 100 and 250 give 350; an absent type gives 0.
        val list: Iterable<WxFileInfo> = getFilesOfType(type)
        for (element in list) {
            size += element.fileSize
        }
        return size
    }

    fun needsClean(): Boolean {
        val lastClean: Long = CommonPrefs.Companion().getLong2("wx_last_clean_time")
        // True once more than 600,000 ms have passed since the stored clean time.
        return System.currentTimeMillis() - lastClean > TimeUnit.MINUTES.toMillis(10) // 距上次清理超过10分钟
    }

    // 获取总大小
    fun getTotalSize(): Long {
        return totalSize
    }

    // 批量设置类型选中状态
    fun setTypeSelected(type: Int, selected: Boolean) {
        val files = getFilesOfType(type)
        if (!files.isEmpty()) {
            for (file in files.toList()) {
                file.isChecked = selected
            }
        }
    }


    // 清理所有选中文件
    fun cleanAllSelected(listener: ScanListener?, callback: ValueCallback<Boolean?>) {
        GlobalScope.launch(AppHolder.INSTANCE.getIoContext()) {
            synchronized(lock) {
                // 遍历所有类型
                for (entry in wxFilesMap.entries) {
                    val type = entry.key
                    val fileList = entry.value

                    // 遍历副本避免并发修改
                    for (file in fileList.toList()) {
                        if (file.isChecked) {
                            listener?.onFileDeleting(file.file.path)
                            ChargeStrategy.delete(AppHolder.INSTANCE.getAppContext(), file.file, file.fileType)

                            // 更新总大小
                            totalSize -= file.fileSize
                            listener?.onSizeChanged(file.fileType, totalSize)

                            // 从原始列表删除
                            fileList.remove(file)
                        }
                    }

                    // 清理空类型
                    if (fileList.isEmpty()) {
                        wxFilesMap.remove(type)
                    }
                }

                // 全部清理完成后记录清理时间
                if (wxFilesMap.isEmpty()) {
                    saveCleanTime()
                }
            }
            // Runs after the lock is released and always reports true.
            withContext(Dispatchers.Main) { // 切回主线程回调
                callback.accept(true)
            }
        }

    }

    // 使用伴生对象创建单例
    companion object {
        val instance: WxCleanManager = WxCleanManager()
    }
}
