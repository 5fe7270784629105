package callback;

/**
 * Callback taking no arguments; invoke returns a result of type R.
 */
public interface Callback0<R> extends u9a8u99f.u9ad_2<R> {
    R invoke();
}
