package popup;

import com.zenralix.uniads.u999_2;

/**
 * Provider of the popup class shown over an outside-app ad of the given type, provider and page.
 */
public interface WifiConnectDialog {
    Class<? extends AdsPopup> createHybridPopup(u999_2.u9b2_2 adsType, u999_2.u9ad_2 adsProvider, String pageName);

    /** Prepares the next popup ahead of the ad it goes with. */
    void preloadHybridPopup();
}
