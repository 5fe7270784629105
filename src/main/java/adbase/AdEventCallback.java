/*
 * Shows and clicks come through separate methods, each with three totals: one for the placement,
 * one for the page name, and a map of totals keyed by name.
 */
package adbase;

import com.zenralix.uniads.Ad;

import java.util.Map;

/**
 * Told of every ad shown or clicked, with the running counts per placement and page name.
 */
public interface AdEventCallback {
    void onAdShow(Ad uniAds, int placementShowTotalCount, int pageNameShowTotalCount, Map<String, Integer> placementTotalShowMap);

    void onAdInteraction(Ad uniAds, int placementClickTotalCount, int pageNameClickTotalCount, Map<String, Integer> placementTotalClickMap);
}
