/*
 * Keeps a daily coin reset in step with the calendar: constructing the scheduler checks whether
 * the stored day of the year differs from today and, if so, runs the reset. The reset passes the
 * days elapsed since the stored day to three counters through CoinManager, zeroes the per-source
 * gain and limit values, and stores today's day. It also re-arms a repeating daily alarm that
 * broadcasts to AlarmReceiver. All state lives in CoinManager, so the companion checks work
 * without an instance.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.coin.CoinManager
import app.coin.Prefs
import status.CoinSource
import com.mk.game.control.receiver.AlarmReceiver
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class AlarmScheduler(context: Context) {

    companion object {
        /**
         * Returns the 1-based day of the year of the given date in the default time zone, with
         * negatives clamped to 0.
         */
        fun dayOfYear(date: Date?): Int {
            val c = Calendar.getInstance()
            c.time = date
            val dayOfYear = c[Calendar.DAY_OF_YEAR]
            return if (dayOfYear < 0) 0 else dayOfYear
        }

        /**
         * True once today's day has been stored, i.e. the daily reset for today has run.
         */
        fun isReady(): Boolean = CoinManager.getDayCount() == dayOfYear(Date(System.currentTimeMillis()))

        /**
         * A disabled coin feature always reports no refresh. Otherwise any mismatch between the
         * stored and current day triggers one, including a stored 0, since today is never below 1.
         */
        fun shouldRefresh(): Boolean {
            if (!CoinManager.isCoinFeatureEnabled()) {
                return false
            }
            val i = dayOfYear(Date(System.currentTimeMillis()))
            val dayCount: Int = CoinManager.getDayCount()
            ": " + dayCount + ", other :" + (i - dayCount)
            return dayCount != i
        }
    }

    fun onDayChanged(context: Context) {
        val days: Int = dayOfYear(Date(System.currentTimeMillis()))
        // Example: today is day 5 and the stored day is 360, giving 5 - 360 = -355. With a 365-day
        // previous year this becomes 10 elapsed days.
        var calculateDays: Int = (days - CoinManager.getDayCount())
        if (calculateDays < 0) {
            // The stored day is from the previous year, so count the rest of that year too.
            val previousYear = Calendar.getInstance()
            previousYear.add(Calendar.YEAR, -1)
            calculateDays += previousYear.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        "  calculateDays : " + calculateDays
        // When the stored day is 0, the elapsed-day credit and the day update are both skipped;
        // checkAndStart then stores today through updateDayCounter.
        if (CoinManager.getDayCount() != 0) {
            CoinManager.addPrefInt("acquire_coin_by_wifi_delay", calculateDays)
            CoinManager.addPrefInt("acquire_coin_by_wifi", calculateDays)
            CoinManager.addPrefInt("acquire_coin_by_charge", calculateDays)
            CoinManager.setDayCount(days)
        }
        resetCoinCounters()
        scheduleDailyAlarm(context)
        " dayWifi : " + Prefs.getPrefInt("acquire_coin_by_wifi", 0)
    }

    /**
     * 设定每日零点10s的获取coin的机会
     */
    fun scheduleDailyAlarm(context: Context) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "com.jalritec.ctstar.wifimagic.AlarmReceiver"
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so
        // rescheduling replaces the earlier alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, getAlarmTriggerTime(), AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * Returns 00:00:10 of the current local day as epoch milliseconds.
     */
    fun getAlarmTriggerTime(): Long {
        val calendar = GregorianCalendar()
        calendar.setTime(Date(System.currentTimeMillis()))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 10)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.getTime().getTime()
    }

    fun resetCoinCounters() {
        CoinManager.setGainByType(CoinSource.CHARGE.name, 0)
        CoinManager.setGainByType(CoinSource.WIFI.name, 0)
        CoinManager.setLimitDayByType(CoinSource.CHARGE.name, 0)
        CoinManager.setLimitDayByType(CoinSource.WIFI.name, 0)
        CoinManager.setCount(1)
        CoinManager.setAlreadyCount(1)
        CoinManager.setExperienceCharge(true)
    }

    fun updateDayCounter() {
        val i = dayOfYear(Date(System.currentTimeMillis()))
        CoinManager.setDayCount(i)
    }

    fun checkAndStart(context: Context) {
        // Reset the daily coin counters when the stored day differs from today.
        if (shouldRefresh()) {
            onDayChanged(context)
            updateDayCounter()
        }
    }

    init {
        checkAndStart(context)
    }
}
