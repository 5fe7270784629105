/*
 * Static facade over the common SharedPreferences with typed getters and setters, plus logEvent,
 * which stores a timestamp under the given key for getLong to read back.
 */
package storage

import app.guard.CommonPrefs
import android.content.SharedPreferences

/**
 * The app's small key-value store (first-run flags, last-run times, scores): the "common"
 * preferences of app.guard.CommonPrefs, which read what is stored here. `prefs` is the store itself, for callers
 * that go through it. Also known as settings/tracking/analytics.storage/app.storage.EventLogger.
 */
object EventLogger {
    /**
     * A getter, so every call uses whatever CommonPrefs.prefs returns at that moment.
     */
    private val sp: SharedPreferences get() = CommonPrefs.prefs

    /**
     * Returns this object, so EventLogger.prefs.getInt(...) reaches the same methods.
     */
    @JvmStatic
    val prefs: EventLogger get() = this

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    /**
     * apply changes memory at once and writes to disk in the background.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    /** Records when `key` last happened. */
    @JvmStatic
    fun logEvent(key: String, time: Long) = putLong(key, time)
}
