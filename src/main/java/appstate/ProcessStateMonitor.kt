/*
 * Wraps the shared ProcessObservable in one lazily built instance and exposes its state LiveData
 * and its activity lifecycle callbacks unchanged. The state only moves once those callbacks are
 * registered with the Application, because they are what feeds it. Kotlin's default lazy mode is
 * synchronized, so concurrent first calls to getInstance still get the same wrapper.
 */
package appstate

import android.app.Application
import androidx.lifecycle.LiveData
import app.common.base.process.ProcessState
import com.jalritec.module_base.process.ProcessObservable

/**
 * The process foreground/background monitor under the name App uses; its body is
 * [ProcessObservable] (state LiveData and the activity lifecycle callbacks that feed it).
 */
class ProcessStateMonitor private constructor(private val body: ProcessObservable) {

    val state: LiveData<ProcessState>
        get() = body.state

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks
        get() = body.getLifecycleCallbacks()

    companion object {
        private val INSTANCE by lazy { ProcessStateMonitor(ProcessObservable.instance) }

        @JvmStatic
        fun getInstance(): ProcessStateMonitor = INSTANCE
    }
}
