/*
 * Turns every connectivity broadcast into a Wi-Fi connected check and calls the listener only when
 * the answer changes.
 */
package wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.network.NetworkUtil;

/**
 * Tells its listener when Wi-Fi connects or drops, once per change. getInstance registers one
 * receiver per call on the application context.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public static final Companion COMPANION = new Companion();
    private final WifiStateListener listener;
    /**
     * Null until the first broadcast, so the first answer is always reported.
     */
    private Boolean connected;

    public WifiStateReceiver(WifiStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state comes from NetworkUtil, not from the intent, so mobile-data changes arrive too
        // and the comparison below filters them out; e.g. true, true, false calls enabled and then
        // disabled.
        boolean now = NetworkUtil.INSTANCE.isWifiConnected(context);
        if (connected != null && connected == now) {
            return;
        }
        connected = now;
        if (now) {
            listener.onWifiEnabled();
        } else {
            listener.onWifiDisabled();
        }
    }

    public static final class Companion {
        /**
         * CONNECTIVITY_ACTION is deprecated, hence the suppression; it is a sticky broadcast, so
         * registering usually delivers the current state at once.
         */
        @SuppressWarnings("deprecation")
        public WifiStateReceiver getInstance(Context context, WifiStateListener listener) {
            WifiStateReceiver receiver = new WifiStateReceiver(listener);
            // Registered on the application context; each call adds a receiver that must be
            // unregistered there.
            context.getApplicationContext().registerReceiver(receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return receiver;
        }
    }
}
