/*
 * Non-instantiable holder for the Attribution model, which AttributionSdk and AttributionManager
 * fill from the server's JSON.
 */
package com.zenralix.attribute;

import org.json.JSONObject;

/** The attribution server's answer. */
public final class AttributionData {
    private AttributionData() {
    }

    /**
     * Not final, so AttributionManager.AttributionResult can extend it and fromJson can fill that
     * subclass in place.
     */
    public static class Attribution {
        public String mediaSource;
        public String clickTime;
        public String installTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public JSONObject extraInfo;

        /** Reads the answer's snake_case fields; "extra_info" holds any further keys. */
        public static Attribution fromJson(JSONObject json, Attribution into) {
            // optString gives an empty string for a missing key, so none of these string fields is
            // null after fromJson.
            into.mediaSource = json.optString("media_source");
            into.clickTime = json.optString("click_time");
            into.installTime = json.optString("install_time");
            into.adSiteId = json.optString("ad_site_id");
            into.adPlanId = json.optString("ad_plan_id");
            into.adCampaignId = json.optString("ad_campaign_id");
            into.adCreativeId = json.optString("ad_creative_id");
            // Null when extra_info is absent or is not an object.
            into.extraInfo = json.optJSONObject("extra_info");
            return into;
        }
    }
}
