/*
 * Holds per-app tracker settings built from a Context, an app id, a server URL and an id type. The
 * constructor makes the URL end in a slash, reads version data from the package manager and
 * restores a saved distinct id from shared preferences. getDistinctId later fills a missing id
 * from the Android ID or a generated UUID. Setters return the same object, so calls can be
 * chained.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import tracker.ChargeStrategy;

import utils.WebViewUtils;

public final class TrackerConfiguration {

    public String serverUrl;
    public final String appId;

    public long activeAlarmIntervalMS;

    public final DistinctIdType distinctIdType;
    public final Context context;
    public String distinctId;
    public String channel;
    public String buildType;
    public String versionName;
    public int versionCode;
    public int targetSdk;
    /**
     * Two hours, i.e. 7,200,000 ms; the constructor copies it into activeAlarmIntervalMS.
     */
    public static final long ACTIVE_ALARM_INTERVAL_MS = TimeUnit.HOURS.toMillis(2);

    public static TrackerConfiguration create(Context context, String appId, String serverUrl, DistinctIdType distinctIdType) {
        return new TrackerConfiguration(context, appId, serverUrl, distinctIdType);
    }

    @Override
    public String toString() {
        return "TrackerConfiguration{" +
                "appId='" + appId +
                "', serverURL='" + serverUrl +
                "', channel='" + channel +
                "', distinctIdType=" + distinctIdType +
                ", buildType='" + buildType +
                "', versionName='" + versionName +
                "', versionCode=" + versionCode +
                ", targetSdk=" + targetSdk +
                ", activeAlarmIntervalMS=" + activeAlarmIntervalMS +
                '}';
    }

    public TrackerConfiguration(Context context, String appId, String serverUrl, DistinctIdType distinctIdType) {
        Context appContext = context.getApplicationContext();
        // Keeps the application context when there is one, so the object does not hold on to a
        // shorter-lived Context. It falls back to the given Context if getApplicationContext
        // returns null.
        this.context = null == appContext ? context : appContext;
        this.appId = appId;
        this.distinctIdType = distinctIdType;
        this.activeAlarmIntervalMS = ACTIVE_ALARM_INTERVAL_MS;
        this.setServerUrl(serverUrl);

        // If the package lookup throws, the stack trace is printed and versionName, versionCode
        // and targetSdk stay null, 0 and 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
            targetSdk = packageInfo.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The file name is a fixed prefix plus the app id with its spaces removed, so ids that
        // differ only in spaces share one file.
        SharedPreferences preferences = context.getSharedPreferences("com.thinkingdata.analyse" + appId.replace(" ", ""), Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        try {
            distinctId = preferences.getString("identifyID", null);
        } catch (Throwable ignored) {
        }

        // An empty stored id counts as absent, so getDistinctId will derive a new one.
        if (TextUtils.isEmpty(distinctId)) {
            distinctId = null;
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Converts through the given unit, e.g. (3, MINUTES) stores 180000.
     */
    public TrackerConfiguration setActiveAlarmInterval(long interval, TimeUnit unit) {
        this.activeAlarmIntervalMS = unit.toMillis(interval);
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public TrackerConfiguration setBuildType(String buildType) {
        this.buildType = buildType;
        return this;
    }

    /**
     * Resolves the id once and caches it in distinctId. With ANDROID_ID it first asks
     * ChargeStrategy for the Android ID. If that gives null or empty, or the type is UUID, it uses
     * WebViewUtils.getUuid. Nothing is written to preferences here.
     */
    public String getDistinctId() {
        if (distinctId == null) {
            // 按类型先取 Android ID，取不到时回退
            if (distinctIdType == DistinctIdType.ANDROID_ID) {
                distinctId = ChargeStrategy.getAndroidId(context);
            }

            if (TextUtils.isEmpty(distinctId)) {
                distinctId = WebViewUtils.getUuid(context);
            }
        }

        return distinctId;
    }

    public TrackerConfiguration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Final, so the call from the constructor cannot reach an override. "host/api" becomes
     * "host/api/", and a URL that already ends in a slash is kept as is.
     */
    public final void setServerUrl(String serverUrl) {
        if (serverUrl.endsWith("/")) {
            this.serverUrl = serverUrl;
        } else {
            this.serverUrl = serverUrl + "/";
        }
    }

    public long getActiveAlarmInterval() {
        return activeAlarmIntervalMS;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 自定义 DistinctId 的类型
     */
    public enum DistinctIdType {
        ANDROID_ID(1), UUID(2);

        public final int value;

        DistinctIdType(int value) {
            this.value = value;
        }

        /**
         * Searches the constants one by one. Unknown values such as 0 or 3 fall back to ANDROID_ID
         * instead of throwing.
         */
        public static DistinctIdType valueOf(int value) {
            for (DistinctIdType type : DistinctIdType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return ANDROID_ID;
        }
    }
}
