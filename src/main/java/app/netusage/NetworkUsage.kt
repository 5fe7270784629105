/*
 * Reads device-wide upload plus download byte totals from NetworkStatsManager for Wi-Fi or mobile
 * data, over a window running from local midnight or the first of the month until now. Each query
 * builds its window from getTodayStartMillis or getMonthStartMillis. Mobile queries also take a
 * subscriber id from getSubscriberId2. mApp must be set through init, and networkStatsManager
 * assigned, before any query runs; every query catches all exceptions and returns -1 in place of a
 * byte count. hasUsageStatsPermission reports whether the app op these statistics need is allowed.
 */
package app.netusage

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.util.Calendar

object NetworkUsage {
    // 获取当日 wifi 流量
    @RequiresApi(Build.VERSION_CODES.M)
    fun getTodayWifiBytes(): Long {
        // Any exception from the query, such as a missing usage-stats grant or an unassigned
        // networkStatsManager, becomes -1, so callers must treat a negative result as no data.
        return try {
            val bucket: NetworkStats.Bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getTodayStartMillis(),
                System.currentTimeMillis()
            )
            bucket.txBytes + bucket.rxBytes // 包含上传和下载的字节数
        } catch (e: Exception) {
            -1
        }
    }

    // 获取当日 mobile 流量
    @RequiresApi(Build.VERSION_CODES.M)
    fun getTodayMobileBytes(context: Context): Long {
        return try {
            // The subscriber id is read through the passed context here, while
            // getMonthlyMobileBytes reads it through mApp.
            val bucket: NetworkStats.Bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(context, ConnectivityManager.TYPE_MOBILE),
                getTodayStartMillis(),
                System.currentTimeMillis()
            )
            bucket.txBytes + bucket.rxBytes // 包含上传和下载的字节数
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 获取月流量统计信息
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getMonthlyWifiBytes(): Long {
        return try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            bucket.rxBytes + bucket.txBytes
        } catch (e: Exception) {
            -1
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMonthlyMobileBytes(): Long {
        return try {
            // Needs init to have run first, since the subscriber id is read through mApp.
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(mApp, ConnectivityManager.TYPE_MOBILE),
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            bucket.rxBytes + bucket.txBytes
        } catch (e: Exception) {
            -1
        }
    }

    // 获取当日起始时间戳
    fun getTodayStartMillis(): Long {
        // Keeps today's date and zeroes the clock fields, so 14:05:33.120 today becomes
        // 00:00:00.000 today.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // 获取当月起始时间戳
    fun getMonthStartMillis(): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        // After the time is zeroed, moving the day to its actual minimum, which is 1, turns 17
        // March 14:05 into 1 March 00:00:00.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        return calendar.timeInMillis
    }

    fun hasUsageStatsPermission(): Boolean {
        // Below Android M the statistics API is not used, so the check reports granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // 检查使用情况统计权限是否已授权
        val appOpsManager = mApp.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val uid = android.os.Process.myUid()
        // checkOpNoThrow returns the mode instead of throwing; only MODE_ALLOWED counts, so
        // MODE_DEFAULT and MODE_IGNORED both give false.
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, uid, mApp.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    // 获取手机 IMSI
    fun getSubscriberId2(context: Context, networkType: Int): String? {
        // Only mobile queries need a subscriber id; any other type gets the empty string, which
        // the Wi-Fi queries also pass directly.
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //noinspection MissingPermission
            return tm.subscriberId
        }
        return ""
    }

    lateinit var mApp: Application

    lateinit var networkStatsManager: NetworkStatsManager

    // 保存 Application，供后续查询使用
    fun init(a: Application) {
        // Only stores the Application; networkStatsManager is not assigned here.
        mApp = a
    }

}
