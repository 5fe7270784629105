/*
 * Serves ads for one page. load starts at most one request and picks the Baidu ad class from the
 * express flag and page name; the ad then calls onLoaded or onFailed, which wrap it in a Holder
 * and tell the LoadCallback. The holder stays current while it is neither taken nor expired, and
 * repeated load calls hand it out again instead of requesting more. Extras, size and activity set
 * here are read later by the ads.
 */
package com.zenralix.uniads.internal;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.Ad;
import com.zenralix.uniads.BaseAdManager;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.AdsExtras;
import com.zenralix.uniads.baidu.BaiduContentAds;
import com.zenralix.uniads.baidu.BaiduExpressAds;
import com.zenralix.uniads.baidu.BaiduVideoAds;

import java.util.HashMap;
import java.util.Map;

import app.ads.ActivityAd;
import app.ads.LoadCallback;

/**
 * Loader of one page name: load() asks the provider for an ad and hands it to the callback in a
 * holder; show(activity) shows a loaded standalone ad, or keeps the activity to host the next one.
 */
public class AdLoaderImpl<T extends Ad> implements ads.Ad<T> {
    public final BaseAdManager manager;
    public final String pageName;
    public final boolean express;
    /**
     * Only values that pass setExtra's type check land here; BaseAds.onDismiss walks them to tell
     * the close callbacks.
     */
    public final Map<String, Object> extras = new HashMap<>();
    /**
     * -1 until setSize; BaiduExpressAds passes these unchanged into its request.
     */
    public int width = -1;
    public int height = -1;
    public long timeoutMs;
    LoadCallback<T> callback;
    Activity activity;
    /**
     * The last loaded ad, replaced by each new load and never cleared here.
     */
    Holder loaded;
    /**
     * True between starting a request and its onLoaded or onFailed, which blocks duplicate
     * requests.
     */
    boolean loading;

    public AdLoaderImpl(BaseAdManager manager, String pageName, boolean express) {
        this.manager = manager;
        this.pageName = pageName;
        this.express = express;
    }

    public Context getContext() {
        // An activity set by show or setActivity is preferred over the manager's context, which is
        // null while ads are off.
        return activity != null ? activity : manager.getContext();
    }

    @Override
    public void load() {
        // While a request runs nothing happens; a ready holder is handed to the callback again
        // rather than loading a new ad.
        if (loading || isReady()) {
            if (isReady() && callback != null) callback.onLoadSuccess((com.zenralix.uniads.AdHolder<T>) loaded);
            return;
        }
        loading = true;
        // Standalone pages get a video ad; express pages get a content feed if the name contains
        // "content", else an express ad; "feed_content" gives BaiduContentAds.
        BaseAds ad = !express ? new BaiduVideoAds(this)
                : pageName.contains("content") ? new BaiduContentAds(this) : new BaiduExpressAds(this);
        ad.load();
    }

    @SuppressWarnings("unchecked")
    void onLoaded(BaseAds ad) {
        loading = false;
        // Each load result gets a new Holder, and an untaken earlier holder is simply replaced.
        loaded = new Holder((T) ad);
        if (callback != null) callback.onLoadSuccess((com.zenralix.uniads.AdHolder<T>) loaded);
    }

    void onFailed(String reason) {
        loading = false;
        // The reason travels inside the page_name value as page:reason, such as
        // "home_banner:empty".
        BaseAdManager.logEvent("event_ad_load_failed", java.util.Collections.singletonMap("page_name", pageName + ":" + reason));
        if (callback != null) callback.onLoadFailure();
    }

    @Override
    public void show(Activity activity) {
        // The activity is kept even when nothing is ready, so hasActivity becomes true and later
        // ads use it as their context.
        this.activity = activity;
        if (isReady()) {
            T ad = loaded.get();
            // Only ActivityAd instances are shown; express ads are left for the host to place, and
            // the holder is not marked taken.
            if (ad instanceof ActivityAd) ((ActivityAd) ad).show(activity);
        }
    }

    @Override
    public boolean hasActivity() {
        return activity != null;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isReady() {
        // Ready means loaded, not taken through Holder.get, and neither recycled nor older than
        // BaseAds.EXPIRE_MS.
        return loaded != null && !loaded.taken && !loaded.ad.isExpired();
    }

    @Override
    public void setLoadCallback(LoadCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Keeps values of registered extension keys whose type matches (see AdsExtras.getType). */
    @Override
    public void setExtra(String key, Object value) {
        Class<?> type = AdsExtras.getType(key);
        // A null value removes the key even if it is unregistered; a non-null value with an
        // unregistered key or the wrong type is dropped and any earlier value stays.
        if (value == null) extras.remove(key);
        else if (type != null && type.isInstance(value)) extras.put(key, value);
    }

    class Holder implements AdHolder<T> {
        final T ad;
        boolean taken;

        Holder(T ad) {
            this.ad = ad;
        }

        @Override
        public T get() {
            // Once taken, the loader reports not ready, and the next load requests a new ad.
            taken = true;
            return ad;
        }

        @Override
        public void recycle() {
            ad.recycle();
        }

        @Override
        public void release() {
            // An ad handed out through get belongs to the caller, so release leaves it alone.
            if (!taken) ad.recycle();
        }
    }
}
