/*
 * Previews a shared list of media files in a pager, lets the user mark the file on the current
 * page, and deletes every marked file after a confirmation. initView reads the launch extras,
 * attaches the adapter and observes MediaListHolder's list. Each page change or list update goes
 * through selectPositionItem, which calls updateSize to refresh the count and size summary. On
 * delete confirmation, deleteFiles removes the files, updates the media scanner in a background
 * task, reloads the provider's list for the type and closes the screen. selectIndex is the state
 * that the pager listener and the click handlers share.
 */
package com.raldetec.server.ctslink.module.filemanager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.viewpager.widget.ViewPager
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecActivityFmPreviewBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.zenralix.matrix.DeviceInfoUtils
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import dialog.StopConfirmDialog
import app.media.MediaUtils
import extensions.PreferenceHelper
import extensions.SizeUtils
import app.guard.ViewDebouncer
import java.io.File
import media.MediaScannerHelper
import model.DuplicateFile
import filemanager.FileDataProvider
import repository.MediaListHolder
import app.ui.deleteconfirm.DeleteConfirmDialog
import ui.LoadingDialog

class FileManagerPreviewActivity : BaseActivity<BaseViewModel, LbesecActivityFmPreviewBinding>() {

    /**
     * Created in initView and read afterwards with !!, so no handler may run before initView.
     */
    var videoPagerAdapter: FilePagerAdapter? = null

    /**
     * Page currently shown; written by the pager listener and the list observer, read by the
     * select click.
     */
    var selectIndex = 0

    private var mDialog: LoadingDialog? = null
    /**
     * Raw "media_type" extra; it picks the adapter's mode, the analytics label and the reload
     * branch in updateData.
     */
    var type: String? = ""
    var source: String? = ""

    private var id: Int? = null
    /**
     * Analytics label derived from type, e.g. "media_type_video" gives "video"; any unknown type
     * gives "".
     */
    var t_media_type = ""

    companion object {
        private val TAG = FileManagerPreviewActivity::class.simpleName

        @JvmStatic
        fun launch(ctx: Activity, type: String?, position: Int, source: String?, id: Int) {
            val intent = Intent(ctx, FileManagerPreviewActivity::class.java)
            intent.putExtra("media_type", type)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.putExtra("source", source)
            ctx.startActivityForResult(intent, 0)
        }
    }

