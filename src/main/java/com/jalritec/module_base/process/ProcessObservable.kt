/*
 * Tracks started activities through ActivityLifecycleCallbacks and publishes foreground or
 * background state as LiveData. The caller must register the callbacks from getLifecycleCallbacks
 * with the Application. A start adds the activity and a stop removes it. Each change cancels
 * pending messages and posts a new one delayed by 200 ms. A main-thread handler then updates the
 * LiveData only if the state differs. This delay keeps a quick switch between two activities from
 * showing as a trip to the background.
 */
package com.jalritec.module_base.process

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.LazyThreadSafetyMode

import app.common.base.process.ProcessState
import appstate.AppState as State

/**
 * 进程监听
 */
class ProcessObservable {

    /**
     * Starts as UNKNOWN with no activity list, so the first FOREGROUND or BACKGROUND message
     * always emits.
     */
    private val stateLiveData = MutableLiveData<ProcessState>().apply {
        value = ProcessState(State.UNKNOWN, null)
    }

    private val handler by lazy {
        // Runs on the main looper, so setting the LiveData value directly is allowed.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when(msg.what) {
                    FOREGROUND -> {
                        // While the state is already FOREGROUND, a newer activity list is not
                        // emitted.
                        if(stateLiveData.value?.state != State.FOREGROUND) {
                            stateLiveData.value = ProcessState(State.FOREGROUND, msg.obj as ArrayList<Activity>)
                        }
                    }
                    BACKGROUND -> {
                        if(stateLiveData.value?.state != State.BACKGROUND) {
                            stateLiveData.value = ProcessState(State.BACKGROUND, null)
                        }
                    }

                }
                }

        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            removeActivity(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    private constructor()


    val state: LiveData<ProcessState>
        get() = stateLiveData

    /**
     * Kept in start order, so the last element is the most recently started activity still
     * started.
     */
    private val startedActivities : MutableList<Activity> = mutableListOf()

    private fun updateState() {
        // Cancels every pending message, so only the latest change is applied. Example: A stops
        // and would post BACKGROUND; B starts 50 ms later and replaces it with FOREGROUND.
        handler.removeCallbacksAndMessages(null)
        if (startedActivities.isEmpty()) {
            handler.sendEmptyMessageDelayed(BACKGROUND, 200L)
        } else {
            // The message gets a copy, so later changes to startedActivities do not alter it.
            val list = mutableListOf<Activity>()
            list.addAll(startedActivities)
            handler.sendMessageDelayed(handler.obtainMessage(FOREGROUND, list), 200L)
        }

    }


    /**
     * Synchronized on this instance, together with removeActivity, so list changes from different
     * threads do not overlap.
     */
    @Synchronized private fun addActivity(activity: Activity) {
        if (startedActivities.add(activity)) {
            updateState()
        }
    }


    @Synchronized private fun removeActivity(activity: Activity) {
        if (startedActivities.remove(activity)) {
            updateState()
        }
    }

    fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return lifecycleCallbacks
    }

    /**
     * Returns the most recently started activity that is still started, or null when none are.
     */
    fun getTopActivity(): Activity? {
        if (startedActivities.size == 0) {
            return null
        }
        return startedActivities[startedActivities.size - 1]
    }

    companion object {

        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ ProcessObservable() }

        /**
         * Message codes sent to the handler; FOREGROUND carries a copy of the activity list.
         */
        private const val FOREGROUND = 0
        private const val BACKGROUND = 1
    }
}
