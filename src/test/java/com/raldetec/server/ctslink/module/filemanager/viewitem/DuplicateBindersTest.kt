package com.raldetec.server.ctslink.module.filemanager.viewitem

import androidx.recyclerview.widget.RecyclerView
import app.ui.deleteconfirm.OnFileItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.raldetec.server.ctslink.module.settings.TestBindings
import filemanager.model.DuplicateFile
import filemanager.model.DuplicateFileGroup
import filemanager.model.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Binders that bind an inflated view look its layout up by tag, which the shared test mapper leaves out
object TagBindings : androidx.databinding.DataBinderMapper() {
    private var added = false

    fun install() {
        com.raldetec.server.ctslink.module.settings.TestBindings.install()
        if (added) return
        val field = androidx.databinding.DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as androidx.databinding.MergedDataBinderMapper).addMapper(this)
        added = true
    }

    override fun getDataBinder(c: androidx.databinding.DataBindingComponent?, view: android.view.View, layoutId: Int) =
        TestBindings.getDataBinder(c, view, layoutId)

    override fun getDataBinder(c: androidx.databinding.DataBindingComponent?, views: Array<out android.view.View>?, layoutId: Int) = null
    override fun getLayoutId(tag: String?): Int = tag?.let {
        val app = RuntimeEnvironment.getApplication()
        app.resources.getIdentifier(it.removePrefix("layout/").substringBeforeLast("_"), "layout", app.packageName)
    } ?: 0
    override fun convertBrIdToString(localId: Int): String? = null
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DuplicateBindersTest {
    @Test
    fun duplicateCopyRowReportsItsTap() {
        TagBindings.install()
        val copy = DuplicateFile(FileItem(1, "a.jpg", "/sdcard/a.jpg", "/sdcard", 0, 0, 2048, 1, 0, false, 0, "m"))
        val taps = ArrayList<Pair<DuplicateFile, Int>>()
        val adapter = MultiTypeAdapter(listOf(copy))
        adapter.register(DuplicateFile::class.java, DuplicateContentViewBinder(object : OnFileItemClickListener<DuplicateFile> {
            override fun onItemClick(item: DuplicateFile, position: Int) { taps += item to position }
        }))
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        assertEquals(listOf(copy to 0), taps)
    }
}