    override fun getBindLayout() = R.layout.lbesec_activity_fm_preview

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        source = intent!!.getStringExtra("source")
        type = intent!!.getStringExtra("media_type")
        // -1 when the extra is missing; the list observer then falls back to the first page.
        val position = intent.getIntExtra("position", -1)
        id = intent.getIntExtra("id", -1)
        // Window.statusBarColor exists only from API 21.
        if (window != null && Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.parseColor("#001254")
        }
        videoPagerAdapter = FilePagerAdapter(type)
        binding!!.viewPager.adapter = videoPagerAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPositionItem(position)
                selectIndex = position
            }
        })

        t_media_type = when (type) {
            "media_type_image" -> {
                "picture"
            }

            "media_type_video" -> {
                "video"
            }

            "media_type_audio" -> {
                "audio"
            }

            "media_type_doc" -> {
                "document"
            }

            "media_type_bigfile" -> {
                "big_file"
            }

            else -> {
                ""
            }
        }
        var hashMap = HashMap<String, Any>()
        // "source" is added to the event only when the extra was present.
        source?.let { hashMap.put("source", it) }
        "type".let { hashMap.put(it, t_media_type) }
        TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
            .trackEventWithParams("event_file_preview_click", hashMap)

        // Runs on every change of the shared list; a null or empty list closes the preview.
        MediaListHolder.getInstance().mediaList.observe(this) {
            if (it == null || it.isEmpty()) {
                finish()
                return@observe
            }
            videoPagerAdapter!!.setVideoList(it)
            // A position past either end falls back to the first page.
            if (position >= 0 && position < it.size) {
                binding!!.viewPager.setCurrentItem(position, false)
                selectIndex = position
            } else {
                binding!!.viewPager.setCurrentItem(0, false)
            }
            // Refreshes the header explicitly, since setCurrentItem to the page already shown may
            // not raise onPageSelected.
            selectPositionItem(selectIndex)
        }

        binding!!.ivBack.setOnClickListener { finish() }

        binding!!.llSelectAll.setOnClickListener {
            try {
                // A missing item throws here; the catch below logs it and leaves the selection
                // unchanged.
                val file = videoPagerAdapter!!.getCurrentVideo(selectIndex)!!
                val willCheck = !file.isSelected
                // The selection event is tracked only when an item becomes checked, not when it is
                // unchecked.
                if (willCheck) {
                    var hashMap = HashMap<String, Any>()
                    "type".let { hashMap.put(it, t_media_type) }
                    TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
                        .trackEventWithParams("event_file_selected_click", hashMap)
                }
                file.isSelected = !file.isSelected

                // Binding state follows the new flag; updateSize then recounts over the whole
                // list.
                binding!!.setSelect(willCheck)
                updateSize()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        binding!!.llDelete.setOnClickListener { view: View ->
            if (!ViewDebouncer.getInstance()!!.shouldDebounce(view)) {
                // stays true while no item is selected
                var onlyUnique = true
                // Stops at the first selected item; with nothing selected no dialog is shown and
                // nothing is tracked.
                for (fileItem in videoPagerAdapter!!.videoItems!!) {
                    if (!fileItem.isSelected) {
                        continue
                    } else {
                        onlyUnique = false
                        break
                    }
                }
                if (!onlyUnique) {
                    var hashMap = HashMap<String, Any>()
                    "type".let { hashMap.put(it, t_media_type) }
                    TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
                        .trackEventWithParams("event_file_delete_click", hashMap)
                    TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
                        .trackEventWithParams("event_file_delete_dialog_show", hashMap)
                    // The first callback is the confirm action and the second the cancel action;
                    // failures in deleteFiles are logged instead of propagating.
                    DeleteConfirmDialog.show(this, getString(R.string.delete_confirm_title),
                        getString(R.string.delete_content),
                        {
                            TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
                                .trackEventWithParams("event_file_delete_dialog_confirm", hashMap)
                        try {
                            deleteFiles()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }, {
                        TrackerHolder.getInstance(com.raldetec.server.ctslink.App.app)
                            .trackEventWithParams("event_file_delete_dialog_cancel", hashMap)
                    })
                }
            }
        }
    }

    private fun selectPositionItem(position: Int) {
        // Page index is zero-based, so position 2 of five items shows "3/5".
        binding!!.tvTitle.text = "${position + 1}/${videoPagerAdapter!!.count}"
        val video = videoPagerAdapter!!.videoItems!![position]
        binding!!.setSelect(video.isSelected)
        updateSize()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun updateSize() {
        var count = 0
        var totalSize = 0L
        // Sums only selected items, e.g. two selected files of 1000 and 2048 bytes give a count of
        // 2 and a total of 3048.
        for (fileItem in videoPagerAdapter!!.videoItems!!) {
            if (fileItem.isSelected) {
                count++
                totalSize += fileItem.file.size
            }
        }
        binding!!.selectTitle.text = getString(R.string.file_count, count)
        binding!!.tvHadChoose.text = getString(R.string.file_had_choose, SizeUtils.formatFileSize(totalSize))
        // The icon switches to its "on" drawable while at least one file is selected.
        if (count > 0) {
            binding!!.ivWechatclean.setImageResource(R.drawable.lbesec_ic_wechatclean_rubbish_on)
        } else {
            binding!!.ivWechatclean.setImageResource(R.drawable.lbesec_ic_wechatclean_rubbish)
        }
    }

    private fun deleteFiles() {
        // Non-cancelable, so the user cannot dismiss the spinner while deletion runs.
        showProgressInner(false)
        var garbageSize = 0L
        val deleteFiles = ArrayList<DuplicateFile>()
        val allPaths = mutableListOf<String>()
        for (fileItem in videoPagerAdapter!!.videoItems!!) {
            allPaths.add(fileItem.file.path)
            if (!fileItem.isSelected) {
                continue
            }
            val fileDeleted = File(fileItem.file.path)
            // A file that exists but fails to delete is skipped and not counted; a file already
            // gone from disk still counts toward the freed size.
            if (fileDeleted.exists() && !fileDeleted.delete()) {
                continue
            }

            garbageSize += fileItem.file.size
            deleteFiles.add(fileItem)
        }

        // Scanner updates run off the main thread: each removed file's parent folder is rescanned
        // and its own entry is removed.
        MediaUtils.runAsync {
            for (deleteFile in deleteFiles) {
                val deletePath = deleteFile.file.parentPath
                val context = applicationContext
                if (context != null) {
                    MediaScannerHelper.scanPath(context, deletePath)
                }
                val appContext = applicationContext
                if (appContext != null) {
                    MediaScannerHelper.removeFile(appContext, deleteFile.file.path)
                }
                if (deleteFile.isSelected) {
                    // The item's path is cleared after its scanner entry is removed.
                    deleteFile.file.path = ""
                }
            }

            // Back on the UI thread: reload the list for this type, report the freed size, hide
            // the spinner and close.
            runOnUiThread {
                updateData(type!!)
                PreferenceHelper.showToast(this, "${SizeUtils.formatFileSize(garbageSize)} 空间已经释放")
                hideProgress()
                finish()
            }
        }
    }

    private var deterrentDialog: StopConfirmDialog? = null

    /**
     * Builds a new dialog on each call; its stop action tracks the click, dismisses the dialog and
     * closes the activity.
     */
    fun showDeterrentDialog() {
        deterrentDialog = StopConfirmDialog(this)
        (deterrentDialog as StopConfirmDialog).apply {
                setStopListener { view ->
                TrackerHolder.getInstance(App.app).trackEvent("event_clean_cancel_dialog_confirm_click")
                dismiss()
                finish()
            }
        }
        // Shown and tracked only while the activity is alive, so a finishing screen gets no
        // dialog.
        if (DeviceInfoUtils.isActivityAlive(this)) {
            deterrentDialog?.show()
            TrackerHolder.getInstance(App.app).trackEvent("event_clean_cancel_dialog_show")
        }
    }

    private fun showProgressInner(cancelable: Boolean) {
        // Skips showing the spinner once the activity is no longer alive.
        if (!DeviceInfoUtils.isActivityAlive(this)) return;
        // One LoadingDialog is created lazily and reused for later calls.
        if (mDialog == null) {
            mDialog = LoadingDialog(this)
        }
        mDialog!!.show(cancelable)
    }

    private fun hideProgress() {
        mDialog?.dismiss()
    }

    /**
     * Reloads the provider's list that matches the launch type; an unknown type reloads nothing.
     */
    private fun updateData(type: String) {
        when (type) {
            "media_type_image" -> FileDataProvider.getInstance().loadPhotoFile()
            "media_type_video" -> FileDataProvider.getInstance().loadVideoFile()
            "media_type_audio" -> FileDataProvider.getInstance().loadAudioFile()
            "media_type_doc" -> FileDataProvider.getInstance().loadDocumentFile()
            "media_type_bigfile" -> FileDataProvider.getInstance().loadBigDataFile()
        }
    }
}
