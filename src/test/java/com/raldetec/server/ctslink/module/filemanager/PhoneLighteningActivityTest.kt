/*
 * Checks the phone slimming screens against a small fake storage. setUp writes five files into
 * DCIM, registers them in FileDataProviderTest's fake media store, scans them into the app's media
 * database and waits until all five are there. The main screen then groups them by type with byte
 * sizes. Its image row opens FileManagerActivity, where select all and confirm delete the
 * pictures. The duplicate screen groups equal contents and deletes one copy. await bridges
 * background work by idling the main looper and sleeping between polls.
 */
package com.raldetec.server.ctslink.module.filemanager

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.home.openFromCleanTab
import extensions.FileSizeFormatter
import filemanager.FileDataProvider
import filemanager.FileDataProviderTest
import filemanager.model.FileGroup
import media.scanner.MediaScannerHelper
import app.ui.deleteconfirm.ProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneLighteningActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Context
    private val dir = File(Environment.getExternalStorageDirectory(), "DCIM")

    /**
     * Polls up to 200 times. Each round idles 200 ms of looper time, returns the first non-null
     * result, then sleeps 20 ms of real time for background threads. After the last round it fails
     * with "timed out".
     */
    private fun <T> await(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Storage holds two equal pictures, another picture, a video and a song, all scanned. */
    @Before
    fun storage() {
        val db = MediaScannerHelper.getDatabase(app)
        // Removes every medium left by an earlier test, so the counts start from zero.
        db.getAllMedia().forEach { db.deleteMediumPath(it.path) }
        FileDataProviderTest.files.clear()
        dir.mkdirs()
        for ((name, text, kind) in listOf(
            Triple("a.jpg", "same picture", "images"), Triple("b.jpg", "same picture", "images"),
            Triple("c.jpg", "another picture", "images"), Triple("d.mp4", "video bytes", "video"),
            Triple("e.mp3", "song", "audio"))) {
            // Each pair gives the fake media store a file and its media kind.
            FileDataProviderTest.files.add(File(dir, name).apply { writeText(text) } to kind)
        }
        Robolectric.setupContentProvider(FileDataProviderTest.FakeMediaStore::class.java, MediaStore.AUTHORITY)
        FileDataProvider.instance.run { scanImageFiles(); scanVideoFiles(); scanAudioFiles() }
        // Waits until all five scanned files are in the database before any screen opens.
        await { db.getAllMedia().takeIf { it.size == 5 } }
        // the delete prompt was seen before, so confirm works at once
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("had_prompt_delete", true).commit()
    }

    private fun confirmDelete(activity: Activity) {
        // The bottom bar opens the delete dialog, and its confirm button starts the delete.
        activity.findViewById<View>(R.id.layout_bottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun categoriesShowSizesAndOpenTheirGridWhereSelectedFilesAreDeleted() {
        // the clean tab's card opens the screen
        val main = Robolectric.buildActivity(PhoneLighteningActivity::class.java, openFromCleanTab("手机瘦身")).setup().get()
        val rows = await { (main.multiTypeAdapter!!.items as List<FileGroup>).takeIf { it.size == 4 } }
        // Sizes are the byte counts of the text written in storage(): images 12 + 12 + 15 = 39,
        // video 11, audio 4, and duplicates 24 for the two 12-byte copies of "same picture".
        assertEquals(mapOf("media_type_image" to 39L, "media_type_video" to 11L, "media_type_audio" to 4L,
            "media_type_duplicate_file" to 24L), rows.associate { it.mediaType to it.size })
        val imageIndex = rows.indexOfFirst { it.mediaType == "media_type_image" }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView).apply {
            scrollToPosition(imageIndex)
            // Measuring and laying out at 1080 by 1920 makes the list bind its view holders, so
            // the image row can be found.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val imageRow = list.findViewHolderForAdapterPosition(imageIndex)!!.itemView
        assertEquals(FileSizeFormatter.format(39), imageRow.findViewById<TextView>(R.id.tv_size).text.toString())

        imageRow.findViewById<View>(R.id.cl3).performClick()
        val gridIntent = shadowOf(main).nextStartedActivity
        assertEquals("media_type_image", gridIntent.getStringExtra("media_type"))
        val grid = Robolectric.buildActivity(FileManagerActivity::class.java, gridIntent).setup().get()
        val count = grid.findViewById<TextView>(R.id.tv_file_video_count)
        // The grid's count is expected to read three images once its load has finished.
        await { count.text.toString().takeIf { it == grid.getString(R.string.file_image_count, 3) } }

        grid.findViewById<View>(R.id.ll_select_all).performClick()
        confirmDelete(grid)
        await { listOf("a.jpg", "b.jpg", "c.jpg").none { File(dir, it).exists() }.takeIf { it } }
        assertTrue(File(dir, "d.mp4").exists())
        // The delete showed a ProgressDialog while it ran.
        assertTrue(ShadowDialog.getShownDialogs().any { it is ProgressDialog })
        await { grid.isFinishing.takeIf { it } } // the files left the app's media store too: the emptied grid closes
    }

    @Test
    fun sameContentIsGroupedAndOneCopyDeleted() {
        val screen = Robolectric.buildActivity(FileManagerDuplicateFileActivity::class.java).setup().get()
        val groups = await { screen.multiTypeAdapter!!.items.takeIf { it.isNotEmpty() } }
        // Only a.jpg and b.jpg share content, so there is exactly one group.
        assertEquals(1, groups.size)
        screen.findViewById<View>(R.id.iv_select).performClick()
        confirmDelete(screen)
        // Exactly one of the two copies must remain, whichever one the screen picked; c.jpg is
        // left alone.
        await { listOf("a.jpg", "b.jpg").count { File(dir, it).exists() }.takeIf { it == 1 } }
        assertTrue(File(dir, "c.jpg").exists())
        assertFalse(File(dir, "a.jpg").exists() && File(dir, "b.jpg").exists())
    }
}
