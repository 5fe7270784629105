/*
 * Publishes whether the process is in the foreground or background as LiveData, starting at
 * UNKNOWN. A handler on the main looper turns messages into states: what 1 means BACKGROUND, and
 * what 0 means FOREGROUND along with the activity list taken from msg.obj. A state already in
 * place is not re-emitted, and the single instance is created lazily under synchronization.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode
import base.common.app.lifecycle.model.ProcessInfo

class ProcessObservable {
    val activities = mutableListOf<Activity>()

    companion object {
        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessObservable()
        }
    }

    val processState: MutableLiveData<ProcessInfo> = MutableLiveData<ProcessInfo>().apply {
        value = ProcessInfo(
            State.UNKNOWN,
            null,
        )
    }

    private val handler: Handler by lazy {
        // Running on the main looper lets handleMessage set LiveData.value directly, which must
        // happen on the main thread.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        // This guard suppresses duplicate BACKGROUND emissions, so observers see
                        // only transitions.
                        if (processState.value?.state != State.BACKGROUND)
                            processState.value = ProcessInfo(
                                State.BACKGROUND,
                                null
                            )

                    }

                    0 -> {
                        if (processState.value?.state != State.FOREGROUND)
                            processState.value = ProcessInfo(
                                State.FOREGROUND,
                                msg.obj as ArrayList<Activity>
                            )

                    }
                }
            }
        }
    }
}
