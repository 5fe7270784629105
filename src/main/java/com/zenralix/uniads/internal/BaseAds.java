/*
 * Gives each provider ad its identity and timing and routes its events. Subclasses call
 * notifyLoaded or notifyFailed to finish the loader's request. They call onShow, onInteract and
 * onDismiss to update the manager's counts, tell the close callbacks and the listener, and log.
 * Each event fires at most once per ad, and recycle runs the subclass cleanup once and marks the
 * ad expired.
 */
package com.zenralix.uniads.internal;

import android.content.Context;
import android.os.SystemClock;

import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdsExtras;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.AdListener;

/**
 * Common part of the provider ads: identity, expiry and the show / interaction / dismiss events,
 * each passed once to the registered listener and logged.
 */
public abstract class BaseAds implements Ad {
    /**
     * 30 minutes, that is 1,800,000 ms after the load finished.
     */
    static final long EXPIRE_MS = 30 * 60 * 1000L;
    public final AdLoaderImpl<?> loader;
    public final UUID uuid = UUID.randomUUID();
    /**
     * Taken when the object is built, which AdLoaderImpl does just before calling load.
     */
    public final long loadStart = SystemClock.elapsedRealtime();
    /**
     * 0 until notifyLoaded; BaiduVideoAds uses that to tell load errors from playback errors.
     */
    public long loadEnd;
    AdListener listener;
    boolean shown, interacted, dismissed, recycled;

    protected BaseAds(AdLoaderImpl<?> loader) {
        this.loader = loader;
    }

    public abstract void load();

    protected abstract void onRecycle();

    protected void notifyLoaded() {
        // Set before the loader is told, so the expiry clock starts from this moment.
        loadEnd = SystemClock.elapsedRealtime();
        loader.onLoaded(this);
    }

    protected void notifyFailed(String reason) {
        loader.onFailed(reason);
    }

    protected void onShow() {
        if (shown) return;
        shown = true;
        // Manager counts first, then the listener, then the log event.
        loader.manager.onAdShown(this);
        if (listener != null) listener.onAdShow((Ad) this);
        log("event_ad_show");
    }

    protected void onInteract() {
        if (interacted) return;
        interacted = true;
        loader.manager.onAdClicked(this);
        if (listener != null) listener.onAdInteraction((Ad) this);
        log("event_ad_interaction");
    }

    protected void onDismiss(String reason) {
        if (dismissed) return;
        dismissed = true;
        // Every stored extra is offered to AdsExtras.notifyClose, which ignores values of none of
        // the callback types.
        for (Object callback : loader.extras.values()) AdsExtras.notifyClose(callback, reason);
        if (listener != null) listener.onAdDismiss((Ad) this);
        log("event_ad_dismiss");
    }

    void log(String event) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", getAdsPageName());
        params.put("ad_type", getAdsType());
        params.put("ad_provider", getAdsProvider());
        com.zenralix.uniads.BaseAdManager.logEvent(event, params);
    }

    @Override
    public Context getContext() {
        return loader.getContext();
    }

    @Override
    public UUID getAdsID() {
        return uuid;
    }

    @Override
    public String getAdsPageName() {
        return loader.pageName;
    }

    @Override
    public String getAdsPlacement() {
        // Placement and page are both the page name.
        return loader.pageName;
    }

    @Override
    public int getAdsEcpm() {
        // Always 0; no price is read from the SDK.
        return 0;
    }

    @Override
    public long getLoadStartTime() {
        return loadStart;
    }

    @Override
    public long getLoadEndTime() {
        return loadEnd;
    }

    @Override
    public long getExpireTimeStamp() {
        // An ad loaded at 1,000,000 ms of elapsed realtime expires after 2,800,000 ms.
        return loadEnd + EXPIRE_MS;
    }

    @Override
    public boolean isExpired() {
        // Recycled ads count as expired whatever their age.
        return recycled || SystemClock.elapsedRealtime() > getExpireTimeStamp();
    }

    @Override
    public void registerCallback(AdListener listener) {
        // One listener only; a later call replaces the earlier one.
        this.listener = listener;
    }

    @Override
    public void recycle() {
        // Repeated calls, such as from Holder.recycle after BaiduVideoAds.onAdClose, run onRecycle
        // only once.
        if (recycled) return;
        recycled = true;
        onRecycle();
    }
}
