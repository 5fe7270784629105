/*
 * An immutable linked list of context elements: each node keeps the rest of the context in left
 * plus one element, so get checks the newest element first and then walks back.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

/** A context of left plus one more element; element is looked at first. */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // Folds left first, so operation sees the elements from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Returning left drops this node's matching element. An unchanged left reuses this node,
        // and a left that became empty collapses to the bare element.
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.ContextImpls.plusContext(this, context);
    }
}
