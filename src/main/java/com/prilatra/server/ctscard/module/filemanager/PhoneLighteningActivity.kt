/*
 * Shows a screen that sums up file categories: images, videos, audio, documents, big files and
 * duplicates. Each category that currently has items gets one row. setupViews creates the adapter
 * and the data provider, then for each category attaches a lifecycle-bound observer and starts its
 * load. Each observer rewrites that category's entry in mediaMap and rebuilds the whole list from
 * the map. Back navigation leaves at once only while the list is empty; otherwise it goes through
 * showStopDialog. mediaAdapter is assigned in setupViews, and every use dereferences it with !!,
 * so all those paths depend on setupViews having run first.
 */
package com.prilatra.server.ctscard.module.filemanager

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseActivity
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import app.main.ui.module.clean.file.binder.SpHelper
import app.main.ui.module.clean.file.DeviceListAdapter
import app.main.ui.module.clean.file.model.MediaInfo
import app.main.ui.module.clean.dialog.StopConfirmDialog
import app.main.ui.module.navigation.FileManagerNavigator
import app.common.util.analytics.Analytics
import app.common.util.ads.AdManager
import app.feature.files.scan.duplicate.model.DuplicateItem
import app.feature.files.lighten.viewmodel.PhoneLightenViewModel
import app.view.layout.screen.binding.PhoneLightenBinding
import app.widget.adapter.RecommendClickListener

class PhoneLighteningActivity : BaseActivity<PhoneLightenViewModel, PhoneLightenBinding>() {

    var mediaAdapter: RecommendClickListener? = null
    lateinit var fileDataProvider: FileDataProvider
    var stopConfirmDialog: StopConfirmDialog? = null
    /**
     * Holds one summary per category key, such as "media_type_image". A key is removed when its
     * category's list arrives empty. HashMap iteration order is not insertion order, so the row
     * order on screen follows hashing, not the order the loads finish.
     */
    val mediaMap = HashMap<String, MediaInfo>()
    companion object {
        const val REQUEST_CODE = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_lighten_layout
    }

    override fun getViewModelClass(): Class<PhoneLightenViewModel> {
        return PhoneLightenViewModel::class.java
    }

