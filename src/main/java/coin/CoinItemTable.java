/*
 * Builds three fixed schedules of CoinItem rows, each keyed by day 1 through 28, and exposes them
 * through a singleton and getters. The static field initializers create the empty maps, then the
 * static block fills them in insertion order, so iteration runs by ascending day. Callers read a
 * schedule by day key, and a day outside 1 to 28 yields null from get because no entry exists for
 * it. The maps are handed out directly, so any change a caller makes is seen by every other
 * reader.
 */
package coin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CoinItemTable {
   /**
    * INSTANCE is built before the three map fields are assigned, because static initializers run
    * in textual order. The implicit constructor touches no map, but a constructor that did would
    * see null.
    */
   public static final CoinItemTable INSTANCE = new CoinItemTable();
   /**
    * LinkedHashMap keeps insertion order, which here is days 1 to 28. The fields are public and
    * non-final, so reassigning one replaces the schedule that its getter returns.
    */
   public static Map<Integer, CoinItem> firstStageItems = new LinkedHashMap<>();
   public static Map<Integer, CoinItem> secondStageItems = new LinkedHashMap<>();
   public static Map<Integer, CoinItem> videoStageItems = new LinkedHashMap<>();

   /**
    * Returns the live shared map rather than a copy, so a put or remove through it alters the
    * table for all callers.
    */
   public final Map<Integer, CoinItem> getSecondStageItems() {
      return secondStageItems;
   }

   public final Map<Integer, CoinItem> getFirstStageItems() {
      return firstStageItems;
   }

   public final Map<Integer, CoinItem> getVideoStageItems() {
      return videoStageItems;
   }

   static {
      // In this schedule maxCount is always twice minCount, and delay stays 10000 with singleTotal
      // 600. From day 2 on, total is 90 times maxCount: day 2 gives 80 × 90 = 7200 and day 9 gives
      // 10 × 90 = 900, while day 1 gives 7200 / 100 = 72.
      firstStageItems.put(1, new CoinItem(1, 50, 100, 10000, 600, 7200, 12.0F, 0));
      firstStageItems.put(2, new CoinItem(2, 40, 80, 10000, 600, 7200, 12.0F, 0));
      firstStageItems.put(3, new CoinItem(3, 40, 80, 10000, 600, 7200, 12.0F, 0));
      firstStageItems.put(4, new CoinItem(4, 40, 80, 10000, 600, 7200, 12.0F, 0));
      firstStageItems.put(5, new CoinItem(5, 40, 80, 10000, 600, 7200, 12.0F, 0));
      firstStageItems.put(6, new CoinItem(6, 40, 80, 10000, 600, 7200, 12.0F, 0));
      // Day 7 halves the day 2 to 6 values in counts, total and minVideoNum (40→20, 80→40,
      // 7200→3600, 12→6), and day 8 halves them again. Days 9 to 28 repeat one row that differs
      // only in day.
      firstStageItems.put(7, new CoinItem(7, 20, 40, 10000, 600, 3600, 6.0F, 0));
      firstStageItems.put(8, new CoinItem(8, 10, 20, 10000, 600, 1800, 3.0F, 0));
      firstStageItems.put(9, new CoinItem(9, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(10, new CoinItem(10, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(11, new CoinItem(11, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(12, new CoinItem(12, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(13, new CoinItem(13, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(14, new CoinItem(14, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(15, new CoinItem(15, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(16, new CoinItem(16, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(17, new CoinItem(17, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(18, new CoinItem(18, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(19, new CoinItem(19, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(20, new CoinItem(20, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(21, new CoinItem(21, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(22, new CoinItem(22, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(23, new CoinItem(23, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(24, new CoinItem(24, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(25, new CoinItem(25, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(26, new CoinItem(26, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(27, new CoinItem(27, 5, 10, 10000, 600, 900, 2.0F, 0));
      firstStageItems.put(28, new CoinItem(28, 5, 10, 10000, 600, 900, 2.0F, 0));
      // Video rows differ in kind: delay is 300000, singleTotal is 6, total is 0 and maxNum is
      // nonzero (20 for days 1 to 6). For days 1 to 6 maxCount is not twice minCount (30 and 50).
      videoStageItems.put(1, new CoinItem(1, 30, 50, 300000, 6, 0, 12.0F, 20));
      videoStageItems.put(2, new CoinItem(2, 30, 50, 300000, 6, 0, 12.0F, 20));
      videoStageItems.put(3, new CoinItem(3, 30, 50, 300000, 6, 0, 12.0F, 20));
      videoStageItems.put(4, new CoinItem(4, 30, 50, 300000, 6, 0, 12.0F, 20));
      videoStageItems.put(5, new CoinItem(5, 30, 50, 300000, 6, 0, 12.0F, 20));
      videoStageItems.put(6, new CoinItem(6, 30, 50, 300000, 6, 0, 12.0F, 20));
      // From day 7 the counts drop to 15 and 30 and maxNum drops to 10. minVideoNum still steps
      // down as in the first schedule: 6 on day 7, 3 on day 8 and 2 from day 9.
      videoStageItems.put(7, new CoinItem(7, 15, 30, 300000, 6, 0, 6.0F, 10));
      videoStageItems.put(8, new CoinItem(8, 15, 30, 300000, 6, 0, 3.0F, 10));
      videoStageItems.put(9, new CoinItem(9, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(10, new CoinItem(10, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(11, new CoinItem(11, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(12, new CoinItem(12, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(13, new CoinItem(13, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(14, new CoinItem(14, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(15, new CoinItem(15, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(16, new CoinItem(16, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(17, new CoinItem(17, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(18, new CoinItem(18, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(19, new CoinItem(19, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(20, new CoinItem(20, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(21, new CoinItem(21, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(22, new CoinItem(22, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(23, new CoinItem(23, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(24, new CoinItem(24, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(25, new CoinItem(25, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(26, new CoinItem(26, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(27, new CoinItem(27, 15, 30, 300000, 6, 0, 2.0F, 10));
      videoStageItems.put(28, new CoinItem(28, 15, 30, 300000, 6, 0, 2.0F, 10));
      // This schedule has the same shape as the first, with singleTotal 500 and maxCount twice
      // minCount. From day 2 on, total is 100 times maxCount, for example 48 × 100 = 4800 and 6 ×
      // 100 = 600, while day 1 gives 4800 / 60 = 80.
      secondStageItems.put(1, new CoinItem(1, 30, 60, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(2, new CoinItem(2, 24, 48, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(3, new CoinItem(3, 24, 48, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(4, new CoinItem(4, 24, 48, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(5, new CoinItem(5, 24, 48, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(6, new CoinItem(6, 24, 48, 10000, 500, 4800, 12.0F, 0));
      secondStageItems.put(7, new CoinItem(7, 12, 24, 10000, 500, 2400, 6.0F, 0));
      secondStageItems.put(8, new CoinItem(8, 6, 12, 10000, 500, 1200, 3.0F, 0));
      // From day 9 minVideoNum is 1.2 rather than the 2.0 used by the other two schedules, and
      // days 9 to 28 share one row.
      secondStageItems.put(9, new CoinItem(9, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(10, new CoinItem(10, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(11, new CoinItem(11, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(12, new CoinItem(12, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(13, new CoinItem(13, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(14, new CoinItem(14, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(15, new CoinItem(15, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(16, new CoinItem(16, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(17, new CoinItem(17, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(18, new CoinItem(18, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(19, new CoinItem(19, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(20, new CoinItem(20, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(21, new CoinItem(21, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(22, new CoinItem(22, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(23, new CoinItem(23, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(24, new CoinItem(24, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(25, new CoinItem(25, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(26, new CoinItem(26, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(27, new CoinItem(27, 3, 6, 10000, 500, 600, 1.2F, 0));
      secondStageItems.put(28, new CoinItem(28, 3, 6, 10000, 500, 600, 1.2F, 0));
   }
}
