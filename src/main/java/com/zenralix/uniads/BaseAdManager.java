/*
 * Holds the single manager's state: the context whose presence switches ads on, the delegate for
 * event logging, the pushed config and its counter, and show and click counts per placement and
 * per page. Ads report their shows and clicks here, and the counts are updated and forwarded with
 * a snapshot to the static AdEventCallback. Loader factories return null until init supplies a
 * context.
 */
package com.zenralix.uniads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.zenralix.uniads.internal.AdLoaderImpl;

import java.util.HashMap;
import java.util.Map;

import adbase.AdEventCallback;

import ads.UniAdsDelegate;
import app.ads.ActivityAd;
import app.ads.AdView;

/**
 * The uniads manager's base (its one instance is an AdManager). init(app, delegate) turns ads on;
 * until then every page has no loader, so screens go on without ads (App.kt keeps ads off).
 * getExpressLoader(page) gives an express-ad loader, getStandaloneLoader(page) a standalone
 * (full-screen) one.
 */
public class BaseAdManager {
    /**
     * Created lazily by getInstance and mirrored into AdManager.instance.
     */
    static AdManager sInstance;

    /**
     * Non-null only after init; isEnabled tests exactly this.
     */
    Context context;
    UniAdsDelegate delegate;
    byte[] config;
    /**
     * Incremented on each setConfig call, not read from the config bytes.
     */
    int configVersion;
    boolean permissionGranted;
    static AdEventCallback adEventCallback;
    final Map<String, Integer> placementShows = new HashMap<>();
    final Map<String, Integer> pageShows = new HashMap<>();
    final Map<String, Integer> placementClicks = new HashMap<>();
    final Map<String, Integer> pageClicks = new HashMap<>();

    public static synchronized void init(Application app, UniAdsDelegate delegate) {
        // getInstance creates the instance when needed, and that instance is always an AdManager.
        AdManager manager = (AdManager) getInstance();
        manager.context = app;
        manager.delegate = delegate;
    }

    public static synchronized BaseAdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
            AdManager.instance = sInstance;
        }
        return sInstance;
    }

    public boolean isEnabled() {
        return context != null;
    }

    /** Limits personalised ads (the settings switch passes true when recommendations are off). */
    public void setLimitPersonalAds(boolean limitPersonalAds) {
        MobadsPermissionSettings.setLimitPersonalAds(limitPersonalAds);
    }

    /** Stores the ads configuration pushed by the policy. */
    public void setConfig(byte[] bytes) {
        config = bytes;
        // Counts every call, even with the same or null bytes; after two pushes the version is 2.
        configVersion++;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    /** Called once the user has granted permission: the SDKs may read device ids from now on. */
    public void onPermissionGranted() {
        permissionGranted = true;
        // Tells the Baidu SDK it may read the device id; nothing here sets it back to false.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    public ads.Ad<AdView> getExpressLoader(String pageName) {
        // The loader is made at once but requests nothing until its load is called.
        return isEnabled() && pageName != null ? new AdLoaderImpl<>(this, pageName, true) : null;
    }

    public ads.Ad<ActivityAd> getStandaloneLoader(String pageName) {
        return isEnabled() && pageName != null ? new AdLoaderImpl<>(this, pageName, false) : null;
    }

    public Context getContext() {
        return context;
    }

    /** Told of every ad shown or clicked, with the running counts (ModuleBaseApp.setCommonThreads). */
    public static void setAdEventCallback(AdEventCallback callback) {
        adEventCallback = callback;
    }

    static int count(Map<String, Integer> counts, String key) {
        // An absent key gives 1 and the next call 2; a HashMap accepts a null key, so a null name
        // is counted too.
        int n = counts.containsKey(key) ? counts.get(key) + 1 : 1;
        counts.put(key, n);
        return n;
    }

    public void onAdShown(Ad ad) {
        // BaseAds returns the page name as both placement and page, so the two counts rise
        // together.
        int placement = count(placementShows, ad.getAdsPlacement());
        int page = count(pageShows, ad.getAdsPageName());
        // A copy of the placement map is passed, so the callback cannot change the counts.
        if (adEventCallback != null) adEventCallback.onAdShow(ad, placement, page, new HashMap<>(placementShows));
    }

    public void onAdClicked(Ad ad) {
        int placement = count(placementClicks, ad.getAdsPlacement());
        int page = count(pageClicks, ad.getAdsPageName());
        if (adEventCallback != null) adEventCallback.onAdInteraction(ad, placement, page, new HashMap<>(placementClicks));
    }

    public static void logEvent(String name, Map<String, Object> params) {
        // Calling getInstance here creates the manager if none exists; without a delegate the
        // event goes only to logcat.
        BaseAdManager manager = getInstance();
        if (manager.delegate != null) manager.delegate.logEvent(name, params);
        else Log.d("uniads", name + " " + params);
    }
}
