/*
 * Keeps the module's process-wide state: static configuration set by init (app context, wx app id,
 * event reporter) and a single lazily built instance holding cached protobuf responses for user
 * info, reward config and today's coin data. The instance loads those three from VelteroPrefs when
 * first built and afterwards serves and replaces them in memory. resetIfNewDay compares a stored
 * day index with the days-since-install count and, on a change, records the new day, asks
 * UserHelper for a reward-config refresh and zeros two daily counters.
 */
package app.veltero;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import nano.Veltero$GetRewardConfigResponse;
import nano.Veltero$GetUserInfoResponse;
import nano.Veltero$UserTodayReceiveCoinInfo;

import reward.helper.UserHelper;

public final class VelteroManager {

    /**
     * These static fields are shared by the Companion and the outer static accessors, which read
     * and write the same values.
     */
    public static Context appContext;
    public static EventReporter reporter;
    public static final Companion Companion = new Companion(null);
    public static String wxAppId = "";
    /**
     * The WeChat app id callers register with before init runs (the name they use for it).
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * SYNCHRONIZED mode makes concurrent first calls to getInstance share one VelteroManager
     * instead of each building its own.
     */
    public static final Lazy<VelteroManager> instanceLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, VelteroManager$1.INSTANCE);
    /**
     * Preferences key under which resetIfNewDay stores the last seen day index.
     */
    public final String dayKey;
    public Veltero$GetRewardConfigResponse rewardConfig;
    public Veltero$UserTodayReceiveCoinInfo todayCoinInfo;
    public Veltero$GetUserInfoResponse userInfo;

    /**
     * Each cached field is null when VelteroPrefs cannot parse its stored copy, so the getters can
     * return null.
     */
    public VelteroManager() {
        this.dayKey = "current_day";
        this.userInfo = VelteroPrefs.INSTANCE.getUserInfo();
        this.rewardConfig = VelteroPrefs.INSTANCE.getRewardConfig();
        this.todayCoinInfo = VelteroPrefs.INSTANCE.getTodayCoinInfo();
    }

    /**
     * Used by VelteroManager$1; the marker is ignored and construction matches the no-argument
     * constructor.
     */
    public VelteroManager(DefaultConstructorMarker marker) {
        this();
    }

    // Resets the daily counters once the day index has changed
    public final void resetIfNewDay() {
        // A missing key reads as 0 while getDaysSinceInstall never returns less than 1, so the
        // first call on a fresh install always takes the reset branch.
        long storedDay = VelteroPrefs.INSTANCE.getLong(this.dayKey);
        long daysSinceInstall = VelteroPrefs.INSTANCE.getDaysSinceInstall();

        // Example: stored 3, today 4, so it stores 4, requests a config refresh and zeros both
        // counters; a second call on day 4 finds them equal and does nothing. Any difference
        // triggers the reset, not only an increase.
        if (storedDay != daysSinceInstall) {
            VelteroPrefs.INSTANCE.putLong(this.dayKey, daysSinceInstall);
            UserHelper.INSTANCE.requestRewardConfigIfStale(null);

            VelteroPrefs.INSTANCE.putLong("idiom_videos_award_count", 0);
            VelteroPrefs.INSTANCE.putLong("key_max_red_envelopes", 0);
        }
    }

    public final Veltero$GetRewardConfigResponse getRewardConfig() {
        return this.rewardConfig;
    }

    /**
     * Setters only replace the in-memory field; the stored copy that the constructor reads in a
     * new process is written by the matching VelteroPrefs save method.
     */
    public final void setTodayCoinInfo(Veltero$UserTodayReceiveCoinInfo userTodayReceiveCoinInfo) {
        this.todayCoinInfo = userTodayReceiveCoinInfo;
    }

    public final Veltero$UserTodayReceiveCoinInfo getTodayCoinInfo() {
        return this.todayCoinInfo;
    }

    public final void setRewardConfig(Veltero$GetRewardConfigResponse getRewardConfigResponse) {
        this.rewardConfig = getRewardConfigResponse;
    }

    public final void setUserInfo(Veltero$GetUserInfoResponse getUserInfoResponse) {
        this.userInfo = getUserInfoResponse;
    }

    public final Veltero$GetUserInfoResponse getUserInfo() {
        return this.userInfo;
    }

    /**
     * Companion accessors mirror the outer static ones and touch the same static fields, so either
     * path sees values set through the other.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Context getAppContext() {
            return VelteroManager.appContext;
        }

        public final void setAppContext(Context context) {
            VelteroManager.appContext = context;
        }

        public final EventReporter getReporter() {
            return VelteroManager.getReporter();
        }

        public final void setReporter(EventReporter reporter) {
            VelteroManager.setReporter(reporter);
        }

        public final String getWxAppId() {
            return VelteroManager.getWxAppId();
        }

        public final void setWxAppId(String str) {
            VelteroManager.setWxAppId(str);
        }

        public final VelteroManager getInstance() {
            return VelteroManager.getInstanceLazy().getValue();
        }

        /**
         * Only stores the three values; it neither builds the instance nor reads preferences, and
         * a second call simply overwrites them.
         */
        public final void init(Application application, String wxAppId, EventReporter reporter) {
            setAppContext(application);
            setWxAppId(wxAppId);
            setReporter(reporter);
        }
    }

    public static final EventReporter getReporter() {
        return reporter;
    }

    public static final void setReporter(EventReporter eventReporter) {
        reporter = eventReporter;
    }

    public static final String getWxAppId() {
        return wxAppId;
    }

    public static final void setWxAppId(String str) {
        wxAppId = str;
    }

    /**
     * Delegates to Companion.init, so both entries have the same effect.
     */
    public static final void init(Application application, String wxAppId, EventReporter reporter) {
        Companion.init(application, wxAppId, reporter);
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static final VelteroManager getInstance() {
        return getInstanceLazy().getValue();
    }

    public static final Lazy<VelteroManager> getInstanceLazy() {
        return instanceLazy;
    }
}
