/*
 * Presents Baidu content ads as one ad that is shown either as a plain view or inside a fragment.
 * The constructor fixes the timing values and reports the load at once when preload is set.
 * onAttach builds the BaiduContentController from the placement, request extras and cache flag,
 * and both getAdsView and getAdsFragment read that controller, so they rely on onAttach having run
 * first. markLoaded reports to the load callback once and sets the expiry.
 */
package com.zenralix.uniads.baidu;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdsExtras;
import com.zenralix.uniads.internal.AdEventHandler;
import com.zenralix.uniads.internal.BaseAd;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;

import java.util.UUID;

import ads.AdRequest;
import ads.AdsHolder;
import api.AdListener;
import app.ads.AdView;
import app.ads.FragmentAd;

public class BaiduContentExpressAd extends BaseAd implements AdView, FragmentAd {
    public final AdEventHandler adsCallbackHelper;
    public final int slotIndex;
    public final long expireOffset;
    /**
     * Wall-clock millis, like loadEndTime, while expireTime is measured on the elapsedRealtime
     * clock.
     */
    public final long loadStartTime;

    /**
     * Cleared by the first markLoaded, so the load is reported at most once.
     */
    public AdsHolder.ChargeStrategy loadCallback;
    public boolean cacheEnabled;
    public boolean inFragmentMode;

    /**
     * Created on the first getAdsFragment call in fragment mode and reused after that.
     */
    public BaiduContent2Fragment adsFragment;

    public BaiduContentController contentController;
    public long expireTime;
    public long loadEndTime;

    public UniAdsProto$ContentExpressParams expressParams;

    public BaiduContentExpressAd(LoseState loseState, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, int slotIndex, AdsHolder.ChargeStrategy loadCallback) {
        super(loseState.getContext(), uuid, page, placement);
        this.slotIndex = slotIndex;
        this.loadCallback = loadCallback;
        expressParams = placement.getContentExpressParams();
        if (expressParams == null) {
            expressParams = new UniAdsProto$ContentExpressParams();
        }

        expireOffset = loseState.getExpireOffset(getAdsProvider(), getAdsType());
        loadStartTime = System.currentTimeMillis();
        adsCallbackHelper = new AdEventHandler(this);

        if (expressParams.preload) {
            // With preload set, the load is reported during construction, before onAttach has
            // built the controller.
            markLoaded();
        }
        cacheEnabled = loseState.isCacheEnabled();
    }

    @Override
    public Fragment getAdsFragment() {
        // Outside fragment mode this returns null while getAdsView returns the controller's view;
        // in fragment mode it is the other way round.
        if (inFragmentMode) {
            if (adsFragment == null) {
                adsFragment = BaiduContent2Fragment.create(contentController);
            }
            return adsFragment;
        }
        return null;
    }

    @Override
    public Ad.AdsProvider getAdsProvider() {
        return Ad.AdsProvider.BAIDU;
    }

    @Override
    public Ad.AdsType getAdsType() {
        return Ad.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public View getAdsView() {
        return inFragmentMode ? null : contentController.getView();
    }

    @Override
    public long getExpireTimeStamp() {
        return expireTime;
    }

    @Override
    public long getLoadEndTime() {
        return loadEndTime;
    }

    @Override
    public long getLoadStartTime() {
        return loadStartTime;
    }

    @Override
    public void onAttach(AdRequest<? extends Ad> request) {
        inFragmentMode = request.isFragment();
        // Uses the cache flag read in the constructor and the Baidu-specific params, which may be
        // null when the placement has none.
        contentController = new BaiduContentController(this, placement.base.codeId, placement.base.timeout, expressParams.baiduParams, adsCallbackHelper, cacheEnabled);

        AppActivity.canLpShowWhenLocked(true);

        AdsExtras.BidInfo bidInfo = (AdsExtras.BidInfo) request.getExtra(AdsExtras.KEY_BID_INFO);
        if (bidInfo != null) {
            contentController.setBidInfo(bidInfo);
        }

        AdsExtras.ThemeMode themeMode = (AdsExtras.ThemeMode) request.getExtra(AdsExtras.KEY_THEME);
        // A missing theme extra means light; any theme value other than LIGHT counts as dark.
        boolean isDarkTheme = themeMode != null && themeMode != AdsExtras.ThemeMode.LIGHT;
        contentController.setDarkTheme(isDarkTheme);
    }

    @Override
    public void onRecycle() {
        // The controller is null when the ad is recycled before onAttach.
        if (contentController != null) {
            contentController.release();
        }
    }

    @Override
    public void registerCallback(AdListener listener) {
        adsCallbackHelper.setListener(listener);
    }

    public void markLoaded() {
        if (loadCallback != null) {
            loadEndTime = System.currentTimeMillis();
            // With an offset of 1800000 ms the ad expires 30 minutes of device uptime after the
            // load, unaffected by wall-clock changes.
            expireTime = SystemClock.elapsedRealtime() + expireOffset;
            loadCallback.onLoaded(slotIndex, this);
            loadCallback = null;
        }
    }
}
