/*
 * Loads and shows a Baidu fullscreen video through the SDK's FullScreenVideoAd and relays its
 * callbacks to the shared event handler. Without bidding, the constructor loads at once. In
 * bidding mode the ad first only exposes the SDK bidding token, and loading starts in onBidSuccess
 * with the winning token. The load is reported either when the ad loads or, with waitForDownload,
 * only once the video file has downloaded.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$FullScreenVideoParams;

import java.util.UUID;

import ads.AdRequest;
import ads.AdsHolder;
import app.ads.ActivityAd;
import bidding.Bidding;

public class BaiduFullScreenVideoAd extends BaiduBaseAd implements ActivityAd {
    public final FullScreenVideoAd fullScreenAd;
    /**
     * This field is initialized before the constructor body sets videoParams and fullScreenAd; the
     * callbacks read both fields only after load has been started.
     */
    public final FullScreenVideoAd.FullScreenVideoAdListener adListener = new FullScreenVideoAd.FullScreenVideoAdListener() {
        @Override
        public void onAdLoaded() {
            onAdReady();

            // A non-bidding ad whose params ask for bidding reports the SDK's eCPM level here,
            // after prepare() was called on the load callback in the constructor.
            if (videoParams.needBidding && !bidding) {
                reportBidding(fullScreenAd.getECPMLevel(), 2, 1.1f, 0.95f);
            }

            // Without waitForDownload the load is reported here; otherwise onVideoDownloadSuccess
            // reports it.
            if (!videoParams.videoConfig.waitForDownload) {
                notifyLoaded(0);
            }
        }

        @Override
        public void playCompletion() {

        }

        @Override
        public void onAdShow() {
            eventHandler.show();
        }

        @Override
        public void onAdClick() {
            eventHandler.interact();
        }

        @Override
        public void onAdClose(float playProgress) {
            eventHandler.dismiss();
            // Dismiss is reported to listeners before the ad is recycled.
            recycle();
        }

        @Override
        public void onAdFailed(String reason) {
            onError(1020001, reason);
        }

        @Override
        public void onAdSkip(float skipRatio) {

        }

        @Override
        public void onVideoDownloadSuccess() {
            if (videoParams.videoConfig.waitForDownload) {
                notifyLoaded(0);
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            // A download failure counts as a load error only when loading waits for the download;
            // otherwise the load was already reported.
            if (videoParams.videoConfig.waitForDownload) {
                onError(1020001, "VideoDownloadFailed");
            }
        }
    };
    public final UniAdsProto$FullScreenVideoParams videoParams;

    public BaiduFullScreenVideoAd(LoseState loseState, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement reqItem, int slotIndex, AdsHolder.ChargeStrategy loadCallback, long expireOffset, String appId, boolean bidding) {
        super(loseState.getContext(), uuid, page, reqItem, slotIndex, loadCallback, expireOffset, bidding);

        videoParams = reqItem.getFullScreenVideoParams();
        fullScreenAd = new FullScreenVideoAd(getContext(), reqItem.base.codeId, adListener);
        fullScreenAd.setAppSid(appId);

        if (!bidding) {
            if (videoParams.needBidding) {
                // prepare() runs before load() starts, so it has already happened when onAdLoaded
                // reports the bid.
                loadCallback.prepare();
            }
            fullScreenAd.load();
        }
    }

    @Override
    public Ad.AdsType getAdsType() {
        return Ad.AdsType.FULLSCREEN_VIDEO;
    }

    @Override
    public void show(Activity activity) {
        fullScreenAd.show();
    }

    @Override
    public void onBidWin(Context context) {
        // The price sent is the eCPM minus one, floored at zero, times 100: eCPM 50 gives "4900",
        // eCPM 0 gives "0".
        fullScreenAd.biddingSuccess(Integer.toString(Math.max(getAdsEcpm() - 1, 0) * 100));
    }

    @Override
    public void onBidLose(Context context, Bidding.BidLoseInfo reason, int winnerEcpm, Ad.AdsProvider winner) {
        if (fullScreenAd != null) {
            fullScreenAd.biddingFail(toLoseReason(reason));
        }
    }

    @Override
    public void onAttach(AdRequest<? extends Ad> request) {
    }

    @Override
    public String getBiddingToken() {
        if (bidding) {
            // In bidding mode the token comes from the SDK object before any load; otherwise the
            // base class supplies it.
            return fullScreenAd.getBiddingToken();
        }
        return super.getBiddingToken();
    }

    @Override
    public void onBidSuccess(String token, int price, AdsHolder.ChargeStrategy callback) {
        super.onBidSuccess(token, price, callback);
        if (bidding) {
            // The winning token is set before load so the SDK loads the bid ad; non-bidding ads
            // have already loaded in the constructor.
            fullScreenAd.setBiddingData(token);
            fullScreenAd.load();
        }
    }


    public final void onAdReady() {
    }
}
