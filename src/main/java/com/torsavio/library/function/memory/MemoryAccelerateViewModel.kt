/*
 * Lists running apps with their icons, then stops them one at a time while reporting a shrinking
 * count. loadMemoryAppInfo publishes the list and count and sets cleanAppCount. startSpeedUp reads
 * that published list, so loadMemoryAppInfo must have completed first. Pause and resume toggle a
 * flag that the cleaning loop polls, releaseData cancels the job, and completion is signalled
 * through the complete-state LiveData.
 */
package com.torsavio.library.function.memory

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import holder.AppHolder
import process.AppInfo
import process.ProcessKiller
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemoryAccelerateViewModel : ViewModel() {
    private val mMemoryAppInfo: MutableLiveData<List<AppInfo>> by lazy { MutableLiveData() }
    fun getMemoryAppInfo(): MutableLiveData<List<AppInfo>> = mMemoryAppInfo

    private val mMemoryAppCount: MutableLiveData<Int> by lazy { MutableLiveData() }
    fun getMemoryAppCount() = mMemoryAppCount

    private val mCleanAppCompleteState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun getCleanCompleteAppState() = mCleanAppCompleteState

    /**
     * Set to the list size when the list is published and not decremented while cleaning.
     */
    var cleanAppCount = 0
        private set

    private var speedUpCleanJob: Job? = null
    private var isResumeSpeedUpClean = true

    /**
     * Returns null only when packageName is null; otherwise it loads the icon through the given
     * PackageManager.
     */
    fun getAppIcon(packageName: String?, packageManager: PackageManager): Drawable? {
        if (packageName != null) {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return applicationInfo.loadIcon(packageManager)
        }
        return null
    }

    fun loadMemoryAppInfo() {
        GlobalScope.launch(AppHolder.instance.coroutineContext) {
            val runningApps = try {
                ProcessKiller.getRunningApps(AppHolder.instance.context)
            } catch (e: Exception) {
                null
            }
            // If getRunningApps throws, runningApps is null and nothing is published.
            runningApps?.let { list ->
                var myInfo: AppInfo? = null
                val packageManager = AppHolder.instance.context.packageManager
                for (app in list) {
                    val icon = getAppIcon(app.packageName, packageManager)
                    app.icon = icon

                    if (TextUtils.equals(app.packageName, AppHolder.instance.context.packageName)) {
                        myInfo = app
                    }
                }
                // This app's own entry is removed after the loop, so the shown list and counts
                // exclude it.
                myInfo?.let { data ->
                    list.remove(data)
                }
                withContext(Dispatchers.Main) {
                    mMemoryAppInfo.value = list
                    mMemoryAppCount.value = list.size
                    cleanAppCount = list.size
                    // An empty list marks cleaning complete at once, without startSpeedUp.
                    if (list.isEmpty()) {
                        mCleanAppCompleteState.postValue(true)
                    }
                }
            }
        }
    }

    private val random = Random()

    fun onPauseSpeedUpCleanJob() {
        isResumeSpeedUpClean = false
    }

    fun onResumeSpeedUpCleanJob() {
        isResumeSpeedUpClean = true
    }

    fun releaseData() {
        speedUpCleanJob?.cancel()
    }

    fun startSpeedUp() {
        speedUpCleanJob = GlobalScope.launch(AppHolder.instance.coroutineContext) {
            val appList = mMemoryAppInfo.value
            if (appList == null) {
                mCleanAppCompleteState.postValue(true)
                return@launch
            }
            var appCount = appList.size
            for (app in appList) {
                if (!TextUtils.isEmpty(app.packageName)) {
                    ProcessKiller.kill(AppHolder.instance.context, app.packageName!!)
                }
                // Each app waits 360..1159 ms before the count drops; with 3 apps the posted
                // counts are 2, 1, 0.
                val delayTime = 360L + random.nextInt(800)
                delay(delayTime)
                appCount -= 1
                mMemoryAppCount.postValue(appCount)

                // 暂停期间等待恢复
                while (!isResumeSpeedUpClean) {
                    // While paused, the flag is checked every 100 ms; each delay is also where
                    // cancellation from releaseData can take effect.
                    delay(100)
                }
            }
            // Reached once every app has been processed, including when the list is empty.
            mCleanAppCompleteState.postValue(true)
        }


    }
}
