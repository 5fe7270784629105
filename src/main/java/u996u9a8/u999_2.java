package u996u9a8;

/**
 * A function of no arguments returning R.
 */
public interface u999_2<R> extends kotlin.jvm.functions.Function0<R> {
}
