/*
 * Checks two DuplicateFile row binders in isolation. Each test registers one binder on a
 * MultiTypeAdapter, attaches the adapter to a RecyclerView and lays the view out so a real row
 * exists. One test taps the row and expects the listener to get the item and its adapter position.
 * The other reads the name the row shows.
 */
package com.raldetec.server.ctslink.module.filemanager.viewitem

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.deleteconfirm.OnFileItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.raldetec.server.ctslink.R
import filemanager.model.DuplicateFile
import filemanager.model.DuplicateFileGroup
import filemanager.model.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DuplicateBindersTest {
    @Test
    fun duplicateCopyRowReportsItsTap() {
        val copy = DuplicateFile(FileItem(1, "a.jpg", "/sdcard/a.jpg", "/sdcard", 0, 0, 2048, 1, 0, false, 0, "m"))
        val taps = ArrayList<Pair<DuplicateFile, Int>>()
        val adapter = MultiTypeAdapter(listOf(copy))
        adapter.register(DuplicateFile::class.java, DuplicateContentViewBinder(object : OnFileItemClickListener<DuplicateFile> {
            override fun onItemClick(item: DuplicateFile, position: Int) { taps += item to position }
        }))
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(list.context)
        list.adapter = adapter
        // Raw 1000 values carry no mode bits, so they act as UNSPECIFIED measure specs; layout
        // then creates the row read below.
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        // The only row reports itself at position 0.
        assertEquals(listOf(copy to 0), taps)
    }

    @Test
    fun fileRowShowsTheFileName() {
        val song = DuplicateFile(FileItem(1, "e", "/sdcard/Music/e.mp3", "/sdcard/Music", 0, 0, 4, 8, 0, false, 0, ""))
        val adapter = MultiTypeAdapter(listOf(song))
        adapter.register(DuplicateFile::class.java, FileItemBinder(object : OnFileItemClickListener<DuplicateFile> {
            override fun onItemClick(item: DuplicateFile, position: Int) {}
        }))
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000)
        // The item's name field is "e" while its path ends in "e.mp3", and the row is expected to
        // show "e.mp3".
        assertEquals("e.mp3", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
