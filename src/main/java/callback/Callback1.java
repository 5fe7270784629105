/*
 * Kotlin function type whose invoke takes one argument and returns R.
 */
package callback;

import kotlin.Function;

public interface Callback1<T1, R> extends Function<R> {
    R invoke(T1 p1);
}
