/*
 * Room database declaration with two entities, locked apps and patterns, at schema version 1 and
 * no schema export; Room's generated subclass supplies both DAO accessors.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import kotlin.Metadata;

import app.locker.data.AppsDao;
import app.locker.data.PatternDao;
import app.locker.data.PatternEntity;
import app.locker.data.LockedApp;

@Database(entities = {LockedApp.class, PatternEntity.class}, exportSchema = false, version = 1)
@Metadata
public abstract class LockerDatabase extends RoomDatabase {
    public abstract AppsDao getLockedAppsDao();

    public abstract PatternDao getPatternDao();
}
