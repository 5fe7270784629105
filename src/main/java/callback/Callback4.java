/*
 * Kotlin function type whose invoke takes four arguments and returns R.
 */
package callback;

import kotlin.Function;

public interface Callback4<T1, T2, T3, T4, R> extends Function<R> {
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4);
}
