/*
 * init calls refresh only when AttributionSdk.start has already stored a context and no answer is
 * saved yet.
 */
package com.zenralix.attribute;

/** Start-up hook: asks the server again when no attribution is stored yet. */
public final class Attribution {
    private Attribution() {
    }

    public static void init() {
        if (AttributionSdk.context != null && AttributionManager.load(AttributionSdk.context) == null) {
            AttributionManager.refresh();
        }
    }
}
