/*
 * Forwards power connect and disconnect broadcasts to a single listener; the companion creates a
 * receiver and registers it for both actions.
 */
package wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when power is plugged in or out. getInstance registers one receiver per
 * call on the application context.
 */
public final class PowerStateReceiver extends BroadcastReceiver {
    public static final Companion COMPANION = new Companion();
    private final PowerListener listener;

    public PowerStateReceiver(PowerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant comes first in equals, so an intent with no action reaches neither
        // callback.
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            listener.onConnected();
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            listener.onDisconnected();
        }
    }

    public static final class Companion {
        public PowerStateReceiver getInstance(Context context, PowerListener listener) {
            PowerStateReceiver receiver = new PowerStateReceiver(listener);
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            // Registered on the application context, so it must be unregistered there and outlives
            // the caller's screen until then. Each call adds another receiver, so two calls notify
            // twice.
            context.getApplicationContext().registerReceiver(receiver, filter);
            return receiver;
        }
    }
}
