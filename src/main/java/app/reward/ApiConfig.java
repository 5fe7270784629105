package app.reward;

import config.BuildConfig;

/**
 * 请求域名
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    /**
     * Chosen once at class load from the debug flag; setBaseUrl points it elsewhere (this machine).
     */
    public static String baseUrl;

    static {
        if (BuildConfig.INSTANCE.isDebug()) {
            baseUrl = "https://backend-a.example";
        } else {
            baseUrl = "https://backend-b.example";
        }
        baseUrl = System.getProperty("veltero.url", baseUrl);
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final void setBaseUrl(String url) {
        baseUrl = url;
    }
}
