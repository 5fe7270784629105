/*
 * Only getContext is abstract. The other four methods return fixed defaults, and an implementation
 * can override each one separately.
 */
package com.zenralix.uniads.internal;

import android.content.Context;

import com.zenralix.uniads.Ad;

/**
 * What the ad adapters ask the manager (AdManager.getStrategy()): the context, how long a loaded
 * ad stays valid, the cache and permission switches, and whether a non-bidding ad that lost an
 * auction is let go.
 */
public interface LoseState {
    Context getContext();

    /** Baidu and GDT ads stay valid for 30 minutes after loading. */
    default long getExpireOffset(Ad.AdsProvider provider, Ad.AdsType type) {
        // Every provider and type gets the same value: 30 × 60 × 1000 = 1,800,000 ms. The L suffix
        // makes the result a long.
        return 30 * 60 * 1000L;
    }

    default boolean isCacheEnabled() {
        return true;
    }

    default boolean isPermissionEnabled() {
        return false;
    }

    default boolean shouldLose() {
        return true;
    }
}
