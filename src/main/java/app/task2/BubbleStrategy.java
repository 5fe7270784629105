/*
 * The bubble coin task. A counter in CoinManager holds the bubbles waiting to be collected, capped
 * by RewardGateway's max times for BUBBLE. collectOnce adds one bubble and calls scheduleUpdate
 * only while below the cap. collectCoinsNow takes bubbles out, records them with
 * saveCollectedCount, then calls finishForDay.
 */
package app.task2;

import app.coin.CoinManager;
import app.network.RewardGateway;
import status.CoinSource;
import status.UpdateEntity;
import status.UpdateType;

/**
 * 气泡任务：每个周期冒出一个气泡，最多 getMaxTimes 个同时等待领取；领取一个减少一个。
 * 气泡数量存放在 CoinManager 的 already count 中。
 */
public final class BubbleStrategy extends ChargeTask {

    @Override
    public CoinSource getName() {
        return CoinSource.BUBBLE;
    }

    /**
     * True when every bubble slot is taken, so no new bubble is made until one is collected.
     */
    public final boolean isAcquired() {
        // Example: with a max of 3 and 3 bubbles waiting, this is true, so collectOnce stops
        // scheduling.
        return CoinManager.Companion.getAlreadyCount() >= RewardGateway.Companion.getMaxTimes(getName());
    }

    /**
     * Makes one new bubble and waits for the next.
     */
    public final void collectOnce() {
        CoinManager.Companion.addAlreadyCount(1);
        getListener().onUpdate(new UpdateEntity(UpdateType.UPDATE, 1, CoinManager.Companion.getAlreadyCount(), ""));
        if (!isAcquired()) {
            scheduleUpdate();
        }
    }

    @Override
    public void collectCoinsNow(int amount) {
        // Asking for more than are waiting changes nothing. For example, asking for 2 with 1
        // waiting returns at once.
        if (CoinManager.Companion.getAlreadyCount() < amount) {
            return;
        }
        CoinManager.Companion.decreaseAlreadyCount(amount);
        saveCollectedCount(amount);
        finishForDay();
    }

    /**
     * A min times of 0 means bubbles have no daily cap on this side.
     */
    @Override
    public boolean isMaxLimitReached() {
        int minTimes = RewardGateway.Companion.getMinTimes(getName());
        // Example: a min of 5 with a daily count of 5 hits the limit. A min of 0 never does.
        return minTimes > 0 && getDailyCount() >= minTimes;
    }

    @Override
    public boolean canCollect() {
        // Collecting is possible while at least one bubble is waiting.
        return CoinManager.Companion.getAlreadyCount() > 0;
    }

    @Override
    public boolean forceCollect() {
        return false;
    }
}
