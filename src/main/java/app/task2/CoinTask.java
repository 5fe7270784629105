/*
 * Contract that BaseTask implements and ChargeTask completes. A Handler must be attached before
 * start or collectCoins, because BaseTask sends their messages through it.
 */
package app.task2;

import android.os.Handler;

import status.CoinSource;

/**
 * 任务统一接口：启动、状态订阅、领取与重置。
 */
public interface CoinTask {
    void attachHandler(Handler handler);

    CoinSource getName();

    void start();

    void setUpdateListener(UpdateListener listener);

    void collectCoins(int count, CoinCollectListener listener);

    void reset();

    boolean isMaxLimitReached();

    boolean canCollect();
}
