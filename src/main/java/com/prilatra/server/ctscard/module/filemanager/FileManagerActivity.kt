/*
 * Shows the device's files of one media kind (video, image, audio, document or big file) as a
 * selectable grid or list, grouped into tabs by folder, and deletes the files the user picks.
 * initViews reads the intent extras, chooses the item binder and layout, observes the matching
 * FileDataProvider list and starts its load. Each result goes through onMediaLoaded into mediaMap,
 * setupTabs builds one tab per map key, and the delayed selection of the first tab fills the
 * adapter. Selection lives both in each SelectItem's checked flag and in selectedItems, and
 * updateSelectionUi must run after either changes.
 */
package com.prilatra.server.ctscard.module.filemanager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.lib.stats.Analytics
import com.core.lib.stats.AnalyticsParams
import com.core.lib.util.AdManager
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.databinding.ActivityFmImageVideoBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.filetools.commons.extensions.getStorageDirectories
import com.filetools.commons.extensions.primaryPath
import com.filetools.commons.extensions.secondaryPath
import com.filetools.commons.extensions.toast
import com.filetools.commons.helpers.ThreadUtils
import com.google.android.material.tabs.TabLayout
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.utils.FastClickChecker
import com.torsavio.library.common.viewmodel.SimpleViewModel
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.delete
import com.torsavio.library.function.filemanager.extensions.deleteFolder
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.filemanager.models.SelectItem
import com.torsavio.library.function.filemanager.utils.formatSize
import com.prilatra.server.ctscard.ads.StandaloneHelper
import com.prilatra.server.ctscard.module.filemanager.adapter.FileListItemBinder
import com.prilatra.server.ctscard.module.filemanager.adapter.MediaGridItemBinder
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Storage permission results come back through the EasyPermissions callbacks; a grant triggers a
 * fresh load of the current media kind.
 */
class FileManagerActivity : BaseActivity<SimpleViewModel, ActivityFmImageVideoBinding>(), EasyPermissions.PermissionCallbacks {

    private lateinit var context: Context
    private lateinit var fileDataProvider: FileDataProvider
    override val viewModelClass = SimpleViewModel::class.java
    override val layoutId: Int = R.layout.activity_fm_image_video
    var adapter: MultiTypeAdapter? = null
    /**
     * Maps a tab key to its files: the all-files key holds the whole loaded list and every other
     * key is a folder name from getFolderName. It is changed on the IO thread in
     * deleteSelectedFiles and read on the UI thread by the tab code.
     */
    var mediaMap = ConcurrentHashMap<String, ArrayList<Medium>>()
    // "_al0_al_" is the key of the tab that holds every file
    var currentTab = "_al0_al_"
    var mediaType: String? = ""
    /**
     * Set in initViews from the media type and passed to StandaloneHelper when the page opens and
     * on back press; it stays empty for an unknown type.
     */
    var returnAction: String? = ""
    private var progressDialog: ExitDialog? = null
    /**
     * Holds the SelectItem objects whose checked flag is set in the current tab; it is cleared
     * whenever a tab is selected.
     */
    var selectedItems = ArrayList<SelectItem>()
    /**
     * True when every item in the adapter is in selectedItems; drives the select-all button and
     * decides the delete path taken for a folder tab.
     */
    var allSelected = false
    /**
     * While true, an empty load result does not close the screen, because the list may be empty
     * only for lack of storage permission.
     */
    private var awaitingPermission = false
    var eventType = ""
    var source: String? = ""
    /**
     * Read from the "id" extra (defaulting to -1) in initViews and only forwarded to the preview
     * screen; the notNull delegate throws if it is read before initViews sets it.
     */
    private var id: Int by Delegates.notNull()

