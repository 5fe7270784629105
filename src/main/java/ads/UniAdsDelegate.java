/*
 * Keeps the context it is given. logEvent writes each event to logcat under the "uniads" tag, as
 * the name followed by the map's string form.
 */
package ads;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * The app side of uniads: gives the layer its context and receives the ad events it logs.
 */
public class UniAdsDelegate {
    public final Context context;

    public UniAdsDelegate(Context context) {
        this.context = context;
    }

    public void logEvent(String name, Map<String, Object> params) {
        Log.d("uniads", name + " " + params);
    }
}
