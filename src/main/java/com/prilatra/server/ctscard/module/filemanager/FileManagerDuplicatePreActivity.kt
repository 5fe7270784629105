/*
 * Shows one group of duplicate files, picked by the md5 string passed in the launching intent, and
 * lets the user choose copies to delete. The shared FileDataProvider's duplicateFiles LiveData
 * feeds the observer. The observer rebuilds the adapter list as the group header at index 0
 * followed by its SelectItem rows, and refills selectedFiles from each row's selected flag. The
 * two click listeners change the rows and selectedFiles, then call updateBottomBar and
 * updateSelectAll so the size label and header checkbox follow. Confirming the delete dialog
 * removes the selected files on a pool thread, asks the provider to refresh, and prunes the rows
 * on the UI thread.
 */
package com.prilatra.server.ctscard.module.filemanager

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sdk.analytics.Analytics
import com.app.sdk.analytics.EventHelper
import com.app.sdk.util.CommonUtils
import com.core.util.thread.ThreadPool
import com.core.util.toast.showToast
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.ActivityDuplicatePreviewFileBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.utils.FastClickChecker
import com.torsavio.library.common.viewmodel.DuplicateViewModel
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.media.MediaStoreUtils
import com.torsavio.library.function.filemanager.models.DuplicateFile
import com.torsavio.library.function.filemanager.models.SelectItem
import com.torsavio.library.function.filemanager.utils.FileUtils
import com.prilatra.server.ctscard.common.widget.ExitDialog
import com.prilatra.server.ctscard.common.widget.RecommendClickListener
import com.prilatra.server.ctscard.common.widget.binder.DuplicateFileBinder
import com.prilatra.server.ctscard.common.widget.binder.FileInfoItemBinder
import com.prilatra.server.ctscard.common.widget.deleteDialog
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class FileManagerDuplicatePreActivity : BaseActivity<DuplicateViewModel,ActivityDuplicatePreviewFileBinding>() {
    val logTag = "FileManagerDuplicatePre"

    var adapter: MultiTypeAdapter? = null
    /**
     * Set once in initData from the file_md5 extra; the !! there throws if the extra is absent, so
     * the activity cannot start without it.
     */
    lateinit var fileMd5:String
    /**
     * Holds the same SelectItem instances that sit in the adapter list, so removing these objects
     * from the list finds the matching rows.
     */
    val selectedFiles = ArrayList<SelectItem>()
    lateinit var fileDataProvider: FileDataProvider
    /**
     * Created on the first delete confirmation and reused for later ones.
     */
    var loadingDialog: ExitDialog? = null

    companion object {
        /**
         * 更新全选状态
         */
        fun updateSelectAll(activity: FileManagerDuplicatePreActivity) {
            // The header's allSelected means every row except the first is selected, the first
            // copy being the one kept. If the first row is selected, the flag is cleared outright.
            // Otherwise selected rows are counted: with 3 rows and rows 2 and 3 selected, 2 + 1 ==
            // 3 gives true. Reading files[0] assumes at least one row after the header.
            val files = activity.adapter!!.items.subList(1,activity.adapter!!.items.size)
            if ((files[0] as SelectItem).selected) {
                (activity.adapter!!.items[0] as DuplicateFile).allSelected = false
            } else {
                var selectedCount = 0
                for (file in files) {
                    if ((file as SelectItem).selected) {
                        selectedCount++
                    }
                }
                (activity.adapter!!.items[0] as DuplicateFile).allSelected =selectedCount + 1 == files.size
            }
        }

        /**
         * 更新底部详情栏
         */
        fun updateBottomBar(activity: FileManagerDuplicatePreActivity) {
            // The delete bar is enabled only when something is selected. The label shows the
            // summed byte size of selectedFiles, formatted by FileUtils.formatSize, in white when
            // empty and highlighted otherwise.
            activity.binding!!.layoutBottom.isEnabled = activity.selectedFiles.size != 0
            if (activity.selectedFiles.size == 0) {
                activity.binding!!.tvFileSize.text = "0KB"
                activity.binding!!.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
            } else {
                var selectedFileSize = 0L
                for (selectedFile in activity.selectedFiles) {
                    selectedFileSize += selectedFile.file.size
                }
                activity.binding!!.tvFileSize.text =  FileUtils.formatSize(selectedFileSize)
                activity.binding!!.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
            }
        }
    }

    /**
     * Routes back presses through the dispatcher so any registered callbacks run first; with none,
     * the activity finishes as usual.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun initData() {
        binding.tvTitle.text = "重复文件"
        binding.ivBack.setOnClickListener {
            finish()
        }
        if ( window != null) {
                window.statusBarColor = Color.parseColor("#001254")
        }
        fileMd5 = intent.getStringExtra("file_md5")!!
        binding.layoutBottom.isEnabled = false
        // Each putOpt is wrapped on its own, so a JSONException on one key is printed and the
        // event is still sent with whatever was added.
        val json = JSONObject()
        try {
            json.putOpt("source", "feature");
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        try {
            json.putOpt("type", "duplicate_file");
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        Analytics.onEvent("event_file_preview_click",json)
        /**
         * 重复文件组的点击监听
         */
        val groupListener = object : RecommendClickListener {
            override fun onItemClick(entity: Any?) {
                val item = entity as DuplicateFile?
            }

            // The header checkbox toggles between nothing selected and the keep-first selection.
            // When already all-selected, every row is cleared. Otherwise every row is reset, then
            // all rows after index 0 are selected and added, so this path never puts the first
            // copy into selectedFiles. selectedFiles is cleared first in both branches so it
            // matches the row flags.
            override fun onSelectClick(entity: Any?,position:Int) {
                val item = entity as DuplicateFile
                val groups = adapter!!.items.subList(1,adapter!!.items.size)
                if (item.allSelected) {
                    for (group in groups) {
                        (group as SelectItem).selected = false
                    }
                    selectedFiles.clear()
                } else {
                    selectedFiles.clear()
                    for ((index,group) in groups.withIndex()) {
                        (group as SelectItem).selected = false
                        if (index!=0){
                            group.selected = true
                            selectedFiles.add(group)
                        }
                    }
                }
                // Bar first, then the header flag, then a full rebind so both the header and the
                // rows redraw.
                updateBottomBar(this@FileManagerDuplicatePreActivity)
                updateSelectAll(this@FileManagerDuplicatePreActivity)
                adapter!!.notifyDataSetChanged()
            }
        }
        /**
         * 单个文件的点击监听
         */
        val fileListener = object : RecommendClickListener {
            override fun onItemClick(entity: Any?) {
                val item = entity as SelectItem?
            }

            // selectedFiles is changed according to the old selected flag before that flag is
            // flipped below. The selection event is logged only when a row becomes selected.
            override fun onSelectClick(entity: Any?,position:Int) {
                val item = entity as SelectItem
                if (item.selected) {
                    selectedFiles.remove(item)
                } else {
                    val json = JSONObject()
                    try {
                        json.putOpt("source", "feature");
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                    try {
                        json.putOpt("type", "duplicate_file");
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                    Analytics.onEvent("event_file_selected_click",json)
                    selectedFiles.add(item)
                }
                item.selected = !item.selected
                updateBottomBar(this@FileManagerDuplicatePreActivity)
                updateSelectAll(this@FileManagerDuplicatePreActivity)
                adapter!!.notifyDataSetChanged()
            }
        }
        fileDataProvider = FileDataProvider.instance
        // Looks up the group whose md5 equals fileMd5; with several matches the last one wins,
        // since the loop never breaks.
        fileDataProvider.duplicateFiles.observe(this, object : Observer<List<DuplicateFile>?> {
            override fun onChanged(list: List<DuplicateFile>?) {
                Log.i(logTag, "file md5:$fileMd5")
                var duplicateFile:DuplicateFile? = null
                for (file in list!!) {
                    if (file.md5 == fileMd5) {
                        duplicateFile = file
                    }
                }
                if (null != duplicateFile) {
                    var totalFileSize = 0L
                    for (info in duplicateFile!!.files) {
                        totalFileSize += info.file.size
                    }
                    // Header first, then rows, matching the index-0 layout that updateSelectAll
                    // and both listeners rely on.
                    val itemList = ArrayList<Any>()
                    itemList.add(duplicateFile!!)
                    // selectedFiles is rebuilt from the rows' own selected flags, so selections
                    // stored on the model objects survive a new emission.
                    selectedFiles.clear()
                    duplicateFile!!.files.forEachIndexed { index, item ->
                        if (item.selected) {
                            selectedFiles.add(item)
                        }
                        itemList.add(item)
                    }
                    // A fresh ArrayList is assigned on each emission; the delete path later casts
                    // items back to ArrayList to remove rows in place.
                    adapter!!.items = itemList
                    adapter!!.notifyDataSetChanged()
                    updateBottomBar(this@FileManagerDuplicatePreActivity)
                    updateSelectAll(this@FileManagerDuplicatePreActivity)
                }
                // When no group has this md5, the screen closes.
                if (duplicateFile == null) {
                    finish()
                }
            }
        })

        // The row type decides the binder: SelectItem rows use the file binder with fileListener,
        // and the DuplicateFile header uses the group binder with groupListener.
        adapter = MultiTypeAdapter()
        adapter!!.register(SelectItem::class.java,
            FileInfoItemBinder(fileListener)
        )
        adapter!!.register(DuplicateFile::class.java,
            DuplicateFileBinder(groupListener)
        )
        binding.let { dataBinding ->
            dataBinding.recyclerView.let {
                it.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                it.adapter = adapter
            }
        }


        binding!!.layoutBottom.let {
            it.setOnClickListener {
                // The shared FastClickChecker is created on first use. A click it flags as too
                // fast is dropped before any event or dialog.
                if (FastClickChecker.instance==null) {
                    FastClickChecker.instance = FastClickChecker()
                }
                if (FastClickChecker.instance!!.isFastClick(it)) {
                    return@setOnClickListener
                }
                val clickParams = EventHelper.EventParams();
                clickParams.put("type","dulicate_file")
                Analytics.onEvent("event_file_delete_click",clickParams.params)
                Analytics.onEvent("event_file_delete_dialog_show",clickParams.params)
                // The first lambda runs on confirm, the second on cancel.
                deleteDialog(this@FileManagerDuplicatePreActivity,getString(R.string.delete_confirm_title),getString(R.string.delete_content), {
                    Log.i(logTag,"delete files")
                    Analytics.onEvent("event_file_delete_dialog_confirm",clickParams.params)
                    try {
                        // The loading dialog is shown only while the activity is alive; the
                        // deletion itself is queued either way.
                        if (CommonUtils.isActivityAlive(this)) {
                            if (loadingDialog == null) {
                                loadingDialog = ExitDialog(this)
                            }
                            loadingDialog!!.show(false)
                        }
                        // On the pool thread, each selected file's size is added to the freed
                        // total and its MediaStore entry is removed through the application
                        // context. The file on disk is then deleted if it still exists.
                        // selectedFiles is read from this background thread.
                        ThreadPool.execute {
                            var clearFileSize = 0L
                            val removedItems = ArrayList<SelectItem>()
                            selectedFiles.forEach {
                                clearFileSize += it.file.size
                                if (applicationContext != null) {
                                    MediaStoreUtils.deleteMedia(applicationContext,it.file.path)
                                }
                                val file = File(it.file.path)
                                if (file.exists()) {
                                    file.delete()
                                }
                                removedItems.add(it)
                            }
                            // The provider is refreshed before the UI update is posted.
                            fileDataProvider.refresh()
                            // UI changes are posted back to the main thread: deleted rows are
                            // removed from the adapter list and the list rebinds. A toast then
                            // reports the freed total, and the loading dialog is dismissed if one
                            // was created.
                            runOnUiThread {
                                (adapter!!.items as java.util.ArrayList<Any>).removeAll(removedItems)
                                adapter!!.notifyDataSetChanged()
                                showToast(this, "${FileUtils.formatSize(clearFileSize)} 空间已经释放")
                                loadingDialog?.dismissDialog()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    Analytics.onEvent("event_file_delete_dialog_cancel",clickParams.params)
                })
            }
        }
    }

    /**
     * Tells the base activity which view model class to use.
     */
    override fun getViewModelClass(): Class<DuplicateViewModel> {
        return DuplicateViewModel::class.java
    }

    /**
     * The layout resource matching the ActivityDuplicatePreviewFileBinding type.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_duplicate_preview_file
    }

}
