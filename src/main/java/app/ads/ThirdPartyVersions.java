/*
 * Reports fixed adapter, SDK and analytics version strings through three static getters.
 */
package app.ads;

public class ThirdPartyVersions {
    public static String getAdapterVersion() {
        return "1.4.1";
    }

    public static String getSdkVersion() {
        return "9.4.4";
    }

    public static String getAnalyticsVersion() {
        return "6.4.7";
    }
}
