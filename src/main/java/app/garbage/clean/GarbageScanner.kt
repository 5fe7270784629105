/*
 * Walks shared storage and the per-app data folders to build the junk groups the cleaner shows,
 * and asks the system for per-app cache sizes. Every scan passes its groups through report, which
 * gives the listener a path and a size before the group is returned or added to the caller's
 * lists. Cancellation is polled from the listener: file walks stop entering folders, and the
 * per-app loops stop between apps. Nothing here deletes anything. Sizes and file counts are
 * computed when each item is built, by walking the file again.
 */
package app.garbage.clean

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import androidx.annotation.RequiresApi
import com.torsavio.library.function.clean.garbage.ChargeStrategy
import com.torsavio.library.function.clean.garbage.CleanCategory
import com.torsavio.library.function.clean.garbage.GarbageDescription
import com.torsavio.library.function.clean.garbage.GarbageType
import java.io.File

/**
 * Finds junk on shared storage for GarbageCleanManager. Rules:
 * - install packages: any *.apk file;
 * - other (system) junk: *.log and *.tmp files and empty folders, one entry per kind;
 * - per app under Android/data/<package>: the cache folder (cache junk), folders named like ad
 *   caches (ad junk), and the whole folder when the app is no longer installed (uninstall residue);
 * - system cache: the cache size the system reports per app (O and later).
 * Every hit goes to the listener; a cancelled listener stops the walk.
 */
object GarbageScanner {
    /**
     * Compared against lowercased folder names, so the entries must stay lowercase.
     */
    private val AD_DIRS = setOf("adcache", "ad_cache", "ads", "splashad", "ttadcache", "gdt_ads", "mbridge")

    private fun root(): File = Environment.getExternalStorageDirectory()

    /**
     * The sequence is lazy: once the listener is cancelled, onEnter stops entering folders and the
     * filter drops whatever is still queued, so a cancel ends the walk at its next step.
     */
    private fun walk(l: CancelableScanListener): Sequence<File> =
        root().walkTopDown().onEnter { !l.isCanceled }.filter { !l.isCanceled }

    /**
     * Only regular files are counted. A plain file passed in yields its own length, and an empty
     * folder yields 0.
     */
    private fun sizeOf(f: File): Long = f.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * Walks f twice: once to count its files and once to size them.
     */
    private fun item(f: File, type: ChargeStrategy, pkg: String? = null) = GarbageInfoLevelTwo(
        appGarbageName = f.name, filecatalog = f.path, filesCount = f.walkTopDown().count { it.isFile },
        garbageName = f.name, garbageSize = sizeOf(f), garbageType = type, packageName = pkg
    )

    /**
     * totalSize is the sum of the subitems. For example, logs of 100 and 50 bytes give 150.
     */
    private fun entry(name: String, type: ChargeStrategy, subs: List<GarbageInfoLevelTwo>, pkg: String? = null, catalog: String? = null) =
        GarbageInfoLevelOne(
            appGarbageName = CleanCategory(name), appPackageName = pkg, garbageCatalog = catalog, garbageType = type,
            subGarbages = subs.toMutableList(), totalSize = subs.sumOf { it.garbageSize },
            descp = GarbageDescription.RECOMMENDED_CLEAN_UP
        )

    private fun report(l: CancelableScanListener, e: GarbageInfoLevelOne): GarbageInfoLevelOne {
        // The catalog path wins. Groups without one, such as the log and temp groups, report the
        // path of their first item, or null when they have none.
        l.onFileFound(e.garbageCatalog ?: e.subGarbages.firstOrNull()?.filecatalog)
        l.onSizeFound(e.totalSize)
        return e
    }

    /** Install packages (*.apk) anywhere on shared storage. */
    fun scanAdGarbage(context: Context, l: CancelableScanListener): List<GarbageInfoLevelOne> =
        walk(l).filter { it.isFile && it.name.endsWith(".apk", true) }.map {
            // Each .apk becomes one group with no subitems, sized by its own length. The extension
            // match ignores case, so "A.APK" counts.
            report(l, GarbageInfoLevelOne(
                appGarbageName = CleanCategory(it.name), garbageCatalog = it.path, garbageType = GarbageType.TYPE_APK,
                totalSize = it.length(), descp = GarbageDescription.RECOMMENDED_CLEAN_UP
            ))
        }.toList()

