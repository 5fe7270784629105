/*
 * Unlike log.BuildConfig, every call here writes at debug level with no switch, then returns the
 * shared instance.
 */
package logging;

import android.util.Log;

/**
 * Debug log whose calls chain: Logger.instance.log(a, b).log(c, d).
 */
public final class Logger {
    public static final Logger instance = new Logger();

    public Logger log(String tag, String msg) {
        Log.d(tag, msg);
        return this;
    }
}
