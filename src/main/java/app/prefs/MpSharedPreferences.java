/*
 * Extends SharedPreferences with an editor whose put methods return MpEditor for chaining and add
 * byte arrays and a markTime step. It also offers per-key entry data with create and expiry times,
 * array getters, per-key change listeners and import from a plain SharedPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public interface MpSharedPreferences extends android.content.SharedPreferences {
    public interface PrefEntry {
        long getCreateTime();
        long getExpireTime();
        boolean isExpired();
    }

    public interface MpEditor extends SharedPreferences.Editor {
        MpEditor putBoolean(String str, boolean z);
        MpEditor putInt(String str, int i);
        MpEditor putLong(String str, long j);
        MpEditor putString(String str, @Nullable String s);
        MpEditor putByteArray(String str, byte[] bytes);
        MpEditor remove(String str);
        MpEditor markTime(String str);
    }

    /**
     * This override narrows the return type, so edit() hands back the extended editor.
     */
    MpEditor edit();

    void addChangeListener(String str, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener);

    @Nullable
    PrefEntry getEntry(String str);

    byte[] getByteArray(String str, byte[] bArr);

    int[] getIntArray(String str, int[] iArr);

    String[] getStringArray(String str, String[] strArr);

    void importFrom(SharedPreferences sharedPreferences);
}
