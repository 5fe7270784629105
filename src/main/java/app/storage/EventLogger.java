/*
 * Java alias that exposes storage.EventLogger's singleton under app.storage. It has no instances
 * of its own.
 */
package app.storage;

/** storage.EventLogger under the name these callers import. */
public final class EventLogger {
    public static final storage.EventLogger INSTANCE = storage.EventLogger.INSTANCE;

    private EventLogger() {
    }
}
