package config;

/**
 * Build flags of the reward module.
 */
public final class BuildConfig {
    public static final BuildConfig INSTANCE = new BuildConfig();
    public static final boolean DEBUG = true;

    public final boolean isDebug() {
        return DEBUG;
    }
}
