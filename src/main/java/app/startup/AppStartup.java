/*
 * Gates startup work on two multi-process preferences, strict_verify_mode and disable_android_id,
 * and on whether the user has accepted the privacy policy, which static initialization reads once
 * along with config-based defaults. logStatus either resets both preferences to false when the
 * policy is not accepted, or registers a change listener. When a preference later changes to
 * false, the listener runs initServices and/or initDeviceIdentifiers, each guarded by a static
 * flag so its body runs once. initDeviceIdentifiers unregisters the listener once both flags are
 * set.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zenralix.attribute.Attribution;
import com.zenralix.matrix.DeviceInfoUtils;
import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.AdManager;
import com.jalritec.module_base.ModuleBaseApp;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import privacy.PrivacyPolicy;

import app.init.ModuleConfig;

import web.WebViewUtils;

import analytics.TrackerHolder;
import app.prefs.MpSharedPreferences;
import app.prefs.MultiProcessPrefs;
import logging.Logger;

public final class AppStartup {

    public static final AppStartup instance;
    /**
     * Computed once at class load, so a later change in policy acceptance is not seen by this
     * class for the life of the process.
     */
    public static final boolean privacyNotAccepted;
    /**
     * Default for strict_verify_mode when unset: true only on API 26 and up with a config whose
     * isEnableTracking is TRUE.
     */
    public static boolean strictModeDefault;
    /**
     * Considered only when strictModeDefault is true; then true when the config's
     * isEnableCrashReport is TRUE.
     */
    public static boolean disableAndroidIdDefault;
    /**
     * Each flag is set before the work it guards, so a failure partway does not lead to a second
     * attempt.
     */
    public static boolean identifiersInitialized;
    public static boolean servicesInitialized;
    public static final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    static {
        instance = new AppStartup();

        ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
        privacyNotAccepted = !PrivacyPolicy.instance.isUserAllowed(companion.getContext());
        if (Build.VERSION.SDK_INT >= 26) {
            ModuleConfig config = companion.getInitConfig();
            // Boolean.TRUE.equals treats a null flag from the config as false.
            strictModeDefault = config != null && Boolean.TRUE.equals(config.isEnableTracking());
        } else {
            strictModeDefault = false;
        }
        if (strictModeDefault && Build.VERSION.SDK_INT >= 26) {
            ModuleConfig config = companion.getInitConfig();
            disableAndroidIdDefault = config != null && Boolean.TRUE.equals(config.isEnableCrashReport());
        } else {
            disableAndroidIdDefault = false;
        }

        // Kept in a static final field so the same instance is both registered and later
        // unregistered.
        preferenceListener = (prefs, key) -> onPreferenceChanged(prefs, key);
    }

    public static final void onPreferenceChanged(SharedPreferences prefs, String key) {
        Logger logger = Logger.instance;
        logger.log("mars", Intrinsics.stringPlus("receive sp changed key is ", key));
        if (key == null || Intrinsics.areEqual(key, "strict_verify_mode")) {
            // Only a change to false triggers work; the fallback of true means a removed key does
            // nothing.
            if (!prefs.getBoolean("strict_verify_mode", true)) {
                AppStartup startup = instance;
                Boolean isStrictMode = startup.isStrictMode();
                logger.log("mars", Intrinsics.stringPlus("receive strict changed ", isStrictMode));

                // Strict mode off starts both steps, services first.
                startup.initServices();
                startup.initDeviceIdentifiers();
            }
        } else if (key == null || Intrinsics.areEqual(key, "disable_android_id")) {
            // Turning off disable_android_id alone starts only the identifier step.
            if (!prefs.getBoolean("disable_android_id", true)) {
                AppStartup startup = instance;
                Boolean isAndroidIdDisabled = startup.isAndroidIdDisabled();
                logger.log("mars", Intrinsics.stringPlus("receive disable android id changed ", isAndroidIdDisabled));

                startup.initDeviceIdentifiers();
            }
        }
    }

    /**
     * Synchronized on the same instance as initServices, so the two flags are read consistently
     * when deciding whether to unregister.
     */
    public final synchronized void initDeviceIdentifiers() {
        try {
            if (!identifiersInitialized) {
                identifiersInitialized = true;
                // initPolicyIfNeeded may skip the tracker while both preferences still read true;
                // attribution and the policy update run either way.
                initPolicyIfNeeded(ModuleBaseApp.Companion.getContext());
                Attribution.init();

                Map<String, String> map = new HashMap<>();
                map.put("source", "initByAndroidId");

                PolicyManager.get().updateNow(map);
            }

            // Once both steps have run there is nothing left to wait for.
            if (servicesInitialized && identifiersInitialized) {
                ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
                MpSharedPreferences defaultPage = MultiProcessPrefs.getInstance(companion.getContext()).getDefaultPage();
                defaultPage.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged, and
            // identifiersInitialized stays set.
            throw rethrow(thrown);
        }
    }

    public final boolean isAndroidIdDisabled() {
        // Without an accepted policy, or with strict mode off, the result is false whatever the
        // stored preference says.
        if (privacyNotAccepted || !isStrictMode()) {
            return false;
        }

        ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
        return MultiProcessPrefs.getInstance(companion.getContext()).getDefaultPage().getBoolean("disable_android_id", disableAndroidIdDefault);
    }

    /**
     * Order is ad manager, then web view, then the companion's init step; the flag makes later
     * calls no-ops.
     */
    public final synchronized void initServices() {
        if (!servicesInitialized) {
            servicesInitialized = true;
            AdManager.getInstance().init();

            ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
            WebViewUtils.initWebView(companion.getContext(), true);
            companion.initBuglyIfAllowed();
        }
    }

    /**
     * Must be called for the change listener to be registered; when the policy is not accepted it
     * writes false to both preferences instead.
     */
    public final void logStatus() {
        if (privacyNotAccepted) {
            resetPreferences();
        } else {
            ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
            MpSharedPreferences defaultPage = MultiProcessPrefs.getInstance(companion.getContext()).getDefaultPage();
            defaultPage.registerOnSharedPreferenceChangeListener(preferenceListener);
        }

        Logger logger = Logger.instance;
        logger.log("mars", Intrinsics.stringPlus("strict mode is ", isStrictMode()))
                .log("mars", Intrinsics.stringPlus("disable android id is ", isAndroidIdDisabled()))
                .log("mars", Intrinsics.stringPlus("user allowed is ", privacyNotAccepted));

        if (!isStrictMode() && !isAndroidIdDisabled()) {
            logger.log("mars", Intrinsics.stringPlus("mac address is ", DeviceInfoUtils.getMacAddress("wlan0")));
        }
    }

    public final void initPolicyIfNeeded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both reads fall back to true, so the tracker is initialized only once at least one
        // preference is stored as false.
        if (MultiProcessPrefs.getInstance(context).getDefaultPage().getBoolean("strict_verify_mode", true) && MultiProcessPrefs.getInstance(context).getDefaultPage().getBoolean("disable_android_id", true)) {
            return;
        }
        TrackerHolder.getInstance(context).init();
    }

    public final void resetPreferences() {
        MpSharedPreferences defaultPage;

        ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
        defaultPage = MultiProcessPrefs.getInstance(companion.getContext()).getDefaultPage();
        // Each key is written only if it reads true, which includes being unset, so a value
        // already false is left alone.
        boolean defaultBoolean = defaultPage.getBoolean("strict_verify_mode", true);
        if (defaultBoolean) {
            defaultPage.edit().putBoolean("strict_verify_mode", false).apply();
        }

        defaultBoolean = defaultPage.getBoolean("disable_android_id", true);
        if (defaultBoolean) {
            defaultPage.edit().putBoolean("disable_android_id", false).apply();
        }
    }

    public final boolean isStrictMode() {
        if (privacyNotAccepted) {
            return false;
        }

        boolean defaultBoolean;
        try {
            ModuleBaseApp.Companion companion = ModuleBaseApp.Companion;
            // Here an unset preference falls back to strictModeDefault, while resetPreferences,
            // initPolicyIfNeeded and the listener fall back to true.
            defaultBoolean = MultiProcessPrefs.getInstance(companion.getContext()).getDefaultPage().getBoolean("strict_verify_mode", strictModeDefault);
        } catch (Throwable ignored) {
            // A failure to read the preferences counts as strict mode on.
            defaultBoolean = true;
        }

        return defaultBoolean;
    }

    // Rethrows any throwable unchanged, including undeclared checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t) so the compiler sees the path end; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
