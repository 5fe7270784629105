/*
 * Ties one ad's offer to a listener. A caller reads getBidInfo to compare offers, then calls
 * notifyWin or notifyLose, which forward to whichever listener bind set last.
 */
package bidding;

import android.content.Context;

import com.zenralix.uniads.Ad;

/**
 * The bid of one ad in an auction: its offer (price in cents of ECPM, flags) and the ad bound to
 * it, which is told when it wins or loses.
 */
public class Bidding {
    public interface BiddingListener {
        /** Returns whether the losing ad is let go. */
        boolean bidLose(BidLoseInfo info, Ad bidWin);

        void bidWin();

        void onBidWin(Context context);

        void onBidLose(Context context, BidLoseInfo info, int winEcpm, Ad.AdsProvider adsProvider);
    }

    /** Why a bid lost; value is the code reported to the ad network. */
    public static class BidLoseInfo {
        public final int value;

        public BidLoseInfo(int value) {
            this.value = value;
        }
    }

    public static class BidInfo {
        /**
         * Mutable fields, and getBidInfo hands out this same object, so a change made by any
         * holder is seen by all of them.
         */
        public long price;
        public int flags;
    }

    private final BidInfo bidInfo;
    /**
     * Stays null until bind is called; a notify before then is dropped without effect.
     */
    private BiddingListener listener;

    public Bidding(BidInfo bidInfo) {
        this.bidInfo = bidInfo;
    }

    /**
     * A second call replaces the first listener, so at most one listener is ever told.
     */
    public void bind(BiddingListener listener) {
        this.listener = listener;
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    public void notifyWin(Context context) {
        if (listener != null) listener.onBidWin(context);
    }

    /**
     * winEcpm and winner describe the winning bid and are passed through as given.
     */
    public void notifyLose(Context context, BidLoseInfo info, int winEcpm, Ad.AdsProvider winner) {
        if (listener != null) listener.onBidLose(context, info, winEcpm, winner);
    }
}
