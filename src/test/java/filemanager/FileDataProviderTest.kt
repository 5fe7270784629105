/*
 * Checks that FileDataProvider's scans read the media collections through MediaStore and that its
 * duplicate search groups files with equal content. Files are written under DCIM and listed in the
 * shared files list with their collection name. FakeMediaStore, registered at the MediaStore
 * authority, answers each query from that list, and await polls the provider's values for the
 * results.
 */
package filemanager

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDataProviderTest {

    /** MediaStore of the test: one row per file, under the collection of its kind. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "mime_type", "_data", "_size", "date_modified", "_display_name", "title")).apply {
                // A file becomes a row in every query whose uri path contains its collection name,
                // for example images for a.jpg. Ids count from 1 in list order, and every argument
                // except the uri is ignored.
                files.filter { uri.path!!.contains(it.second) }.forEachIndexed { i, (f, _) ->
                    addRow(arrayOf(i + 1, "x", f.path, f.length(), 1, f.name, f.nameWithoutExtension))
                }
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Idles the main looper and retries up to 200 times with 20 ms sleeps, about 4 s in all. It
     * returns the first non-null value, or fails with "no data".
     */
    private fun <T> await(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no data")
    }

    @Test
    fun countsSizesEachCategoryAndGroupsSameContent() {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        fun file(name: String, content: String, kind: String) =
            files.add(File(dir, name).apply { writeText(content) } to kind)
        file("a.jpg", "same picture", "images")
        file("b.jpg", "same picture", "images")
        file("c.jpg", "another picture", "images")
        file("d.mp4", "video bytes", "video")
        file("e.mp3", "song", "audio")
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)

        val provider = FileDataProvider.instance
        provider.scanImageFiles()
        provider.scanVideoFiles()
        provider.scanAudioFiles()
        val photos = await { provider.photos.value }
        assertEquals(3, photos.size)
        // Sizes are the byte lengths of the written texts: 12 for each "same picture" file and 15
        // for "another picture".
        assertEquals(12L + 12 + 15, photos.sumOf { it.size })
        assertEquals(listOf(11L), await { provider.videos.value }.map { it.size })
        assertEquals(listOf(4L), await { provider.audio.value }.map { it.size })

        provider.loadDuplicateMd5Medias()
        val groups = await { provider.duplicateGroups.value }
        assertEquals(1, groups.size)
        // The group size 24 is the sum of the two 12-byte copies, so it totals every file in the
        // group.
        assertEquals(24L, groups[0].size)
        assertEquals(setOf("a.jpg", "b.jpg"), groups[0].files.map { File(it.fileInfo.path).name }.toSet())
    }

    companion object {
        /**
         * Kept in the companion object so that FakeMediaStore, which Robolectric instantiates, can
         * read what the test wrote. Nothing in the shown code clears the list.
         */
        val files = ArrayList<Pair<File, String>>()
    }
}
