/*
 * Exercises the locked-apps DAO of LockerDatabase in an in-memory Room database. It inserts singly
 * and in bulk, counts the rows, and deletes one row by its component string.
 */
package app.locker

import android.app.Application
import androidx.room.Room
import app.locker.data.LockedApp
import com.torsavio.library.function.locker.model.LockerDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockerDatabaseTest {
    @Test
    fun storesAndReadsLockedApps() {
        // In memory, so nothing is kept between tests; allowMainThreadQueries lets the DAO be
        // called directly on the test thread, where Room would otherwise refuse.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LockerDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getLockedAppsDao()
        dao.insert(LockedApp("com.tencent.mm/.ui.LauncherUI"))
        dao.insertAll(listOf(LockedApp("com.tencent.mm/.ui.LauncherUI"), LockedApp("com.sina.weibo/.Main")))
        // Three inserts of two distinct names leave two rows.
        assertEquals(2, dao.getAll().size)
        dao.deleteByPackageName("com.sina.weibo/.Main")
        assertEquals(listOf(LockedApp("com.tencent.mm/.ui.LauncherUI")), dao.getAll())
        db.close()
    }
}
