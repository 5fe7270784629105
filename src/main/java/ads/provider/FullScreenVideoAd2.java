/*
 * Wraps a loaded full-screen video ad from the SDK. The constructor reads creative details by
 * reflection; onAttach then takes the caller's FullScreenCallback from the request and installs
 * the interaction listener, which forwards show, bar click and close to the shared event
 * dispatcher and reports skips to the callback. show displays the ad in an activity, and closing
 * it dismisses and recycles the wrapper, whose onRecycle detaches that listener.
 */
package ads.provider;

import static com.zenralix.uniads.internal.AdUtils.reflect;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.Ad.AdsType;
import com.zenralix.uniads.AdCallbacks;
import com.zenralix.uniads.AdCallbacks.FullScreenCallback;
import com.zenralix.uniads.internal.AdUtils.EventBuilder;
import com.zenralix.uniads.internal.AdUtils.ReflectValue;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import org.json.JSONObject;

import app.ads.ActivityAd;
import ads.AdRequest;

public class FullScreenVideoAd2 extends BaseAd implements ActivityAd {
    public final TTFullScreenVideoAd fullScreenAd;

    /**
     * Set in onAttach from the request extras and may stay null; only the skip event uses it.
     */
    public FullScreenCallback callback;

    /**
     * Installed on the SDK ad in onAttach, not in the constructor, so the wrapper gets no SDK
     * events before it is attached.
     */
    public final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener videoListener =
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

        @Override
        public void onAdClose() {
            // Closing ends the ad's life: dismiss is dispatched first, then the wrapper is
            // recycled.
            eventDispatcher.dismiss();
            recycle();
        }

        @Override
        public void onAdShow() {
            eventDispatcher.show();
        }

        @Override
        public void onAdVideoBarClick() {
            eventDispatcher.interact();
        }

        @Override
        public void onSkippedVideo() {
            // The callback is optional because the request may carry none; the skip is logged
            // either way.
            if (callback != null) {
                callback.onSkip();
            }

            rawEventLogger("tt_skip_video").log();
        }

        @Override
        public void onVideoComplete() {

        }

    };

    public FullScreenVideoAd2(LoseState loseState, UUID uuid, UniAdsProto.AdsPage adsPage, UniAdsProto.AdsPlacement placement, long loadStartTime, TTFullScreenVideoAd fullScreenAd, AdsType adsType) {
        super(loseState, uuid, adsPage, placement, loadStartTime, adsType);
        this.fullScreenAd = fullScreenAd;
        parseAdInfo();
    }

    /**
     * Static accessor for the callback field; gives null when onAttach found no callback.
     */
    public static FullScreenCallback getCallback(FullScreenVideoAd2 ad) {
        return ad.callback;
    }

    @Override
    public EventBuilder logAds(EventBuilder builder) {
        builder = super.logAds(builder);

        int interactionType = fullScreenAd.getInteractionType();
        String interactionName = getInteractionName(interactionType);
        builder.put("tt_interaction_type", interactionName);

        int fullVideoAdType = fullScreenAd.getFullVideoAdType();
        String templateName = getTemplateName(fullVideoAdType);
        builder.put("tt_video_ad_type", templateName);

        return builder;
    }

    @Override
    public void onAttach(AdRequest<? extends Ad> adRequest) {
        // The extra under CALLBACK_KEY must be a FullScreenCallback or null; any other type makes
        // this cast throw.
        FullScreenCallback callback = (FullScreenCallback) adRequest.getExtra(AdCallbacks.CALLBACK_KEY);
        this.callback = callback;

        fullScreenAd.setFullScreenVideoAdInteractionListener(videoListener);
        // Type 4 is the value getInteractionName labels "download"; only such ads get a download
        // listener.
        if (fullScreenAd.getInteractionType() == 4) {
            fullScreenAd.setDownloadListener(new AdDownloadListener(this));
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Runs after the parent clears the event listener, so later SDK events no longer reach
        // this wrapper.
        fullScreenAd.setFullScreenVideoAdInteractionListener(null);
    }

    @Override
    public void show(Activity activity) {
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    // Reads creative details from the SDK's internal ad object by reflection.
    public final void parseAdInfo() {
        ReflectValue field = reflect(fullScreenAd).getField("b");

        creative = field.getField("n").getString();
        campaign = field.getField("m").getString();
        ctaText = field.getField("o").getString();
        deepLink = field.getField("e").getString();
        landingPage = field.getField("y").getField("f").getString();

        // Only the app-details block is wrapped in a try, so a failure there leaves appName and
        // the three fields after it unset without touching the creative fields already read.
        try {
            ReflectValue apiField = field.getField("ap");
            String apiField2 = apiField.getString();
            // optString returns an empty string for an absent key, which logAds then skips.
            JSONObject jsonObject = new JSONObject(apiField2);
            appName = jsonObject.optString("app_name");
            appVersion = jsonObject.optString("app_version");
            developerName = jsonObject.optString("developer_name");
            packageName = jsonObject.optString("package_name");
        } catch (Throwable ignored) {
        }
    }

}
