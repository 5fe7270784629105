/*
 * Defines a coroutine context as an immutable set of elements looked up by key, with fold, get,
 * minusKey and plus. A single Element acts as a context holding only itself, with its rules in
 * ElementImpls. plusContext merges by folding the right-hand context's elements into the left one,
 * one at a time, so a right-side element replaces any left-side element with the same key.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 协程接口
 */
public interface CoroutineContext {

    <R> R fold(R initial, Function2<? super R,? super Element, ? extends R> operation);
    <E extends Element> E get(Key<E> key);
    CoroutineContext minusKey(Key<?> key);
    CoroutineContext plus(CoroutineContext context);

    public static final class ContextImpls {

        /**
         * Adding EmptyContext returns the receiver as is; otherwise each element of context is
         * folded in, starting from $this as the accumulator.
         */
        public static CoroutineContext plusContext(CoroutineContext $this, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context == EmptyContext.INSTANCE ? $this : (CoroutineContext)context.fold($this, new Function2<CoroutineContext, Element, CoroutineContext>() {
                // 合并时拦截器元素始终放在最后
                @Override
                public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
                    ContinuationInterceptor interceptor;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Removing the incoming element's key first makes the newer element win on
                    // duplicates, e.g. acc A(k1) plus A'(k1) leaves only A'.
                    CoroutineContext minusKey = acc.minusKey(element.getKey());
                    // Four cases: nothing left gives the element alone; no interceptor gives
                    // (rest, element); only the interceptor left gives (element, interceptor);
                    // otherwise ((rest, element), interceptor).
                    return minusKey == EmptyContext.INSTANCE ? (CoroutineContext)element : (
                            (interceptor = minusKey.get(ContinuationInterceptor.Key)) == null?
                                    (CoroutineContext)(new CombinedContext(minusKey, element)) : (
                                    (minusKey = minusKey.minusKey(ContinuationInterceptor.Key)) == EmptyContext.INSTANCE ? (
                                            CoroutineContext)(new CombinedContext(element, interceptor)): (
                                            CoroutineContext)(new CombinedContext((CoroutineContext)(new CombinedContext(minusKey, element)), interceptor)
                                    )
                            )
                    );
                }
            });
        }
    }

    /**
     * Marker with no members; keys are matched with Intrinsics.areEqual, which is a null-safe
     * equals.
     */
    public static interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);
        Key<?> getKey();

        public static final class ElementImpls {

            public static <R> R foldElement(CoroutineContext.Element $this$fold, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, $this$fold);
            }

            public static <E extends Element> E getElement(Element $this$get, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns this only when its key equals the requested one, otherwise null; the
                // unchecked cast assumes a Key<E> is only used by elements of type E.
                return Intrinsics.areEqual($this$get.getKey(), key) ? (E) $this$get : null;
            }

            public static CoroutineContext minusKeyElement(Element $this$minusKey, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves EmptyContext; any other key leaves the element
                // unchanged.
                return Intrinsics.areEqual($this$minusKey.getKey(), key) ? (CoroutineContext)EmptyContext.INSTANCE : (CoroutineContext)$this$minusKey;
            }
            public static CoroutineContext plusElement(Element $this$plus, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return coroutines.CoroutineContext.ContextImpls.plusContext($this$plus, context);
            }
        }
    }
}