    /** Log files, temp files and empty folders. */
    fun scanSystemGarbage(context: Context, l: CancelableScanListener): List<GarbageInfoLevelOne> {
        // The tree is walked once and the list is shared by the three filters. The storage root
        // itself is left out so it never counts as a folder.
        val files = walk(l).filter { it != root() }.toList()
        // A folder whose listing fails (list() returns null) is not counted as empty.
        val kinds = listOf(
            "日志文件" to files.filter { it.isFile && it.name.endsWith(".log", true) },
            "临时文件" to files.filter { it.isFile && it.name.endsWith(".tmp", true) },
            "空文件夹" to files.filter { it.isDirectory && it.list()?.isEmpty() == true }
        )
        // Kinds with no hit are dropped, so the result holds zero to three groups, all typed as
        // cache.
        return kinds.filter { it.second.isNotEmpty() }.map { (name, list) ->
            report(l, entry(name, GarbageType.TYPE_CACHE, list.map { item(it, GarbageType.TYPE_CACHE) }))
        }
    }

    /** Cache size of each installed app as the system counts it. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun scanSystemCache(context: Context, l: CancelableScanListener): List<GarbageInfoLevelTwo>? {
        // Without the storage stats service the scan returns null rather than an empty list.
        val stats = context.getSystemService(StorageStatsManager::class.java) ?: return null
        val pm = context.packageManager
        return pm.getInstalledApplications(0).mapNotNull {
            // After a cancel the loop still runs over the remaining apps but yields nothing more.
            if (l.isCanceled) return@mapNotNull null
            val bytes = try {
                stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, it.packageName, Process.myUserHandle()).cacheBytes
            } catch (e: Exception) {
                // A package that cannot be queried, for example when usage access is missing,
                // counts as 0 bytes and is left out.
                0L
            }
            // Only positive sizes are listed. Each one reports its size to the listener but no
            // path.
            if (bytes <= 0) null else GarbageInfoLevelTwo(
                appGarbageName = it.loadLabel(pm).toString(), garbageSize = bytes,
                garbageType = GarbageType.TYPE_APP_CACHE_IN_SYSTEM, packageName = it.packageName
            ).also { _ -> l.onSizeFound(bytes) }
        }
    }

    /** Before O: this app's own cache folder only. */
    fun scanSystemCacheLegacy(context: Context, l: CancelableScanListener): List<GarbageInfoLevelTwo>? =
        listOf(item(context.cacheDir, GarbageType.TYPE_CACHE, context.packageName)).filter { it.garbageSize > 0 }

    /** Cache, ad and residue junk of the given apps, added to the shared lists. */
    fun scanAppGarbage(
        context: Context, apps: List<GarbageAppInfo>, ad: MutableList<GarbageInfoLevelOne>,
        cache: MutableList<GarbageInfoLevelOne>, uninstall: MutableList<GarbageInfoLevelOne>, l: CancelableScanListener
    ) {
        val pm = context.packageManager
        for (app in apps) {
            // Cancel is checked only between apps, so a data folder already being walked is
            // finished first.
            if (l.isCanceled) return
            val dir = File(root(), "Android/data/" + app.packageName)
            if (!dir.isDirectory) continue
            val pkg = app.packageName
            // An app that is no longer installed gets its whole data folder as one residue group,
            // and its cache and ad folders are not checked separately.
            if (!AppInfoManager.getInstance().isInstalled(pm, pkg)) {
                val e = report(l, entry(app.appName ?: dir.name, GarbageType.TYPE_REMAIN_DATA, listOf(item(dir, GarbageType.TYPE_REMAIN_DATA, pkg)), pkg, dir.path))
                // Each append holds that list's own lock, so calls on other threads that lock the
                // same list cannot interleave with it.
                synchronized(uninstall) { uninstall += e }
                continue
            }
            val cacheDir = File(dir, "cache")
            // A cache folder with no file bytes in it is not reported.
            if (cacheDir.isDirectory && sizeOf(cacheDir) > 0) {
                val e = report(l, entry(app.appName ?: pkg!!, GarbageType.TYPE_CACHE, listOf(item(cacheDir, GarbageType.TYPE_CACHE, pkg)), pkg, cacheDir.path))
                synchronized(cache) { cache += e }
            }
            // Matches at any depth below the data folder, and each match becomes its own item.
            val ads = dir.walkTopDown().filter { it.isDirectory && it.name.lowercase() in AD_DIRS }.toList()
            if (ads.isNotEmpty()) {
                val e = report(l, entry(app.appName ?: pkg!!, GarbageType.TYPE_AD, ads.map { item(it, GarbageType.TYPE_AD, pkg) }, pkg))
                synchronized(ad) { ad += e }
            }
        }
    }
}
