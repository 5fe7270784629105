/*
 * A SQLite helper with two tables keyed by path: media, one row per file, and directories, one row
 * per folder summary. Writes use CONFLICT_REPLACE, so an item with a known path overwrites its
 * row. Every reader selects all columns and maps rows by column index, which ties the mappers to
 * the column order in onCreate. File queries return the newest modified first unless told
 * otherwise.
 */
package media.scanner

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import filemanager.model.FileItem
import filemanager.model.MediaDirectory

/** The file manager's store of scanned files and their folders, keyed by path. */
class MediaDatabase(context: Context) : SQLiteOpenHelper(context, "file_media.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // toFileItem reads these by index in this order, 0 path through 10 md5, so inserting or
        // reordering a column shifts every read.
        db.execSQL("CREATE TABLE media (path TEXT PRIMARY KEY, name TEXT, parent_path TEXT, modified INTEGER, taken INTEGER, size INTEGER, type INTEGER, video_duration INTEGER, favorite INTEGER, deleted_ts INTEGER, md5 TEXT)")
        // getDirectories reads these by index in this order, 0 path through 8 sort_value.
        db.execSQL("CREATE TABLE directories (path TEXT PRIMARY KEY, thumbnail TEXT, name TEXT, media_count INTEGER, modified INTEGER, taken INTEGER, size INTEGER, types INTEGER, sort_value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Adds or replaces the rows of the given files in one transaction. */
    fun save(medias: List<FileItem>) {
        val db = writableDatabase
        // The whole list is one transaction: if any insert throws, endTransaction runs without
        // setTransactionSuccessful and nothing from the batch is kept.
        db.beginTransaction()
        try {
            for (m in medias) {
                val values = ContentValues()
                values.put("path", m.path)
                values.put("name", m.name)
                values.put("parent_path", m.parentPath)
                values.put("modified", m.modified)
                values.put("taken", m.taken)
                values.put("size", m.size)
                values.put("type", m.type)
                values.put("video_duration", m.videoDuration)
                values.put("favorite", if (m.isFavorite) 1 else 0)
                values.put("deleted_ts", m.deletedTS)
                values.put("md5", m.md5)
                // path is the primary key, so when two items in the list share a path, the later
                // one wins.
                db.insertWithOnConflict("media", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getMediaByType(type: Int) = queryMedia("type = ?", type.toString())

    fun getMiscMedia() = getMediaByType(32)

    /** Files of 10 MB or more, largest first. */
    fun getBigFiles() = queryMedia("size >= ?", BIG_FILE_SIZE.toString(), "size DESC")

    /** Files that share their size with another file: the candidates for same content. */
    fun getDuplicates() = queryMedia("size IN (SELECT size FROM media GROUP BY size HAVING COUNT(*) > 1)")

    fun getAllMedia() = queryMedia(null)

    /**
     * Matches parent_path exactly, so files in subfolders are not returned.
     */
    fun getMediaFromPath(parentPath: String) = queryMedia("parent_path = ?", parentPath)

    fun deleteMedia(vararg medias: FileItem) {
        // Each path is deleted in its own statement outside a transaction, and a path with no row
        // deletes nothing.
        medias.forEach { deleteMediumPath(it.path) }
    }

    fun deleteMediumPath(path: String) {
        writableDatabase.delete("media", "path = ?", arrayOf(path))
    }

    fun insert(dir: MediaDirectory) {
        val values = ContentValues()
        values.put("path", dir.path)
        values.put("thumbnail", dir.thumbnail)
        values.put("name", dir.name)
        values.put("media_count", dir.mediaCount)
        values.put("modified", dir.modified)
        values.put("taken", dir.taken)
        values.put("size", dir.size)
        values.put("types", dir.types)
        values.put("sort_value", dir.sortValue)
        writableDatabase.insertWithOnConflict("directories", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteDirPath(path: String) {
        writableDatabase.delete("directories", "path = ?", arrayOf(path))
    }

    fun getDirectories(): ArrayList<MediaDirectory> {
        val dirs = ArrayList<MediaDirectory>()
        readableDatabase.query("directories", null, null, null, null, null, null).use {
            while (it.moveToNext()) {
                // The nine columns map in order to MediaDirectory's parameters after the first,
                // which is passed as null.
                dirs.add(
                    MediaDirectory(
                        null, it.getString(0), it.getString(1), it.getString(2), it.getInt(3),
                        it.getLong(4), it.getLong(5), it.getLong(6), it.getInt(7), it.getString(8)
                    )
                )
            }
        }
        return dirs
    }

    /**
     * Reads through one cursor that use closes. A null arg sends no selection arguments, which
     * fits only a where that is null or has no placeholder.
     */
    private fun queryMedia(where: String?, arg: String? = null, order: String = "modified DESC"): List<FileItem> {
        val items = ArrayList<FileItem>()
        readableDatabase.query("media", null, where, arg?.let { arrayOf(it) }, null, null, order).use {
            while (it.moveToNext()) items.add(it.toFileItem())
        }
        return items
    }

    /**
     * Column 1 (name) is passed before column 0 (path) to match FileItem's parameter order, and a
     * null md5 becomes "".
     */
    private fun Cursor.toFileItem() = FileItem(
        null, getString(1), getString(0), getString(2), getLong(3), getLong(4), getLong(5), getInt(6),
        getInt(7), getInt(8) == 1, getLong(9), getString(10) ?: ""
    )

    companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes; getBigFiles uses >=, so a file of exactly this size
        // counts.
        const val BIG_FILE_SIZE = 10L * 1024 * 1024
    }
}
