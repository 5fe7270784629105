// Stand-in for Baidu Mobads MobadsPermissionSettings: keeps the flags it is given.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    static boolean limitPersonalAds;
    static boolean readDeviceId;

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }

    public static boolean getLimitPersonalAdsStatus() {
        return limitPersonalAds;
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }
}
