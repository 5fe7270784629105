/*
 * Kotlin function type whose invoke takes two arguments and returns R.
 */
package callback;

import kotlin.Function;

public interface Callback2<T1, T2, R> extends Function<R> {
    R invoke(T1 p1, T2 p2);
}
