/*
 * Shows a storage-cleaning list with one summary row per file category: images, video, audio,
 * documents, big files and duplicates. initView registers an observer on each LiveData of the
 * shared FileDataProvider and then asks it to load that category. Each emission goes through
 * handData or handDuplicate, which update the category's entry in map and redisplay every entry.
 * Leaving through the title bar or back press depends on the adapter's items: with none, the
 * screen closes at once; otherwise a confirm dialog appears, and its stop action loads an
 * interrupt ad whose callback finishes the activity.
 */
package com.raldetec.server.ctslink.module.filemanager

import analytics.TrackerHolder
import app.ads2.InterruptAdManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import bean.FileGroup
import com.android.ctstar.wifimagic.databinding.LbesecActivityPhoneLightenLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.filemanager.viewitem.FileMainItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.StoragePermissionUtil
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.common.base.BaseViewModel
import app.dialog3.ConfirmStopDialog
import model.DuplicateFileGroup
import model.FileItem
import filemanager.FileDataProvider

class PhoneLighteningActivity : BaseActivity<BaseViewModel, LbesecActivityPhoneLightenLayoutBinding>() {
    /**
     * Created in initView and dereferenced with !! everywhere else, so handData, handDuplicate and
     * onBackPressed must not run before initView.
     */
    var multiTypeAdapter: MultiTypeAdapter? = null

    // Groups shown in the list, keyed by media type
    val map = HashMap<String, FileGroup>()
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Sums every item's size into the group total, but previews only the first two items. For
     * example, items of 10, 20 and 30 bytes give size 60, a group built from items 0 and 1, and
     * the third item's path unused. A single item sets the second type to -1 and the second path
     * to "". An empty list drops the category's row entirely.
     */
    fun handData(media_type: String, it: List<FileItem>) {
        var size: Long = 0
        for (item in it) {
            size += item.size
        }
        if (it.isEmpty()) {
            map.remove(media_type)
        } else if (it.size == 1) {
            map[media_type] =
                FileGroup(media_type, it[0].path, it[0].type, -1, "", size)
        } else if (it.size > 1) {
            map[media_type] =
                FileGroup(media_type, it[0].path, it[0].type, it[1].type, it[1].path, size)
        }

        // The list order follows HashMap iteration over the media-type keys, not the order in
        // which categories finished loading.
        val entries = mutableListOf<FileGroup>()
        for ((_, value) in map) {
            entries.add(value)
        }
        // The whole item list is replaced and fully redrawn, then the placeholder shows only when
        // no category has files.
        multiTypeAdapter!!.items = entries
        multiTypeAdapter!!.notifyDataSetChanged()
        if (multiTypeAdapter!!.items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.ivPlaceholder.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivPlaceholder.visibility = View.GONE
        }

    }

    /**
     * Uses the same steps as handData for duplicate groups; each group's size adds to the total,
     * and the first two groups supply the preview paths and types.
     */
    fun handDuplicate(
        media_type: String,
        it: MutableList<DuplicateFileGroup>
    ) {
        var size: Long = 0
        for (item in it) {
            size += item.size
        }
        if (it.isEmpty()) {
            map.remove(media_type)
        } else if (it.size == 1) {
            map[media_type] =
                FileGroup(media_type, it[0].path, it[0].type, -1, "", size)
        } else if (it.size > 1) {
            map[media_type] =
                FileGroup(media_type, it[0].path, it[0].type, it[1].type, it[1].path, size)
        }

        val entries = mutableListOf<FileGroup>()
        for ((_, value) in map) {
            entries.add(value)
        }
        multiTypeAdapter!!.items = entries
        multiTypeAdapter!!.notifyDataSetChanged()
        if (multiTypeAdapter!!.items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.ivPlaceholder.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivPlaceholder.visibility = View.GONE
        }
    }

    override fun getBindLayout() = R.layout.lbesec_activity_phone_lighten_layout

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window? = window
            if (window != null) {
                // Only set on API 21 and later, where Window.setStatusBarColor exists.
                window.setStatusBarColor(Color.parseColor("#001254"))
            }
        }
        TrackerHolder.getInstance(App.getContext()).track("event_file_show")
        binding.layoutTitle.setOnClickListener {
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            // Nothing to lose when the list is empty, so the confirm dialog is skipped.
            if (multiTypeAdapter!!.items.isEmpty()) {
                finish()
            } else {
                showDeterrentDialog()
            }
        }
        binding.tvTitle.setText(R.string.phone_light)
        multiTypeAdapter = MultiTypeAdapter()
        fileDataProvider = FileDataProvider.getInstance()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // Registered before the adapter is attached so that FileGroup items have a view binder
        // when the first rows bind.
        multiTypeAdapter!!.register(FileGroup::class, FileMainItemViewBinder())
        binding.recyclerView.adapter = multiTypeAdapter

        // Each observer is attached before its load call so the loaded result reaches handData.
        // Because the provider comes from getInstance, LiveData may also deliver a value it
        // already holds as soon as the observer becomes active.
        fileDataProvider.photos.observe(this) {
            handData("media_type_image", it)
        }
        fileDataProvider.loadPhotoFile()

        fileDataProvider.videos.observe(this) {
            handData("media_type_video", it)
        }
        fileDataProvider.loadVideoFile()

        fileDataProvider.audio.observe(this) {
            handData("media_type_audio", it)
        }
        fileDataProvider.loadAudioFile()

        fileDataProvider.documents.observe(this) {

            handData("media_type_doc", it)
        }
        fileDataProvider.loadDocumentFile()

        fileDataProvider.bigFiles.observe(this) {
            handData("media_type_bigfile", it)
        }
        fileDataProvider.loadBigDataFile()

        fileDataProvider.getDuplicateGroups().observe(this) {
            handDuplicate(
                "media_type_duplicate_file",
                it as MutableList<DuplicateFileGroup>
            )

        }
        fileDataProvider.loadDuplicateMedia()
        InterruptAdManager.showAd(this, "file_return_standalone")
    }

    /**
     * Kept so onDestroy can dismiss whichever dialog was created last.
     */
    private var deterrentDialog: ConfirmStopDialog? = null

    override fun onBackPressed() {
        if (multiTypeAdapter!!.items.isEmpty()) {
            super.onBackPressed()
        } else {
            showDeterrentDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TrackerHolder.getInstance(App.getContext()).track("event_file_close")
        // Dismissing here keeps a dialog that is still showing from outliving its activity window.
        deterrentDialog?.dismiss()
    }

    fun showDeterrentDialog() {
        // Each call builds a new dialog and overwrites the reference, so only the latest one is
        // tracked.
        deterrentDialog = ConfirmStopDialog(this)
        (deterrentDialog as ConfirmStopDialog).apply {
            setStopListener {
                TrackerHolder.getInstance(App.getContext()).track("event_clean_cancel_dialog_confirm_click")
                dismiss()
                loadInterruptAd()
            }
            // The dialog is shown and its show event tracked only while the activity is still
            // alive.
            if (StoragePermissionUtil.isActivityAlive(this@PhoneLighteningActivity)) {
                show()
                TrackerHolder.getInstance(App.getContext()).track("event_clean_cancel_dialog_show")

            }
        }
    }
    private fun loadInterruptAd() {
        // The activity finishes only inside the ad callback, not right after the dialog is
        // dismissed.
        InterruptAdManager.loadAd(this, "file_return_standalone"){
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PhoneLighteningActivity::class.java))
        }
    }
}
