package app.locker.data

import androidx.room.Dao

/** The pattern table's DAO; nothing reads or writes the pattern yet. */
@Dao
interface PatternDao
