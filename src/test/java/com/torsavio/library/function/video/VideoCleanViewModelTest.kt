/*
 * Checks VideoCleanViewModel for the category passed as 16: it finds video cache files in two
 * apps' data folders, skips other files there, and deletes what is selected. The files are written
 * before the scan, and waitFor polls with looper idles and real sleeps for up to 10 s. After
 * startLoadVideoInfo the list holds two entries totalling 150 bytes. cleanSelectedVideo reports
 * through its callback how many files it removed, and afterwards the view model shows an empty
 * list and reports cleaning as unavailable.
 */
package com.torsavio.library.function.video

import android.os.Environment
import android.os.Looper
import app.guard.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoCleanViewModelTest {
    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun listsVideoCacheFilesAndDeletesTheSelectedOnes() {
        val mp4 = file("Android/data/com.ss.android.ugc.aweme/cache/v1.mp4", 100)
        val chunk = file("Android/data/com.smile.gifmaker/files/video_cache/chunk", 50)
        // notes.txt sits in the same app folder as the extensionless video_cache chunk, yet only
        // the chunk is expected to be found.
        val other = file("Android/data/com.smile.gifmaker/files/notes.txt", 10)
        val vm = VideoCleanViewModel()
        // Cleaning is reported as available before anything is loaded; it turns unavailable only
        // after everything has been removed.
        assertTrue(vm.isVideoCleanEnable(16))
        vm.startLoadVideoInfo(16)
        waitFor { vm.getVideoLiveData().value != null }
        assertEquals(2, vm.getVideoLiveData().value!!.count)
        // 100 + 50 = 150 bytes, so every file found starts out selected.
        assertEquals(150L, vm.getSelectedSize(16))

        var deleted = -1
        vm.cleanSelectedVideo(16, object : ValueCallback<Int> {
            override fun accept(value: Int) { deleted = value }
        })
        // deleted starts at -1, so waiting for a value of 0 or more waits for the callback itself.
        waitFor { deleted >= 0 }
        assertEquals(2, deleted)
        assertFalse(mp4.exists() || chunk.exists())
        assertTrue(other.exists())
        assertEquals(0, vm.getVideoLiveData().value!!.count)
        assertFalse(vm.isVideoCleanEnable(16))
    }
}
