/*
 * Declares what every loaded ad reports about itself (identity, type, provider, page, timing,
 * expiry), plus listener registration and recycling; BaseAds implements it for the Baidu ads.
 */
package com.zenralix.uniads;

import android.content.Context;

import java.util.UUID;

/**
 * A loaded ad of the uniads layer. Concrete ads also implement one of app.ads.ActivityAd / AdView /
 * FragmentAd.
 */
public interface Ad {
    enum ApiStyle { STANDALONE_ADS, EXPRESS_ADS }

    /**
     * Each type carries its ApiStyle: splash, video and interstitial types are standalone, while
     * native, banner and content types are express.
     */
    enum AdsType {
        SPLASH(ApiStyle.STANDALONE_ADS), REWARD_VIDEO(ApiStyle.STANDALONE_ADS),
        FULLSCREEN_VIDEO(ApiStyle.STANDALONE_ADS), INTERSTITIAL_EXPRESS(ApiStyle.STANDALONE_ADS),
        EXT_INTERSTITIAL_EXPRESS(ApiStyle.STANDALONE_ADS),
        NATIVE_EXPRESS(ApiStyle.EXPRESS_ADS), BANNER_EXPRESS(ApiStyle.EXPRESS_ADS),
        CONTENT_EXPRESS(ApiStyle.EXPRESS_ADS);

        public final ApiStyle apiStyle;

        AdsType(ApiStyle apiStyle) {
            this.apiStyle = apiStyle;
        }
    }

    enum AdsProvider { GDT, TT, BAIDU, MTG, KS }

    Context getContext();

    UUID getAdsID();

    AdsType getAdsType();

    AdsProvider getAdsProvider();

    String getAdsPageName();

    String getAdsPlacement();

    int getAdsEcpm();

    long getLoadStartTime();

    long getLoadEndTime();

    /**
     * BaseAds computes it on the elapsed-realtime clock, not wall-clock time.
     */
    long getExpireTimeStamp();

    boolean isExpired();

    void registerCallback(app.ads.AdListener listener);

    void recycle();
}
