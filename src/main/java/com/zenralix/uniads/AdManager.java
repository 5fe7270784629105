/*
 * Adds named entry points to BaseAdManager. Each loader method builds an AdLoaderImpl for a page,
 * choosing express or standalone from the page name or from the method called. Each returns null
 * while ads are disabled. Its one instance comes from BaseAdManager.getInstance.
 */
package com.zenralix.uniads;

import app.ads.ActivityAd;
import app.ads.AdView;
import com.zenralix.uniads.internal.AdLoaderImpl;
import com.zenralix.uniads.internal.LoseState;

/**
 * The uniads manager under its readable name. Express pages (names with "express", "banner" or
 * "content") get express loaders (content pages a content feed), the others standalone ones;
 * null when ads are off.
 */
public class AdManager extends BaseAdManager implements LoseState {
    public static AdManager instance;

    public static AdManager getInstance() {
        // The cast holds because BaseAdManager only ever creates an AdManager.
        return (AdManager) BaseAdManager.getInstance();
    }

    /** The manager is what adapters and non-bidding ads ask (see LoseState); null until set up. */
    public static LoseState getStrategy() {
        return getInstance();
    }

    public void init() {
        // Only marks permission as granted; it sets no context, so ads stay off until
        // BaseAdManager.init.
        onPermissionGranted();
    }

    public int getVersion() {
        // Counts setConfig calls, starting at 0.
        return getConfigVersion();
    }

    static boolean isExpressPage(String pageName) {
        // Case-sensitive substring test: "home_banner" is express, "Banner" is not; a null name
        // would throw, which createAd avoids by checking first.
        return pageName.contains("express") || pageName.contains("banner") || pageName.contains("content");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T extends Ad> ads.Ad<T> createAd(String pageName) {
        return isEnabled() && pageName != null ? new AdLoaderImpl(this, pageName, isExpressPage(pageName)) : null;
    }

    public <T extends Ad> ads.Ad<T> getAdLoader(String pageName) {
        return createAd(pageName);
    }

    @SuppressWarnings("rawtypes")
    public ads.Ad getAd(String pageName) {
        return createAd(pageName);
    }

    /** getLoader / createLoader: the express loader of a native-express page. */
    public ads.Ad<AdView> getLoader(String pageName) {
        return getExpressLoader(pageName);
    }

    public ads.Ad<AdView> createLoader(String pageName) {
        return getExpressLoader(pageName);
    }

    /**
     * Returns an express loader for any name, skipping the name test that createAd applies.
     */
    public ads.Ad<AdView> getNativeAd(String pageName) {
        return getExpressLoader(pageName);
    }

    public ads.Ad<ActivityAd> getInterstitialAd(String pageName) {
        return getStandaloneLoader(pageName);
    }
}
