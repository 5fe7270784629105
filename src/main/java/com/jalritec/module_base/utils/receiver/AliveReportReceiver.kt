/*
 * Sends a one-time report through AdStats once a delay, counted from the app's first recorded
 * start, has passed. scheduleAlarm records that start time on its first run. It then either
 * reports at once, if the deadline is already behind it, or sets an exact wake-up alarm whose
 * broadcast comes back to onReceive. A persisted triggered flag, set only after a successful
 * report, stops both paths from running again. Both values live in a multi-process preference page
 * that is seeded on first read from plain SharedPreferences of the same name.
 */
package com.jalritec.module_base.utils.receiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import analytics.TrackerHolder
import app.prefs.MultiProcessPrefs
import com.jalritec.module_base.ModuleBaseApp
import report.AdStats

class AliveReportReceiver : BroadcastReceiver() {
    companion object {
        @SuppressLint("UnspecifiedImmutableFlag", "ApplySharedPref", "LogNotTimber")
        fun scheduleAlarm(context: Context?, triggerAtMillis: Long) {
            if (context == null) {
                return
            }
            // Once a report has succeeded, nothing more is scheduled.
            if (readHasTriggered(context as Context)) return
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var startTime = getFirstStartTime(context)
            // A stored 0, including the 0 copied over when neither store has the key, means no
            // start is recorded yet, so the current time becomes the first start.
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
                saveFirstStartTime(context, startTime)
            }
            val curTime = System.currentTimeMillis()
            // triggerAtMillis is an offset from the first start: if the app first started at T and
            // 86,400,000 is passed, the alarm is due at T plus one day, and any call after that
            // reports straight away.
            val millis = triggerAtMillis + startTime
            if (millis <= curTime) {
                sendReportAsync(context)
                return
            }
            val intent = Intent(
                context,
                AliveReportReceiver::class.java
            )
            intent.action = context.packageName + ".ALIVE_REPORT_ALARM_ACTION"
            // FLAG_CANCEL_CURRENT with the fixed request code replaces any earlier pending alarm,
            // so repeated calls leave only the latest trigger time.
            val pi: PendingIntent? =
                PendingIntent.getBroadcast(context, 13690, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pi)
            } else {
                am.setExact(AlarmManager.RTC_WAKEUP, millis, pi)
            }
        }

        fun getFirstStartTime(context: Context): Long {
            val sps =
                MultiProcessPrefs.getInstance(context).getPage("AliveReportPrefs")
            // If the multi-process page lacks the key, the value is read from plain
            // SharedPreferences and copied across, so later reads are served by the page.
            if (sps.contains("first_start_time")) {
                return sps.getLong("first_start_time", 0)
            }
            val sp: SharedPreferences =
                context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
            val time: Long = sp.getLong("first_start_time", 0)
            sps.edit().putLong("first_start_time", time).apply()
            return time
        }

        fun readHasTriggered(context: Context): Boolean {
            val sps =
                MultiProcessPrefs.getInstance(context).getPage("AliveReportPrefs")
            if (sps.contains("AliveReportHasTriggered")) {
                return sps.getBoolean("AliveReportHasTriggered", false)
            }
            val sp: SharedPreferences =
                context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
            val tri = sp.getBoolean("AliveReportHasTriggered", false)
            sps.edit().putBoolean("AliveReportHasTriggered", tri).apply()
            return tri
        }

        @SuppressLint("LogNotTimber", "ApplySharedPref")
        fun sendReportAsync(context: Context) {
            object : Thread("AliveReport") {
                override fun run() {
                    try {
                        // The flag is checked again on the worker thread, so a report that already
                        // succeeded after scheduling is not sent twice.
                        if (readHasTriggered(context)) return
                        val ret = AdStats.report("9", context)
                        // A null result leaves the flag unset, so the next scheduleAlarm call or
                        // alarm broadcast tries again.
                        if (ret != null) {
                            saveHasTriggered(context, true)
                            TrackerHolder.getInstance(ModuleBaseApp.context)
                                .track("alarm_report")
                        }
                    } catch (e: Exception) {
                        // Failures are only printed, and the flag stays false.
                        e.printStackTrace()
                    }
                }
            }.start()
        }

        fun saveFirstStartTime(context: Context, time: Long) {
            val sp = MultiProcessPrefs.getInstance(context).getPage("AliveReportPrefs")
            sp.edit().putLong("first_start_time", time).apply()
        }

        fun saveHasTriggered(context: Context, has: Boolean) {
            val sp = MultiProcessPrefs.getInstance(context).getPage("AliveReportPrefs")
            sp.edit().putBoolean("AliveReportHasTriggered", has).apply()
        }
    }

    @SuppressLint("ApplySharedPref", "LogNotTimber")
    override fun onReceive(context: Context, intent: Intent?) {
        // Only the package-specific action set in scheduleAlarm starts a report.
        if (intent != null && TextUtils.equals(
                intent.action,
                context.packageName + ".ALIVE_REPORT_ALARM_ACTION"
            )
        ) {
            sendReportAsync(context)
        }
    }
}
