/*
 * Tracks coin-reward state. Per-source CoinStatus objects live only in a static in-memory map.
 * Counters, per-type gains and daily limits, the experience-charge flag and its start time, and
 * per-source progress start times are persisted through Prefs under keys built from an
 * "acquire_coin_" prefix plus an optional type. Each add method reads the stored value, adds to it
 * and writes it back. Before Prefs is initialised, reads fall back to zero or false and writes are
 * dropped.
 */
package app.coin;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import reward.helper.UserHelper;

import status.CoinSource;
import status.CoinStatus;
import status.EmptyCoinStatus;

import app.network.RewardGateway;

public final class CoinManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Insertion-ordered status per source. It is not persisted, so it starts empty each time the
     * process starts.
     */
    public static Map<CoinSource, CoinStatus> statusMap = new LinkedHashMap<>();

    public static final Map getStatusMap() {
        return statusMap;
    }

    // Static forms of the companion calls, for Kotlin callers.
    public static boolean isCoinFeatureEnabled() {
        return Companion.isCoinFeatureEnabled();
    }

    public static long getProgressElapsed(CoinSource type) {
        return Companion.getProgressElapsed(type);
    }

    public static void setStartProgress(CoinSource type, long time) {
        Companion.setStartProgress(type, time);
    }

    public static long getRemainingChargeTime() {
        return Companion.getExperienceChargeRemaining();
    }

    public static boolean isExperienceCharge() {
        return Companion.isExperienceCharge();
    }

    public static void setExperienceChargeTime(long time) {
        Companion.setExperienceChargeTime(time);
    }

    public static void setExperienceCharge(boolean enabled) {
        Companion.setExperienceCharge(enabled);
    }

    public static int getDayCount() {
        return Companion.getByDay();
    }

    public static void setDayCount(int day) {
        Companion.setByDay(day);
    }

    /**
     * The caller's string is used as the full preference name, so to reach a per-type gain or
     * limit the caller must pass the prefixed key itself.
     */
    public static void addPrefInt(String key, int amount) {
        Companion.increaseValue(key, amount);
    }

    public static void setGainByType(String type, int gain) {
        Companion.setGain(type, gain);
    }

    public static void setLimitDayByType(String type, int limit) {
        Companion.setLimitDay(type, limit);
    }

    public static void setCount(int count) {
        Companion.setByCount(count);
    }

    public static void setAlreadyCount(int count) {
        Companion.setAlreadyCount(count);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to UserHelper, so the lock state is kept there and not in the coin
         * preferences.
         */
        public final boolean isRewardLocked() {
            return UserHelper.INSTANCE.isRewardLocked();
        }

        /**
         * Background coins run only while rewards are unlocked for the user.
         */
        public final boolean isCoinFeatureEnabled() {
            return !isRewardLocked();
        }

        /**
         * Adds a round's recorded coins to the source's count.
         */
        public final void setRecordedValue(String type, int count) {
            // Recording a round therefore changes only the per-type gain, not the by-count or
            // already-count values.
            addGain(type, count);
        }

        public final CoinStatus getStatus(CoinSource coinSource) {
            Intrinsics.checkNotNullParameter(coinSource, "type");
            // A source with no stored status gets a fresh EmptyCoinStatus that is not put into the
            // map, so each such call returns a new object.
            if (CoinManager.getStatusMap().containsKey(coinSource)) {
                CoinStatus coinStatus = (CoinStatus) CoinManager.getStatusMap().get(coinSource);
                Intrinsics.checkNotNull(coinStatus);
                return coinStatus;
            }
            return new EmptyCoinStatus();
        }

        public final void setStatus(CoinSource coinSource, CoinStatus coinStatus) {
            Intrinsics.checkNotNullParameter(coinSource, "type");
            Intrinsics.checkNotNullParameter(coinStatus, "status");
            CoinManager.getStatusMap().put(coinSource, coinStatus);
        }

        public final boolean isExperienceCharge() {
            // A missing key reads as true, so the experience charge counts as on until it is
            // switched off. Uninitialised Prefs give null, and then the method returns false.
            Boolean value = Prefs.Companion.getBoolean("acquire_coin_experience_charge", true);
            Intrinsics.stringPlus("isExperienceCharge value : ", value);
            if (value != null) {
                return value;
            }
            return false;
        }

        public final void setExperienceCharge(boolean enabled) {
            Prefs.Companion.putBoolean("acquire_coin_experience_charge", enabled);
        }

        // Time left of the experience charge, never negative
        public final long getExperienceChargeRemaining() {
            Long startTime = Prefs.Companion.getLong("acquire_coin_experience_charge_time", 0L);
            if (startTime != null) {
                // The remaining time is the configured duration minus the time since the stored
                // start, e.g. 900000 - 300000 = 600000 ms. A start older than the duration, or the
                // default start of 0, makes this negative, so 0 is returned.
                long remaining = ChargeConfig.INSTANCE.getChargeDuration() - (System.currentTimeMillis() - startTime.longValue());
                if (remaining >= 0L) {
                    return remaining;
                }
            }
            return 0L;
        }

        public final void setExperienceChargeTime(long time) {
            Prefs.Companion.putLong("acquire_coin_experience_charge_time", time);
        }

        public final int getAlreadyCount() {
            Integer count = Prefs.Companion.getInt("acquire_coin_already_count", 0);
            if (count != null) {
                return count;
            }
            return 0;
        }

        public final void setAlreadyCount(int count) {
            Prefs.Companion.putInt("acquire_coin_already_count", count);
        }

        public final void addAlreadyCount(int amount) {
            // A zero amount skips the read and write. There is no bound, so decreases can make the
            // count negative, and large sums wrap as Java int arithmetic does.
            if (amount == 0) {
                return;
            }
            setAlreadyCount(getAlreadyCount() + amount);
        }

        public final void decreaseAlreadyCount(int amount) {
            if (amount == 0) {
                return;
            }
            setAlreadyCount(getAlreadyCount() - amount);
        }

        public final int getByCount() {
            Integer count = Prefs.Companion.getInt("acquire_coin_by_count", 0);
            if (count != null) {
                return count;
            }
            return 0;
        }

        public final void setByCount(int count) {
            Prefs.Companion.putInt("acquire_coin_by_count", count);
        }

        public final void addByCount(int amount) {
            if (amount == 0) {
                return;
            }
            setByCount(getByCount() + amount);
        }

        public final int getByDay() {
            Integer count = Prefs.Companion.getInt("acquire_coin_by_day", 0);
            if (count != null) {
                return count;
            }
            return 0;
        }

        public final void setByDay(int count) {
            Prefs.Companion.putInt("acquire_coin_by_day", count);
        }

        public final int getGain(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // The type is appended straight to the prefix with no separator, so type "a" is stored
            // under "acquire_coin_by_gaina".
            Integer gain = Prefs.Companion.getInt(Intrinsics.stringPlus("acquire_coin_by_gain", type), 0);
            if (gain != null) {
                return gain;
            }
            return 0;
        }

        public final void setGain(String type, int gain) {
            Intrinsics.checkNotNullParameter(type, "type");
            Prefs.Companion.putInt(Intrinsics.stringPlus("acquire_coin_by_gain", type), gain);
        }

        /**
         * setRecordedValue also goes through this method, so recorded coins accumulate per type.
         */
        public final void addGain(String type, int amount) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (amount == 0) {
                return;
            }
            setGain(type, getGain(type) + amount);
        }

        // Adds the amount to the value stored under the given key as is
        public final void increaseValue(String type, int amount) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (amount == 0) {
                return;
            }
            Prefs.Companion prefs = Prefs.Companion;
            // When Prefs is uninitialised the read is null and nothing is written, which matches
            // the silent no-op of the setters.
            Integer value = prefs.getInt(type, 0);
            if (value != null) {
                prefs.putInt(type, value.intValue() + amount);
            }
        }

        public final int getLimitDay(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // Daily limits use their own prefix plus the type, so they are kept apart from the
            // gain key of the same type.
            Integer limit = Prefs.Companion.getInt(Intrinsics.stringPlus("acquire_coin_by_limit_day", type), 0);
            if (limit != null) {
                return limit;
            }
            return 0;
        }

        public final void setLimitDay(String type, int limit) {
            Intrinsics.checkNotNullParameter(type, "type");
            Prefs.Companion.putInt(Intrinsics.stringPlus("acquire_coin_by_limit_day", type), limit);
        }

        public final void addLimitDay(String type, int amount) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (amount == 0) {
                return;
            }
            setLimitDay(type, getLimitDay(type) + amount);
        }

        public final void setStartProgress(CoinSource coinSource, long time) {
            Intrinsics.checkNotNullParameter(coinSource, "type");
            // Progress start times are keyed by the enum constant's name, so a renamed CoinSource
            // constant no longer finds its stored time.
            Prefs.Companion.putLong(Intrinsics.stringPlus("acquire_coin_start_progress", coinSource.name()), time);
        }

        // Time elapsed since the progress started, 0 once it exceeds the source's duration
        public final long getProgressElapsed(CoinSource coinSource) {
            Intrinsics.checkNotNullParameter(coinSource, "type");
            Long startTime = Prefs.Companion.getLong(Intrinsics.stringPlus("acquire_coin_start_progress", coinSource.name()), 0L);
            if (startTime != null) {
                // The limit is RewardGateway's delay for this source. A start time later than now
                // gives a negative elapsed value, which passes the check and is returned as is.
                long elapsed = System.currentTimeMillis() - startTime.longValue();
                if (elapsed <= RewardGateway.Companion.getDelayMillis(coinSource)) {
                    return elapsed;
                }
            }
            return 0L;
        }
    }
}
