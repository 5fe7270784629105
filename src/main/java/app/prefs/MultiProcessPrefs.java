/*
 * Abstract front for a store of named preference pages, with change listeners and storage import.
 * getInstance lazily builds one shared PreferenceStore under a class lock, using the application
 * context. get, prefs and getDefaultPage are shortcuts that end in getPage with the default page
 * name.
 */
package app.prefs;

import android.content.Context;

import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;

public abstract class MultiProcessPrefs {
    public interface ChangeListener {
        void onChanged();
    }

    /**
     * getInstance returns this field as a MultiProcessPrefs, so PreferenceStore must be a subtype
     * of this class.
     */
    public static com.zenralix.mpsp.impl.PreferenceStore instance;

    /**
     * 获取全局唯一的 MultiProcessPrefs 实例
     *
     * @param context Context实例
     * @return 全局唯一的 MultiProcessPrefs 实例
     */
    public static MultiProcessPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiProcessPrefs.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    // Falls back to the given Context when no application context is returned.
                    if (appContext == null) appContext = context;
                    instance = new com.zenralix.mpsp.impl.PreferenceStore(appContext);
                }
            }
        }
        return instance;
    }

    public static MultiProcessPrefs get(Context context) {
        return getInstance(context);
    }

    /**
     * prefs() and getDefaultPage() return the same page, the one named page_default.
     */
    public MpSharedPreferences prefs() {
        return getDefaultPage();
    }

    /**
     * 获取默认的 MpSharedPreferences 实例
     *
     * @return MpSharedPreferences实例
     */
    public MpSharedPreferences getDefaultPage() {
        return getPage("page_default");
    }

    public abstract long getLastModified();

    public abstract MpSharedPreferences getPage(String page);

    public abstract boolean hasStorage(PreferenceProto$PreferenceStorage preferenceStorage);

    public abstract void importStorage(PreferenceProto$PreferenceStorage preferenceStorage);

    public abstract void registerChangeListener(ChangeListener changeListener);

    public abstract void unregisterChangeListener(ChangeListener changeListener);
}
