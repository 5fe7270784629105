/*
 * Process-wide static state: init stores the application and the policy, and each setter registers
 * one provider or listener, replacing any earlier one. The fields are package-private, so other
 * globalads classes read them directly.
 */
package globalads;

import android.app.Application;

/**
 * Global (lock-screen and outside-app) ads: holds the app, its policy and the hooks App sets.
 */
public final class GlobalAds {
    static Application app;
    static Object policy;
    static LockScreenFragmentProvider lockScreenFragmentProvider;
    static GlobalAdActionListener globalAdActionListener;

    public static void init(Application application, Object adsPolicy) {
        app = application;
        policy = adsPolicy;
    }

    /**
     * Only the application counts, so calling init with a null application leaves this false.
     */
    public static boolean isInitialized() {
        return app != null;
    }

    public static void setLockScreenFragmentProvider(LockScreenFragmentProvider provider) {
        lockScreenFragmentProvider = provider;
    }

    public static LockScreenFragmentProvider getLockScreenFragmentProvider() {
        return lockScreenFragmentProvider;
    }

    public static void setGlobalAdActionListener(GlobalAdActionListener listener) {
        globalAdActionListener = listener;
    }

    public static void notifyAction(String pageName, String action) {
        // With no listener set, the action is dropped silently.
        if (globalAdActionListener != null) globalAdActionListener.onAdAction(pageName, action);
    }
}
