/*
 * Makes the start call at most once while the flag stays set. The first startOnce flips the atomic
 * flag from false to true and makes the call, and later calls find it true and do nothing.
 */
package app.monitor;

import anet.channel.monitor.b;

import java.util.concurrent.atomic.AtomicBoolean;

public class MonitorStarter {

    public static AtomicBoolean started = new AtomicBoolean(false);

    public static synchronized void startOnce() {
        if (started.compareAndSet(false, true)) {
            b.a().d();
        }
    }
}
