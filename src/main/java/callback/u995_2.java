package callback;

/**
 * A function of two arguments returning R (e.g. a fold step: accumulator and element).
 */
public interface u995_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
