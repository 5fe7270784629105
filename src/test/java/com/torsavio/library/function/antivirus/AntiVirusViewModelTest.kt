/*
 * Checks AntiVirusViewModel's scan progress and its reuse of a stored result. The first startScan
 * runs without the cache, and the loop alternates looper idles with real sleeps until scanPercent
 * reaches 100 or 10 s pass; five items must end up scanned. A second startScan soon after, and one
 * from a new view model, are then served from AntiVirusManager's shared cached result, which
 * completes after a single idle.
 */
package com.torsavio.library.function.antivirus

import android.os.Looper
import antivirus.AntiVirusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AntiVirusViewModelTest {
    @Test
    fun scanRunsEveryItemToFullPercentThenReusesResultWithinHalfHour() {
        val vm = AntiVirusViewModel()
        vm.startScan(0)
        // isUseCache is read on the shared instanceLazy, so its answer depends on scans already
        // run in this process.
        assertFalse(AntiVirusManager.instanceLazy.isUseCache())
        val end = System.currentTimeMillis() + 10_000
        while (vm.scanPercent.value != 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(100, vm.scanPercent.value)
        assertEquals(5, vm.scanItemList.value!!.count { it.isScanned })

        Thread.sleep(200)
        vm.startScan(0)
        assertTrue(AntiVirusManager.instanceLazy.isUseCache())
        // a new screen's scan then completes at once from the stored result
        val again = AntiVirusViewModel()
        again.startScan(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, again.scanPercent.value)
        vm.release()
    }
}
