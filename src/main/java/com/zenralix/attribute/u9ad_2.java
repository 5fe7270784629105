package com.zenralix.attribute;

import android.content.Context;

/**
 * The stored attribution under obfuscated field names: ঙ media source, হ install time, ভ click
 * time, ল ad site, ঝ ad plan, দ ad campaign, খ ad creative.
 */
public final class u9ad_2 {
    public String ঙ;
    public String হ;
    public String ভ;
    public String ল;
    public String ঝ;
    public String দ;
    public String খ;

    /** Null before the server has answered. */
    public static u9ad_2 হ(Context context) {
        AttributionManager.AttributionResult r = AttributionHelper.getAttribution(context);
        if (r == null) {
            return null;
        }
        u9ad_2 a = new u9ad_2();
        a.ঙ = r.mediaSource;
        a.হ = r.installTime;
        a.ভ = r.clickTime;
        a.ল = r.adSiteId;
        a.ঝ = r.adPlanId;
        a.দ = r.adCampaignId;
        a.খ = r.adCreativeId;
        return a;
    }
}
