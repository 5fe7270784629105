/*
 * Receives the outcome of BaseTask.collectCoins; the rejection paths there pass false, 0 and a
 * limit of 0.
 */
package app.task2;

/**
 * 领取结果回调。
 */
public interface CoinCollectListener {
    void onCollectResult(boolean result, int value, Integer limit);
}
