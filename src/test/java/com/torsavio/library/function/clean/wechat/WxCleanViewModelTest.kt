/*
 * Checks that WxCleanViewModel groups chat-app files under external storage by type and deletes
 * only the types left selected. file writes zero-filled files of a given size and creates their
 * parent folders. waitFor polls with looper idles and short sleeps for up to 10 s of wall time and
 * returns silently on timeout, leaving the failure to the assertion after it.
 */
package com.torsavio.library.function.clean.wechat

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
class WxCleanViewModelTest {
    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun findsWeChatFilesByTypeAndDeletesTheSelectedTypes() {
        val picture = file("tencent/MicroMsg/0a1b2c/image2/p.jpg", 100)
        val cache = file("Android/data/com.tencent.mm/cache/c.tmp", 50)
        val doc = file("tencent/MicroMsg/Download/doc.pdf", 30)
        val vm = WxCleanViewModel()
        vm.loadWxFiles()
        waitFor { vm.itemListLiveData.value != null }
        val items = vm.itemListLiveData.value!!.associateBy { it.type }
        // Type 263 holds the 100-byte image, 258 the 50-byte cache file and 257 the 30-byte
        // download, while 259 is listed with 0 bytes; 100 + 50 + 30 = 180.
        assertEquals(mapOf(258 to 50L, 263 to 100L, 259 to 0L, 257 to 30L), items.mapValues { it.value.size })
        assertEquals(180L, vm.totalSize.value)

        // Toggling type 257 leaves the rest selected, so selectedSize drops from 180 to 180 - 30 =
        // 150.
        vm.changeItemSelectState(items.getValue(257))
        assertEquals(150L, vm.selectedSize.value)
        var done = false
        vm.cleanAllSelected(object : ValueCallback<Boolean> {
            override fun accept(value: Boolean) { done = value }
        })
        // cleanAllSelected reports through the callback; the file checks then show that only the
        // unselected type's file survives.
        waitFor { done }
        assertFalse(picture.exists() || cache.exists())
        assertTrue(doc.exists())
    }
}
