/*
 * Shows one group of duplicate files, picked by the md5 passed in the launch intent, and lets the
 * user select copies and delete them. The provider's duplicate groups are observed, and the
 * matching group is laid out as a header row followed by one row per file. Header and file clicks
 * change the files' isSelected flags and the selectFiles list together. After each change,
 * checkDeleteView refreshes the size label and delete button, and checkAutoChoose re-derives the
 * header's checked state. Deletion runs off the UI thread, reloads the provider, and then removes
 * the deleted rows on the UI thread.
 */
package com.raldetec.server.ctslink.module.filemanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ctstar.wifimagic.databinding.LbesecActivityDuplicatePreviewFileBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.dialog.StopConfirmDialog
import com.raldetec.server.ctslink.module.filemanager.viewitem.DuplicateContentViewBinder
import com.raldetec.server.ctslink.module.filemanager.viewitem.DuplicateTopViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import analytics.TrackerHolder
import app.guard.ViewDebouncer
import app.ui.deleteconfirm.DeleteConfirmDialog
import app.ui.deleteconfirm.OnFileItemClickListener
import app.ui.deleteconfirm.ProgressDialog
import duplicate.DuplicateFile
import duplicate.DuplicateFileGroup
import executor.runAsync
import extensions.formatSize
import extensions.showToast
import filemanager.FileDataProvider
import media.MediaScannerHelper
import java.io.File

class FileManagerDuplicatePreActivity : BaseActivity<BaseViewModel, LbesecActivityDuplicatePreviewFileBinding>() {
    val TAG = "FileManagerDuplicatePre"


    /**
     * Mirrors the files whose isSelected flag is true; it is rebuilt from those flags on every
     * provider update and edited in step with every click.
     */
    private val selectFiles = ArrayList<DuplicateFile>()
    private var mDialog: ProgressDialog? = null

