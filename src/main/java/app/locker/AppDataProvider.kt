/*
 * Builds the list of launcher activities belonging to other apps, flags those recorded as locked
 * in the database, and publishes the list through LiveData. It also gathers package names of apps
 * that handle messaging schemes. fetchInstallApps first re-emits the cached list, then on the IO
 * dispatcher gathers messaging packages and builds a fresh app list through fillAppList. Back on
 * the main dispatcher it clears the fetching flag and swaps in the new list. One shared instance
 * is reached through the companion object.
 */
package app.locker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.locker.data.AppInfo
import app.locker.data.DatabaseModule
import app.locker.data.LockedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDataProvider {

    private val appsLiveData = MutableLiveData<List<AppInfo>>()
    /**
     * Cache of the last completed fetch; it is replaced by a new list on the main dispatcher
     * rather than edited in place.
     */
    private var installedApps: MutableList<AppInfo> = ArrayList()
    /**
     * Set before the coroutine starts and cleared once results arrive, so a call made during a
     * fetch only re-emits the cache and starts no second query.
     */
    private var fetching = false

    /**
     * Reloaded from the database on every fillAppList call, so lock changes show up on the next
     * fetch.
     */
    private var lockedApps: List<LockedApp> = ArrayList()

    fun getApps(): LiveData<List<AppInfo>> {
        return appsLiveData
    }

    /**
     * Synchronized because it replaces the shared lockedApps field. It clears the given list
     * before refilling it.
     */
    @Synchronized
    private fun fillAppList(resolveInfos: List<ResolveInfo>, context: Context, appList: MutableList<AppInfo>) {
        appList.clear()
        lockedApps = DatabaseModule.getInstance().loadLockedApps()

        for (resolveInfo in resolveInfos) {
            // Skips this app's own activities, so the list never includes the app itself.
            if (resolveInfo.activityInfo.packageName != context.packageName) {
                var activity = resolveInfo.activityInfo.name
                val packageName = resolveInfo.activityInfo.packageName
                // Keep the class name after the package prefix, as in a short component name
                activity = activity.removePrefix(packageName)
                // Component string is package + "/" + the class name minus the package prefix;
                // "com.foo.Main" in package "com.foo" gives "com.foo/.Main". A class outside the
                // package is kept whole.
                val appInfo = AppInfo(
                        resolveInfo.loadLabel(context.packageManager).toString(),
                        resolveInfo.activityInfo.packageName + "/" + activity,
                        resolveInfo.loadIcon(context.packageManager))
                // A match needs the stored packageName to equal the full "package/class" component
                // string, not just the package.
                for (lockedApp in lockedApps) {
                    if (lockedApp.packageName == appInfo.componentName) appInfo.locked = true
                }
                appList.add(appInfo)
            }
        }
    }

    fun fetchInstallApps(context: Context) {
        // An empty cache emits nothing, so on the first call observers wait for the coroutine.
        if (!installedApps.isEmpty()) appsLiveData.value = installedApps
        if (!fetching) {
            fetching = true

            GlobalScope.launch {
                val freshApps = withContext(Dispatchers.IO) {
                    fetchMessagingPackages(context)
                    // MAIN plus LAUNCHER selects the activities that appear in the home screen
                    // launcher.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    val apps = context.packageManager.queryIntentActivities(intent, 0)
                    val appList: MutableList<AppInfo> = ArrayList()
                    fillAppList(apps, context, appList)
                    appList
                }

                // LiveData.value may only be set on the main thread, so the flag and cache are
                // updated here too.
                withContext(Dispatchers.Main) {
                    fetching = false
                    installedApps = freshApps
                    appsLiveData.value = installedApps
                }
            }
        }
    }

    private val messagingPackagesLiveData = MutableLiveData<List<String>>()
    /**
     * Cleared and refilled on each fetch, with packages found through schemes first and then the
     * fixed names, without duplicates.
     */
    val messagingPackages:MutableList<String> = ArrayList()

    @SuppressLint("WrongConstant")
    suspend fun fetchMessagingPackages(context: Context) {

        messagingPackages.clear()

        val protocols = listOf("smsto","mailto","sms","mms","mmsto","fb-messenger-sametask")
        val hardcodedPackages = listOf(
            "com.sina.weibo",
            "com.tencent.mm",
            "com.weico.international",
            "com.tencent.qqlite",
            "com.tencent.mobileqq",
            "com.tencent.mobileqqi",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.facebook.mlite",
            "com.instagram.android",
            "jp.naver.line.android",
            "com.twitter.android",
            "org.telegram.messenger"
        )
        val action = Intent.ACTION_SENDTO
        for (protocol in protocols) {
            // When two schemes resolve to the same package, the contains check keeps just one
            // copy.
            val packagesByScheme = queryPackages(context, action, protocol)
            for (pkg in packagesByScheme) {
                if(!messagingPackages.contains(pkg)) messagingPackages.add(pkg)
            }
        }

        // Fixed package names are added even when nothing resolves them on the device.
        for (pkg in hardcodedPackages) {
            if(!messagingPackages.contains(pkg)) messagingPackages.add(pkg)
        }
    }

    private fun queryPackages(context: Context, action: String, protocol: String): List<String> {
        val packages:MutableList<String> = ArrayList()
        // Builds a scheme-only URI such as "smsto:" from an empty scheme-specific part and no
        // fragment.
        val message = Intent(action, Uri.fromParts(protocol,"", null))
        val resolveInfoList = context.packageManager.queryIntentActivities(message, 0)
        // Returns distinct package names in resolve order; an app with several matching activities
        // appears once.
        for (resolveInfo in resolveInfoList){
            if(!packages.contains(resolveInfo.activityInfo.packageName)) {
                packages.add(resolveInfo.activityInfo.packageName)
            }
        }
        return packages
    }

    fun getMessagingPackagesLiveData(): LiveData<List<String>> {
        return messagingPackagesLiveData
    }

    companion object {
        /**
         * Created on first access; SYNCHRONIZED makes concurrent first accesses share one
         * instance.
         */
        val instance: AppDataProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppDataProvider() }
    }
}
