/*
 * Load outcome callback: success passes a holder for the ad, and failure carries no details.
 */
package app.ads;

public interface LoadCallback<T extends com.zenralix.uniads.Ad> {
    default void onLoadSuccess(com.zenralix.uniads.AdHolder<T> adHolder) {}

    void onLoadFailure();
}
