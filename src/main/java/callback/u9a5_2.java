package callback;

/**
 * A function of one argument returning R.
 */
public interface u9a5_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
