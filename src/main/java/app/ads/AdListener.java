package app.ads;

/**
 * Callbacks for an ad being shown, dismissed or interacted with.
 */
public interface AdListener {
    void onAdShow(com.zenralix.uniads.Ad ad);

    void onAdDismiss(com.zenralix.uniads.Ad ad);
    void onAdInteraction(com.zenralix.uniads.Ad ad);
}
