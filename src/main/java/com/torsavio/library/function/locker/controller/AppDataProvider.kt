/*
 * Keeps one shared cache of launchable apps, flags those whose key matches a locked entry from the
 * database, and derives "risk" packages, which are installed share or messaging targets with no
 * locked entry. Each fetch method launches a background coroutine that gathers share targets,
 * queries launcher activities, rebuilds the app list and, for risk, filters it, then publishes
 * copies to LiveData on the main thread. The mutable lists are guarded by this instance's monitor,
 * through @Synchronized methods and synchronized(this) blocks. parseRiskApps reads lockedApps and
 * installApps, so it must follow buildAppList.
 */
package com.torsavio.library.function.locker.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.torsavio.library.function.locker.entity.AppInfo
import com.torsavio.library.function.locker.entity.AppItem
import com.torsavio.library.function.locker.model.DatabaseModule
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDataProvider private constructor() {
    companion object {
        /**
         * Created once on first access, with initialisation serialised across threads.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppDataProvider()
        }
    }

    /**
     * Reset to false on the main thread once a fetch has published its results.
     */
    private var loading = false

    private val installAppsLiveData = MutableLiveData<List<AppItem>>()

    private var installApps = mutableListOf<AppItem>()

    private var riskPackages = mutableListOf<String>()

    /**
     * Replaced on every buildAppList call with a fresh database query, so it holds the locked apps
     * from the most recent rebuild.
     */
    var lockedApps: List<AppInfo> = ArrayList()
        private set

    private val riskPackagesLiveData = MutableLiveData<List<String>>()

    private val shareTargets = mutableListOf<String>()

    /**
     * Locks the same monitor as collectShareTargets and the snapshot copies, so a rebuild cannot
     * interleave with another rebuild or a copy.
     */
    @Synchronized
    private fun buildAppList(
        mApps: List<ResolveInfo>,
        context: Context,
        appList: MutableList<AppItem>
    ) {
        appList.clear()
        lockedApps = DatabaseModule.getInstance().queryLockedApps()
        for (app in mApps) {
            // The host app's own launcher entries are left out of the list.
            if (app.activityInfo.packageName != context.packageName) {
                // 应用的活动类名
                val activity = app.activityInfo.name
                //截取类名里自定义的前缀部分，用“.”来分割
                val prefix = app.activityInfo.packageName
                // Drops the package prefix, so "com.example.MainActivity" in "com.example" becomes
                // ".MainActivity". A class outside the package is kept whole.
                val activityName = activity.removePrefix(prefix)
                // 应用的名字
                val appName = app.loadLabel(context.packageManager).toString()
                // 应用的包名
                val pkgName = app.activityInfo.packageName
                // 应用的key （包名 + 类名）
                val key = pkgName + "/" + activityName
                // 应用的图标
                val drawable = app.loadIcon(context.packageManager)
                // The key is package + "/" + class, e.g. "com.example/.MainActivity", and must
                // match AppInfo.key exactly to count as locked.
                val appItem = AppItem(appName, key, drawable)
                // Linear scan per app, so the cost grows with apps times locked entries; a
                // repeated match only sets the flag again.
                for (appInfo in lockedApps) {
                    if (appInfo.key == appItem.key) {
                        appItem.isLocked = true
                    }
                }
                appList.add(appItem)
            }
        }
    }

    @Synchronized
    private fun parseRiskApps() {
        // Rebuilt from scratch on each call, so stale risk entries do not survive.
        riskPackages.clear()

        // A package counts as locked when any locked entry belongs to it
        fun isLocked(pkg: String): Boolean {
            return lockedApps.any {
                it.packageName == pkg
            }
        }

        // A share target is kept only if an installed launcher item has that package, so
        // uninstalled targets drop out. A package with several launcher activities is added once
        // per activity, so duplicates can occur.
        shareTargets.forEach { packageName ->
            installApps.forEach { appItem ->
                if (packageName == appItem.packageName && !isLocked(appItem.packageName)) {
                    riskPackages.add(packageName)
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    suspend fun collectShareTargets(context: Context) {
        // No suspension happens inside this block, which is what lets a suspend function hold the
        // monitor here.
        synchronized(this) {
        shareTargets.clear()
        val sendToSchemes = listOf("smsto", "mailto", "sms", "mms", "mmsto", "fb-messenger-sametask")
        val sendToSchemeChooserIntents = listOf(
            "com.sina.weibo", "com.tencent.mm", "com.weico.international", "com.tencent.qqlite",
            "com.tencent.mobileqq", "com.tencent.mobileqqi", "com.facebook.katana",
            "com.facebook.orca", "com.facebook.mlite", "com.instagram.android",
            "jp.naver.line.android", "com.twitter.android", "org.telegram.messenger"
        )

        // Each scheme is queried with ACTION_SENDTO, and handler packages are merged without
        // duplicates.
        for (i in sendToSchemes) {
            val result = queryHandlerPackages(context, Intent.ACTION_SENDTO, i)
            for (s in result) {
                if (!shareTargets.contains(s)) {
                    shareTargets.add(s)
                }
            }
        }

        // These packages are added whether installed or not; parseRiskApps later keeps only the
        // installed ones.
        for (action in sendToSchemeChooserIntents) {
            if (!shareTargets.contains(action)) {
                shareTargets.add(action)
            }
        }
        }
    }

    private fun queryHandlerPackages(
        context: Context,
        action: String,
        scheme: String
    ): List<String> {
        val result: MutableList<String> = ArrayList()
        // Builds a URI carrying only the scheme, so the query returns the activities that handle
        // that scheme.
        val intent = Intent(action, Uri.fromParts(scheme, "", null))
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        for (info in activities) {
            if (!result.contains(info.activityInfo.packageName)) {
                result.add(info.activityInfo.packageName)
            }
        }
        return result
    }

    fun fetchInstallApps(context: Context) {
        // The coroutine is not tied to any lifecycle, and it keeps the passed context until it
        // finishes.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                collectShareTargets(context)
                val mainIntent = Intent(Intent.ACTION_MAIN)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // 查找所有已安装的App
                val mApps = context.packageManager.queryIntentActivities(mainIntent, 0)
                buildAppList(mApps, context, installApps)
            }
            // LiveData.value may only be set on the main thread, hence the switch after the IO
            // work.
            withContext(Dispatchers.Main) {
                loading = false
                // Publishes a copy taken under the lock, so observers never hold the list that a
                // later rebuild clears.
                installAppsLiveData.value = synchronized(this@AppDataProvider) { installApps.toList() }
            }
        }
    }

    fun fetchRiskApps(context: Context) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                collectShareTargets(context)
                val mainIntent = Intent(Intent.ACTION_MAIN)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // 查找所有已安装的App
                val mApps = context.packageManager.queryIntentActivities(mainIntent, 0)
                buildAppList(mApps, context, installApps)
                // Runs after buildAppList so it sees the lockedApps and installApps from this same
                // pass.
                parseRiskApps()
            }
            withContext(Dispatchers.Main) {
                loading = false
                // The risk list is published before the install list, so observers of both get the
                // risk update first.
                riskPackagesLiveData.value = synchronized(this@AppDataProvider) { riskPackages.toList() }
                installAppsLiveData.value = synchronized(this@AppDataProvider) { installApps.toList() }
            }
        }
    }
}
