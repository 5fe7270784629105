package app.ads;

import com.zenralix.uniads.u9ad_2;

/**
 * Success hands over the ad in a holder; failure carries no reason.
 * Callbacks written against the obfuscated holder name u9ad_2 get the same call.
 */
public interface LoadCallback<T extends com.zenralix.uniads.Ad> {
    default void onLoadSuccess(com.zenralix.uniads.AdHolder<T> adHolder) { if (adHolder instanceof u9ad_2) onLoadSuccess((u9ad_2<T>) adHolder); }

    default void onLoadSuccess(u9ad_2<T> adHolder) {}

    void onLoadFailure();
}
