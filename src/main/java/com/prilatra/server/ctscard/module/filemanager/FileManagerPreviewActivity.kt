/*
 * Shows a swipeable full-screen preview of the file list that FileManagerDataProvider publishes,
 * and lets the user toggle selection page by page and delete what is selected. initView reads the
 * intent extras, sets up FilePagerAdapter and observes the shared live data. Each emission
 * replaces the adapter's list and jumps to the requested page. refreshPage and
 * updateSelectionState rebuild the title, checkbox, count and total size from the adapter's items
 * after each page change or toggle. Deletion runs after a confirm dialog: files are removed first,
 * media notifications run in the background, then the category reloads on the UI thread and the
 * screen closes.
 */
package com.prilatra.server.ctscard.module.filemanager

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.Window
import androidx.viewpager.widget.ViewPager
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import core.ui.view.common.widget.dialog.DialogHelper
import core.ui.view.common.widget.dialog.ExitDialog
import core.res.app.layout.databinding.ActivityFmPreviewBinding
import core.function.file.data.common.bean.FileInfoItem
import core.function.file.data.common.format.formatSize
import core.function.file.data.common.media.notifyDirChanged
import core.function.file.data.common.media.notifyFileDeleted
import core.function.file.page.click.RecommendClickListener
import core.function.file.page.viewmodel.FileManagerViewModel
import core.service.sdk.analytics.Analytics
import core.service.sdk.analytics.EventHelper
import core.service.sdk.ad.AdManager
import core.util.common.thread.DispatchUtil
import core.util.common.ext.toast

class FileManagerPreviewActivity : BaseActivity<FileManagerViewModel, ActivityFmPreviewBinding>() {

    companion object {
        val TAG: String? = FileManagerPreviewActivity::class.simpleName
    }

