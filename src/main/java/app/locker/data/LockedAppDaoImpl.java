/*
 * Implements AppsDao on a RoomDatabase. One insertion adapter and one shared delete statement are
 * prepared per database and reused by every call. Each write runs in a transaction that commits
 * only when setTransactionSuccessful is reached, so an exception rolls it back. Every statement or
 * cursor acquired is released in a finally block. All calls block until the database answers.
 */
package app.locker.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of AppsDao, in the form room-compiler 2.2 writes. */
public final class LockedAppDaoImpl implements AppsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LockedApp> __insertionAdapterOfLockedApp;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

    public LockedAppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the entity's key to the single placeholder of the INSERT OR REPLACE.
        this.__insertionAdapterOfLockedApp = new EntityInsertionAdapter<LockedApp>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `locked_app` (`packageName`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LockedApp value) {
                stmt.bindString(1, value.getPackageName());
            }
        };
        // The delete is compiled once. acquire hands out this same statement while no other call
        // is holding it.
        this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM locked_app WHERE packageName = ?";
            }
        };
    }

    @Override
    public void insert(LockedApp app) {
        // Refuses to run a blocking write inside a coroutine transaction. After that, the insert
        // commits only if it returns without throwing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLockedApp.insert(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<LockedApp> apps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any row rolls back every
            // row.
            __insertionAdapterOfLockedApp.insert(apps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByPackageName(String packageName) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens. release in finally returns it even
        // when the delete throws, so the next call can reuse it. Deleting a key that does not
        // exist changes nothing.
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteByPackageName.acquire();
        stmt.bindString(1, packageName);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByPackageName.release(stmt);
        }
    }

    @Override
    public List<LockedApp> getAll() {
        // The query has no placeholders, hence zero arguments. This single read opens no
        // transaction.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column is looked up by name, so column order does not matter. A missing column
            // throws.
            int _col = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            List<LockedApp> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LockedApp(_cursor.getString(_col)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
