/*
 * Reuses ChargeTask unchanged except for its source, so its status and counts are stored under
 * CoinSource.WIFI.
 */
package app.task2;

import status.CoinSource;

/**
 * WiFi 金币任务，沿用充电任务的流程。
 */
public final class WifiTask extends ChargeTask {

    @Override
    public CoinSource getName() {
        return CoinSource.WIFI;
    }
}
