/*
 * A single static slot for the whole process. getProvider returns whatever setProvider stored
 * last, or null before any call.
 */
package adbase;

import popup.WifiConnectDialog;

/**
 * Holds the app's provider of the popups shown over outside-app ads.
 */
public final class HybridPopupRegistry {
    static WifiConnectDialog provider;

    public static void setProvider(WifiConnectDialog hybridPopupProvider) {
        provider = hybridPopupProvider;
    }

    public static WifiConnectDialog getProvider() {
        return provider;
    }
}
