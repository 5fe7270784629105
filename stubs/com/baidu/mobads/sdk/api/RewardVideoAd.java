// Stand-in for Baidu Mobads RewardVideoAd: like FullScreenVideoAd; the reward is verified when the video closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends FullScreenVideoAd {
    public interface RewardVideoAdListener extends FullScreenVideoAdListener {
        void onRewardVerify(boolean rewardVerify);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        super(context, adPlaceId, listener);
    }

    @Override
    void closed() {
        ((RewardVideoAdListener) listener).onRewardVerify(true);
        super.closed();
    }
}
