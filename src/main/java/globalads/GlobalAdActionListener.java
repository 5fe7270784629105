/*
 * GlobalAds.notifyAction forwards the page name and action strings to the one registered listener.
 */
package globalads;

/**
 * Told when a global (lock-screen / outside-app) ad page shows or closes an ad.
 */
public interface GlobalAdActionListener {
    void onAdAction(String pageName, String action);
}
