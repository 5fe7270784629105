package app.ads;

import com.zenralix.uniads.u999_2;

/**
 * Callbacks for an ad being shown, dismissed or interacted with.
 * The layer calls the Ad forms; listeners written against the obfuscated name u999_2 get the
 * same calls through the u999_2 forms.
 */
public interface AdListener {
    default void onAdShow(com.zenralix.uniads.Ad ad) { if (ad instanceof u999_2) onAdShow((u999_2) ad); }

    default void onAdDismiss(com.zenralix.uniads.Ad ad) { if (ad instanceof u999_2) onAdDismiss((u999_2) ad); }
    default void onAdInteraction(com.zenralix.uniads.Ad ad) { if (ad instanceof u999_2) onAdInteraction((u999_2) ad); }

    default void onAdShow(u999_2 ad) {}

    default void onAdDismiss(u999_2 ad) {}

    default void onAdInteraction(u999_2 ad) {}
}
