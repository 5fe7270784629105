package coroutines;

import callback.u995_2;

import u9a6u99f.u9a5_2;

/**
 * The key is fixed when the element is built. Every operation goes through ElementImpls, so an
 * element used alone acts as a one-element context.
 */
public abstract class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        u9a5_2.ঝ(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, u995_2<? super R,? super Element, ? extends R> operation) {
        u9a5_2.ঝ(operation, "operation");
        return CoroutineContext.Element.ElementImpls.foldElement(this,initial,operation);
    }

    @Override
    public <E extends Element> E get(CoroutineContext.Key<E> key) {
        u9a5_2.ঝ(key, "key");
        return  CoroutineContext.Element.ElementImpls.getElement(this,key);
    }

    @Override
    public Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        u9a5_2.ঝ(key, "key");
        return CoroutineContext.Element.ElementImpls.minusKeyElement(this,key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        u9a5_2.ঝ(context, "context");
        // Same merge rules as any context: a same-key element is replaced, and the interceptor
        // goes last.
        return CoroutineContext.Element.ElementImpls.plusElement(this,context);
    }
}
