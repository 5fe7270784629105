/*
 * Registered as lifecycle callbacks, the tracker keeps the started activities in start order. It
 * publishes through LiveData only when that list goes from empty to non-empty or back, which means
 * the callbacks must run on the main thread. moveToBackground and moveToForeground are called
 * separately from the callbacks and share backgroundTime: the first stamps it and the second reads
 * and clears it. The splash checker receives a copy of the started list, so it cannot change the
 * tracker's list.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appstate.SplashChecker

/**
 * Tracks the started activities: publishes FOREGROUND when the first one starts and BACKGROUND
 * when the last one stops, knows the top activity, and on a hot start (back after more than
 * 30 s in the background) opens the launcher's splash when the checker allows it.
 */
class ActivityTracker private constructor() {

    /**
     * A list rather than a set, because topActivity relies on the last-started order.
     */
    private val started = mutableListOf<Activity>()
    private val stateLiveData = MutableLiveData<ActivityStatus>()
    private var hotStartChecker: SplashChecker? = null
    private var backgroundTime = 0L

    val state: LiveData<ActivityStatus>
        get() = stateLiveData

    /** The most recently started activity still started, or null. */
    val topActivity: Activity?
        get() = started.lastOrNull()

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            started.add(activity)
            // Only the first start publishes; later starts while already foreground stay silent.
            if (started.size == 1) stateLiveData.value = ActivityStatus(VisibilityState.FOREGROUND, activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // remove returns false for an activity that was never recorded, so a stray stop cannot
            // publish BACKGROUND.
            if (started.remove(activity) && started.isEmpty()) {
                stateLiveData.value = ActivityStatus(VisibilityState.BACKGROUND, activity)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun setHotStartChecker(checker: SplashChecker?) {
        hotStartChecker = checker
    }

    fun moveToBackground() {
        backgroundTime = SystemClock.elapsedRealtime()
    }

    /** Shows the splash once per background period, after more than 30 s away. */
    fun moveToForeground(activity: Activity?) {
        // Without a prior moveToBackground, or after an earlier call has already cleared it,
        // nothing happens.
        if (backgroundTime == 0L || activity == null) return
        val away = SystemClock.elapsedRealtime() - backgroundTime
        // Cleared before the checks, so even an early return ends this background period and a
        // second call does nothing.
        backgroundTime = 0L
        // For example, 45 s away with the checker answering true goes on. 20 s away, or no checker
        // set (null is not true), returns.
        if (away <= HOT_START_MILLIS || hotStartChecker?.isToShowSplash(ArrayList(started)) != true) return
        // setFlags(0) drops the launch intent's default flags. Without a launch intent there is
        // nothing to start.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.setFlags(0) ?: return
        intent.putExtra("EXTRA_GOTO_MAIN", false)
        // Lists every started activity's class name, each followed by ";", for example
        // "a.Main;b.Detail;".
        intent.putExtra("GOTO_MAIN_SOURCE", started.joinToString("") { it.javaClass.name + ";" })
        activity.startActivity(intent)
    }

    companion object {
        private const val HOT_START_MILLIS = 30_000L
        /**
         * Created on the first getInstance call.
         */
        private val INSTANCE by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE
    }
}
