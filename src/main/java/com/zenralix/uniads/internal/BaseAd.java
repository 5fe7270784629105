/*
 * Common base for one loaded ad. It holds the ad's context, id, page and placement, plus an
 * optional Bidding object that it binds itself to during construction. When bidding is present,
 * price and bid results come from it; otherwise they come from the placement's base settings and
 * the strategy from AdManager. Cleanup goes through the subclass's onRecycle, which recycle calls
 * once and which finalization of an unrecycled ad queues on the main thread.
 */
package com.zenralix.uniads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import ads.AdRequest;
import bidding.Bidding;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdManager;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

public abstract class BaseAd implements Ad, Bidding.BiddingListener {

    public final Context context;
    public final UUID uuid;
    public final UniAdsProto$AdsPlacement placement;
    public final UniAdsProto$AdsPage page;
    public Bidding bidding;
    private static final int MSG_RECYCLE = 0x00;
    public boolean recycled = false;
    /**
     * Shared by all instances. For ads queued from finalize, it calls onRecycle directly on the
     * main thread.
     */
    private static final Handler sFinalizeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RECYCLE) {
                ((BaseAd) msg.obj).onRecycle();
            }
        }
    };


    public BaseAd(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement) {
        this(context, uuid, page, placement, null);
    }

    public BaseAd(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, Bidding bidding) {
        this.context = context;
        this.uuid = uuid;
        this.page = page;
        this.placement = placement;
        this.bidding = bidding;

        if (bidding != null) {
            bidding.bind(this);
        }
    }

    @Override
    public final void recycle() {
        // Only the first call reaches onRecycle.
        if (!recycled) {
            recycled = true;
            onRecycle();
        }
    }

    public abstract void onRecycle();

    /**
     * Adds nothing by default. fillEventFields calls it after writing the standard fields.
     */
    public AdsUtils.EventBuilder logAds(AdsUtils.EventBuilder builder) {
        return builder;
    }

    public Object getExtension(String type) {
        return null;
    }

    public abstract void onAttach(AdRequest<? extends Ad> request);

    @Override
    public boolean bidLose(Bidding.BidLoseInfo info, @Nullable Ad bidWin) {
        // With bidding, reports the loss with the winner's ecpm and provider, or 0 and null when
        // there is no winner. The result is then whether the bit with value 4 is set in the bid
        // flags. Without bidding, the strategy decides.
        if (bidding != null) {
            if (bidWin != null) {
                bidding.notifyLose(getContext(), info, bidWin.getAdsEcpm(), bidWin.getAdsProvider());
            } else {
                bidding.notifyLose(getContext(), info, 0, null);
            }

            // Result comes from bit 4 of the bid flags.
            return (bidding.getBidInfo().flags & 4) != 0;
        } else {
            return ((LoseState) AdManager.getStrategy()).shouldLose();
        }
    }

    @Override
    public void bidWin() {
        if (bidding != null) {
            bidding.notifyWin(getContext());
        }
    }

    @Override
    public void finalize() {
        // Only unrecycled ads are queued. The message holds this ad until the main thread handles
        // it.
        if (!recycled) {
            //recycle in thread-safe.
            sFinalizeHandler.obtainMessage(MSG_RECYCLE, this).sendToTarget();
        }
    }

    @Override
    public void onBidWin(Context context) {

    }

    @Override
    public void onBidLose(Context context, Bidding.BidLoseInfo info, int winEcpm, Ad.AdsProvider adsProvider) {

    }

    public AdsUtils.EventBuilder rawEventLogger(String subType) {
        // Returns the builder without logging it; the caller adds further fields and calls log.
        AdsUtils.EventBuilder builder = AdsUtils.newEvent("event_ad_raw");
        AdsUtils.fillEventFields(this, builder);
        builder.put("raw_event_name", subType);
        return builder;
    }

    @Override
    public boolean isExpired() {
        // Uses a strict comparison, so the ad still counts as valid at the exact expiry moment.
        return SystemClock.elapsedRealtime() > getExpireTimeStamp();
    }

    @Override
    public int getAdsEcpm() {
        if (bidding != null) {
            // The cast applies before the division, so the price becomes an int and is then
            // divided by 100 in integer arithmetic. A price of 1299 gives 12.
            return (int) bidding.getBidInfo().price / 100;
        } else {
            return placement.base.ecpm;
        }
    }

    @Override
    public String getAdsPageName() {
        return page.name;
    }

    @Override
    public String getAdsPlacement() {
        return placement.base.name;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public UUID getAdsID() {
        return uuid;
    }
}
