package extensions;

import u9a6u99f.u9a5_2;

public final class AnyKt {
    public static final int toInt(Object $this$toInt) {
        u9a5_2.দ($this$toInt, "$this$toInt");
        // Parses toString(); throws NumberFormatException for text such as "12.0" or "abc".
        return Integer.parseInt($this$toInt.toString());
    }

}
