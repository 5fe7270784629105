/*
 * Lists running apps other than this one, stops each through ProcessKiller, and stamps the finish
 * time so needsCleanNow stays false for 30 minutes.
 */
package powersave

import app.coin.BatteryChecker
import app.guard.CommonPrefs
import app.holder.AppHolder
import process.ProcessKiller

/** Power save: the running apps it stops and its 30-minute cool-down ("power_save_cd"). */
object PowerCleanHelper {
    private const val KEY = "power_save_cd"

    /**
     * An app without a label is shown by its package name.
     */
    @JvmStatic
    fun loadJunkItems(): List<JunkItemBean> = ProcessKiller.getRunningApps(AppHolder.app)
        .filter { it.packageName != AppHolder.app.packageName }
        .map { JunkItemBean(it.packageName!!, it.appName ?: it.packageName!!) }

    @JvmStatic
    fun markCleaning(item: JunkItemBean) = ProcessKiller.kill(AppHolder.app, item.packageName)

    @JvmStatic
    fun onCleanFinished() = CommonPrefs.prefs.edit().putLong(KEY, System.currentTimeMillis()).apply()

    /**
     * With no stamp stored, the default 0 makes it true; a stamp 20 minutes old gives false.
     */
    @JvmStatic
    fun needsCleanNow() = System.currentTimeMillis() - CommonPrefs.prefs.getLong(KEY, 0L) > 30 * 60 * 1000L

    @JvmStatic
    fun isCharging() = BatteryChecker.isCharging(AppHolder.app)
}
