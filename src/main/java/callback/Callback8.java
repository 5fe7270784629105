/*
 * Kotlin function type with eight parameter types; it declares no invoke method.
 */
package callback;

import kotlin.Function;

public interface Callback8<T1, T2, T3, T4, T5, T6, T7, T8, R> extends Function<R> {

}
