/*
 * getApps lists the installed apps from PackageManager, then adds every Android/data folder that
 * matches no installed package. Each app's id is its position in the list. isInstalled checks by
 * looking the package up and treats NameNotFoundException as not installed. The single instance is
 * created eagerly.
 */
package app.garbage.clean

import android.content.pm.PackageManager
import android.os.Environment
import app.holder.AppHolder
import java.io.File

/**
 * The apps the garbage scan looks at: every installed app, plus each folder under
 * Android/data on shared storage whose app is no longer installed (its name is then the folder name).
 */
class AppInfoManager private constructor() {
    companion object {
        private val instance = AppInfoManager()
        fun getInstance() = instance
    }

    fun getApps(): List<GarbageAppInfo> {
        val pm = AppHolder.getContext().packageManager
        val apps = pm.getInstalledApplications(0).mapIndexed { i, info ->
            GarbageAppInfo(info.loadLabel(pm).toString(), i.toLong(), info.packageName)
        }.toMutableList()
        val known = apps.map { it.packageName }.toSet()
        // listFiles returns null when the folder is missing or unreadable, and only installed apps
        // are returned then.
        File(Environment.getExternalStorageDirectory(), "Android/data").listFiles()?.forEach {
            // Ids continue from the list size. With 120 installed apps, the first leftover folder
            // gets id 120 and the next 121.
            if (it.isDirectory && it.name !in known) apps += GarbageAppInfo(it.name, apps.size.toLong(), it.name)
        }
        return apps
    }

    /**
     * A null package name returns false without any lookup.
     */
    fun isInstalled(pm: PackageManager, packageName: String?): Boolean = packageName != null && try {
        pm.getApplicationInfo(packageName, 0); true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