    /**
     * System back uses the default dispatcher behaviour only while the adapter has no rows. Once
     * any category has items, it asks for confirmation instead.
     */
    override fun onBackPressed() {
        if (mediaAdapter!!.items.isEmpty()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            showStopDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.logEvent("event_file_close")
        // The dialog reference kept by showStopDialog is dismissed here, so a dialog still showing
        // does not outlive the activity.
        stopConfirmDialog?.dismiss()
    }

    /**
     * Sums every medium's size into the row's total: files of 100, 200 and 300 bytes give 600.
     * With exactly one medium, the missing second preview is filled with -1 and "". With two or
     * more, only the first two items are previewed. The argument order puts the second item's type
     * before its path.
     */
    fun updateMediaList(type: String, mediums: List<Medium>) {
        var totalSize = 0L
        for (medium in mediums) {
            totalSize += medium.size
        }
        if (mediums.isEmpty()) {
            mediaMap.remove(type)
        } else {
            if (mediums.size == 1) {
                mediaMap[type] = MediaInfo(
                    type,
                    mediums[0].path,
                    mediums[0].type,
                    -1,
                    "",
                    totalSize
                )
            } else if (mediums.size > 1) {
                mediaMap[type] = MediaInfo(
                    type,
                    mediums[0].path,
                    mediums[0].type,
                    mediums[1].type,
                    mediums[1].path,
                    totalSize
                )
            }
        }
        populateAdapter()
    }

    /**
     * Rebuilds the list from every map entry on each update, so rows for categories that already
     * loaded stay visible. notifyDataSetChanged forces a full redraw after the submit. The check
     * below toggles between the list and the placeholder image.
     */
    private fun populateAdapter() {
        val list = mutableListOf<MediaInfo>()

        for (entry in mediaMap.entries) {
            val mediaInfo = entry.value
            list.add(mediaInfo)
        }
        mediaAdapter!!.submitList(list)
        mediaAdapter!!.notifyDataSetChanged()
        if (mediaAdapter!!.items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.ivPlaceholder.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivPlaceholder.visibility = View.GONE
        }
    }

    /**
     * The dialog is stored in stopConfirmDialog so onDestroy can dismiss it. Confirming dismisses
     * the dialog and opens the file manager under the "file_manager_standalone" key, the same key
     * passed to prepare at the end of setupViews. When AdManager reports nothing available, no
     * dialog is shown and the activity simply finishes.
     */
    fun showStopDialog() {
        val stopDialog = StopConfirmDialog(this@PhoneLighteningActivity)
        stopConfirmDialog = stopDialog
        stopDialog.setConfirmListener {
            Analytics.logEvent("event_clean_cancel_dialog_confirm_click")
            stopDialog.dismiss()
            FileManagerNavigator.open(
                this@PhoneLighteningActivity, "file_manager_standalone",
                DeviceListAdapter(this@PhoneLighteningActivity)
            )
        }
        if (AdManager.isAvailable(this@PhoneLighteningActivity)) {
            stopDialog.show()
            Analytics.logEvent("event_clean_cancel_dialog_show")
        } else {
            finish()
        }
    }


    override fun setupViews() {
        // Guards the status bar colour change against a missing window.
        if (window != null) {
            window.statusBarColor = Color.parseColor("#001254")
        }
        Analytics.logEvent("event_file_show", null, null)
        binding.backView.setOnClickListener {
            // Ignores taps that arrive while the activity is finishing or already destroyed.
            if (isFinishing || isDestroyed) {
                return@setOnClickListener
            }
            // Same rule as onBackPressed: finish directly only when no category has rows.
            if (mediaAdapter!!.items.isEmpty()) {
                finish()
            } else {
                showStopDialog()
            }
        }
        binding.titleView.setText(R.string.phone_light)
        mediaAdapter = RecommendClickListener()
        fileDataProvider = FileDataProvider.create()
        val layoutManager = LinearLayoutManager(
            this@PhoneLighteningActivity,
            LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.setLayoutManager(layoutManager)
        // Binds MediaInfo rows to the SpHelper item view before the adapter is attached to the
        // RecyclerView.
        mediaAdapter!!.register(MediaInfo::class, SpHelper())
        binding.recyclerView.setAdapter(mediaAdapter)

        //一系列回调
        fileDataProvider.images.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<MutableList<Medium>> {
            updateMediaList("media_type_image", it)
        })
        // Each observer is attached just before its load call and tied to this activity's
        // lifecycle. Updates therefore stop once the activity is destroyed.
        fileDataProvider.loadImages()

        fileDataProvider.videos.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<MutableList<Medium>> {
            updateMediaList("media_type_video", it)
        })
        fileDataProvider.loadVideos()

        fileDataProvider.audios.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<MutableList<Medium>> {
            updateMediaList("media_type_audio", it)
        })
        fileDataProvider.loadAudios()

        fileDataProvider.docs.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<MutableList<Medium>> {
            updateMediaList("media_type_doc", it)
        })
        fileDataProvider.loadDocs()

        fileDataProvider.bigFiles.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<MutableList<Medium>> {
            updateMediaList("media_type_bigfile", it)
        })
        fileDataProvider.loadBigFiles()

        // Duplicates arrive as DuplicateItem rather than Medium, so the size sum and the
        // one-or-two preview logic of updateMediaList are repeated here. They use the same -1 and
        // "" filler for a single item.
        fileDataProvider.duplicates.observe(this@PhoneLighteningActivity, androidx.lifecycle.Observer<List<DuplicateItem>> {
            var totalSize = 0L

            for (mduplicateItem in it) {
                totalSize += mduplicateItem.size
            }

            if (it.isEmpty()) {
                mediaMap.remove("media_type_duplicate_file")
            } else {
                if (it.size == 1) {
                    mediaMap["media_type_duplicate_file"] = MediaInfo(
                        "media_type_duplicate_file",
                        it[0].path,
                        it[0].type,
                        -1,
                        "",
                        totalSize
                    )
                } else if (it.size > 1) {
                    mediaMap["media_type_duplicate_file"] = MediaInfo(
                        "media_type_duplicate_file",
                        it[0].path,
                        it[0].type,
                        it[1].type,
                        it[1].path,
                        totalSize
                    )
                }
            }
            populateAdapter()
        })
        fileDataProvider.loadDuplicates()

        // Prepares the standalone file manager that the stop dialog's confirm action later opens
        // under the same key.
        FileManagerNavigator.prepare(this@PhoneLighteningActivity, "file_manager_standalone")
    }

}
