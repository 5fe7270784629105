/*
 * Shows groups of duplicate files (each group shares one md5) in a two-column grid and lets the
 * user mark copies for deletion, then deletes them on a background task. Selection lives in two
 * lists: selectedGroups holds checked groups and selectedFiles holds the individual copies marked
 * for removal. Both lists are rebuilt each time FileDataProvider.duplicateFileData emits, matching
 * groups by md5 and copies by path, so selection survives a reload. Tapping a group opens
 * FileManagerDuplicatePreActivity and parks the group in pendingGroup, and onResume re-reads its
 * copies' flags afterwards. The delete bar total and the delete task both read selectedFiles, and
 * each deletion ends with refreshDuplicateFiles so the observer redraws the list.
 */
package com.prilatra.server.ctscard.module.filemanager

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.feature.base.standalone.StandaloneUtils
import com.app.feature.base.ui.widget.DialogHelper
import com.app.feature.base.ui.widget.ExitDialog
import com.app.feature.base.ui.widget.RecommendClickListener
import com.app.feature.base.ui.widget.ReturnCallback
import com.app.feature.base.ui.widget.binder.DuplicateFileBinder
import com.base.thread.pool.TaskRunner
import com.raldetec.server.ctslink.R
import com.drakeet.multitype.MultiTypeAdapter
import com.torsavio.library.AppGlobals
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.core.util.ClickGuard
import com.torsavio.library.core.viewmodel.DefaultViewModel
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.DuplicateFile
import com.torsavio.library.function.filemanager.models.FileInfoItem
import com.torsavio.library.function.filemanager.scan.FileScanner
import com.torsavio.library.function.filemanager.utils.FileSizeUtils
import com.support.prefs.PreferenceStore
import com.support.standalone.StandaloneHandler
import com.tools.common.event.Analytics
import com.tools.common.event.EventParams
import com.tools.common.util.ContextUtils
import com.ui.app.main.databinding.ActivityDuplicateFileBinding
import java.io.File
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

class FileManagerDuplicateFileActivity : BaseActivity<DefaultViewModel, ActivityDuplicateFileBinding>() {

    private val logTag = "FileManagerDuplicateFileActivity"
    private var duplicateAdapter: MultiTypeAdapter? = null
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Groups the user has checked. The delete bar is enabled only while this list is non-empty,
     * and the delete task walks only these groups.
     */
    private val selectedGroups = ArrayList<DuplicateFile>()
    /**
     * Copies marked for removal. Their sizes make up the delete bar figure, and a copy inside a
     * selected group is deleted only if it appears here.
     */
    private val selectedFiles = ArrayList<FileInfoItem>()

    /**
     * True while every listed group is selected. The select-all button toggles it, and
     * onItemChecked recomputes it by comparing counts.
     */
    private var allSelected = false
    /**
     * Group last opened in the preview screen. onResume reconciles its copies' flags, and the
     * observer clears it when a new emission no longer contains its md5.
     */
    private var pendingGroup: DuplicateFile? = null
    override fun getViewModelClass(): Class<DefaultViewModel> {
        return DefaultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_duplicate_file
    }

