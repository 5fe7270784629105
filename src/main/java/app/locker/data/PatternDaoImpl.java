/*
 * Implements the empty pattern DAO and only keeps the database it was given.
 */
package app.locker.data;

import androidx.room.RoomDatabase;

/** Room's implementation of PatternDao (no queries). */
public final class PatternDaoImpl implements PatternDao {
    private final RoomDatabase __db;

    public PatternDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
