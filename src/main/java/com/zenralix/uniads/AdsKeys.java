/*
 * Declares one close-callback key and its interface; AdsExtras registers the pair,
 * AdLoaderImpl.setExtra keeps matching values, and BaseAds.onDismiss calls onDismiss.
 */
package com.zenralix.uniads;

import android.app.Activity;

/**
 * Extra key of express ads: the ActivityListener given under ACTIVITY_LISTENER is told when the user closes the ad.
 */
public final class AdsKeys {
    public static final String ACTIVITY_LISTENER = "activity_listener";

    public interface ActivityListener {
        void onDismiss(String reason);

        Activity getActivity();
    }
}
