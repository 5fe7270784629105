/*
 * Runs GarbageCleanActivity from scan to completion with real files on the shadow external
 * storage: a 100-byte apk under Download and an empty folder. The test resets GarbageCleanManager,
 * waits for CleanDisplayFragment and takes the CleanViewModel from the BaseFragment. It unticks
 * the memory entry in group 4 of the expandable list and checks that the empty-folder entry keeps
 * its tick. It then seeds the clean counter, taps the action button and waits for the activity to
 * finish. At the end CleanUpFragment must be shown, the apk deleted, a next page started and no
 * scan due.
 */
package com.raldetec.server.ctslink.module.clean.garbage

import android.os.Environment
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.garbage.clean.CleanExpandItem
import app.garbage.clean.GarbageCleanManager
import com.android.ctstar.wifimagic.databinding.LbesecFragmentCleanDisplayBinding
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanExpandItemViewBinding
import com.raldetec.server.ctslink.R
import com.torsavio.library.common.base.BaseFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GarbageCleanTest {
    /**
     * Up to 10 s of 50 ms looper steps with 20 ms real sleeps. On timeout it returns quietly.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    @Test
    fun scanShowsResultsAndCleaningEndsOnCompletionPage() {
        val apk = File(Environment.getExternalStorageDirectory(), "Download/a.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        File(Environment.getExternalStorageDirectory(), "empty").mkdirs() // a 0-byte entry, hidden on the list
        GarbageCleanManager.destroy()
        // A scan must be due before the screen opens; the same check is expected to be false at
        // the end.
        assertTrue(GarbageCleanActivity.shouldScan())
        val activity = Robolectric.buildActivity(GarbageCleanActivity::class.java).setup().get()
        val container = { activity.supportFragmentManager.findFragmentById(R.id.fl_container) }
        waitFor { container() is CleanDisplayFragment }
        val display = container() as BaseFragment<*, *>
        val vm = display.viewModel as com.torsavio.library.function.clean.CleanViewModel
        // unticking the memory entry unticks that entry, though the hidden empty-folder entry comes before it
        val list = (display.binding as LbesecFragmentCleanDisplayBinding).expandableView
        // Group 4 holds both the memory and empty-folder entries. shown keeps the adapter's
        // children in display order, and the memory index is found by category name within that
        // order.
        val other = 4
        val shown = (0 until list.expandableListAdapter.getChildrenCount(other)).map { list.expandableListAdapter.getChild(other, it) as CleanExpandItem }
        val memory = shown.indexOfFirst { it.category?.name == "内存缓存" }
        // getChildView builds the row for that display position and getBinding returns its
        // binding. The ivState click must untick the same item that shown[memory] holds.
        DataBindingUtil.getBinding<LbesecItemCleanExpandItemViewBinding>(
            list.expandableListAdapter.getChildView(other, memory, false, null, list))!!.ivState.performClick()
        assertFalse(shown[memory].isChecked)
        // The view model's own group 4 keeps the empty-folder item ticked, so the click acted on
        // the display index and not on the raw position in the view model's list.
        assertTrue(vm.getExpandLiveData().value!![other].first { it.category?.name == "空文件夹" }.isChecked)
        // Robolectric's SystemClock.sleep does not wait, so the cleaner reads its counter before the
        // main thread delivers the first posted value: give it that value first
        vm.cleanGarbageSize.value = vm.selectedGarbageSize.value
        (display.binding as LbesecFragmentCleanDisplayBinding).tvActionBut.performClick()
        waitFor { activity.isFinishing }

        // CleanUpFragment is still in fl_container when the activity finishes.
        assertTrue(container() is CleanUpFragment)
        assertFalse(apk.exists())
        assertNotNull(shadowOf(activity).nextStartedActivity)
        // Just cleaned: the next start goes straight to the completion page
        assertFalse(GarbageCleanActivity.shouldScan())
    }
}
