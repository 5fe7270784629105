package coroutines;

import java.io.Serializable;

import callback.u995_2;

import u9a6u99f.u9a5_2;

/**
 * Context with no elements. It is compared by identity against INSTANCE elsewhere, so there must
 * be only one.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;
    /**
     * Makes deserialization return INSTANCE, so the == checks in plusContext still hold.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public <R> R fold(R initial, u995_2<? super R,? super Element, ? extends R> operation) {
        u9a5_2.ঝ(operation, "operation");
        // The operation is never called, because there are no elements.
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        u9a5_2.ঝ(key, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        u9a5_2.ঝ(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        u9a5_2.ঝ(context,"context");
        // Empty plus X is X itself; nothing new is allocated.
        return context;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
