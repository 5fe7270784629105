/*
 * Concrete Room database for the locked_app and pattern tables. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates those two single-column tables and
 * forwards lifecycle events to the registered callbacks. The DAO getters each build their DAO once
 * per database instance using double-checked locking. clearAllTables empties both tables in one
 * transaction and then compacts the file. The invalidation tracker watches the same two table
 * names, so observers of DAO queries can be told about writes.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.locker.data.PatternDaoImpl;
import app.locker.data.LockedAppDaoImpl;
import app.locker.data.PatternDao;
import app.locker.data.AppsDao;

public final class LockerDatabase_Impl extends LockerDatabase {
    /**
     * volatile is what makes the double-checked locking below work: the unlocked read must see a
     * fully constructed DAO.
     */
    private volatile AppsDao _lockedAppsDao;
    private volatile PatternDao _patternDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No views and no shadow tables, hence the empty maps; the names listed are the tables
        // watched for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "locked_app", "pattern");
    }

    @Override
    public AppsDao getLockedAppsDao() {
        AppsDao appsDao;
        // Fast path without taking the lock once the DAO exists.
        if (this._lockedAppsDao != null) {
            return this._lockedAppsDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one instance.
            if (this._lockedAppsDao == null) {
                this._lockedAppsDao = new LockedAppDaoImpl(this);
            }
            appsDao = this._lockedAppsDao;
        }
        return appsDao;
    }

    @Override
    public PatternDao getPatternDao() {
        PatternDao patternDao;
        // Same double-checked pattern as getLockedAppsDao.
        if (this._patternDao != null) {
            return this._patternDao;
        }
        synchronized (this) {
            if (this._patternDao == null) {
                this._patternDao = new PatternDaoImpl(this);
            }
            patternDao = this._patternDao;
        }
        return patternDao;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            writableDatabase.execSQL("DELETE FROM `locked_app`");
            writableDatabase.execSQL("DELETE FROM `pattern`");
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete fails; without setTransactionSuccessful the transaction is
            // rolled back.
            super.endTransaction();
            // The checkpoint and VACUUM reclaim file space; SQLite refuses VACUUM inside a
            // transaction, so it is skipped while an outer transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        DatabaseConfiguration databaseConfiguration2 = databaseConfiguration;
        // Delegate version 1 must match the @Database version; the two strings passed after the
        // delegate are the identity hashes Room compares with room_master_table to detect a schema
        // change.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration2, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each table has one TEXT NOT NULL column that is also its primary key, so storing
                // the same package name or pattern twice collides on the key.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
                // room_master_table keeps the identity hash in row 42 so later opens can check the
                // file against the compiled schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abc40aadca9789fa032ad9df288e6663')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs on destructive migration: both tables are dropped first, then each callback
                // is told via onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `locked_app`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pattern`");
                List<RoomDatabase.Callback> callbacks = LockerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LockerDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called only when the database file is first created, after createAllTables.
                List<RoomDatabase.Callback> callbacks = LockerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LockerDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the open connection and starts invalidation tracking on it before user
                // callbacks run, so callbacks see a fully initialised database.
                LockerDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                LockerDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> callbacks = LockerDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LockerDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any full-text-search sync triggers in the file before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Nothing extra is needed after a migration for these tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file and
            // compares them with equals; a false result carries an Expected/Found message that
            // Room raises as an error.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                RoomOpenHelper.ValidationResult validationResult;
                RoomOpenHelper.ValidationResult validationResult2;
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(1);
                String str = "packageName";
                // Column arguments: name, type TEXT, not null, first primary-key column, no
                // default value.
                hashMap.put(str, new TableInfo.Column(str, "TEXT", true, 1, null, 1));
                TableInfo tableInfo = new TableInfo("locked_app", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "locked_app");
                // pattern is checked only after locked_app matches, so the message names the first
                // table that differs.
                if (tableInfo.equals(read)) {
                    HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(1);
                    String str2 = "pattern_metadata";
                    hashMap2.put(str2, new TableInfo.Column(str2, "TEXT", true, 1, null, 1));
                    TableInfo tableInfo2 = new TableInfo("pattern", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "pattern");
                    if (tableInfo2.equals(read2)) {
                        validationResult2 = new RoomOpenHelper.ValidationResult(true, null);
                    } else {
                        validationResult2 = new RoomOpenHelper.ValidationResult(false, "pattern(com.torsavio.library.function.locker.model.PatternEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                    }
                    validationResult = validationResult2;
                } else {
                    validationResult = new RoomOpenHelper.ValidationResult(false, "locked_app(com.torsavio.library.function.locker.model.LockedAppEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return validationResult;
            }
        }, "abc40aadca9789fa032ad9df288e6663", "ce9c736b2606edf9889e3956008a4afe");
        // The builder gets the context, the database file name and this RoomOpenHelper as
        // callback; the configured factory then creates the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration.Builder callback = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration2.context).name(databaseConfiguration2.name).callback(roomOpenHelper);
        return databaseConfiguration2.sqliteOpenHelperFactory.create(callback.build());
    }
}
