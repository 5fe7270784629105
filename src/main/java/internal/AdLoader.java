package internal;

/** Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda) under the name the view models use; their no-argument lambdas are Function0s. */
public abstract class AdLoader<R> extends kotlin.jvm.internal.Lambda<R> implements u996u9a8.u999_2<R> {
    public AdLoader(int arity) {
        super(arity);
    }
}
