/*
 * Shows duplicate-file groups in a two-column grid, lets the user pick which copies to delete,
 * deletes them and reports the freed size. FileDataProvider supplies the groups through an
 * observed value. On each emission the observer rebuilds selectFolders and selectItems by matching
 * group keys and file paths against the previous selection, so choices survive a reload. Selection
 * changes come from the select-all button, from per-group toggles in DuplicateFileItemBinder, and
 * from onResume after a group was opened in FileManagerDuplicatePreActivity. Each of these paths
 * ends in checkDeleteView. Leaving by back or by the title goes through InterruptAdManager before
 * finish.
 */
package com.raldetec.server.ctslink.module.filemanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.filemanager.viewitem.DuplicateFileItemBinder
import com.android.ctstar.wifimagic.databinding.LbesecActivityDuplicateFileBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import extensions.FileSizeFormatter
import java.io.File
import duplicates.DuplicateFile
import duplicates.DuplicateFileGroup
import filemanager.FileDataProvider
import scanner.MediaScannerHelper
import app.guard.ViewDebouncer
import app.guard.ToastUtils
import analytics.TrackerHolder
import app.ui.deleteconfirm.OnFileItemClickListener
import app.ui.deleteconfirm.DeleteConfirmDialog
import app.ui.deleteconfirm.ProgressDialog
import app.ads2.InterruptAdManager
import app.dialog3.StopConfirmDialog
import app.media.MediaUtils

