/*
 * Runs GarbageCleanManager's full scan over files planted in Robolectric's external storage,
 * checks each category's totals, then deletes the selected groups with GarbageCleaner. The manager
 * is a singleton and keeps results across instances, so it is destroyed before the first scan. A
 * second scan within the cool-down keeps the old results. A manager rebuilt after destroy starts
 * from the saved results.
 */
package app.garbage.clean

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarbageCleanTest {
    /**
     * Creates the parent directories and writes size zero bytes, so each file's length equals the
     * size given, and the totals below can be checked exactly.
     */
    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun junkIsFoundGroupedAndDeletedAndRescanWaitsForCoolDown() {
        val app = RuntimeEnvironment.getApplication()
        // Installing com.foo.app makes its Android/data folder belong to an installed app.
        // com.gone.app is not installed, so its folder is counted as uninstall residue.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.foo.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.foo.app" }
        })
        val apk = file("Download/a.apk", 100)
        val log = file("logs/x.log", 50)
        val empty = File(Environment.getExternalStorageDirectory(), "empty").apply { mkdirs() }
        val residue = file("Android/data/com.gone.app/files/f", 30)
        val cache = file("Android/data/com.foo.app/cache/c.bin", 40)
        val ad = file("Android/data/com.foo.app/files/adcache/ad.bin", 20)
        GarbageCleanManager.destroy()
        val manager = GarbageCleanManager.getInstance()
        manager.scanAllGarbage()

        assertEquals(listOf(100L), manager.copyApkFiles().map { it.totalSize })
        assertEquals(listOf(30L), manager.copyUninstallGarbage().map { it.totalSize })
        assertEquals(listOf(20L), manager.copyAdGarbage().map { it.totalSize })
        assertTrue(manager.getCacheGarbageWithApp().any { it.appPackageName == "com.foo.app" && it.totalSize == 40L })
        val system = manager.copySystemGarbage().flatMap { it.subGarbages }.map { it.filecatalog }
        assertTrue(system.containsAll(listOf(log.path, empty.path)))
        // The planted files sum to 100 + 50 + 30 + 40 + 20 = 240 bytes; the empty folder or other
        // entries may add to this, hence at least.
        assertTrue(manager.getTotalSize() >= 240)

        // The apk and the residue are selected; the log entry is left
        (manager.copyApkFiles() + manager.copyUninstallGarbage() + manager.copyAdGarbage())
            .forEach { GarbageCleaner.clean(app, it) }
        // Only the apk, residue and ad groups were cleaned, so those files are gone while the log
        // and the app cache remain.
        assertFalse(apk.exists() || residue.exists() || ad.exists())
        assertTrue(log.exists() && cache.exists())

        // Within the 3-minute window a new scan is skipped and keeps the old results
        file("Download/b.apk", 10)
        manager.scanAllGarbage()
        assertEquals(1, manager.copyApkFiles().size)

        // Reopening the page builds a new manager from the saved results
        GarbageCleanManager.destroy()
        assertEquals(1, GarbageCleanManager.getInstance().copyApkFiles().size)
    }
}
