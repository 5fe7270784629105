/*
 * Drives a Baidu full-screen or reward video for a standalone page. The constructor picks the SDK
 * object by page name, load and show forward to it, and the SDK's callbacks become loaded, failed,
 * show, interaction and dismiss events. Closing the video dismisses and then recycles the ad.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.zenralix.uniads.internal.AdLoaderImpl;
import com.zenralix.uniads.internal.BaseAds;

import app.ads.ActivityAd;

/**
 * Standalone Baidu ad: a reward video for reward pages ("reward"/"award" in the name), else a
 * full-screen video. A verified reward is reported as the ad's interaction.
 */
public class BaiduVideoAds extends BaseAds implements ActivityAd, RewardVideoAd.RewardVideoAdListener {
    final boolean reward;
    /**
     * Holds either kind of SDK object, chosen once in the constructor.
     */
    final FullScreenVideoAd sdkAd;

    public BaiduVideoAds(AdLoaderImpl<?> loader) {
        super(loader);
        // Case-sensitive substring test: "daily_reward" gives a reward video, "splash" a
        // full-screen one.
        reward = loader.pageName.contains("reward") || loader.pageName.contains("award");
        sdkAd = reward ? new RewardVideoAd(getContext(), loader.pageName, this)
                : new FullScreenVideoAd(getContext(), loader.pageName, this);
    }

    @Override
    public void load() {
        sdkAd.load();
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is not passed on; the SDK object is shown without it.
        sdkAd.show();
    }

    @Override
    public AdsType getAdsType() {
        return reward ? AdsType.REWARD_VIDEO : AdsType.FULLSCREEN_VIDEO;
    }

    @Override
    public AdsProvider getAdsProvider() {
        return AdsProvider.BAIDU;
    }

    @Override
    protected void onRecycle() {
    }

    @Override
    public void onAdLoaded() {
        notifyLoaded();
    }

    @Override
    public void onAdShow() {
        onShow();
    }

    @Override
    public void onAdClick() {
        // On reward videos a click is not an interaction; only a verified reward counts.
        if (!reward) onInteract();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        if (rewardVerify) onInteract();
    }

    @Override
    public void onAdClose(float playProgress) {
        onDismiss("close");
        // Recycled right after dismissal, so isExpired is true from then on and the loader no
        // longer reports it ready.
        recycle();
    }

    @Override
    public void onAdFailed(String reason) {
        // loadEnd is 0 only before notifyLoaded, so an error then fails the load; after loading,
        // the same error dismisses the ad with that reason.
        if (loadEnd == 0) notifyFailed(reason);
        else onDismiss(reason);
    }

    @Override
    public void onAdSkip(float skipRatio) {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void playCompletion() {
    }
}
