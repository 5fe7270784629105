/*
 * Callback that hands back one result of type T together with an Integer.
 */
package app.veltero;

public interface ResultCallback<T> {

    void onResult(T t, Integer i);
}