    override fun onBackPressed() {
        val params = JSONObject()
        try {
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            params.putOpt("type", eventType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.logEvent("event_file_page_close", params)
        // returnAction is a non-null literal once initViews has matched the media type, otherwise
        // the empty string it started with.
        StandaloneHelper.showReturn(this, returnAction!!, ExitListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Rebuilds the selection from the adapter's checked flags when the screen comes back, since
     * the item list may have changed while another screen, such as the preview, was shown.
     */
    override fun onResume() {
        super.onResume()
        try {
            val toDeleteItems = ArrayList<Any>()
            if (adapter != null) {
                selectedItems.clear()
                (adapter!!.items as List<SelectItem>).forEach {
                    with(it) {
                        if (checked) {
                            // A checked item whose path is now empty is dropped from the list
                            // instead of being reselected.
                            if (file.path.isNotEmpty()) {
                                selectedItems.add(this)
                            } else {
                                toDeleteItems.add(this)
                            }
                        }
                    }
                }
            }
            // This runs even when adapter is null, in which case the exception lands in the catch
            // below and the screen is left unchanged.
            val mutableList = adapter!!.items as ArrayList<Any>
            mutableList.removeAll(toDeleteItems)
            adapter!!.items = mutableList
            // Example: 5 items left and 5 selected gives true, so the select-all button shows as
            // on.
            allSelected = adapter!!.items.size == selectedItems.size
            binding.selectAll(allSelected)
            updateSelectionUi()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a path under the primary storage root into a tab name. With root
     * "/storage/emulated/0", "/storage/emulated/0/DCIM" becomes "/DCIM", then "DCIM";
     * "/storage/emulated/0/DCIM/Camera" becomes "DCIM/Camera". A path equal to the root gives the
     * fixed fallback label.
     */
    fun getFolderName(path: String): String {
        var folderName = path.replace(context.primaryPath(), "")
        folderName = if (TextUtils.isEmpty(folderName)) {
            "其他"
        } else {
            // Drops the leading slash left behind after the root prefix is removed; the empty case
            // is handled above, so substring(1) is not reached with an empty string.
            val subPath = folderName.substring(1)
            if (subPath.startsWith("/")) {
                val i = subPath.indexOf("/")
                subPath.substring(0, i)
            } else {
                subPath
            }
        }
        return folderName
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        context.toast(R.string.no_storage_permissions)
        // The settings dialog is only offered when the system will no longer show the permission
        // prompt itself.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Analytics.logPermissionGranted()
        awaitingPermission = false
        loadMediaByType()
    }

    /**
     * Finds the first storage directory that is neither the primary nor the secondary path and
     * records it as the OTG path in the shared config. It runs on an IO thread from initViews;
     * when no such directory exists, nothing is written.
     */
    private fun checkOTGPath() {
        var file: String? = null
        for (item in context.getStorageDirectories()) {
            // Trailing slashes are trimmed before comparing, so "/x/" and "/x" count as the same
            // root.
            val curPath = item.trimEnd('/')
            if (curPath != context.primaryPath() && curPath != context.secondaryPath()) {
                file = item
                break
            }
        }
        if (file != null) {
            context.config.prefs.edit().putBoolean("was_otg_handled_2", true).apply()
            val otgPath = file.trimEnd('/')
            context.config.prefs.edit().putString("otg_real_path_2", otgPath).apply()
            val config = context.config
            // The stored set is copied into a new HashSet before the OTG path is added, and the
            // key is removed and rewritten in one edit.
            val includedFolders = HashSet(config.includedFolders)
            includedFolders.add(otgPath)
            config.prefs.edit().remove("included_folders").putStringSet("included_folders", includedFolders).apply()
        }
    }

    /**
     * Called by each observer in initViews with a fresh list; it rebuilds mediaMap from scratch,
     * so tabs never keep entries from an earlier load.
     */
    private fun onMediaLoaded(list: List<Medium>) {
        if (list.isEmpty() && !awaitingPermission) {
            // finish() only schedules the close, so the map and tabs below are still built for
            // this call.
            finish()
        }
        mediaMap.clear()
        // The all-files entry is a separate copy, so removing a file from a folder list does not
        // also remove it from this one.
        mediaMap["_al0_al_"] = ArrayList(list)
        list.forEach {
            val folderName = getFolderName(it.parentPath)
            if (mediaMap.containsKey(folderName)) {
                mediaMap[folderName]!!.add(it)
            } else {
                mediaMap[folderName] = arrayListOf(it)
            }
        }
        setupTabs()
    }

    /**
     * Rebuilds every tab from mediaMap: first the all-files tab with the total size, then one tab
     * per folder in map iteration order, each tagged with its map key. The adapter is not filled
     * here; that happens when the delayed selection of tab 0 reaches onTabSelected.
     */
    fun setupTabs() {
        context.config.refresh()
        binding.tabLayout.removeAllTabs()
        val tabLayout = binding.tabLayout
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tag = tab.tag as String
            }

            // Switching tabs discards any selection and replaces the adapter contents with new
            // SelectItem wrappers for the tab's files, so checked flags always start unset.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedItems.clear()
                updateSelectionUi()
                allSelected = false
                binding.selectAll(allSelected)
                val tag = tab.tag as String
                currentTab = tag
                if (mediaMap.containsKey(tag)) {
                    val items = ArrayList<SelectItem>()
                    for (item in mediaMap[tag]!!) {
                        items.add(SelectItem(item))
                    }
                    val countView = binding.tvFileVideoCount
                    when (mediaType) {
                        "media_type_video" -> {
                            countView.text = getString(R.string.video_file_count, items.size)
                        }
                        "media_type_image" -> {
                            countView.text = getString(R.string.file_image_count, items.size)
                        }
                        "media_type_doc" -> {
                            countView.text = getString(R.string.file_document_count, items.size)
                        }
                        "media_type_audio" -> {
                            countView.text = getString(R.string.file_audio_count, items.size)
                        }
                        "media_type_bigfile" -> {
                            countView.text = getString(R.string.file_all_count, items.size)
                        }
                    }
                    adapter!!.items = items
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        // Another listener is added on each call, so after a reload every listener added so far
        // reacts to a tab change.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        if (mediaMap.isNotEmpty()) {
            var total = 0L
            for (medium in mediaMap["_al0_al_"]!!) {
                // Example: files of 2 MB and 3 MB give a total of 5 MB, which formatSize renders
                // for the all-files title.
                total += medium.size
            }
            val allTab =
                binding.tabLayout.newTab().setText(getString(R.string.all_size, total.formatSize()))
            allTab.tag = "_al0_al_"
            binding.tabLayout.addTab(allTab)
            for ((key, value) in mediaMap) {
                if (key == "_al0_al_") {
                    continue
                }
                var folderTotal = 0L
                for (medium in value) {
                    folderTotal += medium.size
                }
                val folderTab = binding.tabLayout.newTab().setText(
                    key + String.format("(%s)", folderTotal.formatSize())
                )
                folderTab.tag = key
                binding.tabLayout.addTab(folderTab)
            }
        } else {
            // With no files, an empty all-files entry is created so that later lookups by that key
            // in onTabSelected, updateTabTitle and deleteSelectedFiles find a list.
            val allTab =
                binding.tabLayout.newTab().setText(getString(R.string.all_size, "0M"))
            allTab.tag = "_al0_al_"
            mediaMap["_al0_al_"] = ArrayList()
            binding.tabLayout.addTab(allTab)
        }
        // The first tab is selected 100 ms later, after the tabs are laid out; this selection is
        // what fills the adapter and the count text.
        binding.tabLayout.postDelayed({ binding.tabLayout.getTabAt(0)!!.select() }, 100)
    }

    /**
     * Recomputes the size shown in the title of the tab tagged with this key from the current
     * mediaMap contents, using the same formats as setupTabs.
     */
    private fun updateTabTitle(tab: String) {
        val data = mediaMap[tab]
        val tabLayout = binding.tabLayout
        for (i in 0..tabLayout.tabCount) {
            val t = binding.tabLayout.getTabAt(i)!!
            if (t.tag == tab) {
                var count = 0L
                for (medium in data!!) {
                    count += medium.size
                }
                if (tab != "_al0_al_") {
                    t.text = tab + String.format("(%s)", count.formatSize())
                } else {
                    t.text = getString(R.string.all_size, count.formatSize())
                }
                break
            }
        }
    }

    /**
     * Only starts a load; the result arrives through the LiveData observer registered in
     * initViews, which calls onMediaLoaded. An unknown media type loads nothing.
     */
    fun loadMediaByType() {
        when (mediaType) {
            "media_type_doc" -> fileDataProvider.loadDocs()
            "media_type_bigfile" -> fileDataProvider.loadBigFiles()
            "media_type_audio" -> fileDataProvider.loadAudio()
            "media_type_image" -> fileDataProvider.loadImages()
            "media_type_video" -> fileDataProvider.loadVideos()
        }
    }

    /**
     * Setup order matters: the media type must be read before the binder, layout and observer are
     * chosen, and the observer must be registered before its load is started so the result reaches
     * onMediaLoaded.
     */
    override fun initViews() {
        context = this.baseContext
        if (window != null) {
            window.statusBarColor = Color.parseColor("#001254")
        }
        // The OTG scan runs off the main thread and does not wait for the media load started
        // below.
        ThreadUtils.runOnIo {
            checkOTGPath()
        }
        mediaType = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")
        binding.btnBack.setOnClickListener {
            if (!isFinishing && !isDestroyed) {
                onBackPressed()
            }
        }
        when (mediaType) {
            "media_type_doc" -> {
                returnAction = "file_doc_return_standalone"
            }
            "media_type_bigfile" -> {
                returnAction = "file_big_return_standalone"
            }
            "media_type_audio" -> {
                returnAction = "file_vioce_return_standalone"
            }
            "media_type_image" -> {
                returnAction = "file_pic_return_standalone"
            }
            "media_type_video" -> {
                returnAction = "file_video_return_standalone"
            }
        }
        if (AdManager.isEnabled(this)) {
            StandaloneHelper.showDialog(this, returnAction)
        }
        fileDataProvider = FileDataProvider.create()
        adapter = MultiTypeAdapter()
        val eventListener = object : ItemEventListener {
            // The checked flag still holds the state before the tap, so a checked item is being
            // unchecked and is removed, and an unchecked one is added and logged. The flag is
            // flipped only after allSelected and the bottom bar are updated from selectedItems.
            override fun onSelect(data: Any?) {
                val recommendItem = data as SelectItem?
                if (recommendItem!!.checked) {
                    selectedItems.remove(recommendItem)
                } else {
                    selectedItems.add(recommendItem)
                    val params = JSONObject()
                    try {
                        params.putOpt("source", source)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        params.putOpt("type", eventType)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    Analytics.logEvent("event_file_selected_click", params)
                }
                allSelected = adapter!!.items.size == selectedItems.size
                updateSelectionUi()
                binding.selectAll(allSelected)
                recommendItem.checked = !recommendItem.checked
                adapter!!.notifyDataSetChanged()
            }

            override fun onOpen(data: Any?, position: Int) {
                val fileInfoItem = data as SelectItem?
                FileManagerDataProvider.instance.items.postValue(adapter!!.items as List<SelectItem>)
                val intent = Intent(this@FileManagerActivity, FileManagerPreviewActivity::class.java)
                intent.putExtra("media_type", mediaType)
                intent.putExtra("id", id)
                intent.putExtra("position", position)
                intent.putExtra("source", source)
                // Request code 0 is used, and no result handler is defined here; onResume
                // refreshes the selection when this screen returns.
                startActivityForResult(intent, 0)
            }
        }
        // Images and videos use a four-column grid with MediaGridItemBinder; audio, documents and
        // big files use a vertical list with FileListItemBinder.
        if (mediaType == "media_type_video" || mediaType == "media_type_image") {
            if (mediaType == "media_type_video") {
                eventType = "video"
                binding.title.setText(R.string.video_file)
                fileDataProvider.videoList.observe(this) {
                    onMediaLoaded(it)
                }
                fileDataProvider.loadVideos()
            } else if (mediaType == "media_type_image") {
                eventType = "picture"
                binding.title.setText(R.string.images)
                fileDataProvider.imageList.observe(this) {
                    onMediaLoaded(it)
                }
                fileDataProvider.loadImages()
            }
            adapter!!.register(SelectItem::class, MediaGridItemBinder(eventListener, mediaType))
            val gridLayoutManager = GridLayoutManager(this, 4)
            binding.recyclerView.apply {
                layoutManager = gridLayoutManager
            }
        } else if (mediaType == "media_type_audio" || mediaType == "media_type_doc" || mediaType == "media_type_bigfile") {
            adapter!!.register(SelectItem::class, FileListItemBinder(eventListener))
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.apply {
                layoutManager = linearLayoutManager
            }
            if (mediaType == "media_type_audio") {
                binding.title.setText(R.string.file_audio)
                eventType = "voice"
                fileDataProvider.audioList.observe(this) {
                    onMediaLoaded(it)
                }
                fileDataProvider.loadAudio()
            } else if (mediaType == "media_type_doc") {
                binding.title.setText(R.string.file_document)
                eventType = "document"
                fileDataProvider.docList.observe(this) {
                    onMediaLoaded(it)
                }
                fileDataProvider.loadDocs()
            } else if (mediaType == "media_type_bigfile") {
                binding.title.setText(R.string.file_big)
                eventType = "big_file"
                fileDataProvider.bigFileList.observe(this) {
                    onMediaLoaded(it)
                }
                fileDataProvider.loadBigFiles()
            }
        }
        val params = JSONObject()
        try {
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            params.putOpt("type", eventType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.logEvent("event_file_page_show", params)
        binding.recyclerView.adapter = adapter
        binding.selectAll(allSelected)
        binding.btnSelectAll.setOnClickListener {
            selectAllOrNone()
        }
        binding.layoutBottom.setOnClickListener {
            // The shared click checker is created on first use; rapid repeated taps on the delete
            // bar are ignored.
            if (FastClickChecker.instance == null) {
                FastClickChecker.instance = FastClickChecker()
            }
            val clickChecker = FastClickChecker.instance!!
            if (clickChecker.isFastClick(it)) {
                return@setOnClickListener
            }
            val deleteParams = AnalyticsParams.Builder().apply {
                put("type", eventType)
            }
            Analytics.logEvent("event_file_delete_click", deleteParams.data)
            Analytics.logEvent("event_file_delete_dialog_show", deleteParams.data)
            // The first lambda runs on confirm and the second on cancel; an exception thrown while
            // deletion starts is printed and the screen stays as it was.
            DeleteDialog.show(this, getString(R.string.delete_confirm_title), getString(R.string.delete_content), {
                Analytics.logEvent("event_file_delete_dialog_confirm", deleteParams.data)
                try {
                    deleteSelectedFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                Analytics.logEvent("event_file_delete_dialog_cancel", deleteParams.data)
            })
        }

        // The load above has already started; awaitingPermission keeps an empty result from
        // closing the screen until the user answers, and onPermissionsGranted reloads.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            awaitingPermission = true
            EasyPermissions.requestPermissions(
                this,
                "当前功能需要存储权限",
                0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Flips between all and none for the current tab: every item's checked flag is set to the new
     * state and selectedItems becomes either every adapter item or empty. The analytics event is
     * logged only when switching to all.
     */
    private fun selectAllOrNone() {
        if (!allSelected) {
            val params = JSONObject()
            try {
                params.putOpt("source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                params.putOpt("type", eventType)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Analytics.logEvent("event_file_selected_click", params)
        }
        allSelected = !allSelected
        binding.selectAll(allSelected)
        val items = adapter!!.items as List<SelectItem>
        items.forEach {
            it.checked = allSelected
        }
        if (allSelected) {
            selectedItems.clear()
            selectedItems.addAll(items)
        } else {
            selectedItems.clear()
        }
        updateSelectionUi()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The delete bar is enabled only while something is selected, and the size text shows the sum
     * of the selected file sizes, turning from white to yellow. The item count is refreshed here
     * only for video and image pages.
     */
    fun updateSelectionUi() {
        binding.layoutBottom.isEnabled = selectedItems.size != 0
        if (selectedItems.size == 0) {
            binding.tvFileSize.text = "0KB"
            binding.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var allSelectedSize = 0L
            selectedItems.forEach {
                allSelectedSize += it.file.size
            }
            binding.tvFileSize.text = allSelectedSize.formatSize()
            binding.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }

        val currentAdapter = adapter
        if (currentAdapter != null) {
            when (mediaType) {
                "media_type_video" -> {
                    binding.tvFileVideoCount.text = getString(R.string.video_file_count, currentAdapter.items.size)
                }
                "media_type_image" -> {
                    binding.tvFileVideoCount.text = getString(R.string.file_image_count, currentAdapter.items.size)
                }
            }
        }
    }

    /**
     * Deletes every selected file on an IO thread, then updates mediaMap and the UI by one of
     * three paths: a whole folder tab, part of a folder tab, or a selection made in the all-files
     * tab. The freed size is summed first, on the calling thread, for the toast shown at the end.
     */
    private fun deleteSelectedFiles() {
        // The progress dialog is created once and reused, and is shown only when ads are enabled;
        // dismissProgress does nothing when it was never created.
        if (AdManager.isEnabled(this)) {
            if (progressDialog == null) {
                progressDialog = ExitDialog(this@FileManagerActivity)
            }
            progressDialog!!.show(false)
        }
        var allSelectedSize = 0L
        selectedItems.forEach {
            allSelectedSize += it.file.size
        }
        ThreadUtils.runOnIo {
            val deepPaths = arrayListOf<String>()
            try {
                // Each file is removed both through the context helper and, if still present,
                // through File.delete. An exception stops the loop at the first failing item and
                // is only printed, so later items stay on disk.
                selectedItems.forEach {
                    deepPaths.add(it.file.path)
                    context.delete(it.file.path)
                    val selectedFile = File(it.file.path)
                    if (selectedFile.exists()) {
                        selectedFile.delete()
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            if (currentTab != "_al0_al_") {
                val dataAll = mediaMap["_al0_al_"]
                val curData = mediaMap[currentTab]
                val fileList = ArrayList(selectedItems.map { it.file })
                dataAll?.removeAll(fileList)
                curData?.removeAll(fileList)
                // The whole folder was selected, so its key is dropped from mediaMap and its files
                // from the all-files list. Since a folder tab holds only one folder, the first
                // selected item's parent stands for all of them when checking whether the folder
                // is now empty.
                if (allSelected) {
                    try {
                        val dataCur = mediaMap[currentTab]
                        mediaMap.remove(currentTab)
                        val remainingAll = mediaMap["_al0_al_"]
                        remainingAll?.removeAll(dataCur!!)
                        if (File(selectedItems[0].file.parentPath).list()?.isEmpty() == true) {
                            context.deleteFolder(selectedItems[0].file.parentPath)
                        }
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                    // A fresh load replaces mediaMap through onMediaLoaded when it completes; the
                    // tabs are also rebuilt at once from the trimmed map on the UI thread.
                    loadMediaByType()
                    runOnUiThread {
                        selectedItems.clear()
                        updateSelectionUi()
                        setupTabs()
                        dismissProgress()
                        checkDeleteAfterStandalone()
                    }
                } else {
                    try {
                        if (File(selectedItems[0].file.parentPath).list()?.isEmpty() == true) {
                            context.deleteFolder(selectedItems[0].file.parentPath)
                        }
                        selectedItems.forEach { item ->
                            val folderName = getFolderName(item.file.path)
                            mediaMap[folderName]!!.remove(item.file)
                            mediaMap["_al0_al_"]!!.remove(item.file)
                        }
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                    runOnUiThread {
                        // The removed items are taken out of the adapter list itself; if any are
                        // left, only the two affected tab titles are recalculated, and if none are
                        // left all tabs are rebuilt.
                        val remainingItems = adapter!!.items as ArrayList<Any>
                        remainingItems.removeAll(selectedItems)
                        if (remainingItems.size != 0) {
                            updateTabTitle(currentTab)
                            updateTabTitle("_al0_al_")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }
                        context.toast(allSelectedSize.formatSize() + " 空间已经释放", Toast.LENGTH_SHORT)
                        selectedItems.clear()
                        updateSelectionUi()
                        dismissProgress()
                        checkDeleteAfterStandalone()
                    }
                }
            } else {
                // In the all-files tab the selection can span folders, so each item's parent
                // folder is checked and deleted when empty, and a folder key whose list becomes
                // empty is removed from mediaMap.
                try {
                    selectedItems.forEach {
                        val parentPath = it.file.parentPath
                        if (File(parentPath).list()?.isEmpty() == true) {
                            context.deleteFolder(parentPath)
                        }
                        val folderName = getFolderName(parentPath)
                        mediaMap[folderName]?.remove(it.file)
                        mediaMap["_al0_al_"]?.remove(it.file)
                        if (mediaMap[folderName]?.isEmpty() == true) {
                            mediaMap.remove(folderName)
                        }
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
                loadMediaByType()
                runOnUiThread {
                    selectedItems.clear()
                    updateSelectionUi()
                    setupTabs()
                    dismissProgress()
                    context.toast(allSelectedSize.formatSize() + " 空间已经释放", Toast.LENGTH_SHORT)
                    checkDeleteAfterStandalone()
                }
            }
        }
    }

    private fun checkDeleteAfterStandalone() {
        if (StandaloneHelper.getBoolean("file_delete_after_standalone")) {
        }
    }

    /**
     * An exception while dismissing is printed and ignored, so the calls after it in the delete
     * flow still run.
     */
    private fun dismissProgress() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The extras written here use the same keys initViews reads. With FLAG_ACTIVITY_SINGLE_TOP
         * no second instance is created when this screen is already on top, so the new extras are
         * not read by initViews in that case.
         */
        fun start(ctx: Context, type: String, id: Int, source: String) {
            val intent = Intent(ctx, FileManagerActivity::class.java)
            intent.putExtra("media_type", type)
            intent.putExtra("id", id)
            intent.putExtra("source", source)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }
}
