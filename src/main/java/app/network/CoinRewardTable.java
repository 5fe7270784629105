/*
 * Keeps a per-source counter in Prefs and uses it to pick reward parameters from CoinItemTable's
 * stage maps. actionNames gives each CoinSource the Prefs key for its counter, and getStoredCount
 * reads that counter, writing 1 back when it is missing or zero. Each lookup method calls
 * getStoredCount and uses the result as the key into the map chosen by getItems. When that key has
 * no CoinItem, the method returns a fallback number instead. All state is static, and the
 * Companion methods reach it through getActionNames.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import internal.ConstructorMarker;

import kotlin.random.Random;

import app.coin.Prefs;

import status.CoinSource;

import coin.CoinItem;
import coin.CoinItemTable;

public final class CoinRewardTable {

    public static final Companion Companion = new Companion(null);

    /**
     * Insertion-ordered map from source to Prefs key. A source without an entry has no stored
     * counter, so getStoredCount returns 1 for it and saveCount ignores it.
     */
    public static Map<CoinSource, String> actionNames = new LinkedHashMap<>();

    static {
        actionNames.put(CoinSource.CHARGE, "acquire_coin_by_charge");
        actionNames.put(CoinSource.WIFI, "acquire_coin_by_wifi");
        actionNames.put(CoinSource.BUBBLE, "acquire_coin_by_wifi_delay");
    }

    /**
     * Cap applied on read only. A stored 35 is returned as 28 but stays 35 in Prefs, and a
     * negative stored value is returned unchanged.
     */
    private final static int MAX_COUNT = 28;

    public final static Map getActionNames() {
        return actionNames;
    }

    public static final class Companion {

        public final int getStoredCount(CoinSource type) {
            Integer count;
            // 如果没有相应action的则获取到的count为null
            String action = (String) getActionNames().get(type);
            count = (action == null) ? null : Prefs.Companion.getInt(action, 1);
            // 如果没有count(count=null)或者count为0, 则重置为1并保存
            if (count == null || count == 0) {
                // For a source missing from actionNames, saveCount writes nothing, so only the
                // returned value becomes 1.
                this.saveCount(type, 1);
                count = 1;
            }
            // 最大为28
            return (count >= MAX_COUNT) ? MAX_COUNT : count;
        }

        /**
         * Returns the item's total for the current counter, or -1 when the stage map has no entry
         * for that key.
         */
        public final int getLimit(CoinSource type) {
            int delay = -1;

            // 根据index从map中取出对应的item
            Integer index = getStoredCount(type);
            CoinItem item = (CoinItem) getItems(type).get(index);
            if (item != null) {
                return item.getTotal();
            }
            return delay;
        }

        public final int getInterval(CoinSource type) {
            int delay = -1;

            // 根据index从map中取出对应的item
            Integer index = getStoredCount(type);
            CoinItem item = (CoinItem) getItems(type).get(index);
            if (item != null) {
                return item.getSingleTotal();
            }
            return delay;
        }

        public final int randomCount(CoinSource type) {
            int delay = -1;

            // 根据index从map中取出对应的item
            Integer index = getStoredCount(type);
            CoinItem item = (CoinItem) getItems(type).get(index);
            if (item != null) {
                // Kotlin's nextInt(from, until) excludes until, so min 5 and max 10 yields 5
                // through 9. It throws IllegalArgumentException when max is not greater than min.
                return Random.Default.nextInt(item.getMinCount(), item.getMaxCount());
            }
            return delay;
        }

        /**
         * Unlike getLimit, getInterval and randomCount, a missing item yields 0 rather than -1.
         */
        public final long getDurationMs(CoinSource type) {
            long delay = 0;

            // 根据index从map中取出对应的item
            Integer index = getStoredCount(type);
            CoinItem item = (CoinItem) getItems(type).get(index);
            if (item != null) {
                return ((long) item.getDelay());
            }
            return delay;
        }

        /**
         * CHARGE reads the second-stage table, WIFI the first-stage table and BUBBLE the
         * video-stage table. The default branch throws for any other constant, and a null type
         * fails in the switch itself with NullPointerException.
         */
        public final Map<Integer, CoinItem> getItems(CoinSource type) {
            Map<Integer, CoinItem> map;
            switch (type) {
                case CHARGE:
                    map = CoinItemTable.INSTANCE.getSecondStageItems();
                    break;
                case WIFI:
                    map = CoinItemTable.INSTANCE.getFirstStageItems();
                    break;
                case BUBBLE:
                    map = CoinItemTable.INSTANCE.getVideoStageItems();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return map;
        }

        public final void saveCount(CoinSource type, int count) {
            String action = (String) getActionNames().get(type);
            if (action != null) {
                Prefs.Companion.putInt(action, count);
            }
        }

        /**
         * Returns the item's max num for the current counter, or 0 when no item matches.
         */
        public final int getMaxCount(CoinSource type) {
            int delay = 0;

            // 根据index从map中取出对应的item
            Integer index = getStoredCount(type);
            CoinItem item = (CoinItem) getItems(type).get(index);
            if (item != null) {
                return item.getMaxNum();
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
