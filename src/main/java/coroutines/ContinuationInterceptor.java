/*
 * The shared Key lets intrinsics find the interceptor with
 * context.get(ContinuationInterceptor.Key); as an anonymous object, it matches only by identity.
 */
package coroutines;

/** A context element that wraps continuations, e.g. to resume them on a given thread. */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    CoroutineContext.Key<ContinuationInterceptor> Key = new CoroutineContext.Key<ContinuationInterceptor>() {
    };

    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);
}
