/*
 * Holds one row of coin settings for a given day: two count bounds, a delay, two totals, a float
 * threshold and a cap, with value equality over all eight fields. Instances are plain mutable
 * carriers; CoinItemTable builds them once in its static initializer and stores them as map values
 * keyed by day.
 */
package coin;

import util.Intrinsics;

public final class CoinItem {
   /**
    * All fields are public and non-final, so any code holding a shared instance from the static
    * tables can change it for every other reader. The getters below cover six of the eight fields,
    * which leaves day and minVideoNum to direct field access.
    */
   public int day;
   public int minCount;
   public int maxCount;
   public int delay;
   public int singleTotal;
   public int total;
   public float minVideoNum;
   public int maxNum;

   public CoinItem(int day, int minCount, int maxCount, int delay, int singleTotal, int total, float minVideoNum, int maxNum) {
      this.day = day;
      this.minCount = minCount;
      this.maxCount = maxCount;
      this.delay = delay;
      this.singleTotal = singleTotal;
      this.total = total;
      this.minVideoNum = minVideoNum;
      this.maxNum = maxNum;
   }

   public final int getDelay() {
      return this.delay;
   }

   public final int getSingleTotal() {
      return this.singleTotal;
   }

   public final int getTotal() {
      return this.total;
   }

   public final int getMaxCount() {
      return this.maxCount;
   }

   public final int getMinCount() {
      return this.minCount;
   }

   public final int getMaxNum() {
      return this.maxNum;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once, and null or a non-CoinItem returns false.
      // Otherwise every field must match, with minVideoNum compared through Intrinsics.areEqual
      // rather than ==.
      if (this != other) {
         if (other instanceof CoinItem) {
            CoinItem item = (CoinItem)other;
            if (this.day != item.day) {
               return false;
            }

            if (this.minCount != item.minCount) {
               return false;
            }

            if (this.maxCount != item.maxCount) {
               return false;
            }

            if (this.delay != item.delay) {
               return false;
            }

            if (this.singleTotal != item.singleTotal) {
               return false;
            }

            if (this.total != item.total) {
               return false;
            }

            if (!Intrinsics.areEqual(this.minVideoNum, item.minVideoNum)) {
               return false;
            }

            if (this.maxNum != item.maxNum) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so items that are equal under
      // equals hash alike. Changing a field of an item already stored in a hash-based set, or used
      // as a map key, moves it to another bucket and breaks lookup.
      return ((((((Integer.hashCode(this.day) * 31 + Integer.hashCode(this.minCount)) * 31 + Integer.hashCode(this.maxCount)) * 31
                  + Integer.hashCode(this.delay))
               * 31
               + Integer.hashCode(this.singleTotal))
            * 31
            + Integer.hashCode(this.total))
         * 31
         + Float.hashCode(this.minVideoNum))
         * 31
         + Integer.hashCode(this.maxNum);
   }

   @Override
   public String toString() {
      return "CoinItem(day="
         + this.day
         + ", minCount="
         + this.minCount
         + ", maxCount="
         + this.maxCount
         + ", delay="
         + this.delay
         + ", singleTotal="
         + this.singleTotal
         + ", total="
         + this.total
         + ", minVideoNum="
         + this.minVideoNum
         + ", maxNum="
         + this.maxNum
         + ")";
   }
}
