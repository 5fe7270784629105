/*
 * Room queries for the locked-app table: read all rows, insert or replace, and delete by key.
 */
package app.locker.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppsDao {
    @Query("SELECT * FROM locked_app")
    fun getAll(): List<LockedApp>

    /**
     * With REPLACE, inserting an existing key replaces that row and leaves one row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: LockedApp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(apps: List<LockedApp>)

    @Query("DELETE FROM locked_app WHERE packageName = :packageName")
    fun deleteByPackageName(packageName: String)
}
