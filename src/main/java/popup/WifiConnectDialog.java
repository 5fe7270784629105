/*
 * Contract for choosing which popup class to show with an outside-app ad, and for preparing that
 * popup before the ad appears.
 */
package popup;

import com.zenralix.uniads.Ad;

/**
 * Provider of the popup class shown over an outside-app ad of the given type, provider and page.
 */
public interface WifiConnectDialog {
    Class<? extends AdsPopup> createHybridPopup(Ad.AdsType adsType, Ad.AdsProvider adsProvider, String pageName);

    /** Prepares the next popup ahead of the ad it goes with. */
    void preloadHybridPopup();
}