    private var loadingDialog: ExitDialog? = null
    private var pagerAdapter: FilePagerAdapter? = null
    /**
     * Page the select button acts on. It is set by onPageSelected, and by the observer only when
     * the requested position is in range.
     */
    var currentPosition:Int =0
    var source: String? = ""
    var mediaType: String? = ""
    private var typeName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_fm_preview
    }

    override fun getViewModelClass(): Class<FileManagerViewModel> {
        return FileManagerViewModel::class.java
    }

    override fun initView() {
        source = intent.getStringExtra("source")
        mediaType = intent.getStringExtra("media_type")
        // Is -1 when the extra is missing, which makes the observer fall back to page 0.
        val position = intent.getIntExtra("position", -1)
        // The value read here is discarded.
        intent.getIntExtra("id", -1)
        if (window != null) {
            val window: Window = getWindow()
            window.setStatusBarColor(Color.parseColor("#001254"))
        }
        pagerAdapter = FilePagerAdapter(mediaType)
        binding!!.viewPager.adapter = pagerAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // refreshPage takes the index as an argument, so it does not depend on currentPosition
            // being updated first.
            override fun onPageSelected(i: Int) {
                refreshPage(i)
                currentPosition = i
            }
        })
        // Any other mediaType leaves typeName empty, and that empty value goes into the analytics
        // events.
        when (mediaType) {
                "media_type_image" -> {
                    typeName = "picture"
                }
            "media_type_audio" -> {
                typeName = "audio"
            }
            "media_type_video" -> {
                typeName = "video"
            }
            "media_type_doc" -> {
                typeName = "document"
            }
            "media_type_bigfile" -> {
                typeName = "big_file"
            }
        }
        Analytics.logEvent("event_file_preview_click", JSONObject().apply {
            try {
                // putOpt skips null values, so a missing "source" extra is left out of the event
                // rather than sent as null.
                this.putOpt("source",source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                this.putOpt("type",typeName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        // Runs on every emission while the activity is active, including any emission caused by
        // the reload that follows a deletion.
        FileManagerDataProvider.instance.liveData.observe(this) { list ->
            Log.i(TAG, "preview:" + list)
            // An empty or null list closes the preview, because there is nothing left to page
            // through.
            if (list == null || list.isEmpty()) {
                finish()
                return@observe
            }
            pagerAdapter!!.setVideoList(list as List<FileInfoItem>)
            // For example, position 2 with five items shows the third page, and the title reads
            // 3/5.
            if (position >= 0 && position < list.size) {
                binding!!.viewPager.setCurrentItem(position, false)
                currentPosition = position
            } else {
                binding!!.viewPager.setCurrentItem(0, false)
            }
            refreshPage(currentPosition)
        }
        binding!!.backButton.setOnClickListener { finish() }
        // Toggles the item on the current page. Any exception, such as a null item, is printed and
        // leaves the UI unchanged.
        binding!!.selectButton.setOnClickListener {
            try {
                val currentVideo = pagerAdapter!!.getCurrentVideo(currentPosition)
                // 选中
                if (!currentVideo!!.selected) {
                    // Logged only for the unselected-to-selected transition, not when deselecting.
                    Analytics.logEvent("event_file_selected_click", JSONObject().apply {
                        try {
                            this.putOpt("type",typeName)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
                currentVideo.selected = !currentVideo.selected
                binding!!.setSelected(currentVideo.selected)
                updateSelectionState()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding!!.deleteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Repeated fast taps are ignored so the dialog cannot open twice.
                if (RecommendClickListener.instance.isFastClick(v)) {
                    return
                }
                val videoItems = pagerAdapter!!.getVideoItems()
                val anySelected = videoItems!!.stream().anyMatch { item: FileInfoItem? -> item!!.selected }
                // Deletion does nothing unless at least one item is selected.
                if (!anySelected) return
                // One params object carries the type for all four delete events.
                val params = EventHelper.EventParams()
                params.put("type", typeName)
                Analytics.logEvent("event_file_delete_click", params.json)
                Analytics.logEvent(
                    "event_file_delete_dialog_show", params.json
                )
                DialogHelper.showConfirmDialog(this@FileManagerPreviewActivity,
                    getString(R.string.delete_confirm_title),
                    getString(R.string.delete_content),
                    View.OnClickListener {
                        Analytics.logEvent(
                            "event_file_delete_dialog_confirm", params.json
                        )
                        try {
                            deleteFiles()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    View.OnClickListener {
                        Analytics.logEvent(
                            "event_file_delete_dialog_cancel", params.json
                        )
                    })
            }
        })
    }

    private fun refreshPage(position: Int) {
        // Shows a 1-based index over the adapter count, so index 0 of 4 reads 1/4.
        binding!!.tvTitle.text = "${position + 1}/${pagerAdapter!!.count}"
        // Throws if position is outside the adapter's list.
        val item = pagerAdapter!!.getVideoItems()!![position]
        binding!!.setSelected(item!!.selected)
        updateSelectionState()
    }

    private fun updateSelectionState() {
        val videoItems = pagerAdapter!!.getVideoItems()
        var selectedNumber = 0
        var selectedSize = 0L
        // Counts the selected items and sums their sizes. For example, selected items of 1000 and
        // 2500 bytes give a count of 2 and a size of 3500 before formatting.
        for (item in videoItems!!) {
            if (item!!.selected) {
                selectedNumber++
                selectedSize = selectedSize + item.fileInfo.size
            }
        }
        binding!!.selectTitle.text = getString(R.string.file_count, selectedNumber)
        binding!!.tvHadChoose.text =
            getString(R.string.file_had_choose, selectedSize.formatSize())
        // The "on" trash icon is shown only while something is selected.
        if (selectedNumber > 0) {
            binding!!.deleteIcon.setImageResource(R.drawable.ic_wechatclean_rubbish_on)
        } else {
            binding!!.deleteIcon.setImageResource(R.drawable.ic_wechatclean_rubbish)
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun deleteFiles() {
        // The loading dialog appears only when AdManager.canShowAd allows it. It is created once
        // and reused.
        if (AdManager.canShowAd(this)) {
            if (loadingDialog == null) {
                loadingDialog = ExitDialog(this@FileManagerPreviewActivity)
            }
            loadingDialog!!.showLoading(false)
        }
        var totalSize = 0L
        var videoItems = ArrayList<FileInfoItem>()
        var listData = arrayListOf<String>()
        for (item in pagerAdapter!!.getVideoItems()!!) {
            listData.add(item!!.fileInfo.path)
            if (item!!.selected) {
                val file = File(item.fileInfo.path)
                // A selected file that exists but fails to delete is skipped: it is neither
                // counted nor notified. A file that is already missing still counts as freed.
                if (file.exists() && !file.delete()) continue
                // totalSize feeds the freed-space toast at the end.
                totalSize += item.fileInfo.size
                videoItems.add(item)
            }
        }
        // Media-store notifications for each removed item run off the UI thread.
        DispatchUtil.runOnBackground {
            // 删除后把选中文件的路径置空
            for (videoItem in videoItems) {
                var parentPath = videoItem.fileInfo.parentPath
                applicationContext?.apply {
                    notifyDirChanged(parentPath)
                }
                applicationContext?.apply {
                    notifyFileDeleted(videoItem.fileInfo.path)
                }
                if (videoItem.selected) {
                    // Blanking the path on the shared item object marks it as deleted for anything
                    // else holding that item.
                    videoItem.fileInfo.path = ""
                }
            }
            runOnUiThread {
                // Reloads only the category matching mediaType, and a null mediaType throws here.
                // The reload may push a new list to the observer above.
                when (mediaType!!) {
                    "media_type_image" -> FileDataProvider.getInstance().loadImages()
                    "media_type_audio" -> FileDataProvider.getInstance().loadAudios()
                    "media_type_video" -> FileDataProvider.getInstance().loadVideos()
                    "media_type_doc" -> FileDataProvider.getInstance().loadDocuments()
                    "media_type_bigfile" -> FileDataProvider.getInstance().loadBigFiles()
                }
                // Reports the summed size of the removed files.
                this@FileManagerPreviewActivity.toast("${ totalSize.formatSize()} 空间已经释放")
                if (loadingDialog != null) {
                    loadingDialog!!.dismissLoading()
                }
                // Closes the preview after the reload is requested and the dialog is dismissed.
                finish()
            }
        }
    }
}
