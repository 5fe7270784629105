/*
 * Base for a context element that is a one-entry context keyed by its own key. Each operation
 * null-checks its argument and then delegates to the shared ElementImpls helpers, so the
 * single-element fold, get, minusKey and plus rules are defined once in CoroutineContext.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements CoroutineContext.Element {
    /**
     * Key fixed at construction; get and minusKey match requests against it with
     * Intrinsics.areEqual.
     */
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R,? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return CoroutineContext.Element.ElementImpls.foldElement(this,initial,operation);
    }

    @Override
    public <E extends Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return  CoroutineContext.Element.ElementImpls.getElement(this,key);
    }

    @Override
    public Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.ElementImpls.minusKeyElement(this,key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.ElementImpls.plusElement(this,context);
    }
}
