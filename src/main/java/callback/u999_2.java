package callback;

/**
 * A function of no arguments returning R (the lazy suppliers' type under this package's name).
 */
public interface u999_2<R> extends u996u9a8.u999_2<R> {
}
