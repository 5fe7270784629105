/*
 * Declares one close-callback key and its interface; AdsExtras registers the pair,
 * AdLoaderImpl.setExtra keeps matching values, and BaseAds.onDismiss calls onAdClose.
 */
package com.zenralix.uniads;

import android.app.Activity;

/**
 * Extra key of express ads: the DismissCallback given under DISMISS_CALLBACK is told when the user closes the ad.
 */
public final class AdExtensions {
    public static final String DISMISS_CALLBACK = "dismiss_callback";

    public interface DismissCallback {
        void onAdClose(String reason);

        Activity getActivity();
    }
}