    /**
     * Sends a close event, then hands the exit to StandaloneUtils.handleReturn with this screen's
     * return key instead of calling super, so finishing is left to that helper and ReturnCallback.
     */
    override fun onBackPressed() {
        val params = JSONObject()
        try {
            params.putOpt("source", "feature")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            params.putOpt("type", "duplicate_file")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.onEvent("event_file_page_close", params)
        StandaloneUtils.handleReturn(this, standaloneReturnKey, ReturnCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the provider to reload after this screen goes away. The progress dialog is then
        // dismissed, loses its listener and is dropped from the field.
        fileDataProvider.refreshDuplicateFiles()
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog!!.listener = null
            progressDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The preview screen may have changed which copies of the pending group are selected.
            // The group and all its copies are removed from both lists, then re-added from each
            // child's current isSelected flag. Example: for copies A, B, C where only C is still
            // selected, A, B and C are removed, C is added back, and the group is marked selected
            // and re-added. If no copy is selected, the group stays out with selected set to
            // false.
            if (pendingGroup != null) {
                val item = pendingGroup
                selectedGroups.remove(item)
                Log.i(logTag, "duplicateFileData remove")

                var selected = false
                for (child in item!!.items) {
                    // Removing before the conditional add keeps a copy from being tracked twice.
                    selectedFiles.remove(child)
                    if (child.isSelected) {
                        selected = true
                        selectedFiles.add(child)
                    }
                }
                item.selected = selected
                if (selected) {
                    selectedGroups.add(item)
                }
            }
            pendingGroup = null

            // The list and the bar are redrawn even when no group was pending.
            duplicateAdapter?.notifyDataSetChanged()
            updateDeleteBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var progressDialog: ExitDialog? = null
    /**
     * Shared by the preload call in setupViews and by handleReturn in onBackPressed.
     */
    private var standaloneReturnKey = "file_repeat_return_standalone"

    /**
     * Enables the bar only while at least one group is selected, and with none shows a fixed 0KB.
     * Otherwise it sums the sizes of every copy in selectedFiles: two copies of 1048576 bytes give
     * 2097152, which FileSizeUtils.formatSize turns into the label.
     */
    private fun updateDeleteBar() {
        Log.i(logTag, "checkDeleteView")
        binding!!.layoutBottom.setEnabled(selectedGroups.size != 0)
        if (selectedGroups.size == 0) {
            binding!!.tvFileSize.setText("0KB")
            binding!!.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
            return
        }

        var totalSize = 0L
        for (item in selectedFiles) {
            totalSize += item.file.size
        }
        binding!!.tvFileSize.setText(FileSizeUtils.formatSize(totalSize))
        binding!!.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
    }

    override fun setupViews() {
        binding!!.tvTitle.text = "重复文件"

        binding!!.layoutBottom.isEnabled = false

        if (this.window != null) {
            val window = this.window
            window.statusBarColor = Color.parseColor("#001254")
        }

        val prefs = AppGlobals.getPreferences()
        // This flag controls the top banner, which keeps showing until btnGotIt stores true under
        // the same key.
        val isPrompt = prefs.getBoolean("is_prompt_dupliate_file", false)
        if (!isPrompt) {
            binding!!.llTop.visibility = View.VISIBLE
        } else {
            binding!!.llTop.visibility = View.GONE
        }

        binding!!.btnGotIt.setOnClickListener {
            // The editor is cast to PreferenceStore.StoreEditor. The value is written through its
            // delegate and committed with apply on the wrapper.
            val prefEditor = prefs.edit() as PreferenceStore.StoreEditor
            prefEditor.delegate.putBoolean("is_prompt_dupliate_file", true)
            prefEditor.apply()
            binding!!.llTop.visibility = View.GONE
        }

        binding!!.btnBack.setOnClickListener { onBackPressed() }

        binding!!.btnSelectAll.setOnClickListener {
            // The analytics event fires only when switching to all-selected, never when clearing.
            if (!allSelected) {
                val params = JSONObject()
                try {
                    params.putOpt("source", "feature")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    params.putOpt("type", "duplicate_file")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Analytics.onEvent("event_file_selected_click", params)
            }
            allSelected = !allSelected
            binding?.setSelectAll(allSelected)

            val items = duplicateAdapter!!.items as List<DuplicateFile>
            for (item in items) {
                item.selected = allSelected
            }
            // Select-all marks every group and, within each group, selects every copy except index
            // 0. A group of three copies adds indices 1 and 2 to selectedFiles, and a group with a
            // single copy is listed as selected but adds no files.
            if (allSelected) {
                selectedGroups.clear()
                selectedFiles.clear()
                selectedGroups.addAll(items)
                for (group in items) {
                    // every copy except the first one of a group gets selected
                    for (i in group.items.indices) {
                        val file = group.items[i]
                        val selected = i > 0
                        file.isSelected = selected
                        if (selected) {
                            selectedFiles.add(file)
                        }
                    }
                }
            } else {
                // Only the objects currently tracked have their flags cleared, and then both lists
                // are emptied.
                for (item in selectedFiles) {
                    item.isSelected = false
                }
                for (item in selectedGroups) {
                    item.selected = false
                }
                selectedGroups.clear()
                selectedFiles.clear()
            }
            updateDeleteBar()
            duplicateAdapter!!.notifyDataSetChanged()
        }

        if (ContextUtils.isAlive(this)) {
            StandaloneUtils.preload(this, standaloneReturnKey)
        }

        // Passed to DuplicateFileBinder. A checkbox tap goes to onItemChecked and a tap on the
        // card goes to onItemClick.
        val listener = object : RecommendClickListener {
            override fun onItemChecked(`object`: Any) {
                val item = `object` as DuplicateFile
                val selected = item.selected
                // Branches on the state before the toggle. The group's own flag is flipped only at
                // the end, after the lists and allSelected are updated.
                if (selected) {
                    selectedGroups.remove(item)
                    // Unchecking clears every child's flag and drops all of the group's copies
                    // from selectedFiles.
                    run {
                        for (child in item.items) {
                            child.isSelected = false
                        }
                    }
                    selectedFiles.removeAll(item.items)
                } else {
                    val params = JSONObject()
                    try {
                        params.putOpt("source", "feature")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        params.putOpt("type", "duplicate_file")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    Analytics.onEvent("event_file_selected_click", params)
                    // Checking follows the same rule as select-all, selecting every copy past
                    // index 0. The first copy is removed from selectedFiles in case the preview
                    // screen had marked it earlier, though its isSelected flag is left as it was.
                    selectedGroups.add(item)
                    for (i in item.items.indices) {
                        val file = item.items[i]
                        if (i > 0) {
                            file.isSelected = true
                            selectedFiles.add(file)
                        } else {
                            selectedFiles.remove(file)
                        }
                    }
                }

                val size = duplicateAdapter!!.items.size
                // Select-all shows as on exactly when the selected group count equals the
                // adapter's item count, for example 4 of 4.
                allSelected = size == selectedGroups.size
                updateDeleteBar()
                binding!!.setSelectAll(allSelected)
                item.selected = !item.selected
                duplicateAdapter!!.notifyDataSetChanged()
            }

            override fun onItemClick(`object`: Any, pos: Int) {
                val item = `object` as DuplicateFile
                // The group is remembered so onResume can resync its copies after the preview
                // screen, which receives the group's md5 and current checked state.
                pendingGroup = item
                val md5 = item.md5
                val isChecked = item.selected
                val intent = Intent(this@FileManagerDuplicateFileActivity, FileManagerDuplicatePreActivity::class.java)
                intent.putExtra("file_md5", md5)
                intent.putExtra("is_checked", isChecked)
                startActivityForResult(intent, 0)
            }
        }
        duplicateAdapter = MultiTypeAdapter()

        duplicateAdapter!!.register(DuplicateFile::class, DuplicateFileBinder(listener))
        // A grid with two columns, despite the variable's name.
        val linearLayoutManager = GridLayoutManager(this, 2)
        binding!!.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.recyclerView.setAdapter(duplicateAdapter)

        binding!!.setSelectAll(allSelected)

        fileDataProvider = FileDataProvider.getInstance()
        fileDataProvider.duplicateFileData.observe(this, Observer {
            Log.i(logTag, "duplicateFileData observe()")

            // A null or empty result closes the screen while it is alive, since there is nothing
            // left to show.
            if (it == null || it.isEmpty()) {
                if (ContextUtils.isAlive(this)) {
                    finish()
                    return@Observer
                }
            }

            // The current selection is copied out before clearing, because the emitted groups can
            // be new objects. Groups are carried over by md5, and copies by path, but only those
            // still flagged isSelected.
            val selectedList = ArrayList<DuplicateFile>()
            selectedList.addAll(selectedGroups)
            val subSelectedList = HashSet<String?>()
            for (selectedFile in selectedFiles) {
                if (selectedFile.isSelected) {
                    subSelectedList.add(selectedFile.file.path)
                }
            }

            selectedGroups.clear()
            selectedFiles.clear()

            var preSelect = false
            // Example: a group with md5 X was selected with copy /a/2 flagged. If the new emission
            // has group X with copies /a/1 and /a/2, the group is re-selected and /a/2 is flagged
            // and tracked again, while /a/1 is left as it came.
            for (item in it) {
                var selected = false
                for (selectedItem in selectedList) {
                    if (selectedItem.md5 == item.md5) {
                        selected = true
                    }
                }
                item.selected = selected
                if (selected) {
                    selectedGroups.add(item)
                    for (child in item.items) {
                        if (subSelectedList.contains(child.file.path)) {
                            child.isSelected = true
                            selectedFiles.add(child)
                        }
                    }
                }

                // pendingGroup survives only if its md5 is still listed, so onResume never
                // reconciles a group that has disappeared.
                val pendingItem = pendingGroup
                if (pendingItem != null && pendingItem.md5 == item.md5) {
                    preSelect = true
                }
            }

            if (!preSelect) {
                pendingGroup = null
            }

            duplicateAdapter!!.items = it
            binding!!.tvFileVideoCount.text = getString(R.string.duplicate_files, it.size)
            duplicateAdapter!!.notifyDataSetChanged()

            updateDeleteBar()
        })
        // Triggers the first load after the observer is attached, so the first emission reaches
        // it.
        fileDataProvider.refreshDuplicateFiles()

        binding!!.layoutBottom.setOnClickListener { v ->
            if (ClickGuard.getInstance().isFastClick(v)) {
                return@setOnClickListener
            }
            val eventParam = EventParams.Builder()
            eventParam.put("type", "dulicate_file")
            Analytics.onEvent("event_file_delete_click", eventParam.json)
            Analytics.onEvent("event_file_delete_dialog_show", eventParam.json)
            // The positive callback shows a progress dialog and deletes on TaskRunner, while the
            // negative callback only records a cancel event.
            DialogHelper.showConfirm(this, getString(R.string.delete_confirm_title), getString(R.string.delete_content), { _ ->
                Analytics.onEvent("event_file_delete_dialog_confirm", eventParam.json)
                Log.i(logTag, "delete files")
                try {
                    if (ContextUtils.isAlive(this)) {
                        // One ExitDialog is created lazily and reused for later deletions.
                        if (progressDialog == null) {
                            progressDialog = ExitDialog(this)
                        }
                        progressDialog!!.show(false)
                    }
                    TaskRunner.execute {
                        // Accumulates the size of every tracked copy, including files already gone
                        // from disk, and the total becomes the amount shown in the toast.
                        var totalSize: Long = 0

                        try {
                            // Deletion walks selectedGroups and removes only the copies tracked in
                            // selectedFiles, matching the freed-space figure on the delete bar.
                            for (item in selectedGroups) {
                                for (i in item.items.indices) {
                                    val file = item.items[i]
                                    if (selectedFiles.contains(file)) {
                                        totalSize += file.file.size
                                        val fileDelete = File(file.file.path)
                                        if (fileDelete.exists()) {
                                            fileDelete.delete()
                                        }
                                        applicationContext?.let {
                                            // Each tracked path is reported to
                                            // FileScanner.notifyFileRemoved with the application
                                            // context, whether or not the file existed.
                                            FileScanner.notifyFileRemoved(it, file.file.path!!)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Called from the worker thread. The observer then rebuilds the list from
                        // the reloaded data.
                        fileDataProvider.refreshDuplicateFiles()
                        // Back on the UI thread, the selection is emptied so the bar resets to 0KB
                        // before the toast.
                        runOnUiThread {
                            progressDialog?.dismiss()
                            selectedGroups.clear()
                            selectedFiles.clear()
                            updateDeleteBar()

                            if (StandaloneUtils.isEnabled("file_delete_after_standalone")) {
                                // fails fast if the standalone handler is missing
                                Objects.requireNonNull(StandaloneHandler.instance)
                            }

                            val msg = "${FileSizeUtils.formatSize(totalSize)} 空间已经释放"
                            // The freed-space toast is skipped if the activity is already
                            // finishing.
                            if (!TextUtils.isEmpty(msg) && !isFinishing) {
                                Toaster.toast(this, msg)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { _ ->
                Analytics.onEvent("event_file_delete_dialog_cancel", eventParam.json)
            })
        }

        // The page-show event is sent last, after the views, observer and listeners are set up.
        val params = JSONObject()
        try {
            params.putOpt("source", "feature")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            params.putOpt("type", "duplicate_file")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.onEvent("event_file_page_show", params)
    }
}
