/*
 * A one-time, flag-gated read: a task posted to the main looper fetches the default user agent and
 * caches it for later readers.
 */
package web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

/**
 * WebView set-up done once the user allows the app's services: optionally warms up the WebView
 * provider on the main thread and keeps its user agent for the SDKs that send it.
 */
public final class WebViewUtils {
    /**
     * volatile because it is written on the main thread and may be read on others; it stays null
     * until the posted read succeeds.
     */
    public static volatile String userAgent;

    private WebViewUtils() {
    }

    public static void initWebView(Context context, boolean preload) {
        // A second call made before the posted read finishes still passes this check and posts
        // another read.
        if (!preload || userAgent != null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // If the read throws, userAgent stays null and a later call tries again.
                userAgent = WebSettings.getDefaultUserAgent(app);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
