package app.locker.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The stored unlock pattern. */
@Entity(tableName = "pattern")
data class PatternEntity(@PrimaryKey @ColumnInfo(name = "pattern_metadata") val patternMetadata: String)
