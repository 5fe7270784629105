/*
 * Declares one close-callback key and its interface; AdsExtras registers the pair,
 * AdLoaderImpl.setExtra keeps matching values, and BaseAds.onDismiss calls onAdClose.
 */
package com.zenralix.uniads;

import android.app.Activity;

/**
 * Extra key of express ads: the CloseCallback given under CLOSE_CALLBACK is told when the user closes the ad.
 */
public final class AdExtraKeys {
    public static final String CLOSE_CALLBACK = "close_callback";

    public interface CloseCallback {
        void onAdClose(String reason);

        Activity getActivity();
    }
}
