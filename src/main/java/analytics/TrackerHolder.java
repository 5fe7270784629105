/*
 * Lazily builds one shared tracker.TrackerImpl under a class lock. Only the first caller's Context
 * reaches the constructor; later arguments are ignored.
 */
package analytics;

import android.content.Context;

public class TrackerHolder {
    public static tracker.TrackerImpl instance;

    public static tracker.TrackerImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackerHolder.class) {
                if (instance == null) {
                    instance = new tracker.TrackerImpl(context);
                }
            }
        }
        return instance;
    }
}
