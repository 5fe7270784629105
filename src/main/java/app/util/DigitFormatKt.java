package app.util;

public final class DigitFormatKt {
   /**
    * For example, 7 gives "07", 42 gives "42" and -3 gives "00".
    */
   public static final String formatDigits(long value) {
      return padNumber(value);
   }

   // Pads single digits with a leading zero; non-positive values become "00".
   public static final String padNumber(long num) {
      return num <= 0L ? "00" : (num < 10L ? "0" + num : String.valueOf(num));
   }
}
