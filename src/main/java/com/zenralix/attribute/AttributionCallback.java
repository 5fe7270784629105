/*
 * AttributionSdk.request calls onAttributionIdCollected before contacting the server, then exactly
 * one of onSelfAttributionSuccess or onAttributionFailed.
 */
package com.zenralix.attribute;

import java.util.Map;

/** Results of AttributionSdk.start, delivered on its worker thread. */
public interface AttributionCallback {
    void onSelfAttributionSuccess(AttributionData.Attribution attribution);

    void onAttributionIdCollected(Map<String, String> ids);

    void onAttributionFailed();

    void onAppsFlyerAttributionSuccess(Map<String, Object> data);
}
