/*
 * Optional ad callbacks for show, dismiss and interaction, each defaulting to doing nothing.
 */
package app.ads;

public interface AdListener {
    default void onAdShow(com.zenralix.uniads.Ad ad) {}

    default void onAdDismiss(com.zenralix.uniads.Ad ad) {}
    default void onAdInteraction(com.zenralix.uniads.Ad ad) {}
}
