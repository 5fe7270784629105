package callback;

/**
 * Callback taking one argument; invoke returns a result of type R.
 */
public interface Callback1<T1, R> extends u9a8u99f.u9ad_2<R> {
    R invoke(T1 p1);
}
