/*
 * A singleton that exposes the application context and Dispatchers.IO as a CoroutineContext, so
 * Java code can pass them to coroutine calls. Both are read on each call.
 */
package app.core;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Application context and the IO context for file work, see app.holder.AppHolder. */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();

    public Context getAppContext() {
        return app.holder.AppHolder.getContext();
    }

    public CoroutineContext getIoContext() {
        return Dispatchers.getIO();
    }
}
