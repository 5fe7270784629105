/*
 * Reads and writes booleans and longs in the private "common" SharedPreferences file through the
 * static Companion methods. The file is opened when the class first loads, using the context from
 * AppHolder, so that context must already be set before any of these methods run.
 */
package app.guard;

import android.content.Context;
import android.content.SharedPreferences;

import app.library.AppHolder;

public final class CommonPrefs {
    public static final Companion Companion = new Companion();
    public static final SharedPreferences prefs =
        AppHolder.Companion.getContext().getSharedPreferences("common", Context.MODE_PRIVATE);

    public static final class Companion {
        public Companion() {
        }

        public final boolean getBoolean2(String key, boolean defaultValue) {
            return prefs.getBoolean(key, defaultValue);
        }

        public final void putBoolean2(String key, boolean value) {
            // apply() updates the in-memory value at once and writes to disk asynchronously, so a
            // read right afterwards already sees the new value.
            prefs.edit().putBoolean(key, value).apply();
        }

        /**
         * A missing key reads as 0.
         */
        public final long getLong2(String key) {
            return getLong2(key, 0L);
        }

        public final long getLong2(String key, long defaultValue) {
            return prefs.getLong(key, defaultValue);
        }

        public final void putLong2(String key, long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
