/*
 * Lists image, video, audio, document or large files in tabs grouped by top-level folder, lets the
 * user select and delete them, and runs ad flows when leaving the screen and after deleting.
 * initView reads the intent extras, picks an item binder and layout, and observes the matching
 * FileDataProvider LiveData. Each emitted list goes through parseVideosData into mTabMediums and
 * then updateTab, whose tab listener copies one group into the adapter as DuplicateFile wrappers.
 * Selection is kept both in each wrapper's isSelected flag and in selectMediaFile, and
 * checkDeleteView redraws the size and count labels from them. deleteFiles works on a background
 * thread, patches mTabMediums, then on the UI thread rebuilds the tabs and calls
 * loadDeleteAfterAd, whose branches lead to reloadData.
 */
package com.raldetec.server.ctslink.module.filemanager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ctstar.wifimagic.databinding.LbesecActivityFmImageVideoBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.filemanager.viewitem.FileItemBinder
import com.raldetec.server.ctslink.module.filemanager.viewitem.ImageVideoItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdManager
import com.zenralix.uniads.AdHolder
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import filemanager.FileDataProvider
import filemanager.FileItemBinderHolder
import app.ads.ActivityAd
import ads.AdListener
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.dialog3.ConfirmStopDialog
import app.guard.ToastUtils
import app.guard.ViewDebouncer
import media.MediaScannerHelper
import app.media.MediaUtils
import app.ui.deleteconfirm.DeleteConfirmDialog
import app.ui.deleteconfirm.OnFileItemClickListener
import app.ui.deleteconfirm.ProgressDialog
import analytics.TrackerHolder
import extensions.FileSizeFormatter
import extensions.PreferenceHelper
import extensions.StoragePaths
import model.DuplicateFile
import model.FileItem
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can forward
 * results to onPermissionsDenied and onPermissionsGranted.
 */
