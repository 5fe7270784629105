package app.locker.data

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.holder.AppHolder
import com.torsavio.library.function.locker.model.LockerDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule private constructor() {

    private val locksList: MutableLiveData<List<LockedApp>> = MutableLiveData()
    @Volatile
    private lateinit var database: LockerDatabase

    @Volatile
    private lateinit var appsDao: AppsDao

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val instance: Lazy<DatabaseModule> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseModule()
        }
        fun getInstance(): DatabaseModule {
            return instance.value
        }
    }

    fun loadLockedApps(): List<LockedApp> {
        // This check comes before appsDao is read, so a main-thread call always throws, even once
        // initialized.
        if (Looper.getMainLooper().thread == Thread.currentThread())
            throw Exception("can not access database on main thread")
        return appsDao.getAll()
    }

    fun init(context: Context) {
        // Builds the database and sets appsDao before returning; building does not open the
        // database. Each call builds another database and replaces both fields.
        database = Room.databaseBuilder(context, LockerDatabase::class.java, "applocker.db").build()
        appsDao = database.getLockedAppsDao()
        GlobalScope.launch(AppHolder.dispatcher()) {
            setPatternDao(database.getPatternDao())
        }
    }

    // The pattern DAO is accepted but not kept.
    fun setPatternDao(patternDao: PatternDao) {
    }

}
