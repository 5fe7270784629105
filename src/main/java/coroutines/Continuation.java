package coroutines;

/**
 * 挂起恢复结果回调接口
 */
public interface Continuation<T> {

    /**
     * The result is passed untyped. In this code it comes from Result.constructor_impl.
     */
    void resumeWith(Object result);
    CoroutineContext getContext();
}
