/*
 * Stores one application Context in a static field and offers typed reads and writes on the
 * private "control" SharedPreferences file. init must run before any access. Until it does,
 * getPreferences returns null, so every getter returns null and every put does nothing.
 * CoinManager turns those nulls into zero or false defaults.
 */
package app.coin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Prefs {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only through init and read through isInitialized and getContext; it is kept for the life
     * of the process.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static Context context;

    public static final Context getStoredContext() {
        return context;
    }

    public static final void setStoredContext(Context value) {
        context = value;
    }

    public static Integer getPrefInt(String key, int defaultValue) {
        return Companion.getInt(key, defaultValue);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws Kotlin's uninitialized-property exception when no context is stored.
         * getPreferences checks isInitialized first, so that path never reaches the throw.
         */
        public final Context getContext() {
            Context context = Prefs.getStoredContext();
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            return context;
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Prefs.setStoredContext(context);
        }

        public final SharedPreferences getPreferences() {
            if (!isInitialized()) {
                return null;
            }
            // Mode 0 is MODE_PRIVATE, so the file is readable only by this app; every key shares
            // this one file.
            return getContext().getSharedPreferences("control", 0);
        }

        public final void putInt(String key, int value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putInt(key, value);
                    if (updated != null) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so a following read sees the new value without waiting.
                        updated.apply();
                    }
                }
            }
        }

        public final void putLong(String key, long value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putLong(key, value);
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }
        }

        public final Long getLong(String key, long defaultValue) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences == null) {
                return null;
            }
            // The boxed result lets callers tell an uninitialised store (null) apart from a stored
            // or default value.
            return Long.valueOf(preferences.getLong(key, defaultValue));
        }

        public final Integer getInt(String key, int defaultValue) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences == null) {
                return null;
            }
            return Integer.valueOf(preferences.getInt(key, defaultValue));
        }

        public final boolean isInitialized() {
            // Checks only that init has run, not which Context was passed to it.
            return Prefs.getStoredContext() != null;
        }

        public final void putBoolean(String key, boolean value) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putBoolean(key, value);
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }
        }

        public final Boolean getBoolean(String key, boolean defaultValue) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences preferences = getPreferences();
            if (preferences == null) {
                return null;
            }
            // The default is used when the key is absent. A key stored with a different type makes
            // SharedPreferences throw ClassCastException.
            return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
        }
    }
}
