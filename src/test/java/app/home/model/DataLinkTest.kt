package app.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import filemanager.model.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLinkTest {
    /**
     * Returns a supplier of LiveData holding n FileItems of the given type, each with a distinct
     * name and path.
     */
    private fun files(type: Int, n: Int): () -> LiveData<List<FileItem>> = {
        MutableLiveData(List(n) { FileItem(null, "f$it", "/s/f$it", "/s", 1L, 1L, 10L, type, 0, false, 0, "") })
    }

    @Test
    fun firstTwoNonEmptyCategoriesFillTheCard() {
        // The chain is read from the outer link inward: image has 0 files and is skipped, audio
        // has 6 and fills slot one, doc has 1 and fills slot two.
        val chain = DataLink(DataLink(DataLink(null, "media_type_doc", files(16, 1)), "media_type_audio", files(8, 6)),
            "media_type_image", files(1, 0))
        val one = MutableLiveData<FileData>()
        val two = MutableLiveData<FileData>()
        chain.load(one, two)
        assertEquals("media_type_audio", one.value!!.type)
        // Audio has six files, but the slot keeps only four.
        assertEquals(4, one.value!!.dataList.size)
        assertEquals("media_type_doc", two.value!!.type)
    }
}
