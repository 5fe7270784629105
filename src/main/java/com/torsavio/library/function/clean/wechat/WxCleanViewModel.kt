/*
 * loadWxFiles starts a WxCleanManager scan with this model as the listener. Scanned and deleted
 * paths go to scanningFile, and when the scan finishes postItems builds one item per entry of
 * titles, reading each size from the manager. Toggling an item updates both the manager's
 * selection and selectedSize.
 */
package com.torsavio.library.function.clean.wechat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clean.WxCleanManager
import app.guard.CommonPrefs
import app.guard.ValueCallback
import app.scan.ScanListener
import item.WxCleanItem

/** WeChat clean screen state over WxCleanManager: one item per file type, sizes and selection. */
class WxCleanViewModel : ViewModel(), ScanListener {
    private val manager = WxCleanManager.instance
    /**
     * linkedMapOf keeps insertion order, so the items always appear in the order written here.
     */
    private val titles = linkedMapOf(258 to "微信垃圾", 263 to "聊天图片", 259 to "朋友圈缓存", 257 to "聊天文件")
    val itemListLiveData = MutableLiveData<List<WxCleanItem>>()
    val scanningFile = MutableLiveData<String>()
    val selectedSize = MutableLiveData<Long>()
    val totalSize = MutableLiveData<Long>()

    fun loadWxFiles() {
        manager.scanAllWxFiles(object : ValueCallback<Boolean?> {
            override fun accept(value: Boolean?) = postItems()
        }, this)
    }

    private fun postItems() {
        // Uses postValue rather than value, so this works from whatever thread the manager's
        // callback runs on.
        val items = titles.map { (type, title) -> WxCleanItem(type, title, manager.sizeOfType(type)) }
        itemListLiveData.postValue(items)
        totalSize.postValue(manager.getTotalSize())
        selectedSize.postValue(items.filter { it.isChecked }.sumOf { it.size })
    }

    fun changeItemSelectState(item: WxCleanItem) {
        item.isChecked = !item.isChecked
        manager.setTypeSelected(item.type, item.isChecked)
        // The item is the same object held in the posted list, so the sum over that list already
        // sees the flipped flag.
        selectedSize.value = itemListLiveData.value.orEmpty().filter { it.isChecked }.sumOf { it.size }
    }

    fun cleanAllSelected(callback: ValueCallback<Boolean>) {
        manager.cleanAllSelected(this, object : ValueCallback<Boolean?> {
            // A null result from the manager reaches the caller as false.
            override fun accept(value: Boolean?) = callback.accept(value == true)
        })
    }

    /** A scan that found nothing counts as a clean. */
    fun updateCleanTimeWithNoGarbage() = CommonPrefs.Companion().putLong2("wx_last_clean_time", System.currentTimeMillis())

    override fun onSizeChanged(type: Int, size: Long) {}

    override fun onScanPath(path: String) = scanningFile.postValue(path)

    override fun onFileDeleting(path: String) = scanningFile.postValue(path)
}
