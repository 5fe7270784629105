package u9a6u99f;

/**
 * Base of the lambda classes: a function object of the given arity.
 */
public abstract class u9ab_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public u9ab_2(int arity) {
        super(arity);
    }
}