class FileManagerActivity : BaseActivity<BaseViewModel, LbesecActivityFmImageVideoBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * The notNull delegate throws IllegalStateException if this is read before initView assigns
     * it; it is passed on to the preview screen.
     */
    var id: Int by Delegates.notNull()
    /**
     * Set in initView from the intent extras; getStringExtra may return null, so both fields are
     * nullable, and every tracking call adds "source" only when it is non-null.
     */
    var source: String? = ""
    /**
     * Decides the data loader, title, item binder, layout manager, count label and ad page name,
     * all by comparing against the same "media_type_*" strings.
     */
    var media_type: String? = ""

    var multiTypeAdapter: MultiTypeAdapter? = null
    /**
     * Created on first use by showProgress and reused for later deletes.
     */
    private var mDialog: ProgressDialog? = null
    private var deterrentDialog: ConfirmStopDialog? = null
    /**
     * True when every adapter item is selected; mirrored into binding.selectAll, and in
     * deleteFiles it decides whether a whole folder group is dropped.
     */
    private var selectAll = false

    private lateinit var fileDataProvider: FileDataProvider

    companion object {
        @JvmStatic
        fun launch(ctx: Context, type: String, id: Int, source: String) {
            val starter = Intent(ctx, FileManagerActivity::class.java)
                .putExtra("media_type", type)
                .putExtra("id", id)
                .putExtra("source", source)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ctx.startActivity(starter)
        }

        /**
         * Same as launch, under a second name.
         */
        @JvmStatic
        fun start(ctx: Context, type: String, id: Int, source: String) = launch(ctx, type, id, source)
    }

    /**
     * Filled by media type in initView and used to preload and show the interrupt ad; it stays
     * empty for any other media type.
     */
    var adsPageName: String = ""

    // Files grouped by folder tab; the "_al0_al_" key holds every file
    private var mTabMediums = ConcurrentHashMap<String, ArrayList<FileItem>>()
    /**
     * Tag of the tab the user is on; onTabSelected updates it and deleteFiles uses it to choose
     * between its all-files and single-folder branches.
     */
    private var selectTab: String = "_al0_al_"
    /**
     * Holds the wrappers taken from the adapter's items, so deleteFiles can remove them from the
     * adapter list with removeAll.
     */
    private var selectMediaFile = ArrayList<DuplicateFile>()
    /**
     * Short type label sent as "type" with each tracking event; it stays empty until initView
     * recognises the media type.
     */
    var td_mediatype = ""

    private lateinit var context: Context
    /**
     * Sums the sizes of the selected files for the label; for example, two selected files of 300
     * and 700 bytes pass 1000 to FileSizeFormatter.formatSize.
     */
    private fun checkDeleteView() {
        if (selectMediaFile.size == 0) {
            binding.tvFileSize.text = "0KB"
            binding.tvFileSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var sum = 0L
            for (media in selectMediaFile) {
                sum += media.fileItem.size
            }
            binding.tvFileSize.text = FileSizeFormatter.formatSize(sum)
            binding.tvFileSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }
        // Only the video and image types refresh the count here; the other types keep the count
        // that onTabSelected last wrote.
        multiTypeAdapter?.let {
            if (media_type == "media_type_video") {
                binding.tvFileVideoCount.text =
                    getString(R.string.video_file_count, it.items.size)
            } else if (media_type == "media_type_image") {
                binding.tvFileVideoCount.text =
                    getString(R.string.file_image_count, it.items.size)
            }
        }
    }

    /**
     * On a background thread, takes the first external path whose last segment matches neither
     * stored path name and hands that last segment to MediaScannerHelper as both path and
     * parentPath; with no paths or no such path it leaves the scanner untouched.
     */
    private fun checkOTGPath() {
        MediaUtils.runAsync {
            val externalPaths = StoragePaths.getExternalPaths(context) ?: return@runAsync
            var otgPath: String? = null
            for (path in externalPaths) {
                val name = path.substringAfterLast('/')
                if (name != PreferenceHelper.getInternalPath(context) && name != PreferenceHelper.getExternalPath(
                        context
                    )
                ) {
                    otgPath = path
                    break
                }
            }
            if (otgPath == null) return@runAsync
            val otgVolumeName = otgPath.substringAfterLast('/')
            MediaScannerHelper.getInstance(context).setEnabled(true)
            MediaScannerHelper.getInstance(context).path = otgVolumeName
            MediaScannerHelper.getInstance(context).parentPath = otgVolumeName
        }
    }

    /**
     * Sets the flag on every adapter item and makes selectMediaFile either all items or empty; the
     * cast relies on the adapter holding only DuplicateFile, the single type registered in
     * initView.
     */
    private fun checkSelectItem(isSelect: Boolean) {
        selectAll = isSelect
        binding.selectAll = isSelect
        val items = multiTypeAdapter!!.items as List<DuplicateFile>
        for (file in items) {
            file.isSelected = isSelect
        }
        if (isSelect) {
            selectMediaFile.clear()
            selectMediaFile.addAll(items)
        } else {
            selectMediaFile.clear()
        }
        checkDeleteView()
        multiTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * The total is summed on the calling thread before the work starts, so the toast reports the
     * size of what was selected.
     */
    private fun deleteFiles() {
        showProgress(false)
        var sum = 0L
        for (file in selectMediaFile) {
            sum += file.fileItem.size
        }
        MediaUtils.runAsync {
            val deletePaths = ArrayList<String>()
            try {
                // For each file: scan it, delete it if it exists, then remove it from the scanner;
                // a file that exists but fails to delete skips removeFile, while a missing one is
                // still removed. An exception ends the loop for the remaining files, but the tab
                // updates below still run.
                for (media in selectMediaFile) {
                    deletePaths.add(media.fileItem.path)
                    MediaScannerHelper.scanFile(context, media.fileItem.path)
                    val file = File(media.fileItem.path)
                    if (file.exists() && !file.delete()) {
                        continue
                    }
                    MediaScannerHelper.removeFile(context, media.fileItem.path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A folder tab is open, so both its group and the all-files group have to lose the
            // deleted entries.
            if (selectTab != "_al0_al_") {
                val allTabs = mTabMediums["_al0_al_"]
                val srcList = mTabMediums[selectTab]
                val deleteFiles = ArrayList<FileItem>()
                for (media in selectMediaFile) {
                    deleteFiles.add(media.fileItem)
                }
                allTabs?.removeAll(deleteFiles)
                srcList?.removeAll(deleteFiles)
                // With everything in the folder selected, the whole group is dropped from
                // mTabMediums, so updateTab builds no tab for it.
                if (selectAll) {
                    try {
                        val removeFiles = mTabMediums[selectTab]
                        mTabMediums.remove(selectTab)
                        mTabMediums["_al0_al_"]?.removeAll(removeFiles!!)
                        val parentPath = selectMediaFile[0].fileItem.parentPath
                        MediaScannerHelper.scanFolder(context, parentPath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        selectMediaFile.clear()
                        checkDeleteView()
                        updateTab()
                        hideProgress()
                        loadDeleteAfterAd()
                    }
                } else {
                    try {
                        // Here group keys come from each file's own path, while the all-files
                        // branch below uses parentPath.
                        val path = selectMediaFile[0].fileItem.parentPath
                        MediaScannerHelper.scanFolder(context, path)
                        selectMediaFile.forEach {
                            val key = getNameFromPath(it.fileItem.path)
                            mTabMediums[key]!!.remove(it.fileItem)
                            mTabMediums["_al0_al_"]!!.remove(it.fileItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        // Removes the wrappers from the adapter's own list in place; if that
                        // empties it, updateTab rebuilds the tabs and selects the first one
                        // instead of just relabelling sizes.
                        this.multiTypeAdapter!!.items.let { this.multiTypeAdapter!!.items as ArrayList<Any> }.removeAll(selectMediaFile)
                        if (this.multiTypeAdapter!!.items.size != 0) {
                            updateTabSize(selectTab)
                            updateTabSize("_al0_al_")
                            this.multiTypeAdapter!!.notifyDataSetChanged()
                        } else {
                            updateTab()
                        }
                        PreferenceHelper.showToast(
                            context,
                            FileSizeFormatter.formatSize(sum) + " 空间已经释放"
                        )
                        selectMediaFile.clear()
                        checkDeleteView()
                        hideProgress()
                        loadDeleteAfterAd()
                    }
                }
            } else {
                // On the all-files tab each file is taken out of its folder group and the
                // all-files list, and a group left empty is removed so its tab disappears when
                // updateTab runs.
                try {
                    for (media in selectMediaFile) {
                        val path = media.fileItem.parentPath
                        MediaScannerHelper.scanFolder(context, path)
                        val key = getNameFromPath(media.fileItem.parentPath)
                        mTabMediums[key]?.remove(media.fileItem)
                        mTabMediums["_al0_al_"]?.remove(media.fileItem)
                        if (mTabMediums[key] == null) continue
                        if (mTabMediums[key]!!.size == 0) {
                            mTabMediums.remove(key)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                runOnUiThread {
                    selectMediaFile.clear()
                    checkDeleteView()
                    updateTab()
                    hideProgress()
                    PreferenceHelper.showToast(
                        context,
                        FileSizeFormatter.formatSize(sum) + " 空间已经释放"
                    )
                    loadDeleteAfterAd()
                }
            }
        }
    }

    /**
     * Strips the internal storage path and keeps the first folder below it; if that path is P,
     * then P/DCIM/Camera gives "/DCIM/Camera", then "DCIM/Camera", then "DCIM". When nothing is
     * left after stripping, the fixed label "其他" is used.
     */
    private fun getNameFromPath(localPath: String): String {
        val parentPath = localPath.replace(PreferenceHelper.getInternalPath(context), "")
        return if (TextUtils.isEmpty(parentPath)) {
            "其他"
        } else {
            var name = parentPath.substring(1)
            if (name.contains("/")) {
                val index = name.indexOf("/")
                name = name.substring(0, index)
            }
            name
        }
    }

    /**
     * Dismiss is wrapped so a dialog whose window is already gone does not crash the background
     * callback that ends a delete.
     */
    private fun hideProgress() {
        try {
            mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each branch, and both load callbacks, ends in reloadData, so the list is refreshed from the
     * provider whether or not an ad is shown.
     */
    private fun loadDeleteAfterAd() {
        if (InterruptAdManager.isEnabled("file_delete_after_standalone")) {
            val ad = AdManager.getInstance().getStandaloneLoader("file_delete_after_standalone")
            if (ad != null) {
                // Width is the screen width minus 32 dp, passed with -1 as the height.
                ad.setSize(
                    DeviceInfoUtils.getScreenWidth(this@FileManagerActivity) - DeviceInfoUtils.dpToPx(
                        this@FileManagerActivity, 32
                    ), -1
                )
                if (!ad.isReady) {
                    ad.show(this@FileManagerActivity)
                }
                ad.setLoadCallback(object : LoadCallback<ActivityAd> {
                    override fun onLoadFailure() {
                        reloadData()
                    }

                    override fun onLoadSuccess(holder: AdHolder<ActivityAd>?) {
                        // If the activity is gone by the time the ad loads, the holder is released
                        // instead of shown.
                        if (DeviceInfoUtils.isActivityAlive(this@FileManagerActivity)) {
                            val activityAd = holder?.get()
                            activityAd?.registerCallback(object : AdListener {
                                override fun onAdDismiss(ad: Ad?) {
                                    // The ad is recycled once it is dismissed.
                                    ad?.recycle()
                                }
                                override fun onAdInteraction(ad: Ad?) {}
                                override fun onAdShow(ad: Ad?) {}
                            })
                            activityAd?.show(this@FileManagerActivity)
                            reloadData()
                        } else {
                            holder?.release()
                            reloadData()
                        }
                    }
                })
                ad.load()
            } else {
                reloadData()
            }
        } else {
            reloadData()
        }
    }

    /**
     * The observer is tied to this activity's lifecycle; each photo list it receives rebuilds the
     * tabs through parseVideosData.
     */
    private fun loadImageData() {
        fileDataProvider.photos.observe(this) { list -> parseVideosData(list) }
        fileDataProvider.loadPhotoFile()
    }

    /**
     * The activity finishes only from this callback, so back press and the title click leave
     * through the interrupt ad flow for adsPageName.
     */
    private fun loadInterruptAd() {
        InterruptAdManager.show(this, adsPageName) {
            if (DeviceInfoUtils.isActivityAlive(this)) {
                finish()
            }
        }
    }

    /**
     * Same flow as loadImageData, for the video list.
     */
    private fun loadVideoData() {
        fileDataProvider.videos.observe(this) { list -> parseVideosData(list) }
        fileDataProvider.loadVideoFile()
    }

    /**
     * Rebuilds the groups from scratch: the "_al0_al_" key gets a copy of the whole list and each
     * file goes under the key getNameFromPath makes from its parentPath. For example, files under
     * P/DCIM and P/Download give the groups "DCIM" and "Download" next to the all-files list
     * holding both.
     */
    private fun parseVideosData(mediums: List<FileItem>) {
        if (mediums.isEmpty()) {
            finish()
        }
        mTabMediums.clear()
        mTabMediums["_al0_al_"] = ArrayList(mediums)
        for (file in mediums) {
            val key = getNameFromPath(file.parentPath)
            if (mTabMediums.containsKey(key)) {
                mTabMediums[key]!!.add(file)
            } else {
                mTabMediums[key] = arrayListOf(file)
            }
        }
        updateTab()
    }

    /**
     * The stop button tracks the close event, dismisses the dialog and starts the interrupt ad
     * flow that finishes the activity; the dialog is shown only while the activity is alive.
     */
    fun showDeterrentDialog() {
        deterrentDialog = ConfirmStopDialog(this@FileManagerActivity).apply {
            setSource(this@FileManagerActivity.source ?: "")
            setStopListener {
                val stopParams = HashMap<String, Any>()
                this@FileManagerActivity.source?.let { stopParams["source"] = it }
                stopParams["type"] = td_mediatype
                TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_page_close", stopParams)
                dismiss()
                loadInterruptAd()
            }
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            deterrentDialog?.show()
        }
    }

    /**
     * Does nothing once the activity is no longer alive; otherwise it shows the shared dialog,
     * with isCancelable passed through.
     */
    private fun showProgress(isCancelable: Boolean) {
        if (!DeviceInfoUtils.isActivityAlive(this)) {
            return
        }
        if (mDialog == null) {
            mDialog = ProgressDialog(this@FileManagerActivity)
        }
        mDialog!!.show(isCancelable)
    }

    /**
     * Resets the media scanner and rebuilds every tab from mTabMediums, with the group key kept as
     * each tab's tag.
     */
    private fun updateTab() {
        MediaScannerHelper.getInstance(context).reset()
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clears the selection and wraps each FileItem of the chosen group in a new
            // DuplicateFile, so items always start unselected after a tab switch.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectMediaFile.clear()
                checkDeleteView()
                selectAll = false
                binding.selectAll = selectAll
                val dstName = tab.tag as String
                selectTab = dstName
                // A tag with no group in mTabMediums leaves the adapter as it was.
                if (mTabMediums.containsKey(dstName)) {
                    val ls2 = ArrayList<DuplicateFile>()
                    for (m in mTabMediums[dstName]!!) {
                        ls2.add(DuplicateFile(m))
                    }
                    if (media_type == "media_type_video") {
                        binding.tvFileVideoCount.text =
                            getString(R.string.video_file_count, ls2.size)
                    } else if (media_type == "media_type_image") {
                        binding.tvFileVideoCount.text =
                            getString(R.string.file_image_count, ls2.size)
                    } else if (media_type == "media_type_doc") {
                        binding.tvFileVideoCount.text =
                            getString(R.string.file_document_count, ls2.size)
                    } else if (media_type == "media_type_audio") {
                        binding.tvFileVideoCount.text =
                            getString(R.string.file_audio_count, ls2.size)
                    } else if (media_type == "media_type_bigfile") {
                        binding.tvFileVideoCount.text =
                            getString(R.string.file_all_count, ls2.size)
                    }
                    multiTypeAdapter!!.items = ls2
                    multiTypeAdapter!!.notifyDataSetChanged()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val dstName = tab.tag as String
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Each tab shows the total size of its group; the all-files tab is added first.
        if (mTabMediums.size != 0) {
            var allSize = 0L
            for (media in mTabMediums["_al0_al_"]!!) {
                allSize += media.size
            }
            var tab = binding.tabLayout.newTab()
                .setText(getString(R.string.all_size, FileSizeFormatter.formatSize(allSize)))
            tab.tag = "_al0_al_"
            binding.tabLayout.addTab(tab)
            // ConcurrentHashMap has no defined iteration order, so the folder tabs may come in any
            // order after the first.
            for (e in mTabMediums) {
                if (e.key == "_al0_al_") continue
                var itemAllSize = 0L
                for (m in e.value) {
                    itemAllSize += m.size
                }
                tab = binding.tabLayout.newTab()
                tab.text = e.key + String.format(
                    "(%s)",
                    FileSizeFormatter.formatSize(itemAllSize)
                )
                tab.tag = e.key
                binding.tabLayout.addTab(tab)
            }
        } else {
            // With no groups, a zero-size all-files tab is added and an empty list is stored under
            // its key, so later lookups of that key find a list.
            val tab = binding.tabLayout.newTab().setText(getString(R.string.all_size, "0M"))
            tab.tag = "_al0_al_"
            mTabMediums["_al0_al_"] = ArrayList()
            binding.tabLayout.addTab(tab)
        }

        // Selects the first tab after 100 ms, which runs onTabSelected and fills the adapter with
        // the all-files group.
        binding.tabLayout.postDelayed({
            binding.tabLayout.getTabAt(0)!!.select()
        }, 100)
    }

    /**
     * Finds the tab whose tag equals tagName and rewrites its label with the new total; called
     * after a partial delete so the labels match the shortened lists.
     */
    private fun updateTabSize(tagName: String) {
        val list = mTabMediums[tagName]
        val count = binding.tabLayout.tabCount
        for (i in 0..count) {
            val tab = binding.tabLayout.getTabAt(i)!!
            if (tab.tag == tagName) {
                var allSize = 0L
                for (media in list!!) {
                    allSize += media.size
                }
                if (tagName != "_al0_al_") {
                    tab.text = tagName + String.format(
                        "(%s)", FileSizeFormatter.formatSize(allSize)
                    )
                } else {
                    tab.text = getString(
                        R.string.all_size, FileSizeFormatter.formatSize(allSize)
                    )
                }
                break
            }
        }
    }

    override fun getBindLayout() = R.layout.lbesec_activity_fm_image_video

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * The extras are read before anything that checks media_type, since the binder, layout, loader
     * and ad name all depend on it.
     */
    override fun initView() {
        context = baseContext
        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.statusBarColor = Color.parseColor("#001254")
        }
        checkOTGPath()
        media_type = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")
        binding.layoutTitle.setOnClickListener {
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            val stopParams = HashMap<String, Any>()
            source?.let { stopParams["source"] = it }
            stopParams["type"] = td_mediatype
            TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_page_close", stopParams)
            loadInterruptAd()
        }
        // Maps each media type to its ad page name; the interrupt ad is preloaded right after,
        // while the activity is alive.
        when (media_type) {
            "media_type_image" -> adsPageName = "file_pic_return_standalone"
            "media_type_video" -> adsPageName = "file_video_return_standalone"
            "media_type_audio" -> adsPageName = "file_vioce_return_standalone"
            "media_type_doc" -> adsPageName = "file_doc_return_standalone"
            "media_type_bigfile" -> adsPageName = "file_big_return_standalone"
        }
        if (DeviceInfoUtils.isActivityAlive(this)) {
            InterruptAdManager.preload(this@FileManagerActivity, adsPageName)
        }
        fileDataProvider = FileDataProvider.getInstance()
        multiTypeAdapter = MultiTypeAdapter()
        val itemClickListener = object : OnFileItemClickListener<DuplicateFile> {
            // Publishes the current adapter list through FileItemBinderHolder and opens the
            // preview at position i.
            override fun onItemClick(item: DuplicateFile, i: Int) {
                FileItemBinderHolder.getInstance().getLiveData()
                    .setValue(multiTypeAdapter!!.items)
                FileManagerPreviewActivity.launch(
                    this@FileManagerActivity,
                    media_type,
                    i,
                    source,
                    id
                )
            }
            // selectMediaFile is updated from the old flag, selectAll is computed, and only then
            // is the flag flipped. For example, with 3 items and 2 selected, tapping the third
            // adds it, 3 == 3 makes selectAll true, and the item becomes selected.
            override fun onCheckBoxClick(item: DuplicateFile) {
                if (item.isSelected) {
                    selectMediaFile.remove(item)
                } else {
                    selectMediaFile.add(item)
                    val map = HashMap<String, Any>()
                    source?.let {
                        map["source"] = it
                    }
                    map["type"] = td_mediatype
                    TrackerHolder.getInstance(App.getApp())
                        .trackEvent("event_file_selected_click", map)
                }
                selectAll = multiTypeAdapter!!.items.size == selectMediaFile.size
                checkDeleteView()
                binding.selectAll = selectAll
                item.isSelected = !item.isSelected
                multiTypeAdapter!!.notifyDataSetChanged()
            }
        }
        // Images and videos use a four-column grid with ImageVideoItemBinder; audio, documents and
        // large files use a vertical list with FileItemBinder.
        if (media_type == "media_type_image" || media_type == "media_type_video") {
            if (media_type == "media_type_video") {
                td_mediatype = "video"
                binding.tvTitle.setText(R.string.video_file)
                loadVideoData()
            } else if (media_type == "media_type_image") {
                td_mediatype = "picture"
                binding.tvTitle.setText(R.string.images)
                loadImageData()
            }
            multiTypeAdapter!!.register(
                DuplicateFile::class,
                ImageVideoItemBinder(itemClickListener, media_type)
            )
            val layoutManager = GridLayoutManager(this@FileManagerActivity, 4)
            binding.recyclerView.layoutManager = layoutManager
        } else if (media_type == "media_type_audio" || media_type == "media_type_doc" || media_type == "media_type_bigfile") {
            multiTypeAdapter!!.register(
                DuplicateFile::class,
                FileItemBinder(itemClickListener)
            )
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            if (media_type == "media_type_audio") {
                binding.tvTitle.setText(R.string.file_audio)
                td_mediatype = "voice"
                fileDataProvider.audio.observe(this) { list -> parseVideosData(list) }
                FileDataProvider.getInstance().loadAudioFile()
            } else if (media_type == "media_type_doc") {
                binding.tvTitle.setText(R.string.file_document)
                td_mediatype = "document"
                fileDataProvider.documents.observe(this) { list -> parseVideosData(list) }
                FileDataProvider.getInstance().loadDocumentFile()
            } else if (media_type == "media_type_bigfile") {
                binding.tvTitle.setText(R.string.file_big)
                td_mediatype = "big_file"
                fileDataProvider.bigFiles.observe(this) { list -> parseVideosData(list) }
                FileDataProvider.getInstance().loadBigDataFile()
            }
        }
        val trackParams = HashMap<String, Any>()
        source?.let {
            trackParams["source"] = it
        }
        trackParams["type"] = td_mediatype
        TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_page_show", trackParams)
        binding.recyclerView.adapter = multiTypeAdapter
        binding.selectAll = selectAll
        // Toggles between all and none; the selection event is tracked only when turning selection
        // on.
        binding.llSelectAll.setOnClickListener {
            if (!selectAll) {
                val map = HashMap<String, Any>()
                source?.let { map["source"] = it }
                map["type"] = td_mediatype
                TrackerHolder.getInstance(App.getApp())
                    .trackEvent("event_file_selected_click", map)
            }
            checkSelectItem(!selectAll)
        }
        // Debounced; with an empty selection only a toast appears, otherwise the confirm dialog is
        // shown with tracking on both buttons, and confirm runs deleteFiles inside a try.
        binding.layoutBottom.setOnClickListener {
            if (ViewDebouncer.getInstance()!!.shouldDebounce(it)) {
                return@setOnClickListener
            }
            if (selectMediaFile.size == 0) {
                ToastUtils.show(this, "您未选中任何文件")
                return@setOnClickListener
            }
            val deleteParams = HashMap<String, Any>()
            deleteParams["type"] = td_mediatype
            TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_delete_click", deleteParams)
            TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_delete_dialog_show", deleteParams)
            DeleteConfirmDialog.show(
                this@FileManagerActivity,
                getString(R.string.delete_confirm_title),
                getString(R.string.delete_content),
                {
                    TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_delete_dialog_confirm", deleteParams)
                    try {
                        deleteFiles()
                    } catch (e: Exception) { e.printStackTrace() }
                },
                {
                    TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_delete_dialog_cancel", deleteParams)
                }
            )
        }
        // Requests storage access with request code 0; the answer comes back through
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            EasyPermissions.requestPermissions(
                this@FileManagerActivity,
                "当前功能需要存储权限",
                0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * super is not called, so the screen closes only through the finish in loadInterruptAd's
     * callback.
     */
    override fun onBackPressed() {
        val stopParams = HashMap<String, Any>()
        source?.let { stopParams["source"] = it }
        stopParams["type"] = td_mediatype
        TrackerHolder.getInstance(App.getApp()).trackEvent("event_file_page_close", stopParams)
        loadInterruptAd()
    }

    /**
     * When a permission is permanently denied, the app settings dialog is opened after the toast.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        PreferenceHelper.showToastRes(context, R.string.no_storage_permissions)
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * On each resume, rebuilds selectMediaFile from the items' flags and removes selected items
     * whose path is empty from the adapter list; any exception is caught and printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val selectCache = ArrayList<DuplicateFile>()
            multiTypeAdapter?.let {
                selectMediaFile.clear()
                for (media in it.items as List<DuplicateFile>) {
                    if (media.isSelected) {
                        if (media.fileItem.path.length > 0) {
                            selectMediaFile.add(media)
                        } else {
                            selectCache.add(media)
                        }
                    }
                }
            }

            val tempList = this.multiTypeAdapter!!.items as ArrayList<Any>
            tempList.removeAll(selectCache)
            multiTypeAdapter!!.items = tempList

            selectAll = multiTypeAdapter!!.items.size == selectMediaFile.size
            binding.selectAll = selectAll
            checkDeleteView()
            multiTypeAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the provider to reload for the current media type; the observer registered in initView
     * then passes the new list to parseVideosData, which rebuilds the tabs.
     */
    fun reloadData() {
        when (media_type) {
            "media_type_doc" -> fileDataProvider.loadDocumentFile()
            "media_type_bigfile" -> fileDataProvider.loadBigDataFile()
            "media_type_audio" -> fileDataProvider.loadAudioFile()
            "media_type_image" -> fileDataProvider.loadPhotoFile()
            "media_type_video" -> fileDataProvider.loadVideoFile()
        }
    }
}
