/*
 * Builds the boost list by merging packages from running processes and from the last hour's usage
 * stats, then drops uninstalled and system packages; kill asks the system to end one package's
 * background processes.
 */
package process

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.util.concurrent.TimeUnit

/**
 * Running apps for the memory boost and their killing. An app counts as running when a process
 * of it is listed by ActivityManager or, with usage access, it was used in the last hour.
 * System apps are left out.
 */
object ProcessKiller {
    fun getRunningApps(context: Context): MutableList<AppInfo> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Merges both sources without duplicates and keeps process packages first.
        val packages = LinkedHashSet<String>()
        // A process without a package list adds its process name, which is kept only if it also
        // resolves as an installed package below.
        am.runningAppProcesses?.forEach { p -> p.pkgList?.let { packages.addAll(it) } ?: packages.add(p.processName) }
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
        val now = System.currentTimeMillis()
        // queryUsageStats returns an empty list without usage access, and the filter keeps only
        // entries used within the hour.
        usm?.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - TimeUnit.HOURS.toMillis(1), now)
            ?.filter { it.lastTimeUsed > now - TimeUnit.HOURS.toMillis(1) }?.forEach { packages.add(it.packageName) }
        val pm = context.packageManager
        return packages.mapNotNull { pkg ->
            val info = try {
                pm.getApplicationInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return@mapNotNull null
            }
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) null else AppInfo(pkg, info.loadLabel(pm).toString())
        }.toMutableList()
    }

    /** Ends the app's background processes (needs KILL_BACKGROUND_PROCESSES). */
    fun kill(context: Context, packageName: String) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(packageName)
    }
}
