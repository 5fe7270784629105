package u9a8u99f;

/**
 * Marker of a function object returning R.
 */
public interface u9ad_2<R> extends kotlin.Function<R> {
}
