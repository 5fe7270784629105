/*
 * Abstract base for no-argument function objects: the constructor passes the arity up to
 * kotlin.jvm.internal.Lambda, and Function0 declares invoke.
 */
package internal;

/** Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda) under the name the view models use; their no-argument lambdas are Function0s. */
public abstract class AdLoader<R> extends kotlin.jvm.internal.Lambda<R> implements kotlin.jvm.functions.Function0<R> {
    public AdLoader(int arity) {
        super(arity);
    }
}
