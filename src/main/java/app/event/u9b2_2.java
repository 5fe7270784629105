package app.event;

/**
 * A value made on first use (kotlin.Lazy under its short name).
 */
public interface u9b2_2<T> extends kotlin.Lazy<T> {
}
