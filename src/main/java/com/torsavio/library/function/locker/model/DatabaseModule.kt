package com.torsavio.library.function.locker.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.base.library.utils.ThreadUtils
import com.torsavio.library.common.AppDispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule private constructor() {

    @Volatile
    private lateinit var db: LockerDatabase
    @Volatile
    private lateinit var appsDao: AppDao

    lateinit var context: Context

    private val lockedApps: MutableLiveData<List<AppInfo>> = MutableLiveData()

    fun queryLockedApps(): List<AppInfo>{
        // Callers must be on a background thread and run after init has returned, or the
        // lateinit read throws.
        if (ThreadUtils.isMainThread()) {
            throw Exception("can not access database on main thread")
        }
        return appsDao.all
    }

    companion object {
        /**
         * SYNCHRONIZED so concurrent first calls share one instance.
         */
        private val instance: Lazy<DatabaseModule> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DatabaseModule() }

        fun getInstance(): DatabaseModule {
            return instance.value
        }
    }

    fun init(context: Context) {
        this.context = context

        // Builds the database and sets appsDao before returning; building does not open the
        // database, so this is safe on the main thread.
        db = Room.databaseBuilder(
            context,
            LockerDatabase::class.java,
            "applocker.db"
        ).build()
        appsDao = db.getLockedAppsDao()
        GlobalScope.launch(AppDispatchers.background()) {
            setAppList(db.getPatternDao())
        }


    }

    fun  setAppList(appList: AppListDao) {

    }

    fun getLockedApps(): MutableLiveData<List<AppInfo>> {
        GlobalScope.launch(AppDispatchers.background()) {
            // postValue because this runs off the main thread; the returned LiveData may still
            // hold its previous value until the query finishes.
            lockedApps.postValue( appsDao.all)
        }
        return lockedApps
    }

    fun lockApp(app: AppInfo) {
        // Returns before the row is written; lockedApps changes only on a later getLockedApps
        // call.
        GlobalScope.launch(AppDispatchers.background()) {
            appsDao.insert(app)
        }
    }

    fun lockApps(apps: List<AppInfo>) {
        GlobalScope.launch(AppDispatchers.background()) {
            appsDao.insertAll(apps)
        }
    }

    /**
     * Unlocks the app with the given package name.
     * @param packageName package name of the app to unlock
     */
    fun unlockApp(packageName: String){
        GlobalScope.launch(AppDispatchers.background()) {
            appsDao.deleteByPackageName(packageName)
        }
    }
}