    /**
     * Set in initView from the "file_md5" extra and compared against each group's md5 to find the
     * group to show.
     */
    private lateinit var file_md5:String
    private var deterrentDialog: StopConfirmDialog? = null
    companion object {
        @JvmStatic
        fun launch(ctx: Activity, file_md5: String, deterrentDialog:Boolean) {
            val intent = Intent(ctx, FileManagerDuplicatePreActivity::class.java)
            intent.putExtra("file_md5", file_md5)
            intent.putExtra("is_checked", deterrentDialog)

            ctx.startActivityForResult(intent, 0)
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_duplicate_preview_file
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {

        binding.tvTitle.setText("重复文件")
        binding.layoutTitle.setOnClickListener { finish() }

        val window = window
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#001254"))
        }
             // The !! throws if the activity was started without the extra; launch always supplies
             // it.
             file_md5 = intent.getStringExtra("file_md5")!!

            // The delete button starts disabled and is enabled by checkDeleteView only once a file
            // is selected.
            binding.layoutBottom.setEnabled(false)

            val eventParams: MutableMap<String, Any> = HashMap()
            eventParams["source"] = "feature"
            eventParams["type"] = "duplicate_file"
            TrackerHolder.getInstance(App.app).trackEvent("event_file_preview_click", eventParams)

        val onFileItemClickListener = object :OnFileItemClickListener<DuplicateFileGroup>{
            override fun onItemClick(item: DuplicateFileGroup?, position: Int) {
                // Index 0 of the adapter items is always the group header, so this sublist holds
                // only the file rows.
                val fileList = multiTypeAdapter!!.items.subList(1, multiTypeAdapter!!.items.size)
                // A checked header clears every file; an unchecked header selects every file
                // except the first one.
                if (item!!.isSelected) {
                    //item反选 选中：true  选中改为false
                    for (entry in fileList) {
                        val file = entry as DuplicateFile
                        file.isSelected = false
                    }
                    selectFiles.clear()
                } else {
                    selectFiles.clear()
                    for ((index, value) in fileList.withIndex()) {
                        val file = value as DuplicateFile
                        // For a group of three files, this leaves file 1 unselected and selects
                        // files 2 and 3, so selectFiles ends with two entries.
                        if (index == 0) {
                            //文件反选 选中：true  选中改为false
                            file.isSelected = false
                        } else {
                            //文件选中 前置默认选中
                            file.isSelected = true
                            selectFiles.add(file)
                        }
                    }
                }
                checkDeleteView()
                checkAutoChoose()
                multiTypeAdapter!!.notifyDataSetChanged()
            }

            override fun onItemLongClick(item: DuplicateFileGroup?) {
            }

        }

        val duplicateFileExtraItemClickListener = object :OnFileItemClickListener<DuplicateFile>{
            override fun onItemClick(item: DuplicateFile?, position: Int) {
                // The branch reads the old state, so the list is updated before the flag is
                // flipped below.
                if (item!!.isSelected) {
                    selectFiles.remove(item)
                } else {
                    // The selection event is tracked only when a file becomes selected, not when
                    // it is cleared.
                    val eventParams: MutableMap<String, Any> = HashMap()
                    eventParams["source"] = "feature"
                    eventParams["type"] = "duplicate_file"
                    TrackerHolder.getInstance(App.app).trackEvent("event_file_selected_click", eventParams)
                    selectFiles.add(item)
                }
                item.isSelected = !item.isSelected
                checkDeleteView()
                checkAutoChoose()
                multiTypeAdapter!!.notifyDataSetChanged()
            }

            override fun onItemLongClick(item: DuplicateFile?) {
            }
        }
        fileDataProvider = FileDataProvider.getInstance()
        fileDataProvider.duplicateGroups.observe(
            this
        ) { duplicateFileGroups ->
            var targetItem: DuplicateFileGroup? = null
            // The loop does not stop at the first hit, so if several groups share the md5, the
            // last one wins.
            for (group in duplicateFileGroups) {
                val duplicateFileGroup = group
                if (duplicateFileGroup.md5== file_md5) {
                    targetItem = duplicateFileGroup
                }
            }

            if (targetItem != null) {
                 for (file in targetItem!!.files) {
                     val fileSize = file.mediaFile.size
                 }

                val items: MutableList<Any> = ArrayList()
                items.add(targetItem)
                // Rebuilding from each file's own flag keeps earlier selections across repeated
                // emissions of the group list.
                selectFiles.clear()
                for (file in targetItem.files) {
                    if (file.isSelected) {
                        selectFiles.add(file)
                    }
                    items.add(file)
                }
                // The list is an ArrayList, which deleteFiles later casts back to in order to
                // remove rows in place.
                multiTypeAdapter!!.items = items
                multiTypeAdapter!!.notifyDataSetChanged()
                checkDeleteView()
                checkAutoChoose()
            }

            // When no group carries this md5, there is nothing to show and the screen closes.
            if (targetItem == null) {
                finish()
            }
        }


        // The observer above already refers to this adapter, so it has to be created here, in the
        // same initView pass.
        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter!!.register(
            DuplicateFile::class.java,
            DuplicateContentViewBinder(duplicateFileExtraItemClickListener)
        )
        multiTypeAdapter!!.register(
            DuplicateFileGroup::class.java,
            DuplicateTopViewBinder(onFileItemClickListener)
        )
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = multiTypeAdapter
        binding!!.layoutBottom.setOnClickListener { view ->
            if (ViewDebouncer.getInstance()!!.shouldDebounce(view)) return@setOnClickListener
            val eventParms: MutableMap<String, Any> = HashMap()
            eventParms["type"] = "dulicate_file"
            TrackerHolder.getInstance(App.app).trackEvent("event_file_delete_click", eventParms)
            TrackerHolder.getInstance(App.app)
                .trackEvent("event_file_delete_dialog_show", eventParms)

                // The same params map is reused for the delete, dialog-show, confirm and cancel
                // events.
                DeleteConfirmDialog.show(
                    this,
                    getString(R.string.delete_confirm_title),
                    getString(R.string.delete_content),
                    View.OnClickListener { v: View? ->
                        TrackerHolder.getInstance(App.app).trackEvent(
                            "event_file_delete_dialog_confirm",
                            eventParms
                        )
                        // Anything deleteFiles throws on this thread is only printed, and the
                        // dialog's confirm path carries on.
                        try {
                            deleteFiles()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    View.OnClickListener { v: View? ->
                        TrackerHolder.getInstance(
                            App.app
                        ).trackEvent("event_file_delete_dialog_cancel", eventParms)
                    })

        }
    }


    var multiTypeAdapter: MultiTypeAdapter? = null
    private lateinit var fileDataProvider: FileDataProvider


    /**
     * The progress dialog stays up until the UI-thread block at the end of the async work hides
     * it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFiles() {
        showProgressInner(false)
        runAsync {
            // Size and removedFiles count a file both when delete succeeds and when the file was
            // already missing. With two 1 MB files where one delete fails, the toast reports 1 MB
            // and only that row is removed.
            var size: Long = 0
            val removedFiles = ArrayList<Any>()
            for (file in selectFiles) {
                val file1 = File(file.mediaFile.path)
                if (file1.exists() && !file1.delete()) {
                    continue
                }
                size += file.mediaFile.size
                val context = applicationContext
                if (context != null) {
                    MediaScannerHelper.scanFile(
                        context,
                        file.mediaFile.path
                    )
                }
                removedFiles.add(file)
            }
            // The reload is called after the loop, so it happens once, after every selected file
            // has been handled.
            fileDataProvider.loadDuplicateMedia()
            runOnUiThread {
                (multiTypeAdapter!!.items as ArrayList<Any>).removeAll(removedFiles)
                multiTypeAdapter!!.notifyDataSetChanged()
                showToast(this, formatSize(size) + " 空间已经释放")
                hideProgress()
            }
        }
    }

    private fun showProgressInner(deleting: Boolean) {
        // Nothing is shown for an activity the utility reports as not alive. Otherwise one dialog
        // is created lazily and reused on later calls.
        if (!DeviceInfoUtils.isActivityAlive(this)) return
        if (mDialog == null) mDialog = ProgressDialog(this)
        mDialog!!.show(deleting)
    }

    private fun hideProgress() {
        // This is safe to call when no dialog was ever created.
        if (mDialog != null) mDialog!!.dismiss()
    }


    @SuppressLint("SetTextI18n")
    private fun checkDeleteView() {
        //删除按钮
        binding!!.layoutBottom.isEnabled = selectFiles.size != 0
        if (selectFiles.size == 0) {
            binding!!.tvFileSize.text = "0KB"
            binding!!.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var fileSize: Long = 0

            // For example, selected files of 1024 and 2048 bytes give formatSize(3072).
            for (file in selectFiles) {
                fileSize += file.mediaFile.size
            }

            binding!!.tvFileSize.text = formatSize(fileSize)
            binding!!.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }


    /**
     * 文件反选 自动选择
     */
    private fun checkAutoChoose() {
        // The header is checked only when every file except the first is selected. With three
        // files where file 1 is unselected and files 2 and 3 are selected, count is 2, 2 + 1 == 3,
        // so the header is checked. If file 1 is selected, the header is cleared no matter what
        // the others are.
        val fileList = multiTypeAdapter!!.items.subList(1, multiTypeAdapter!!.items.size)
        // This expects at least one file row after the header.
        val mediaFile = fileList[0] as DuplicateFile
        if (mediaFile.isSelected) {
            (multiTypeAdapter!!.items[0] as DuplicateFileGroup).isSelected = false
        } else {
            var count = 0
            for (file in fileList) {
                val mediaFile1 = file as DuplicateFile
                if (mediaFile1.isSelected) {
                    count++
                }
            }
            val isSelected = count + 1 == fileList.size
            (multiTypeAdapter!!.items[0] as DuplicateFileGroup).isSelected = isSelected
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * The dialog is kept in deterrentDialog, and its stop action dismisses it and closes the
     * screen.
     */
    fun showDeterrentDialog() {

        // Create instance of the dialog
        val dialog = StopConfirmDialog(this)
        deterrentDialog = dialog
        // Set up the stop listener: dismiss the dialog and close the page
        dialog.setStopListener { view ->
            dialog.dismiss()
            finish()
        }

        // Show the dialog
        dialog.show()
    }

}
