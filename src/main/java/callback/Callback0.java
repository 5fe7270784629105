/*
 * Kotlin function type whose invoke takes no arguments and returns R.
 */
package callback;

import kotlin.Function;

public interface Callback0<R> extends Function<R> {
    R invoke();
}
