/*
 * Context with no elements, kept as one shared instance. fold returns the initial value, get finds
 * nothing, minusKey returns itself and plus returns the other context, which makes it the identity
 * for merging.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;
    /**
     * Replaces any deserialized copy with INSTANCE, so the == EmptyContext.INSTANCE checks
     * elsewhere still hold.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public <R> R fold(R initial, Function2<? super R,? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context,"context");
        return context;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
