/*
 * Carries a Baidu real-time-bidding offer in one of two modes, chosen by its factory.
 * createBidRequest builds an offer from local prices and sets fromAuction false, so the win, lose
 * and load-failure overrides defer to Bidding or fail the placement. createWinningAd wraps an
 * auction offer together with the BaiduBaseAd that produced the token. In that mode results are
 * submitted through BiddingHelper, and dispatchShow hands the token and price to that ad.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;

import com.zenralix.uniads.Ad;
import com.zenralix.uniads.internal.AdErrorCode;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$RTBAuctionResultRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import ads.AdsHolder;
import bidding.Bidding;
import bidding.BiddingHelper;

public class BaiduRtbAd extends Bidding<RTBProto$BaiduRTBOffer> {
    /**
     * Every override branches on this flag to pick between the two modes.
     */
    public boolean fromAuction;
    /**
     * Set only by createWinningAd; it stays null for bid requests, and dispatchShow reads it only
     * in auction mode.
     */
    public BaiduBaseAd baiduAd;

    public BaiduRtbAd(String placementId, String requestId, RTBProto$BaiduRTBOffer offer) {
        super(Ad.AdsProvider.BAIDU, placementId, requestId, offer);
    }

    @Override
    public RTBProto$BaseRTBOffer getBaseOffer() {
        return offer.base;
    }

    public static BaiduRtbAd createBidRequest(String placementId, String requestId, UniAdsProto$AdsPlacement placement,
                                       int price, int type, float floor, float factor) {
        RTBProto$BaiduRTBOffer offer = new RTBProto$BaiduRTBOffer();
        offer.base = new RTBProto$BaseRTBOffer();
        offer.base.placement = placement;
        // Integer division: a price of 1234 stores bidPrice 12 on the passed placement itself,
        // while the offer keeps 1234.
        placement.base.bidPrice = price / 100;
        offer.base.price = price;
        offer.base.bidType = type;
        offer.base.bidFloor = floor;
        offer.base.bidRatio = factor;

        BaiduRtbAd rtbAd = new BaiduRtbAd(placementId, requestId, offer);
        rtbAd.fromAuction = false;
        return rtbAd;
    }

    public static BaiduRtbAd createWinningAd(String placementId, String requestId, RTBProto$BaiduRTBOffer offer, BaiduBaseAd baiduAd) {
        BaiduRtbAd rtbAd = new BaiduRtbAd(placementId, requestId, offer);
        rtbAd.fromAuction = true;
        rtbAd.baiduAd = baiduAd;
        return rtbAd;
    }

    @Override
    public void onLoadFailed(AdsHolder.ChargeStrategy callback, int errorCode, Ad bidRequest) {
        if (fromAuction) {
            super.onLoadFailed(callback, errorCode, bidRequest);
        } else {
            // A bid-request offer marks its placement and then fails the load as skipped by the
            // dynamic placement.
            callback.markPlacement(Ad.AdsProvider.BAIDU, getOffer().base, bidRequest);
            callback.fail(errorCode, AdErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT);
        }
    }

    @Override
    public void onBidWin(Context context) {
        if (fromAuction) {
            RTBProto$RTBAuctionResultRequest result = new RTBProto$RTBAuctionResultRequest();
            result.placementId = getPlacementId();
            result.requestId = getRequestId();
            result.adsType = getAdsType().value;
            // A win is reported with error code 0 and this offer's own price.
            result.errorCode = 0;
            result.price = getOffer().base.price;
            result.providerName = Ad.AdsProvider.BAIDU.name;
            result.setRtbOffer(getOffer());

            BiddingHelper.submit(result);
        } else {
            super.onBidWin(context);
        }
    }

    @Override
    public void onBidLose(Context context, Bidding.BidLoseInfo loseReason, int winnerEcpm, Ad.AdsProvider winner) {
        if (fromAuction) {
            RTBProto$RTBAuctionResultRequest result = new RTBProto$RTBAuctionResultRequest();
            result.placementId = getPlacementId();
            result.requestId = getRequestId();
            result.adsType = getAdsType().value;
            // The lose reason's value becomes the error code; price and provider name are set only
            // when a winner is known, so a winner eCPM of 35 gives 3500.
            result.errorCode = loseReason.value;
            if (winner != null) {
                result.price = winnerEcpm * 100;
                result.providerName = winner.name;
            }
            result.setRtbOffer(getOffer());

            BiddingHelper.submit(result);
        } else {
            super.onBidLose(context, loseReason, winnerEcpm, winner);
        }
    }

    public boolean dispatchShow(int index, AdsHolder.ChargeStrategy loadCallback) {
        if (fromAuction) {
            // The RTB wrapper is bound before onBidSuccess, so the ad already holds it when
            // loading starts.
            baiduAd.bindRtb(this);

            // For the fullscreen video ad this sets the SDK bidding data and starts the load.
            baiduAd.onBidSuccess(offer.token, offer.base.price, loadCallback);
            return true;
        } else {
            // Returning false makes hasCachedAd report that no ad is cached.
            return false;
        }
    }

}
