/*
 * Drives a garbage-clean screen on top of GarbageCleanManager. loadExpandData scans on a pool of
 * eight threads and streams the path being scanned and the running total size through LiveData. It
 * then turns the manager's five garbage lists into groups of CleanExpandItem rows on the main
 * thread. The five CleanItem summaries from getItemBeanLiveData line up with those groups by
 * index, and toggling a row updates both its group's checked size and the overall selected size.
 * cleanAllSelected deletes checked rows in the background while counting down the remaining size,
 * and clearData cancels the work and shuts the pool.
 */
package com.torsavio.library.function.clean

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.R
import com.torsavio.library.function.clean.garbage.GarbageType
import application.AppHolder
import app.garbage.clean.CleanExpandItem
import app.garbage.clean.CleanItem
import app.garbage.clean.GarbageCleanManager
import app.garbage.clean.GarbageCleaner
import app.garbage.clean.GarbageInfoLevelOne
import app.garbage.clean.ScanListener
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanViewModel : ViewModel() {
    private var mScanFileJob: Job? = null

    companion object {
        private const val TAG = "CleanViewModel"
    }

    /**
     * Group summaries, one per garbage type, kept in the same order as the groups in
     * mExpandLiveData.
     */
    private val mItemBeanList = MutableLiveData<List<CleanItem>>()
    /**
     * The outer index is the group and matches mItemBeanList; each inner list holds that group's
     * rows.
     */
    private val mExpandLiveData = MutableLiveData<List<List<CleanExpandItem>>>()
    /**
     * Starts at 0 so observers read zero before the scan posts a size.
     */
    private val mTotalSize = MutableLiveData<Long>(0L)
    /**
     * Sum of the checked rows' sizes: set to the scan total because every row starts checked, then
     * moved up or down by toggles.
     */
    private val mSelectedSize = MutableLiveData<Long>()
    private val mScanningFile = MutableLiveData<String>()
    /**
     * Remaining bytes while cleaning, counted down as each checked row is removed.
     */
    private val mCleanGarbageSize = MutableLiveData<Long>()
    private val mCleanGarbageComplete = MutableLiveData<Boolean>()

    // type 0 uses the file icon, 1 the ad icon, anything else the app's own icon when it can be loaded
    private fun garbageInfoList2BeanList(data: List<GarbageInfoLevelOne>?, type: Int): List<CleanExpandItem> {
        val context = AppHolder.appContext
        val resources = context.resources
        val pm = context.packageManager
        val beanList = ArrayList<CleanExpandItem>()
        // A null or empty source yields an empty list rather than none, so the group slot still
        // exists and later groups keep their index.
        data?.takeIf { it.isNotEmpty() }?.forEach {
            val item = when (type) {
                0 -> CleanExpandItem(R.drawable.ic_file, it.appGarbageName, true, null, it)
                1 -> CleanExpandItem(R.drawable.ic_ad, it.appGarbageName, true, null, it)
                else -> if (!TextUtils.isEmpty(it.appPackageName) && pm != null) {
                    try {
                        CleanExpandItem(0, it.appGarbageName, true, getAppIcon(it.appPackageName!!, pm), it)
                    } catch (e: PackageManager.NameNotFoundException) {
                        CleanExpandItem(R.drawable.ic_file, it.appGarbageName, true, null, it)
                    }
                } else {
                    CleanExpandItem(R.drawable.ic_file, it.appGarbageName, true, null, it)
                }
            }
            beanList.add(item)
        }
        return beanList
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getAppIcon(packageName: String, manager: PackageManager): Drawable? {
        val ai = manager.getApplicationInfo(packageName, 0)
        return ai.loadIcon(manager)
    }

    fun loadExpandData() {
        // After scanGarbage the manager's lists are read again and passed to onScanFinished on the
        // main thread, which reads mItemBeanList.value.
        mScanFileJob = GlobalScope.launch(context = cleanThreads) {
            scanGarbage()
            withContext(Dispatchers.Main) {
                onScanFinished(getScanResult())
            }
        }
        val cleanManager = GarbageCleanManager.getInstance()
        // Callbacks arrive on scan threads, hence postValue; onSizeFound ignores its argument and
        // reports the manager's running total instead.
        cleanManager.setListener(object : ScanListener {
            override fun onFileFound(canonicalPath: String?) {
                mScanningFile.postValue(canonicalPath)
            }

            override fun onSizeFound(size: Long) {
                mTotalSize.postValue(cleanManager.getTotalSize())
            }
        })
    }

    private fun scanGarbage(): List<List<CleanExpandItem>> {
        GarbageCleanManager.getInstance().scanAllGarbage()
        return getScanResult()
    }

    private fun getScanResult(): List<List<CleanExpandItem>> {
        val cleanManager = GarbageCleanManager.getInstance()
        val dataSourceList = ArrayList<List<CleanExpandItem>>()
        // This order (cache, ad, uninstall residue, apk, system) must match initItemBeanList; type
        // 2 asks for the owning app's icon, 1 the ad icon, 0 the file icon.
        dataSourceList += garbageInfoList2BeanList(cleanManager.getCacheGarbageWithApp(), 2)
        dataSourceList += garbageInfoList2BeanList(cleanManager.copyAdGarbage(), 1)
        dataSourceList += garbageInfoList2BeanList(cleanManager.copyUninstallGarbage(), 2)
        dataSourceList += garbageInfoList2BeanList(cleanManager.copyApkFiles(), 0)
        dataSourceList += garbageInfoList2BeanList(cleanManager.copySystemGarbage(), 0)
        return dataSourceList
    }

    private fun initItemBeanList() {
        val itemBeanList = ArrayList<CleanItem>()
        var bean = CleanItem()
        bean.garbageType = GarbageType.CACHE_GARBAGE
        itemBeanList += bean
        bean = CleanItem()
        bean.garbageType = GarbageType.AD_GARBAGE
        itemBeanList += bean
        bean = CleanItem()
        bean.garbageType = GarbageType.UNLOAD_RESIDUE
        itemBeanList += bean
        bean = CleanItem()
        bean.garbageType = GarbageType.INSTALL_PACKAGE
        itemBeanList += bean
        bean = CleanItem()
        bean.garbageType = GarbageType.OTHER_GARBAGE
        itemBeanList += bean
        // setValue needs the main thread; this runs from getItemBeanLiveData.
        mItemBeanList.value = itemBeanList
    }

    private fun onScanFinished(sourceList: List<List<CleanExpandItem>>?) {
        val cleanManager = GarbageCleanManager.getInstance()
        mTotalSize.postValue(cleanManager.getTotalSize())
        mExpandLiveData.postValue(sourceList)
        val beanList = mItemBeanList.value
        val resources = AppHolder.appContext.resources
        // Sizes are filled only if the five summaries already exist and the group count matches;
        // otherwise the list is posted unchanged.
        if (null != beanList && sourceList != null && sourceList.size == beanList.size) {
            for (index in beanList.indices) {
                val itemBean = beanList[index]
                itemBean.iconState = R.drawable.ic_checked
                val dataSource = sourceList[index]
                var size = 0L
                dataSource.forEach {
                    size += it.totalSize
                }
                // State 2 marks a group with nothing found, 1 one with findings; for rows of 300
                // and 200 bytes, size and checkedSize both become 500.
                itemBean.state = if (dataSource.isEmpty()) 2 else 1
                itemBean.size = size
                itemBean.checkedSize = size
            }
        }
        mItemBeanList.postValue(beanList)
        // Every row starts checked, so the selection equals the whole total.
        mSelectedSize.postValue(cleanManager.getTotalSize())
    }

    fun getItemBeanLiveData(): LiveData<List<CleanItem>> {
        // Created once only, so sizes written after the scan are not lost on a later call.
        if (null == mItemBeanList.value) {
            initItemBeanList()
        }
        return mItemBeanList
    }

    val scanningFile: LiveData<String>
        get() = mScanningFile

    val totalGarbageSize: LiveData<Long>
        get() = mTotalSize

    private fun updateSelectedSize(size: Long) {
        // Uses setValue, so callers must be on the main thread.
        val selected = mSelectedSize.value ?: 0L
        mSelectedSize.value = selected + size
    }

    val selectedGarbageSize: LiveData<Long>
        get() = mSelectedSize

    fun changeExpandItemSelectState(group: Int, child: Int) {
        // Out-of-range group or child indexes return without change. Unchecking a 200-byte row in
        // a group at 500 leaves the group at 300 and lowers the selected size by 200; checking it
        // again restores both.
        if (mExpandLiveData.value == null) return
        val dataSource = mExpandLiveData.value
        if (null == dataSource || dataSource.size <= group) return
        val childSource = dataSource[group]
        if (childSource.size <= child) return
        val isChecked = childSource[child].isChecked
        childSource[child].isChecked = !isChecked
        val itemList = mItemBeanList.value ?: return
        val total = itemList[group]
        val size = childSource[child].totalSize
        total.checkedSize = total.checkedSize + if (isChecked) -size else size
        updateSelectedSize(if (isChecked) -size else size)

        val parent = mItemBeanList.value?.get(group)
        parent?.checkedSize = total.checkedSize
    }

    fun cleanAllSelected() {
        GlobalScope.launch(cleanThreads) {
            // Starts from the selected size and subtracts each cleaned row: with 500 selected and
            // rows of 300 and 200, it posts 500, then 200, then 0.
            var remaining = mSelectedSize.value ?: 0L
            mCleanGarbageSize.postValue(remaining)
            // The clean time is recorded before any deletion starts.
            GarbageCleanManager.getInstance().recordCleanTime()
            var index = 0
            mExpandLiveData.value?.run {
                try {
                    for (group in this) {
                        for (child in group) {
                            if (child.isChecked) {
                                GarbageCleaner.clean(AppHolder.appContext, child.garbageInfo)
                                // Only the first two checked rows get a 500 ms pause; later rows
                                // are cleaned back to back.
                                if (index == 0 || index == 1) {
                                    SystemClock.sleep(500)
                                    index++
                                }
                                remaining -= child.totalSize
                                mCleanGarbageSize.postValue(remaining)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Completion is posted whenever expand data exists, even if an exception ended the
                // loop early, so the remaining size shown may not reach 0.
                mCleanGarbageComplete.postValue(true)
            }
        }
    }

    fun getExpandLiveData(): LiveData<List<List<CleanExpandItem>>> {
        return mExpandLiveData
    }

    val cleanGarbageSize: MutableLiveData<Long>
        get() = mCleanGarbageSize
    val cleanGarbageComplete: MutableLiveData<Boolean>
        get() = mCleanGarbageComplete
    /**
     * Eight threads shared by the scan and the clean jobs; clearData closes this pool.
     */
    private var cleanThreads = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    fun clearData() {
        try {
            // Cancels the scan coroutine and anything it started before the pool is shut down.
            mScanFileJob?.cancelChildren()
            mScanFileJob?.cancel()

            cleanThreads.run {
                cleanThreads.cancelChildren()
                cleanThreads.cancel()
                cleanThreads.close()
            }
            // Releases the manager singleton after the pool has been closed.
            GarbageCleanManager.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
