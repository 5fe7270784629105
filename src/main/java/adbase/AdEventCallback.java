package adbase;

import com.zenralix.uniads.u999_2;

import java.util.Map;

/**
 * Told of every ad shown or clicked, with the running counts per placement and page name.
 */
public interface AdEventCallback {
    void onAdShow(u999_2 uniAds, int placementShowTotalCount, int pageNameShowTotalCount, Map<String, Integer> placementTotalShowMap);

    void onAdInteraction(u999_2 uniAds, int placementClickTotalCount, int pageNameClickTotalCount, Map<String, Integer> placementTotalClickMap);
}
