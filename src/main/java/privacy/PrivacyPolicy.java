/*
 * Reads and writes one boolean agreement flag, which defaults to false, through a single shared
 * instance.
 */
package privacy;

import android.content.Context;

import app.prefs.MultiProcessPrefs;

/**
 * The user's agreement to the privacy terms, kept in the multi-process prefs so every process sees it.
 */
public final class PrivacyPolicy {
    public static final PrivacyPolicy instance = new PrivacyPolicy();
    public static final String KEY_AGREED = "key_privacy_agreed";

    public boolean isUserAllowed(Context context) {
        return MultiProcessPrefs.get(context).prefs().getBoolean(KEY_AGREED, false);
    }

    public void setUserAllowed(Context context, boolean allowed) {
        // commit writes synchronously, so the flag is on disk before the call returns.
        MultiProcessPrefs.get(context).prefs().edit().putBoolean(KEY_AGREED, allowed).commit();
    }
}
