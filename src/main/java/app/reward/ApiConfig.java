package app.reward;

import config.BuildConfig;

/**
 * 请求域名
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    /**
     * Chosen once at class load from the debug flag; later flag changes have no effect.
     */
    public static final String baseUrl;

    static {
        if (BuildConfig.INSTANCE.isDebug()) {
            baseUrl = "https://backend-a.example";
        } else {
            baseUrl = "https://backend-b.example";
        }
    }

    public final String getBaseUrl() {
        return baseUrl;
    }
}
