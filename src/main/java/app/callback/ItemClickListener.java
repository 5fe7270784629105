/*
 * A single method, so Kotlin callers can pass a lambda for it.
 */
package app.callback;

/** A tap on a list row (the WeChat and video clean row binders). */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
