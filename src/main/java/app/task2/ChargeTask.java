/*
 * Runs the charging coin task. tryCollect compares the gateway's remaining amount plus the pending
 * count with a per-source cap: below the cap it sends an UPDATE event and reschedules itself, and
 * at the cap it fills the pending count, switches to AcquireStatus and checks the daily limit.
 * collectCoinsNow moves coins from the pending count to the daily total, and finishForDay then
 * stops the task with DayLimitStatus once the gateway minimum is reached. All values live in
 * CoinManager under getName(), so a subclass that overrides it runs the same flow with separate
 * storage.
 */
package app.task2;

import app.network.RewardGateway;
import status.AcquireStatus;
import status.CoinSource;
import status.CoinStatus;
import status.DayLimitStatus;
import status.EmptyCoinStatus;
import status.IdleStatus;
import status.LimitReachedStatus;
import status.UpdateEntity;
import status.UpdateType;
import kotlin.jvm.internal.Intrinsics;

/**
 * 充电任务的核心业务类，负责金币累计、每日上限、状态切换与UI通知。
 */
public class ChargeTask extends BaseTask {

    /**
     * Read and written only through isCharging and setCharging; no other logic in this class
     * consults it.
     */
    public boolean charging;

    public ChargeTask() {
        // Each new instance overwrites the stored status for its source with EmptyCoinStatus.
        // getName is virtual, so a WifiTask resets the WIFI entry rather than CHARGE.
        saveStatus(new EmptyCoinStatus());
    }

    @Override
    public CoinSource getName() {
        return CoinSource.CHARGE;
    }

    @Override
    public void start() {
        // Only queues the first delayed update. Calling it twice queues two, because it skips the
        // hasPendingMessage check that tryCollect makes.
        scheduleUpdate();
    }

    public final boolean isCharging() {
        return this.charging;
    }

    public final void setCharging(boolean z) {
        this.charging = z;
    }

    /**
     * Switches to AcquireStatus and disables it, then reports collected as the coins added to
     * reach the cap and limit as the cap itself.
     */
    public final void acquireLimit(int collected, int limit) {
        saveStatus(new AcquireStatus());
        getStatus().setReason("acquire single limit number");
        getStatus().setEnabled(false);
        UpdateEntity updateEntity = new UpdateEntity(UpdateType.AVAILABLE_QUANTITY, collected, limit, "");
        getListener().onUpdate(updateEntity);
    }

    public void handleStop(CoinStatus reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        saveStatus(reason);
        // Code 5 ends the task through onFinish. Code 4 sends an INTERCEPT event with the pending
        // count as limit plus the status message. Any other code is only stored.
        if (getStatus().getCode() == 5) {
            getListener().onFinish();
        } else {
            if (getStatus().getCode() == 4) {
                UpdateEntity updateEntity = new UpdateEntity(UpdateType.INTERCEPT, 0, getCoinCount(), getStatus().getMessage());
                getListener().onUpdate(updateEntity);
            }
        }
    }

    public void tryCollect() {
        // A status with code 1 is replaced by IdleStatus before the availability check, so
        // availability is judged on the IdleStatus.
        if (getStatus().getCode() == 1) {
            saveStatus(new IdleStatus());
        }
        // Returns without rescheduling when an update is already queued or the status is
        // unavailable. The periodic cycle then stays stopped until tryCollect or start is called
        // again.
        if (hasPendingMessage() || !getStatus().isAvailable()) {
            StringBuilder append = new StringBuilder().append("can not start :").append(getStatus()).append(", ").append(getName().name()).append(',');
            append.append(hasPendingMessage()).append(',').append(getStatus().isAvailable()).append(',').append(getStatus().getMessage());
            return;
        }
        // A status with code 2 is replaced by LimitReachedStatus before collection proceeds.
        if (getStatus().getCode() == 2) {
            saveStatus(new LimitReachedStatus());
        }
        RewardGateway.Companion companion = RewardGateway.Companion;
        int remaining = companion.getRemaining(getName());
        int coinCount = getCoinCount();
        int maxTimes = companion.getMaxTimes(getName());
        // With remaining 30, pending 80 and cap 100, the sum 110 reaches the cap: pending becomes
        // 100, acquireLimit reports 20 of 100, and nothing is rescheduled. With remaining 10 the
        // sum 90 stays below the cap, so 10 is only stored as the recorded value, sent in an
        // UPDATE event, and the next update is queued.
        if (remaining + coinCount >= maxTimes) {
            saveCoinCount(maxTimes);
            acquireLimit(maxTimes - coinCount, maxTimes);
            finishForDay();
            return;
        }
        saveRecordedValue(remaining);
        UpdateEntity updateEntity = new UpdateEntity(UpdateType.UPDATE, remaining, getCoinCount(), "");
        getListener().onUpdate(updateEntity);
        scheduleUpdate();
    }

    public final void finishForDay() {
        // The task stays enabled only while the daily total is below the gateway minimum. At or
        // above it, the listener first gets DAY_QUANTITY and then handleStop stores
        // DayLimitStatus.
        boolean maxLimitReached = isMaxLimitReached();
        getStatus().setEnabled(!maxLimitReached);
        if (maxLimitReached) {
            UpdateEntity updateEntity = new UpdateEntity(UpdateType.DAY_QUANTITY, 0, getCoinCount(), "");
            getListener().onUpdate(updateEntity);
            handleStop(new DayLimitStatus());
        }
    }

    @Override
    public boolean isMaxLimitReached() {
        // The daily total is compared with getMinTimes, not getMaxTimes: with a minimum of 500, a
        // total of 480 gives false and 500 gives true.
        int minTimes = RewardGateway.Companion.getMinTimes(getName());
        new StringBuilder().append(getName()).append(" isMaxLimitNum ").append(getDailyCount()).append(", ").append(minTimes);
        return getDailyCount() >= minTimes;
    }

    @Override
    public void collectCoinsNow(int amount) {
        int maxTimes = RewardGateway.Companion.getMaxTimes(getName());
        int coinCount = getCoinCount();
        // A request larger than the pending count changes nothing. Otherwise amount is added to
        // the daily total, and the pending count drops by amount if it was below the cap or is
        // cleared to 0 if it had reached the cap. For example, pending 100 at cap 100 with amount
        // 40 leaves 0 pending, not 60.
        if (coinCount >= amount) {
            if (coinCount < maxTimes) {
                saveCollectedCount(amount);
                saveCoinCount(getCoinCount() - amount);
            } else {
                saveCollectedCount(amount);
                saveCoinCount(0);
            }
            new StringBuilder().append(" realCollectCoins : ").append(getCoinCount()).append(", ").append(getDailyCount());
            finishForDay();
            return;
        }
        new StringBuilder().append("realCollectCoins can not collect ").append(coinCount).append(',').append(amount);
    }

    public boolean forceCollect() {
        // Acts only when the pending count already meets the cap: it saves the cap again, reports
        // 0 collected through acquireLimit and runs the daily check. Otherwise it returns false
        // and changes nothing.
        if (canCollect()) {
            int maxTimes = RewardGateway.Companion.getMaxTimes(getName());
            saveCoinCount(maxTimes);
            acquireLimit(0, maxTimes);
            finishForDay();
            return true;
        }
        return false;
    }

    @Override
    public boolean canCollect() {
        int maxTimes = RewardGateway.Companion.getMaxTimes(getName());
        // A count above the cap also passes, for example 120 against 100.
        return getCoinCount() >= maxTimes;
    }
}
