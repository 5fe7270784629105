/*
 * Turns any non-null value into an int by parsing its toString text, so "42" gives 42 and text
 * that is not a number throws NumberFormatException.
 */
package extensions;

import kotlin.jvm.internal.Intrinsics;

public final class AnyKt {
    public static final int toInt(Object $this$toInt) {
        Intrinsics.checkNotNullParameter($this$toInt, "$this$toInt");
        return Integer.parseInt($this$toInt.toString());
    }

}
