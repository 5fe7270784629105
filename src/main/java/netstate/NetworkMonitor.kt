/*
 * Fans connectivity broadcasts out to a shared listener list, passing on a state only when it
 * differs from the last one seen. One receiver is registered, at most once, on the application
 * context when available, and unregister only removes the listener.
 */
package netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Tells registered listeners the new NetState on each connectivity change. The receiver is
 * registered with the first listener that is a Context (screens register themselves).
 */
object NetworkMonitor {
    private val listeners = mutableListOf<NetStateListener>()
    private var appContext: Context? = null
    private var lastState: NetState? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = NetworkChecker.getNetState(context)
            if (state == lastState) return
            lastState = state
            // Iterates a copy so a listener can unregister inside its own callback.
            listeners.toList().forEach { it.onNetStateChanged(state) }
        }
    }

    @JvmStatic
    fun register(listener: NetStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (appContext == null && listener is Context) {
            val ctx = listener.applicationContext ?: listener
            appContext = ctx
            // Seeding with the current state keeps a broadcast that reports no change from
            // reaching listeners.
            lastState = NetworkChecker.getNetState(ctx)
            @Suppress("DEPRECATION")
            ctx.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @JvmStatic
    fun unregister(listener: NetStateListener) {
        listeners.remove(listener)
    }
}