class FileManagerDuplicateFileActivity :
    BaseActivity<BaseViewModel, LbesecActivityDuplicateFileBinding>() {
    val TAG = "FileManagerDuplicateFileActivity"
    /**
     * Mirrors the binding's selectAll flag; ivSelect toggles it, and onItemSelect recomputes it as
     * true only when every listed group is in selectFolders.
     */
    var selectAll = false
    var multiTypeAdapter: MultiTypeAdapter? = null
    private var mDialog: ProgressDialog? = null
    /**
     * Group last opened for preview; onResume rereads its file flags, and the observer clears it
     * when a reload has no group with its key.
     */
    private var selectDuplicateFile: DuplicateFileGroup? = null
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Groups with copies chosen; deleteFiles walks only these, so a file marked in a group missing
     * from this list is not deleted.
     */
    private val selectFolders = ArrayList<DuplicateFileGroup>()
    /**
     * Individual files chosen for deletion; checkDeleteView sums only this list for the shown
     * size, while deleteFiles goes by each file's isSelected flag instead.
     */
    private val selectItems = ArrayList<DuplicateFile>()
    /**
     * Created by showDeterrentDialog and dismissed in onDestroy so the dialog does not outlive the
     * activity.
     */
    private var deterrentDialog: StopConfirmDialog? = null
    /**
     * Placement name used both to preload the interrupt ad in initView and to show it in
     * loadInterruptAd.
     */
    var adsPageName = "file_repeat_return_standalone"
    /**
     * Refreshes the delete bar: it is enabled only while some group is chosen, and the label shows
     * the summed size of selectItems, e.g. files of 100 and 200 bytes give
     * FileSizeFormatter.format(300).
     */
    private fun checkDeleteView() {
        binding!!.layoutBottom.isEnabled = selectFolders.size != 0
        if (selectFolders.size == 0) {
            binding!!.tvFileSize.text = "0KB"
            binding!!.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var size = 0L
            for (selectItem in selectItems) {
                size += selectItem.file.size
            }
            binding!!.tvFileSize.text = FileSizeFormatter.format(size)
            binding!!.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }

    /**
     * Selects or clears every group at once. On select, each group's first file stays unmarked and
     * the rest go into selectItems, so groups of 3 and 2 files give 3 selected files. On clear,
     * flags are reset before the lists are emptied, since the flags live on the same objects the
     * adapter shows.
     */
    private fun checkSelectItem(selectAll: Boolean) {
        this.selectAll = selectAll
        binding?.selectAll = selectAll
        // The adapter registers only DuplicateFileGroup, and the observer stores the provider's
        // list of groups, so the cast matches its contents.
        val items: List<DuplicateFileGroup> =
            multiTypeAdapter!!.items as List<DuplicateFileGroup>

        for (item in items) {
            item.isSelected = selectAll
        }
        if (selectAll) {
            // Clearing first keeps groups already chosen by hand from being listed twice.
            selectFolders.clear()
            selectItems.clear()
            selectFolders.addAll(items)
            for (duplicateFileGroup in items) {
                // the first file of each group is kept, the others are selected for deletion
                for (duplicateFileItemIndex in duplicateFileGroup.files.indices) {
                    val fileItem = duplicateFileGroup.files[duplicateFileItemIndex]
                    fileItem.isSelected = duplicateFileItemIndex > 0
                    if (duplicateFileItemIndex> 0) {
                        selectItems.add(fileItem)
                    }
                }
            }
        } else {
            for (selectItem in selectItems) {
                selectItem.isSelected = false
            }
            for (selectFolder in selectFolders) {
                selectFolder.isSelected = false
            }
            selectFolders.clear()
            selectItems.clear()
        }
        checkDeleteView()

        // The whole list is redrawn because every group's flag may have changed.
        multiTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the stop-confirm dialog; its confirm button logs two tracker events, closes the
     * dialog and runs loadInterruptAd, which finishes the activity afterwards. The dialog is shown
     * only while the activity is alive, but is stored either way so onDestroy can dismiss it.
     */
    fun showDeterrentDialog() {
        deterrentDialog = StopConfirmDialog(this@FileManagerDuplicateFileActivity).also { dialog ->
            dialog.setStopListener {
                val trackParams = HashMap<String, Any?>()
                trackParams["source"] = "feature"
                trackParams["type"] = "duplicate_file"
                TrackerHolder.getInstance(App.getApp())
                    .trackEvent("event_clean_cancel_dialog_confirm_click")
                TrackerHolder.getInstance(App.getApp())
                    .track("event_file_page_close", trackParams)
                dialog.dismiss()
                loadInterruptAd()
            }
            if (DeviceInfoUtils.isActivityAlive(this@FileManagerDuplicateFileActivity)) {
                dialog.show()
                TrackerHolder.getInstance(App.getApp()).trackEvent("event_clean_cancel_dialog_show")
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog, deletes inside MediaUtils.runAsync, then posts the
     * result with runOnUiThread. An exception in the loop stops further deletion, but the reload,
     * selection reset and toast still run, reporting only the bytes counted before it.
     */
    private fun deleteFiles() {
        showProgressInner(false)
        MediaUtils.runAsync {
            var size = 0L
            try {
                for (selectFolder in selectFolders) {
                    // Index 0 is skipped so one copy of every chosen group survives; the other
                    // files are deleted only when their own isSelected flag is set.
                    for (mediaFileIndex in selectFolder.files.indices) {
                        if (mediaFileIndex > 0 && selectFolder.files[mediaFileIndex].isSelected) {
                            val fileItem=selectFolder.files[mediaFileIndex]
                            // A file already gone still adds to the freed total in the toast;
                            // one that can't be deleted does not.
                            val file = File(fileItem.file.path)
                            if (file.exists() && !file.delete()) {
                                continue
                            }
                            // The freed amount uses the size stored on the item, not a fresh read
                            // of the file.
                            size += fileItem.file.size
                            // Each removed path is passed to MediaScannerHelper.scanFile; without
                            // an application context the scan is skipped but the size still
                            // counts.
                            applicationContext?.let {
                                MediaScannerHelper.scanFile(
                                    it,
                                    fileItem.file.path!!
                                )
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Requests a fresh duplicate scan; its result reaches the observer set up in initView.
            fileDataProvider.loadDuplicateMedia()
            runOnUiThread {
                hideProgress()
                // Emptying the selection returns the delete bar to disabled with 0KB.
                selectFolders.clear()
                selectItems.clear()
                checkDeleteView()
                loadDeleteAfterAd()
                ToastUtils.show(
                    this@FileManagerDuplicateFileActivity,
                    FileSizeFormatter.format(size) + " 空间已经释放"
                )
            }
        }
    }

    /**
     * Hides rather than dismisses so showProgressInner can reuse the same dialog; onDestroy
     * disposes of it.
     */
    private fun hideProgress() {
        if (mDialog != null) {
            mDialog?.hide()
        }
    }

    /**
     * Loads, without showing, the post-delete ad placement, passing no callback.
     */
    private fun loadDeleteAfterAd() {
        InterruptAdManager.loadAd(this, "file_delete_after_standalone", null)
    }

    /**
     * Shows the exit ad; its callback finishes the activity only if it is still alive, and both
     * back and title presses leave through here.
     */
    private fun loadInterruptAd() {
        InterruptAdManager.showAd(this, adsPageName) {
            if (DeviceInfoUtils.isActivityAlive(this@FileManagerDuplicateFileActivity)) {
                finish()
            }
        }
    }

    /**
     * Creates one ProgressDialog lazily and reuses it; does nothing once the activity is no longer
     * alive.
     */
    private fun showProgressInner(mCancelable: Boolean) {
        if (!DeviceInfoUtils.isActivityAlive(this)) {
            return
        }
        if (mDialog == null) {
            mDialog = ProgressDialog(this)
        }
        mDialog?.show(mCancelable)
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_duplicate_file
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Wires the views, the adapter and the provider observer, then starts the first load and logs
     * a page-show event. The observer is attached before the first loadDuplicateMedia call.
     */
    override fun initView() {
        binding!!.tvTitle.text = "重复文件"
        binding!!.layoutBottom.isEnabled = false
        // statusBarColor exists only from Lollipop on, hence the version check.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#001254")
        }
        // The top banner shows until btnAllow is pressed once; the flag in the data preferences
        // then hides it on every later visit.
        val sp = App.getApp().getSharedPreferences("data", Context.MODE_PRIVATE)
        if (!sp.getBoolean("is_prompt_dupliate_file", false)) {
            binding!!.llTop.visibility = View.VISIBLE
        } else {
            binding!!.llTop.visibility = View.GONE
        }
        binding!!.btnAllow.setOnClickListener { v ->
            sp.edit().putBoolean("is_prompt_dupliate_file", true).apply()
            binding!!.llTop.visibility = View.GONE
        }
        binding!!.layoutTitle.setOnClickListener {
            val trackParams = HashMap<String, Any?>()
            trackParams["source"] = "feature"
            trackParams["type"] = "duplicate_file"
            TrackerHolder.getInstance(App.getApp()).track("event_file_page_close", trackParams)
            loadInterruptAd()
        }
        // The selected-click event is logged only when turning select-all on.
        binding!!.ivSelect.setOnClickListener {
            if (!selectAll) {
                val trackParams = HashMap<String, Any?>()
                trackParams["source"] = "feature"
                trackParams["type"] = "duplicate_file"
                TrackerHolder.getInstance(App.getApp()).track("event_file_selected_click", trackParams)
            }
            checkSelectItem(!selectAll)
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            InterruptAdManager.preload(this, adsPageName)
        }
        val listener = object : OnFileItemClickListener<DuplicateFileGroup> {
            // Remembers the tapped group so onResume can reread its file flags after the preview
            // screen; the preview receives the group key and its current selected state.
            override fun onItemClick(value: DuplicateFileGroup?, position: Int) {
                selectDuplicateFile = value
                FileManagerDuplicatePreActivity.launch(
                    this@FileManagerDuplicateFileActivity,
                    value!!.key,
                    value.isSelected
                )

            }

            // Toggles one group, branching on the old isSelected and flipping it only at the end.
            // Deselecting clears every file flag and drops them from selectItems; selecting marks
            // every file but the first, so a group of 3 adds files 1 and 2, and the first file's
            // flag is left as it was.
            override fun onItemSelect(value: DuplicateFileGroup?) {
                if (value!!.isSelected) {
                    selectFolders.remove(value)
                    for (fileItem in value.files) {
                        fileItem.isSelected = false
                    }

                    selectItems.removeAll(value.files)
                } else {
                    val trackParams = HashMap<String, Any?>()
                    trackParams["source"] = "feature"
                    trackParams["type"] = "duplicate_file"
                    TrackerHolder.getInstance(App.getApp())
                        .track("event_file_selected_click", trackParams)
                    selectFolders.add(value)
                    for (duplicateFileItemIndex in value.files.indices) {
                        val fileItem = value.files[duplicateFileItemIndex]
                        if (duplicateFileItemIndex == 0) {
                            selectItems.remove(fileItem)
                        } else {
                            fileItem.isSelected = true
                            selectItems.add(fileItem)
                        }
                    }
                }
                // Select-all is on only when the number of chosen groups equals the number of
                // listed groups.
                selectAll = multiTypeAdapter!!.items.size == selectFolders.size
                checkDeleteView()
                binding!!.selectAll = selectAll
                value.isSelected = !value.isSelected
                multiTypeAdapter!!.notifyDataSetChanged()
            }

        }
        multiTypeAdapter = MultiTypeAdapter().apply {
            register(DuplicateFileGroup::class, DuplicateFileItemBinder(listener))
        }
        val layoutManager = GridLayoutManager(this, 2)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = multiTypeAdapter
        binding!!.selectAll = selectAll
        fileDataProvider = FileDataProvider.getInstance()
        // Each emission rebuilds selection on the new group objects: a group stays chosen if one
        // with the same key was chosen before, and inside it only files whose path was marked
        // before are marked again. E.g. chosen key K with paths p2 and p3 marked comes back chosen
        // with p2 and p3, if they are still in the group.
        fileDataProvider.getDuplicateGroups().observe(this) {

            // An empty or null result closes the screen when DeviceInfoUtils.isActivityAlive(this) is true.
            if (it == null || it.isEmpty()) {
                if (DeviceInfoUtils.isActivityAlive(this)) {
                    finish()
                    return@observe
                }
            }
            // Copies are needed because selectFolders and selectItems are cleared below while
            // their old contents are still used for matching.
            val beforeSelectFolders = ArrayList<DuplicateFileGroup>()
            beforeSelectFolders.addAll(selectFolders)
            val beforeSelectPathItems = HashSet<String>()
            for (selectItem in selectItems) {
                if (selectItem.isSelected) {
                    beforeSelectPathItems.add(selectItem.file.path)
                }
            }
            selectFolders.clear()
            selectItems.clear()
            // Records whether the previewed group survives the reload; if not, selectDuplicateFile
            // is dropped so onResume does not work on a group no longer listed.
            var selectDuplicateFileExist =false
            for (duplicateFileGroup in it) {
              var selectFolder=  false
                for (duplicateFileGroup1 in beforeSelectFolders) {
                    if (duplicateFileGroup1.key==duplicateFileGroup.key){
                        selectFolder=true
                    }
                }
                duplicateFileGroup.isSelected = selectFolder

                if (duplicateFileGroup.isSelected) {
                    selectFolders.add(duplicateFileGroup)
                    //需要删除的item
                    for (fileItem in duplicateFileGroup.files) {
                        if (beforeSelectPathItems.contains(fileItem.file.path)) {
                            fileItem.isSelected = true
                            selectItems.add(fileItem)
                        }
                    }
                }
                if (selectDuplicateFile != null && selectDuplicateFile?.key == duplicateFileGroup.key) {
                    selectDuplicateFileExist = true
                }

            }
            if (!selectDuplicateFileExist) {
                selectDuplicateFile = null
            }
            multiTypeAdapter!!.items = it
            // The count shown is the number of groups, not of files.
            binding!!.tvFileVideoCount.text = getString(R.string.duplicate_files, it.size)
            multiTypeAdapter!!.notifyDataSetChanged()
            checkDeleteView()
        }
        fileDataProvider.loadDuplicateMedia()



        // Debounced click; confirming the dialog runs deleteFiles, while cancel only logs. One
        // params map is shared by all four delete events.
        binding!!.layoutBottom.setOnClickListener {
            if (ViewDebouncer.getInstance()!!.shouldDebounce(it)) return@setOnClickListener
            val trackParams = HashMap<String, Any?>()
            trackParams["type"] = "dulicate_file"
            TrackerHolder.getInstance(App.getApp()).track("event_file_delete_click", trackParams)
            TrackerHolder.getInstance(App.getApp()).track("event_file_delete_dialog_show", trackParams)
            DeleteConfirmDialog.show(
                this@FileManagerDuplicateFileActivity,
                getString(R.string.delete_confirm_title),
                getString(R.string.delete_content), {
                    TrackerHolder.getInstance(App.getApp())
                        .track("event_file_delete_dialog_confirm", trackParams)
                    try {
                        deleteFiles()
                    } catch (w: java.lang.Exception) {
                        w.printStackTrace()
                    }
                }, {
                    TrackerHolder.getInstance(App.getApp()).track("event_file_delete_dialog_cancel", trackParams)
                })
        }
        val trackParams = HashMap<String, Any?>()
        trackParams["source"] = "feature"
        trackParams["type"] = "duplicate_file"
        TrackerHolder.getInstance(App.getApp()).track("event_file_page_show", trackParams)
    }

    /**
     * Back does not call super; the screen closes only through loadInterruptAd.
     */
    override fun onBackPressed() {
        val trackParams = HashMap<String, Any?>()
        trackParams["source"] = "feature"
        trackParams["type"] = "duplicate_file"
        TrackerHolder.getInstance(App.getApp()).track("event_file_page_close", trackParams)

        loadInterruptAd()
    }

    companion object {
        @JvmStatic
        fun launch(ctx: Context, source: String) {
            val goIntent = Intent(ctx, FileManagerDuplicateFileActivity::class.java)
            goIntent.putExtra("source", source)
            ctx.startActivity(goIntent)
        }
    }

    /**
     * Dismisses both dialogs, drops the progress dialog reference, and requests another duplicate
     * scan from the provider.
     */
    override fun onDestroy() {
        super.onDestroy()
        deterrentDialog?.dismiss()
        fileDataProvider.loadDuplicateMedia()
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }
    }


    /**
     * After returning from preview, rebuilds the previewed group's selection from its file flags:
     * any marked file re-enters selectItems and keeps the group chosen, and none leaves it
     * unchosen. E.g. files a and b with only b marked put b in selectItems and the group in
     * selectFolders. selectDuplicateFile is then cleared so a later resume skips this.
     */
    override fun onResume() {
        super.onResume()
        try {
            val duplicateFileGroups = selectDuplicateFile
            if (duplicateFileGroups != null) {
                selectFolders.remove(duplicateFileGroups);
                var isSelectStatus = false
                for (duplicateFileItemIndex in duplicateFileGroups.files.indices) {
                    val fileItem = duplicateFileGroups.files[duplicateFileItemIndex]
                    // Each file is removed first so one already listed is not added twice.
                    selectItems.remove(fileItem)
                    if (fileItem.isSelected) {
                        isSelectStatus = true
                        selectItems.add(fileItem)
                    }
                }
                duplicateFileGroups.isSelected = isSelectStatus
                if (duplicateFileGroups.isSelected) {
                    selectFolders.add(duplicateFileGroups)
                }
            }
            selectDuplicateFile = null
            multiTypeAdapter?.notifyDataSetChanged()
            checkDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
