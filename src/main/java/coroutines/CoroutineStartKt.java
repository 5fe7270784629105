/*
 * Starts coroutines from a suspending block, with or without a receiver. Each method creates an
 * unintercepted continuation bound to the completion and wraps it with intercepted. It then
 * resumes the wrapper once with a success result holding Unit, which starts the block's body.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import app.event.Result;
import kotlin.jvm.internal.Intrinsics;

// 创建协程并立即恢复执行
public final class CoroutineStartKt  {

    /**
     * Builds a continuation from the block and completion, then resumes it once with the value
     * from Unit.INSTANCE. The completion receives the block's final result.
     */
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> $this$startCoroutine, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter($this$startCoroutine, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutine, completion);
        continuation = IntrinsicsKt.intercepted(continuation);
        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }


    /**
     * Same sequence as startCoroutine, except that the block also receives receiver as its first
     * argument. Unlike the block and completion, receiver is not null-checked.
     */
    public static final <R, T> void startCoroutineWithArg(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutine, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter($this$startCoroutine, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutine, receiver, completion));
        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }


}
