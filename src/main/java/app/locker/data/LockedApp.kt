package app.locker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A locked app, by its component name. */
@Entity(tableName = "locked_app")
data class LockedApp(@PrimaryKey val packageName: String)
