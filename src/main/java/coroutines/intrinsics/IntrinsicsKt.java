/*
 * Both create methods wrap the block call in a Callable and pass it to start, which returns a
 * continuation that uses the completion's context. Resuming that continuation runs the block, and
 * a thrown error is passed on to the completion as a failure Result. intercepted is a separate
 * step, so each caller decides whether the first resume goes through the context's interceptor.
 */
package coroutines.intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

/**
 * Makes continuations from suspend blocks: resuming one runs the block, and a block that does not
 * suspend hands its value straight to the completion.
 */
public final class IntrinsicsKt {
    /** What a block returns when it has suspended and will resume the completion itself. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    private IntrinsicsKt() {
    }

    /** A continuation that runs block(completion) once when resumed. */
    public static <T> Continuation<Object> createCoroutineUnintercepted(final Function1<? super Continuation<? super T>, ?> block,
                                              final Continuation<? super T> completion) {
        // The block does not run here; it runs when the returned continuation is resumed.
        return start(completion, () -> block.invoke(completion));
    }

    /** As above, with the block also given its receiver. */
    public static <R, T> Continuation<Object> createCoroutineUnintercepted(final Function2<? super R, ? super Continuation<? super T>, ?> block,
                                                 final R receiver, final Continuation<? super T> completion) {
        return start(completion, () -> block.invoke(receiver, completion));
    }

    /** The continuation wrapped by the context's interceptor, if there is one. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        // With no interceptor in the context, the same continuation comes back unchanged.
        return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
    }

    private static Continuation<Object> start(final Continuation<?> completion, final java.util.concurrent.Callable<Object> run) {
        return new Continuation<Object>() {
            @Override
            public void resumeWith(Object result) {
                Object value;
                try {
                    value = run.call();
                } catch (Throwable e) {
                    // Catching Throwable turns any error, even an Error, into a failure Result for
                    // the completion.
                    value = app.event.Result.Companion.failure(e);
                }
                // A suspended block holds on to the completion and resumes it later, so also
                // resuming it here would resume it twice.
                if (value != COROUTINE_SUSPENDED) {
                    completion.resumeWith(value);
                }
            }

            @Override
            public CoroutineContext getContext() {
                // Sharing the completion's context keeps its interceptor and other elements
                // visible to the block.
                return completion.getContext();
            }
        };
    }
}
