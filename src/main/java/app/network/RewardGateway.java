/*
 * Routes reward requests and reward parameters for each CoinSource to its helper singleton:
 * RechargeHelper for CHARGE, SurfInternetHelper for WIFI and BubbleGiftHelper for BUBBLE. Each
 * parameter getter prefers the helper's value and falls back to the counter-based lookup in
 * CoinRewardTable only when that value is null. BUBBLE skips both sources in getMinTimes and
 * getMaxTimes and returns fixed numbers. The static methods on the outer class forward to
 * Companion, which holds no state of its own.
 */
package app.network;

import kotlin.NoWhenBranchMatchedException;

import nano.Veltero$ReceiveRewardsResponse;

import reward.helper.BubbleGiftHelper;
import reward.helper.RechargeHelper;
import reward.helper.SurfInternetHelper;

import internal.ConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import status.CoinSource;

import app.veltero.ResultCallback;

public final class RewardGateway {

    public static final Companion Companion = new Companion(null);

    public static int getMaxTimes(CoinSource type) {
        return Companion.getMaxTimes(type);
    }

    public static long getDelay(CoinSource type) {
        return Companion.getDelayMillis(type);
    }

    /**
     * Forwards to Companion.requestReward with the same arguments; getMaxTimes and getDelay above
     * forward the same way.
     */
    public static void collectCoins(CoinSource type, int count, ResultCallback<Veltero$ReceiveRewardsResponse> callBack) {
        Companion.requestReward(type, count, callBack);
    }

    public static final class Companion {
        /**
         * The boolean passed on is true for CHARGE and WIFI and false for BUBBLE. callBack is
         * handed to the helper and not invoked here, so any result comes from the helper.
         */
        public final void requestReward(CoinSource type, int count, ResultCallback<Veltero$ReceiveRewardsResponse> callBack) {
            // Both checks run before any helper is touched, so a null type never reaches the
            // switch.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(callBack, "callBack");

            switch (type) {
                case CHARGE:
                    RechargeHelper.INSTANCE.requestReward(count, true, callBack);
                    break;
                case WIFI:
                    SurfInternetHelper.INSTANCE.requestReward(count, true, callBack);
                    break;
                case BUBBLE:
                    BubbleGiftHelper.INSTANCE.requestReward(count, false, callBack);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // 优先使用helper返回的数量, 没有则从CoinRewardTable中随机获取
        public final int getRemaining(CoinSource type) {
            // With the randomCount fallback, two calls while the helper returns null can give
            // different numbers. Each such call may also write the counter to Prefs through
            // getStoredCount.
            Intrinsics.checkNotNullParameter(type, "type");

            int remaining;
            Integer count;
            switch (type) {
                case CHARGE:
                    // 充电
                    count = RechargeHelper.INSTANCE.getFormattedReward();
                    remaining = count == null ? CoinRewardTable.Companion.randomCount(type) : count;
                    break;
                case WIFI:
                    // Wifi
                    count = SurfInternetHelper.INSTANCE.getFormattedReward();
                    remaining = count == null ? CoinRewardTable.Companion.randomCount(type) : count;
                    break;
                case BUBBLE:
                    // 泡泡
                    count = BubbleGiftHelper.INSTANCE.getRewardCoinSum();
                    remaining = count == null ? CoinRewardTable.Companion.randomCount(type) : count;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return remaining;
        }

        /**
         * Prefers the helper's coin value, otherwise the item's max num for the current counter,
         * or 0 when the table has no item. For example, a null coin value and an item with maxNum
         * 50 give 50.
         */
        public final int getCount(CoinSource type) {
            Intrinsics.checkNotNullParameter(type, "type");

            int count;
            Integer coinValue;
            switch (type) {
                case CHARGE:
                    coinValue = RechargeHelper.INSTANCE.getCoinValue();
                    count = (coinValue == null) ? CoinRewardTable.Companion.getMaxCount(type) : coinValue;
                    break;
                case WIFI:
                    coinValue = SurfInternetHelper.INSTANCE.getCoinValue();
                    count = (coinValue == null) ? CoinRewardTable.Companion.getMaxCount(type) : coinValue;
                    break;
                case BUBBLE:
                    coinValue = BubbleGiftHelper.INSTANCE.getGiftAmount();
                    count = (coinValue == null) ? CoinRewardTable.Companion.getMaxCount(type) : coinValue;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return count;
        }

        public final int getMinTimes(CoinSource type) {
            Intrinsics.checkNotNullParameter(type, "type");

            int times;
            Integer coinValue;
            switch (type) {
                case CHARGE:
                    // 充电
                    coinValue = RechargeHelper.INSTANCE.getCoinValue();
                    times = coinValue == null ? CoinRewardTable.Companion.getLimit(type) : coinValue;
                    break;
                case WIFI:
                    coinValue = SurfInternetHelper.INSTANCE.getCoinValue();
                    times = coinValue == null ? CoinRewardTable.Companion.getLimit(type) : coinValue;
                    break;
                case BUBBLE:
                    // BUBBLE yields 0 without asking the helper or the table.
                    times = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return times;
        }

        /**
         * Falls back to the item's single total, or -1 when no item matches the counter.
         */
        public final int getMaxTimes(CoinSource type) {
            Intrinsics.checkNotNullParameter(type, "type");

            int times;
            Integer rewardCoins;
            switch (type) {
                case CHARGE:
                    rewardCoins = RechargeHelper.INSTANCE.getRewardCoins();
                    times = rewardCoins == null ? CoinRewardTable.Companion.getInterval(type) : rewardCoins;
                    break;
                case WIFI:
                    rewardCoins = SurfInternetHelper.INSTANCE.getRewardCoins();
                    times = rewardCoins == null ? CoinRewardTable.Companion.getInterval(type) : rewardCoins;
                    break;
                case BUBBLE:
                    // Fixed at 6 for BUBBLE, whatever the helper or table hold.
                    times = 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return times;
        }

        /**
         * Helper Integers are widened to long; the fallback is the item's delay, or 0 when no item
         * matches.
         */
        public final long getDelayMillis(CoinSource type) {
            Intrinsics.checkNotNullParameter(type, "type");

            long delay;
            Long dailyLimit;
            switch (type) {
                case CHARGE:
                    // 充电
                    Integer dailyLimit1 = RechargeHelper.INSTANCE.getDailyLimit();
                    // Converting only a present Integer keeps null as the signal to use
                    // CoinRewardTable. For example, a daily limit of 3000 returns 3000.
                    dailyLimit = dailyLimit1 == null ? null : ((long) dailyLimit1);
                    delay = dailyLimit == null ? CoinRewardTable.Companion.getDurationMs(type) : dailyLimit.longValue();
                    break;
                case WIFI:
                    Integer dailyLimit2 = SurfInternetHelper.INSTANCE.getDailyLimit();
                    dailyLimit = dailyLimit2 == null ? null : ((long) dailyLimit2);
                    delay = dailyLimit == null ? CoinRewardTable.Companion.getDurationMs(type) : dailyLimit.longValue();
                    break;
                case BUBBLE:
                    // BUBBLE takes its value from getGiftValue rather than a daily limit.
                    Integer giftValue = BubbleGiftHelper.INSTANCE.getGiftValue();
                    dailyLimit = giftValue == null ? null : ((long) giftValue);
                    delay = dailyLimit == null ? CoinRewardTable.Companion.getDurationMs(type) : dailyLimit.longValue();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return delay;
        }

        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
