/*
 * isDebug returns the compile-time DEBUG flag of config.BuildConfig, reached through the Companion
 * instance, as in AppConfig.Companion.isDebug().
 */
package app.config;

import config.BuildConfig;

/**
 * App-wide build settings.
 */
public final class AppConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final boolean isDebug() {
            return BuildConfig.DEBUG;
        }
    }
}
