package u99bu9a0;

import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class u9a5_2 {
    /** A fixed-size list over the array. */
    public static <T> List<T> ল(T[] elements) {
        return Arrays.asList(elements);
    }
}
