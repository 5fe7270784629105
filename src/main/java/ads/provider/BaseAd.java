/*
 * Shared base for this provider's ad wrappers. The constructor records load timing, computes an
 * expiry deadline and creates the event handler that subclasses' SDK listeners report through.
 * Subclasses fill the public descriptive fields, and logAds copies each non-empty one into an
 * analytics event before the parent class adds its own entries. A listener reaches the ad only
 * through registerCallback and is cleared again in onRecycle.
 */
package ads.provider;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.AdListener;

import com.zenralix.uniads.Ad.AdsProvider;
import com.zenralix.uniads.Ad.AdsType;
import com.zenralix.uniads.internal.AdEventHandler;
import com.zenralix.uniads.internal.AdsUtils.EventBuilder;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

public abstract class BaseAd extends com.zenralix.uniads.internal.BaseAd {

    /**
     * Created once per ad in the constructor; subclass listeners forward show, interact and
     * dismiss events to it.
     */
    public final AdEventHandler eventDispatcher;
    public final long loadStartTime;
    public final long loadEndTime;
    public final AdsType adsType;
    /**
     * Deadline on the elapsedRealtime clock, so it is unaffected by changes to the wall clock and
     * must be compared with SystemClock.elapsedRealtime(), not currentTimeMillis().
     */
    public final long expireTime;

    /**
     * Filled by subclasses; null or empty values are left out of logAds.
     */
    public String appName;
    public String appVersion;
    public String developerName;
    public String packageName;
    public String creative;
    public String campaign;
    public String ctaText;
    public String deepLink;
    public String landingPage;

    public BaseAd(LoseState loseState, UUID uuid, UniAdsProto$AdsPage adsPage, UniAdsProto$AdsPlacement placement, long loadStartTime, AdsType adsType) {
        super(loseState.getContext(), uuid, adsPage, placement);
        this.adsType = adsType;
        // Taken in wall-clock milliseconds at construction, so loadStartTime must come from
        // System.currentTimeMillis() too for the difference to be a load duration.
        this.loadEndTime = System.currentTimeMillis();
        this.loadStartTime = loadStartTime;

        // adsType is assigned before this line because getAdsType, called here from the
        // constructor, returns that field. The offset is looked up per provider and type and added
        // to the current elapsed time.
        expireTime = SystemClock.elapsedRealtime() + loseState.getExpireOffset(getAdsProvider(), getAdsType());
        eventDispatcher = new AdEventHandler(this);
    }

    /**
     * Turns the SDK's integer interaction type into a log label; unknown values keep their number,
     * e.g. 7 gives "unknown:7".
     */
    public static String getInteractionName(int type) {
        switch (type) {
            default:
                return "unknown:" + type;
            case 2:
                return "browser";
            case 3:
                return "landing_page";
            case 4:
                return "download";
            case 5:
                return "dial";
        }
    }

    /**
     * Same pattern for the ad's template or video type; e.g. 15 gives "video_vertical" and 1 gives
     * "unknown:1".
     */
    public static String getTemplateName(int type) {
        switch (type) {
            default:
                return "unknown:" + type;
            case 2:
                return "small";
            case 3:
                return "large";
            case 4:
                return "group";
            case 5:
                return "video";
            case 15:
                return "video_vertical";
            case 16:
                return "vertical";
        }
    }

    @Override
    public AdsProvider getAdsProvider() {
        return AdsProvider.TT;
    }

    @Override
    public AdsType getAdsType() {
        return adsType;
    }

    @Override
    public long getExpireTimeStamp() {
        return expireTime;
    }

    @Override
    public long getLoadEndTime() {
        return loadEndTime;
    }

    @Override
    public long getLoadStartTime() {
        return loadStartTime;
    }

    @Override
    public EventBuilder logAds(EventBuilder builder) {
        if (!TextUtils.isEmpty(appName)) {
            builder.put("tt_app_name", appName);
        }

        if (!TextUtils.isEmpty(appVersion)) {
            builder.put("tt_app_version", appVersion);
        }

        if (!TextUtils.isEmpty(developerName)) {
            builder.put("tt_developer", developerName);
        }

        if (!TextUtils.isEmpty(packageName)) {
            builder.put("tt_package_name", packageName);
        }

        if (!TextUtils.isEmpty(creative)) {
            builder.put("tt_creative", creative);
        }

        if (!TextUtils.isEmpty(campaign)) {
            builder.put("tt_campaign", campaign);
        }

        if (!TextUtils.isEmpty(ctaText)) {
            builder.put("tt_cta", ctaText);
        }

        if (!TextUtils.isEmpty(deepLink)) {
            builder.put("tt_deep_link", deepLink);
        }

        if (!TextUtils.isEmpty(landingPage)) {
            builder.put("tt_landing_page", landingPage);
        }

        return super.logAds(builder);
    }

    @Override
    public void onRecycle() {
        eventDispatcher.setListener(null);
    }

    @Override
    public void registerCallback(AdListener listener) {
        if (!recycled) {
            eventDispatcher.setListener(listener);
        }
    }

}
