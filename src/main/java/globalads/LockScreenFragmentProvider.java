/*
 * Registered through GlobalAds.setLockScreenFragmentProvider and read back through its getter.
 */
package globalads;

import adbase.LockScreenConfig;

/**
 * Chooses the lock-screen content fragment for the flash/preload flags and layout style.
 */
public interface LockScreenFragmentProvider {
    LockScreenConfig.WifiHolder provide(boolean enableFlash, boolean enablePreload, int style);
}
