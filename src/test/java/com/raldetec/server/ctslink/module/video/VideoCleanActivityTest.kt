/*
 * Checks video cache cleaning end to end. A small file is written under an app cache folder in
 * external storage, and VideoCleanActivity is opened with the type extra. The test waits for the
 * detail fragment's scan to list entries and checks that the screen stays open while the list
 * shows. It then taps clean and expects the file gone and a next screen started.
 */
package com.raldetec.server.ctslink.module.video

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoDetailBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoCleanActivityTest {
    /**
     * Polls for up to 15 s of wall-clock time, advancing the simulated clock 20 ms per round so
     * both background work and posted results progress. On timeout it returns without failing.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
    }

    @Test
    fun listsVideoCacheAndDeletesTheSelectedFiles() {
        val video = File(Environment.getExternalStorageDirectory(), "Android/data/com.ss.android.ugc.aweme/cache/v1.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCleanActivity::class.java).putExtra("type", 16)
        val activity = Robolectric.buildActivity(VideoCleanActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.first { it is VideoDetailFragment } as VideoDetailFragment
        waitFor { detail.viewModel.videoLiveData.value != null }
        assertTrue(detail.viewModel.videoEntryList.isNotEmpty())
        // If the screen cleaned on its own, it would already be finishing here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the list shows and waits for the user
        assertFalse(activity.isFinishing)
        (detail.binding as LbesecFragmentVideoDetailBinding).tvClean.performClick()
        // Finishing marks the end of cleaning, and the deletion is checked after it.
        waitFor { activity.isFinishing }

        assertFalse(video.exists())
        // Only that some screen was started is checked, not which one.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
