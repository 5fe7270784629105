/*
 * Kotlin function type whose invoke takes three arguments and returns R.
 */
package callback;

import kotlin.Function;

public interface Callback3<T1, T2, T3, R> extends Function<R> {
    R invoke(T1 p1, T2 p2, T3 p3);
}
