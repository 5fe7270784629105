/*
 * Declares one close-callback key and its interface; AdsExtras registers the pair,
 * AdLoaderImpl.setExtra keeps matching values, and BaseAds.onDismiss calls onClose.
 */
package com.zenralix.uniads;

import android.app.Activity;

/**
 * Extra key of express ads: the CloseCallback given under ON_CLOSE is told when the user closes the ad.
 */
public final class AdKeys {
    public static final String ON_CLOSE = "on_close";

    public interface CloseCallback {
        void onClose(String reason);

        Activity getActivity();
    }
}
