/*
 * Holds one process-wide lock-screen state in a singleton. Setting the state also switches
 * batching: it is on for FOREGROUND and BACKGROUND and off for DESTROYED.
 */
package com.global.ads.internal;

/**
 * Global ads' view of the lock screen: whether its page is up, in the back or gone, and how many
 * tabs its content page has (the app's lock-screen fragment only).
 */
public final class GlobalAdsControllerImpl {
    public enum LockScreenActivityState { FOREGROUND, BACKGROUND, DESTROYED }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final GlobalAdsControllerImpl INSTANCE = new GlobalAdsControllerImpl();

    /**
     * Starts as DESTROYED, so isBatching stays false until a state is set.
     */
    private LockScreenActivityState lockScreenState = LockScreenActivityState.DESTROYED;
    private boolean batching;

    public static GlobalAdsControllerImpl getInstance() {
        return INSTANCE;
    }

    public LockScreenActivityState getLockScreenState() {
        return lockScreenState;
    }

    public void setLockScreenState(LockScreenActivityState state) {
        lockScreenState = state;
        // Any state other than DESTROYED turns batching on.
        batching = state != LockScreenActivityState.DESTROYED;
    }

    /**
     * Fixed at 1.
     */
    public int getTabCount() {
        return 1;
    }

    public boolean isBatching() {
        return batching;
    }

    /** Ads held while the keyguard is up go out now; global ads are off in this app, so none are held. */
    public void flushPendingAds() {
    }

    public void endBatching(boolean lockScreenGone) {
        // Only a true argument turns batching off. False leaves it unchanged, and a later
        // setLockScreenState can turn it on again.
        if (lockScreenGone) batching = false;
    }
}
