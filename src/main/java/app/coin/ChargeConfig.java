/*
 * Holds how long an experience charge lasts: one minute in debug builds and fifteen minutes
 * otherwise.
 */
package app.coin;

import app.config.AppConfig;

public final class ChargeConfig {
    public static final ChargeConfig INSTANCE = new ChargeConfig();
    public static final long chargeDuration = (AppConfig.Companion.isDebug() ? 60000L : 900000L);

    public final long getChargeDuration() {
        return chargeDuration;
    }
}
