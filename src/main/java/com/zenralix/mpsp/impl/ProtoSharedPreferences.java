/*
 * Implements a two-layer preference store. One layer is a map of items supplied and refreshed by
 * the PreferenceStore. The other is an in-memory map that is loaded from, and written back to, a
 * protobuf file private to this page name. Reads merge the two layers per key and type, and the
 * supplied layer can lock a key against local overrides. Editors queue their changes, apply them
 * under the memoryItems lock and write the whole local map to disk on a single background thread.
 * Changes are announced to other instances through a content URI and reported to listeners on the
 * main thread as changed keys.
 */
package com.zenralix.mpsp.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.zenralix.mpsp.nano.PreferenceProto$StringArray;
import com.zenralix.mpsp.nano.PreferenceProto$StringMap;
import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;

import app.prefs.MpSharedPreferences;
import util.CompletedFuture;
import util.ItemInfoImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProtoSharedPreferences implements MpSharedPreferences {

    /**
     * Message code for the main-thread handler; pending messages are removed before each send, so
     * several changes in a row result in one dispatch of the accumulated keys.
     */
    private static final int MESSAGE_DISPATCH_CHANGES = 1;

    /**
     * Records how one listener is registered, so that unregistering can undo both the all-keys
     * registration and every per-key registration.
     */
    private static class ListenerInfo {
        final Set<String> keys = new HashSet<>();
        boolean registeredAll;
    }

    /**
     * Supplies the Context and the supplied-layer items, and is told when this page gains its
     * first listener or loses its last one.
     */
    private final PreferenceStore manager;
    private final String name;
    /**
     * Supplied-layer items keyed by preference name. The map is replaced whenever
     * manager.updateItems returns a new one. An item with enabled false locks its key: reads
     * return its value and editor setters throw.
     */
    private Map<String, PreferenceProto$PreferenceItem> fileItems;
    private final File file;
    private final File backupFile;
    private final LockFile fileLock;
    /**
     * Set when the local file must be reread. It starts true, and a content change sets it again.
     * tryReload clears it only once no writes are in flight.
     */
    private boolean needsLoad;
    /**
     * Counts commits whose bytes have been serialized but whose disk write has not finished. It is
     * raised and lowered only under the memoryItems monitor.
     */
    private int writesInFlight;
    /**
     * Local overrides loaded from this page's file. The map also serves as the monitor for
     * fileItems, needsLoad, writesInFlight and all listener maps.
     */
    private final Map<String, PreferenceProto$PreferenceItem> memoryItems;
    /**
     * Writes are queued here.
     */
    private final ExecutorService executor;
    private final Map<OnSharedPreferenceChangeListener, ListenerInfo> listenerInfos;
    private final Set<OnSharedPreferenceChangeListener> listeners;
    private final Map<String, Set<OnSharedPreferenceChangeListener>> keyListeners;
    /**
     * Keys changed since the last dispatch. They are guarded by their own monitor because
     * notifyListeners drains them on the main thread.
     */
    private final Set<String> changedKeys;
    private final Handler handler;
    private final Uri uri;
    private final ContentChangeObserver observer;

    /**
     * Receives change notifications for this page's URI on the main-thread handler and forces a
     * reread of the local file.
     */
    private class ContentChangeObserver extends ContentObserver {

        public ContentChangeObserver() {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public void onChange(boolean selfChange, @Nullable Uri uri) {
            reload(true);
        }
    }

    /**
     * Records each edit as a Runnable, in call order, and runs them all against memoryItems only
     * at commit time. As a result, clear followed by a put keeps the put, while a put followed by
     * clear drops it.
     */
    private final class EditorImpl implements MpEditor {
        private final List<Runnable> pendingOps = new ArrayList<>();

        @Override
        public boolean commit() {
            try {
                return commitAsync().get();
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void apply() {
            commitAsync();
        }

        @Override
        public MpEditor clear() {
            synchronized (pendingOps) {
                pendingOps.add(new Runnable() {
                    @Override
                    public void run() {
                        memoryItems.clear();
                    }
                });
            }
            return this;
        }

        @Override
        public MpEditor putBoolean(String key, boolean value) {
            // Each setter first checks the key against the supplied layer and throws if a disabled
            // item locks it. The checked type code must match the one the getters ask for.
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            // Type code 11 is what getBoolean reads; codes 12, 17, 13, 15, 32 and 16 below pair up
            // with the other getters in the same way.
            item.type = 11;
            item.setBool(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putInt(String key, int value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 12;
            item.setInt(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putFloat(String key, float value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 17;
            item.setFloat(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putLong(String key, long value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 13;
            item.setLong(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putString(String key, @Nullable String value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 15;
            item.setString(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putStringSet(String key, @Nullable Set<String> value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 32;
            PreferenceProto$StringArray array = new PreferenceProto$StringArray();
            // A null set is stored as an empty array, so a later getStringSet returns an empty set
            // rather than the default.
            array.values = value != null ? value.toArray(new String[0]) : new String[0];
            item.setStringArray(array);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor putByteArray(String key, byte[] value) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 16;
            item.setBytes(value);
            enqueue(item);
            return this;
        }

        @Override
        public MpEditor remove(String key) {
            if (!isKeyWritable(key)) {
                throw new UnsupportedOperationException();
            }
            synchronized (pendingOps) {
                pendingOps.add(new Runnable() {
                    @Override
                    public void run() {
                        memoryItems.remove(key);
                    }
                });
            }
            return this;
        }

        @Override
        public MpEditor markTime(String key) {
            PreferenceProto$TimeInterval timeInterval = new PreferenceProto$TimeInterval();
            timeInterval.extraEnd = System.currentTimeMillis();
            PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
            item.pageName = name;
            item.name = key;
            item.type = 31;
            item.setTimeInterval(timeInterval);
            enqueue(item);
            return this;
        }

        /**
         * Queues a put that replaces any earlier local item with the same name once the commit
         * runs the queued operations.
         */
        private void enqueue(final PreferenceProto$PreferenceItem newItem) {
            synchronized (pendingOps) {
                pendingOps.add(new Runnable() {
                    @Override
                    public void run() {
                        memoryItems.put(newItem.name, newItem);
                    }
                });
            }
        }

        private Future<Boolean> commitAsync() {
            List<Runnable> ops;
            // Drains the queued operations atomically, so edits added during the commit go to the
            // next commit instead.
            synchronized (pendingOps) {
                ops = new ArrayList<>(pendingOps);
                pendingOps.clear();
            }
            byte[] bytes;
            Map<String, Object> previous;
            Map<String, Object> current;
            // Every step from the first snapshot to the serialization runs under one monitor, so
            // readers never see half of a commit. Bytes taken here hold the whole local map, not
            // just this editor's changes.
            synchronized (memoryItems) {
                previous = snapshot();
                // Reloads before applying the edits so that they land on the latest supplied items
                // and file contents. With writes already in flight, the disk reread is deferred
                // and the edits apply on top of the in-memory state.
                tryReload();
                for (Runnable op : ops) {
                    op.run();
                }
                current = snapshot();
                PreferenceProto$PreferenceStorage storage = new PreferenceProto$PreferenceStorage();
                storage.version = -1L;
                storage.items = memoryItems.values().toArray(new PreferenceProto$PreferenceItem[0]);
                bytes = MessageNano.toByteArray(storage);
                // Raised before leaving the lock so that a concurrent tryReload cannot replace
                // memoryItems with a file that lacks these bytes.
                writesInFlight++;
            }
            // recordChanges queues the changed keys for listeners. If no merged value changed, the
            // counter is lowered again and no file is written.
            if (!recordChanges(previous, current)) {
                synchronized (memoryItems) {
                    writesInFlight--;
                }
                return new CompletedFuture<>(true);
            }
            // Runs on the single executor thread. It writes to a .new file, moves the current file
            // to .bak, then renames .new into place; readStorage falls back to .bak when the main
            // file cannot be read. The exclusive lock keeps shared-lock readers in tryReload from
            // seeing the swap halfway through.
            return executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    LockFile.Lock2 lock = fileLock.lockExclusive();
                    File tempFile = new File(file.getAbsolutePath() + ".new");
                    try {
                        FileOutputStream outputStream = new FileOutputStream(tempFile);
                        outputStream.write(bytes);
                        outputStream.close();
                        if (file.exists()) {
                            backupFile.delete();
                            file.renameTo(backupFile);
                        }
                        boolean result = tempFile.renameTo(file);
                        // Tells other observers of this page's URI to reread. Passing this
                        // instance's observer, together with its deliverSelfNotifications
                        // returning false, keeps the notification from coming back here.
                        manager.getContext().getContentResolver().notifyChange(uri,
                                observer, false);
                        return result;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on every path, so both the lock and the in-flight count are
                        // released even when the write throws.
                        lock.unlock();
                        synchronized (memoryItems) {
                            writesInFlight--;
                        }
                    }
                    return false;
                }
            });
        }
    }


    public ProtoSharedPreferences(PreferenceStore manager, String name, Map<String,
            PreferenceProto$PreferenceItem> items) {
        this.memoryItems = new HashMap<>();
        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time in queue order, and the thread ends as soon as the queue is empty.
        executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.NANOSECONDS,
                new LinkedBlockingDeque<Runnable>());
        listenerInfos = new HashMap<>();
        listeners = new HashSet<>();
        keyListeners = new HashMap<>();
        changedKeys = new HashSet<>();
        // Bound to the main looper, so listeners are always called on the main thread, whichever
        // thread committed or reloaded.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MESSAGE_DISPATCH_CHANGES) {
                    notifyListeners();
                }
            }
        };
        this.manager = manager;
        this.name = name;
        this.fileItems = items;
        // Mode 0 is Context.MODE_PRIVATE. The data file, its .bak and .new siblings and the lock
        // file all sit in the same directory under this page's name.
        File dir = manager.getContext().getDir("mp_sp", 0);
        file = new File(dir, name + ".proto");
        backupFile = new File(file.getAbsolutePath() + ".bak");
        fileLock = new LockFile(new File(dir, name + ".proto.lock"));
        // Forces the first read of any value to load the local file.
        needsLoad = true;
        Context context = manager.getContext();
        observer = new ContentChangeObserver();
        uri = new Uri.Builder()
                .scheme("content")
                .authority(PreferenceStore.toAuthority(context.getPackageName()))
                .path(name)
                .build();
        // Registered with notifyForDescendants false, so it reacts only to this exact page URI.
        context.getContentResolver().registerContentObserver(uri, false, observer);
    }

    @Override
    public boolean contains(String key) {
        synchronized (memoryItems) {
            tryReload();
            return memoryItems.containsKey(key) || fileItems.containsKey(key);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        synchronized (memoryItems) {
            tryReload();
            return snapshot();
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 11);
        }
    }

    @Override
    public float getFloat(String key, float defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 17);
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 12);
        }
    }

    @Override
    public long getLong(String key, long defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 13);
        }
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 15);
        }
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        synchronized (memoryItems) {
            tryReload();
            String[] value = getValue(key, null, 32);
            if (value == null) {
                return defValues;
            }
            return arrayToSet(value);
        }
    }

    @Override
    public byte[] getByteArray(String key, byte[] defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 16);
        }
    }

    @Override
    public int[] getIntArray(String key, int[] defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 33);
        }
    }

    @Override
    public String[] getStringArray(String key, String[] defValue) {
        synchronized (memoryItems) {
            tryReload();
            return getValue(key, defValue, 32);
        }
    }

    @Override
    public MpEditor edit() {
        return new EditorImpl();
    }

    /**
     * Must be called with the memoryItems monitor held. See resolveValue for how the two layers
     * are chosen between.
     */
    private <T> T getValue(String key, T defaultValue, int type) {
        return resolveValue(fileItems.get(key), memoryItems.get(key), defaultValue, type);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (memoryItems) {
            if (listenerInfos.isEmpty()) {
                manager.markPending(name);
            }
            ListenerInfo info = listenerInfos.get(listener);
            if (info == null) {
                info = new ListenerInfo();
                listenerInfos.put(listener, info);
            }
            info.registeredAll = true;
            listeners.add(listener);
        }
    }

    @Override
    public void addChangeListener(String key, OnSharedPreferenceChangeListener listener) {
        synchronized (memoryItems) {
            if (listenerInfos.isEmpty()) {
                manager.markPending(name);
            }
            ListenerInfo info = listenerInfos.get(listener);
            if (info == null) {
                info = new ListenerInfo();
                listenerInfos.put(listener, info);
            }
            info.keys.add(key);
            Set<OnSharedPreferenceChangeListener> set = keyListeners.get(key);
            if (set == null) {
                set = new HashSet<>();
                keyListeners.put(key, set);
            }
            set.add(listener);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (memoryItems) {
            ListenerInfo info = listenerInfos.remove(listener);
            if (info != null) {
                if (info.registeredAll) {
                    listeners.remove(listener);
                }
                for (String key : info.keys) {
                    Set<OnSharedPreferenceChangeListener> set = keyListeners.get(key);
                    if (set != null) {
                        set.remove(listener);
                        if (set.isEmpty()) {
                            keyListeners.remove(key);
                        }
                    }
                }
                if (listenerInfos.isEmpty()) {
                    manager.unmarkPending(name);
                }
            }
        }
    }

    @Nullable
    @Override
    public PrefEntry getEntry(String key) {
        synchronized (memoryItems) {
            tryReload();
            return buildItemInfo(fileItems.get(key), memoryItems.get(key));
        }
    }

    /**
     * Rereads only if the manager has new items or a reread is already due. It also returns
     * without doing anything while no listener is registered.
     */
    public void refresh() {
        reload(false);
    }

    private static Set<String> arrayToSet(String[] value) {
        Set<String> set = new HashSet<>();
        if (value != null) {
            Collections.addAll(set, value);
        }
        return set;
    }

    /**
     * Unknown type codes fall through to null, and code 14 returns a double even though no setter
     * here writes one.
     */
    private static Object readValue(PreferenceProto$PreferenceItem item) {
        // Type codes: 11 boolean, 12 int, 13 long, 15 string, 16 bytes, 17 float,
        // 31 time interval, 32 string array, 33 int array, 34 string map
        switch (item.type) {
            case 11:
                return item.getBool();
            case 16:
                return item.getBytes();
            case 14:
                return item.getDouble();
            case 17:
                return item.getFloat();
            case 12:
                return item.getInt();
            case 13:
                return item.getLong();
            case 15:
                return item.getString();
            case 31:
                return item.getTimeInterval();
            case 32:
                return item.getStringArray().values;
            case 33:
                return item.getIntArray().values;
            case 34:
                // Later entries overwrite earlier ones that have the same key. An item without
                // entries gives null rather than an empty map.
                PreferenceProto$StringMap.ValueEntry[] entries = item.getStringMap().entries;
                if (entries == null) {
                    return null;
                }
                Map<String, String> map = new HashMap<>();
                for (PreferenceProto$StringMap.ValueEntry entry : entries) {
                    map.put(entry.key, entry.value);
                }
                return map;
        }
        return null;
    }

    /**
     * Both values must have exactly the same runtime class. Arrays are compared element by element
     * because array equals compares identity, which would report every reread array as changed.
     */
    private static boolean valuesEqual(Object a, Object b) {
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if (a instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        }
        if (a instanceof String[]) {
            return Arrays.equals((String[]) a, (String[]) b);
        }
        if (a instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    /**
     * Combines the supplied interval with the local one. A local long is wrapped as an interval
     * whose extraEnd is that long. For example, a supplied interval together with a local long
     * 5000 yields ItemInfoImpl(supplied, interval with extraEnd 5000).
     */
    private MpSharedPreferences.PrefEntry buildItemInfo(PreferenceProto$PreferenceItem fileItem, PreferenceProto$PreferenceItem memoryItem) {
        if (fileItem != null && fileItem.hasTimeInterval()) {
            PreferenceProto$TimeInterval interval = fileItem.getTimeInterval();
            PreferenceProto$TimeInterval memoryInterval = null;
            if (memoryItem != null) {
                if (memoryItem.hasLong()) {
                    memoryInterval = new PreferenceProto$TimeInterval();
                    memoryInterval.extraEnd = memoryItem.getLong();
                } else if (memoryItem.hasTimeInterval()) {
                    memoryInterval = memoryItem.getTimeInterval();
                }
            }
            return new ItemInfoImpl(interval, memoryInterval);
        }
        if (memoryItem != null && memoryItem.hasTimeInterval()) {
            return new ItemInfoImpl(null, memoryItem.getTimeInterval());
        }
        return null;
    }

    /**
     * Builds the merged view of every key in either layer. Supplied keys resolve by their own
     * type, so a local override of a different type is hidden. Local-only keys resolve by the
     * local type, and values may be null.
     */
    private Map<String, Object> snapshot() {
        Map<String, Object> map = new HashMap<>();
        Set<String> left = new HashSet<>(fileItems.keySet());
        Set<String> old = new HashSet<>(memoryItems.keySet());
        for (String key : left) {
            PreferenceProto$PreferenceItem fileItem = fileItems.get(key);
            PreferenceProto$PreferenceItem memoryItem = memoryItems.get(key);
            if (fileItem == null) {
                continue;
            }
            if (fileItem.type == 31) {
                map.put(key, buildItemInfo(fileItem, memoryItem));
            } else {
                map.put(key, resolveValue(fileItem, memoryItem, null, fileItem.type));
            }
            old.remove(key);
        }
        for (String key : old) {
            PreferenceProto$PreferenceItem memoryItem = memoryItems.get(key);
            if (memoryItem != null) {
                map.put(key, resolveValue(null, memoryItem, null, memoryItem.type));
            }
        }
        return map;
    }

    private PreferenceProto$PreferenceStorage readStorage() {
        // Allows disk reads on the calling thread, which may be the main thread, then restores the
        // previous policy.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            PreferenceProto$PreferenceStorage item = readStorageFile(file);
            // Falls back to the backup left by an interrupted write, and then to an empty storage,
            // so callers always get a non-null items array.
            if (item == null) {
                item = readStorageFile(backupFile);
            }
            if (item == null) {
                item = new PreferenceProto$PreferenceStorage();
                item.items = new PreferenceProto$PreferenceItem[0];
            }
            return item;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T resolveValue(PreferenceProto$PreferenceItem fileItem,
                               PreferenceProto$PreferenceItem memoryItem,
                               T defaultValue, int type) {
        // A disabled supplied item always wins. An enabled one can be overridden by a local item
        // of the same type. Without a matching supplied item, a local item of the type is used;
        // otherwise the default. For example, a supplied int 3 that is enabled, with a local int
        // 7, gives 7; if it is disabled, the result is 3.
        if (fileItem != null && fileItem.type == type) {
            if (!fileItem.enabled) {
                return (T) readValue(fileItem);
            } else if (memoryItem != null && memoryItem.type == type) {
                return (T) readValue(memoryItem);
            } else {
                return (T) readValue(fileItem);
            }
        } else if (memoryItem != null && memoryItem.type == type) {
            return (T) readValue(memoryItem);
        }
        return defaultValue;
    }

    /**
     * Consumes current: each key of previous is removed from it, and what remains counts as added.
     * For example, previous {a:1, b:x} and current {a:2, c:true} give the keys a, b and c. A
     * dispatch is posted even when nothing changed.
     */
    private boolean recordChanges(Map<String, Object> previous, Map<String, Object> current) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Object> entry : previous.entrySet()) {
            Object oldValue = entry.getValue();
            Object newValue = current.remove(entry.getKey());
            if (newValue == null || !valuesEqual(oldValue, newValue)) {
                keys.add(entry.getKey());
            }
        }
        keys.addAll(current.keySet());
        synchronized (changedKeys) {
            changedKeys.addAll(keys);
        }
        handler.removeMessages(MESSAGE_DISPATCH_CHANGES);
        handler.sendEmptyMessage(MESSAGE_DISPATCH_CHANGES);
        return !keys.isEmpty();
    }

    /**
     * Runs on the main thread. The listener set is copied under the monitor, and the callbacks run
     * after it is released, so listeners may read or edit preferences without deadlocking.
     */
    private void notifyListeners() {
        List<String> keys;
        synchronized (changedKeys) {
            keys = new ArrayList<>(changedKeys);
            changedKeys.clear();
        }
        Set<OnSharedPreferenceChangeListener> targets;
        synchronized (memoryItems) {
            targets = new HashSet<>(listeners);
            for (String key : keys) {
                Set<OnSharedPreferenceChangeListener> values = keyListeners.get(key);
                if (values != null) {
                    targets.addAll(values);
                }
            }
        }
        for (OnSharedPreferenceChangeListener listener : targets) {
            // Each target gets every changed key, including keys it did not register for.
            for (String key : keys) {
                listener.onSharedPreferenceChanged(this, key);
            }
        }
    }

    /**
     * When forced, the reread is marked due even if no listener exists, so the next access still
     * picks up the file. Listeners are notified only if tryReload reports that something may have
     * changed.
     */
    private void reload(boolean force) {
        Map<String, Object> previous;
        Map<String, Object> current;
        synchronized (memoryItems) {
            if (force) {
                needsLoad = true;
            }
            if (listenerInfos.isEmpty()) {
                return;
            }
            previous = snapshot();
            if (!tryReload()) {
                return;
            }
            current = snapshot();
        }
        recordChanges(previous, current);
    }

    /**
     * Caller must hold the memoryItems monitor. Returns true when the file items were replaced or
     * a disk reread was due, and false when nothing could have changed. While writes are queued
     * the reread is deferred until they finish.
     */
    private boolean tryReload() {
        // The manager receives the current items and returns null when they are unchanged.
        Map<String, PreferenceProto$PreferenceItem> newFileItems = manager.updateItems(name, fileItems);
        if (newFileItems == null && !needsLoad) {
            return false;
        }
        if (newFileItems != null) {
            fileItems = newFileItems;
        }
        // While a commit's bytes are still unwritten, the file on disk is older than memoryItems,
        // so the reread waits and needsLoad stays set for a later call.
        if (needsLoad && writesInFlight == 0) {
            needsLoad = false;
            // The shared lock keeps the commit task from swapping files during the read.
            LockFile.Lock2 lock = fileLock.lockShared();
            try {
                PreferenceProto$PreferenceStorage storage = readStorage();
                loadItems(storage);
            } finally {
                lock.unlock();
            }
        }
        return true;
    }

    private PreferenceProto$PreferenceStorage readStorageFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            // Any failure to read or parse returns null, which lets readStorage try the backup
            // file next.
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream inputStream = new FileInputStream(file);
            inputStream.read(bytes);
            inputStream.close();
            return PreferenceProto$PreferenceStorage.parseFrom(bytes);
        } catch (Throwable e) {
            // Ignore
        }
        return null;
    }

    private void loadItems(PreferenceProto$PreferenceStorage s) {
        // Replaces every local override. Items whose pageName differs from this page are skipped.
        memoryItems.clear();
        for (PreferenceProto$PreferenceItem item : s.items) {
            if (TextUtils.equals(name, item.pageName)) {
                memoryItems.put(item.name, item);
            }
        }
    }

    private boolean isKeyWritable(String key) {
        synchronized (memoryItems) {
            tryReload();
            PreferenceProto$PreferenceItem item = fileItems.get(key);
            // A key is writable when the supplied layer has no item for it, or has one that is
            // enabled.
            return item == null || item.enabled;
        }
    }

    @Override
    public void importFrom(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        Editor editor = edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            putValue(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private void putValue(Editor editor, String key, Object value) {
        if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value != null) {
            editor.putString(key, value.toString());
        }
    }
}
