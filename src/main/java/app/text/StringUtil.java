/*
 * Gives Java callers Kotlin's indexOf under the default-argument mask convention.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.indexOf(other, startIndex, ignoreCase) with its default arguments, as
 * compiled Java callers pass them: bit 2 of mask takes startIndex 0, bit 4 takes ignoreCase false.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Example: mask 6 with startIndex 9 and ignoreCase true searches from 0 and matches case
        // exactly.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
