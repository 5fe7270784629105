/*
 * Maps each extra key to the callback interface its value must implement, filled by a static block
 * over the five close-callback keys. AdLoaderImpl.setExtra uses getType to drop unregistered or
 * mistyped values, and BaseAds.onDismiss passes every stored extra to notifyClose.
 */
package com.zenralix.uniads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the extras a loader accepts (key to the callback type the value must have).
 * KEY_DISLIKE_CALLBACK names the close callback of express ads; getType(key) gives the registered type or null.
 */
public final class AdsExtras {
    public static final String KEY_DISLIKE_CALLBACK = "dislike_callback";
    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<String, Class<?>> EXTENSIONS = new HashMap<>();

    static {
        EXTENSIONS.put(KEY_DISLIKE_CALLBACK, DislikeCallback.class);
        EXTENSIONS.put(AdsKeys.ACTIVITY_LISTENER, AdsKeys.ActivityListener.class);
        EXTENSIONS.put(AdKeys.ON_CLOSE, AdKeys.CloseCallback.class);
        EXTENSIONS.put(AdExtraKeys.CLOSE_CALLBACK, AdExtraKeys.CloseCallback.class);
        EXTENSIONS.put(AdExtensions.DISMISS_CALLBACK, AdExtensions.DismissCallback.class);
    }

    /**
     * Null for an unregistered key, which makes setExtra discard the value.
     */
    public static Class<?> getType(String key) {
        return EXTENSIONS.get(key);
    }

    /** Tells a close callback given under any of the registered keys that the ad closed. */
    public static void notifyClose(Object callback, String reason) {
        // Tests the types in this order and calls only the first match, so an object implementing
        // two of the interfaces is told once; an object of none is ignored.
        if (callback instanceof DislikeCallback) ((DislikeCallback) callback).onClose(reason);
        else if (callback instanceof AdsKeys.ActivityListener) ((AdsKeys.ActivityListener) callback).onDismiss(reason);
        else if (callback instanceof AdKeys.CloseCallback) ((AdKeys.CloseCallback) callback).onClose(reason);
        else if (callback instanceof AdExtraKeys.CloseCallback) ((AdExtraKeys.CloseCallback) callback).onAdClose(reason);
        else if (callback instanceof AdExtensions.DismissCallback) ((AdExtensions.DismissCallback) callback).onAdClose(reason);
    }

    /** Close callback of an express ad: onClose gets the reason, getActivity hosts the dislike dialog. */
    public interface DislikeCallback {
        void onClose(String reason);

        Activity getActivity();
    }
}
