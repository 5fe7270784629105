/*
 * Keeps preference pages in memory, backed by one serialized protobuf storage file that the app's
 * processes share. Loading and writing hold an exclusive lock on a separate lock file. Each write
 * goes to a temporary file, keeps the old file as a backup and signals a content URI. The
 * StoreObserver on that URI sets needsLoad, reloads, and asks the main-thread handler to notify
 * listeners. applyStorage installs a new map only for pages whose content changed, then refreshes
 * the editors of pages marked pending. Most entry points run loadIfNeeded under the itemsByName
 * monitor before reading state.
 */
package com.zenralix.mpsp.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PreferenceStore extends app.prefs.MultiProcessPrefs {

    public final Context context;
    /**
     * Maps each page name to its items, keyed by item name, and is guarded by synchronizing on
     * this map. applyStorage replaces a page's inner map only when its content changes, so the
     * identity of that map tells whether the page changed.
     */
    public final Map<String, Map<String, PreferenceProto$PreferenceItem>> itemsByName;
    /**
     * Holds one editor per page, created lazily in getPage and refreshed from applyStorage.
     */
    public final Map<String, ProtoSharedPreferences> editorsByName;
    /**
     * Lists the pages whose editors are refreshed after a reload; changes to any other page are
     * dropped from the refresh pass.
     */
    public final Set<String> pendingKeys;
    public final File baseFile;
    public final File backupFile;
    public final LockFile lockFile;
    public final Handler handler;
    /**
     * Holds the version of the last loaded storage. importStorage treats 0 as meaning nothing has
     * been stored yet.
     */
    public long version;
    public final Set<ChangeListener> listeners;
    public final Uri uri;
    /**
     * Starts true so that the first access reads the file. The observer and importStorage set it
     * again.
     */
    public boolean needsLoad = true;
    public final StoreObserver observer;

    // Reloads the storage when another process reports a change.
    public class StoreObserver extends ContentObserver {
        public StoreObserver() {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Reloading under the same monitor as the readers means they never see a half-applied
            // storage.
            synchronized (itemsByName) {
                needsLoad = true;
                loadIfNeeded();
            }
            synchronized (listeners) {
                if (!listeners.isEmpty()) {
                    // Message 1 makes the main-thread handler call notifyListeners; it is not sent
                    // when nobody is listening.
                    handler.sendEmptyMessage(1);
                }
            }
        }
    }

    public PreferenceStore(Context context) {
        this.context = context;
        itemsByName = new HashMap<>();
        editorsByName = new HashMap<>();
        pendingKeys = new HashSet<>();
        // The base file, its backup and the lock file all live in the app-private mp_sp directory.
        // The backup path is the base path with .bak appended.
        File dir = context.getDir("mp_sp", Context.MODE_PRIVATE);
        baseFile = new File(dir, "base");
        backupFile = new File(baseFile.getAbsolutePath() + ".bak");
        File lockFilePath = new File(context.getDir("mp_sp", Context.MODE_PRIVATE), "base_lock");
        lockFile = new LockFile(lockFilePath);
        // Bound to the main looper, so listener callbacks and editor refreshes run on the main
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if(msg.what == 1) {
                    notifyListeners();
                }
            }
        };
        listeners = new HashSet<>();

        uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(toAuthority(context.getPackageName()))
                .appendPath("__PREFERENCE_BASE__")
                .build();

        observer = new StoreObserver();
        // With notifyForDescendants set to false, only this exact URI triggers the observer.
        // Writes made by this process reach it as well.
        context.getContentResolver().registerContentObserver(uri, false, observer);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void unregisterChangeListener(ChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public final void loadIfNeeded() {
        // Callers are expected to hold the itemsByName monitor, because needsLoad and the maps are
        // read and replaced here without taking it.
        if(!needsLoad) {
            return;
        }

        // Cleared before the read. A change notified while the read is running sets it again,
        // which causes another load on a later access.
        needsLoad = false;

        LockFile.Lock2 lock = lockFile.lockExclusive();
        try {
            PreferenceProto$PreferenceStorage storage = readStorage();
            applyStorage(storage);
        } finally {
            // Released in finally, so the lock is freed even if parsing or applying throws.
            lock.unlock();
        }
    }

    // Falls back to the backup file, then to the legacy shared preference, then to an empty storage.
    public final PreferenceProto$PreferenceStorage readStorage() {
        // Allows disk reads on the calling thread, which may be the main thread, and restores the
        // previous policy in finally.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            PreferenceProto$PreferenceStorage r = readFile(baseFile);
            if (r == null) {
                r = readFile(backupFile);
            }
            if (r == null) {
                // The legacy storage is kept as Base64 text in another shared preference. When one
                // is found, it is written out as the new base file, which also notifies the other
                // processes.
                r = readLegacyPolicy();
                if (r != null) {
                    writeStorage(MessageNano.toByteArray(r));
                }
            }
            if (r == null) {
                // Uses an empty items array rather than null so that applyStorage can iterate over
                // it.
                r = new PreferenceProto$PreferenceStorage();
                r.items = new PreferenceProto$PreferenceItem[0];
            }

            return r;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public void unmarkPending(String pageName) {
        synchronized (pendingKeys) {
            pendingKeys.remove(pageName);
        }
    }

    @Override
    public void registerChangeListener(ChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    // Writes to a temporary file, keeps the previous file as backup and notifies other processes.
    public final boolean writeStorage(byte[] serialization) {
        // Allows disk writes on the calling thread and restores the previous policy in finally.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        try {
            // The .new file is fully written and closed before any rename takes place.
            File newFile = new File(baseFile.getAbsolutePath() + ".new");
            FileOutputStream fos = new FileOutputStream(newFile);
            fos.write(serialization);
            fos.close();
            // The renames run in this order: drop the old backup, move the current base to the
            // backup, then move the new file into place. If the process stops between steps,
            // readStorage can still fall back to the backup.
            if (baseFile.exists()) {
                backupFile.delete();
                baseFile.renameTo(backupFile);
            }
            boolean success = newFile.renameTo(baseFile);
            // Signals the observers in every process, this one included; each StoreObserver then
            // reloads the file.
            context.getContentResolver().notifyChange(uri, null, false);
            return success;
        } catch (Throwable tr) {
            tr.printStackTrace();
            return false;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public final void applyStorage(PreferenceProto$PreferenceStorage storage) {
        version = storage.version;
        // Groups items by page name and then by item name. A later item with the same page and
        // name replaces an earlier one.
        Map<String, Map<String, PreferenceProto$PreferenceItem>> allItems = new HashMap<>();
        for (PreferenceProto$PreferenceItem item : storage.items) {
            Map<String, PreferenceProto$PreferenceItem> items = allItems.get(item.pageName);
            if (items == null) {
                items = new HashMap<>();
                allItems.put(item.pageName, items);
            }
            items.put(item.name, item);
        }
        Set<String> changedKeys = new HashSet<>();
        // For each known page, its new map is taken out of allItems, and a page that is missing
        // from the storage becomes an empty map. Only a page whose content differs gets the new
        // map and is recorded as changed.
        for (Map.Entry<String, Map<String, PreferenceProto$PreferenceItem>> entry : itemsByName.entrySet()) {
            Map<String, PreferenceProto$PreferenceItem> _oldItems = entry.getValue();
            Map<String, PreferenceProto$PreferenceItem> _newItems = allItems.remove(entry.getKey());
            if (_newItems == null) {
                _newItems = new HashMap<>();
            }
            if (!sameItems(_oldItems, _newItems)) {
                entry.setValue(_newItems);
                changedKeys.add(entry.getKey());
            }
        }
        // Whatever remains in allItems are pages not seen before; they are added and counted as
        // changed.
        itemsByName.putAll(allItems);
        changedKeys.addAll(allItems.keySet());

        // Runs later on the main thread and filters the changed pages against pendingKeys as it
        // stands at that moment.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only pages marked as pending get refreshed.
                synchronized (pendingKeys) {
                    for (Iterator<String> i = changedKeys.iterator(); i.hasNext(); ) {
                        String key = i.next();
                        if (!pendingKeys.contains(key)) {
                            i.remove();
                        }
                    }
                }
                for (String name : changedKeys) {
                    ProtoSharedPreferences editor = editorsByName.get(name);
                    if (editor != null) {
                        editor.refresh();
                    }
                }
            }
        });
    }

    public static boolean sameItems(Map<String, PreferenceProto$PreferenceItem> m1, Map<String, PreferenceProto$PreferenceItem> m2) {
        // Equal sizes, plus every key of m1 present in m2 with an equal item, means both maps have
        // the same keys.
        if (m1.size() != m2.size()) {
            return false;
        }
        for (Map.Entry<String, PreferenceProto$PreferenceItem> entry : m1.entrySet()) {
            String name = entry.getKey();
            PreferenceProto$PreferenceItem item1 = entry.getValue();
            PreferenceProto$PreferenceItem item2 = m2.get(name);
            if (item2 == null) {
                return false;
            }
            if (!sameItem(item1, item2)) {
                return false;
            }
        }

        return true;
    }

    public static boolean sameItem(PreferenceProto$PreferenceItem item1, PreferenceProto$PreferenceItem item2) {
        // Items are compared by type first; the type code then picks which value field is
        // compared.
        if (item1.type != item2.type) {
            return false;
        }

        switch (item1.type) {
            case 11:
                return item1.getBool() == item2.getBool();
            case 12:
                return item1.getInt() == item2.getInt();
            case 13:
                return item1.getLong() == item2.getLong();
            case 14:
                // Comparing with == means two NaN values count as different, while 0.0 equals
                // -0.0.
                return item1.getDouble() == item2.getDouble();
            case 15:
                return TextUtils.equals(item1.getString(), item2.getString());
            case 16:
                return Arrays.equals(item1.getBytes(), item2.getBytes());
            case 17:
                return item1.getFloat() == item2.getFloat();
            case 32:
                return Arrays.equals(item1.getStringArray().values, item2.getStringArray().values);
            case 33:
                return Arrays.equals(item1.getIntArray().values, item2.getIntArray().values);
            case 34:
                return sameStringMap(item1.getStringMap().entries, item2.getStringMap().entries);
            case 31:
                return sameInterval(item1.getTimeInterval(), item2.getTimeInterval());
            // Any type code not listed counts as different, so such an item always marks its page
            // as changed.
            default: return false;
        }
    }

    public static boolean sameStringMap(PreferenceProto$StringMap.ValueEntry[] m1, PreferenceProto$StringMap.ValueEntry[] m2) {
        // A null array and an empty array are treated as equal.
        if (m1 == null) {
            return m2 == null || m2.length == 0;
        }
        if (m2 == null) {
            return m1.length == 0;
        }
        if (m1.length != m2.length) {
            return false;
        }

        // Entries of m1 go into a map, so with duplicate keys the last value wins, and each entry
        // of m2 must then match. For example, m1 {a=1,b=2} and m2 {b=2,a=1} are the same despite
        // their order.
        HashMap<String, String> map = new HashMap<>();
        for (PreferenceProto$StringMap.ValueEntry entry : m1) {
            map.put(entry.key, entry.value);
        }

        for (PreferenceProto$StringMap.ValueEntry entry : m2) {
            String v1 = map.get(entry.key);
            if (!TextUtils.equals(v1, entry.value)) {
                return false;
            }
        }
        return true;
    }

    public static boolean sameInterval(PreferenceProto$TimeInterval i1, PreferenceProto$TimeInterval i2) {
        // Only the start and end times are compared; extraStart is not.
        return i1.startTime == i2.startTime && i1.endTime == i2.endTime;
    }

    public final PreferenceProto$PreferenceStorage readFile(File file) {
        // A missing file gives null, and so does any read or parse failure, which lets readStorage
        // move on to the next source.
        if (!file.exists()) {
            return null;
        }

        try {
            // The buffer is sized to the file length cast to int.
            byte[] content = new byte[(int)file.length()];
            FileInputStream fis = new FileInputStream(file);
            fis.read(content);
            fis.close();

            return PreferenceProto$PreferenceStorage.parseFrom(content);
        } catch (Throwable tr) {
            return null;
        }
    }

    public void markPending(String pageName) {
        synchronized (pendingKeys) {
            pendingKeys.add(pageName);
        }
    }

    public static String toAuthority(String packageName) {
        // For example, the package com.example gives the authority com.example_mpsp.
        return packageName + "_mpsp";
    }

    // Writes the given storage only while nothing has been stored yet.
    @Override
    public void importStorage(PreferenceProto$PreferenceStorage storage) {
        // Holds the cross-process lock across both the version check and the write, so another
        // process cannot store anything in between.
        LockFile.Lock2 lock = lockFile.lockExclusive();
        try {
            synchronized (itemsByName) {
                loadIfNeeded();

                // A version of 0 after loading means no stored version was found. The import then
                // becomes the base file, and needsLoad makes the next access read it.
                if (version == 0) {
                    writeStorage(MessageNano.toByteArray(storage));
                    needsLoad = true;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public final void notifyListeners() {
        List<ChangeListener> changeListeners;
        synchronized (listeners) {
            // Copies the set under the lock and calls the listeners without it, so a listener may
            // register or unregister during onChanged.
            changeListeners = new ArrayList<>(listeners);
        }
        for (ChangeListener listener : changeListeners) {
            listener.onChanged();
        }
    }

    public final PreferenceProto$PreferenceStorage readLegacyPolicy() {
        SharedPreferences sp = context.getSharedPreferences("sp_policy_manager", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        String val = sp.getString("key_policy", "");
        try {
            // Any decode or parse failure gives null, which lets readStorage fall back to an empty
            // storage.
            return PreferenceProto$PreferenceStorage.parseFrom(Base64.decode(val, Base64.DEFAULT));
        } catch (Throwable tr) {
            return null;
        }
    }

    public Map<String, PreferenceProto$PreferenceItem> updateItems(String name, Map<String, PreferenceProto$PreferenceItem> oldItems) {
        synchronized (itemsByName) {
            // Takes the monitor that swapItems needs, since swapItems may reload and may insert
            // into itemsByName.
            return swapItems(name, oldItems);
        }
    }

    // Returns the current items of the page, or null when they are still the given ones.
    public final Map<String, PreferenceProto$PreferenceItem> swapItems(String name, Map<String, PreferenceProto$PreferenceItem> oldItems) {
        loadIfNeeded();
        Map<String, PreferenceProto$PreferenceItem> items = itemsByName.get(name);
        // A page with no items gets an empty map, which is stored so that later calls return the
        // same instance.
        if (items == null) {
            items = new HashMap<>();
            itemsByName.put(name, items);
        }

        // The comparison is by identity. applyStorage installs a new map only for a changed page,
        // so an editor that passes the map it holds gets null when nothing changed.
        if (items == oldItems) {
            return null;
        }

        return items;
    }

    @Override
    public ProtoSharedPreferences getPage(String pageName) {
        synchronized (itemsByName) {
            loadIfNeeded();
            ProtoSharedPreferences r = editorsByName.get(pageName);
            if (r == null) {
                // Passing null as the old items always yields the page's current map, because
                // swapItems never leaves the map null.
                r = new ProtoSharedPreferences(this, pageName, swapItems(pageName, null));
                editorsByName.put(pageName, r);
            }
            return r;
        }
    }


    // Keeps the extra start time of intervals that are already stored, then writes the storage.
    @Override
    public boolean hasStorage(PreferenceProto$PreferenceStorage storage) {
        // Only a non-empty storage is merged with the loaded items; the storage is written in
        // every case.
        if (storage.items != null && storage.items.length > 0) {
            synchronized (itemsByName) {
                loadIfNeeded();
                for (int i = 0; i < storage.items.length; ++i) {
                    PreferenceProto$PreferenceItem item = storage.items[i];
                    if (!item.hasTimeInterval()) {
                        continue;
                    }

                    PreferenceProto$TimeInterval newInterval = item.getTimeInterval();
                    Map<String, PreferenceProto$PreferenceItem> items = itemsByName.get(item.pageName);
                    PreferenceProto$PreferenceItem oldItem = null;
                    if (items != null) {
                        oldItem = items.get(item.name);
                    }

                    // An interval already stored for the same page and item keeps its extraStart,
                    // while a new one starts at the current time. For example, a stored extraStart
                    // of 1000 stays 1000 even if the incoming item carries 5000.
                    if (oldItem != null && oldItem.hasTimeInterval()) {
                        newInterval.extraStart = oldItem.getTimeInterval().extraStart;
                    } else {
                        newInterval.extraStart = System.currentTimeMillis();
                    }
                }
            }
        }

        // Serialized after the loop, so the written bytes include the adjusted extraStart values,
        // which are set on the caller's items. The exclusive lock covers only the write.
        byte[] serialization = MessageNano.toByteArray(storage);
        LockFile.Lock2 lock = lockFile.lockExclusive();
        try {
            return writeStorage(serialization);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public long getLastModified() {
        // Returns the version of the last loaded storage, reloading first if another process has
        // written since.
        synchronized (itemsByName) {
            loadIfNeeded();
            return version;
        }
    }
}
