/*
 * Wraps a loaded splash ad and gives it to the host either as a plain view or inside a fragment.
 * The constructor installs the interaction listener, adds a download listener for download-type
 * ads and reads creative details by reflection. onAttach records whether the request wants a
 * fragment, which decides which of getAdsView and getAdsFragment hands out the ad. A skip or a
 * timeout dismisses and then recycles the wrapper.
 */
package ads.provider;

import static com.zenralix.uniads.internal.AdUtils.reflect;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AdView;
import app.ads.FragmentAd;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.Ad.AdsType;
import com.zenralix.uniads.internal.AdUtils.EventBuilder;
import com.zenralix.uniads.internal.AdUtils.ReflectValue;
import com.zenralix.uniads.internal.ExpressFragment;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;

import ads.AdRequest;

public class SplashAd extends BaseAd implements AdView, FragmentAd {
    public final TTSplashAd splashAd;

    /**
     * Set by onAttach and read by getAdsView and getAdsFragment, so those return the intended form
     * only after attachment.
     */
    public boolean useFragment;
    /**
     * Created on the first fragment request and reused afterwards, so the splash view is wrapped
     * only once.
     */
    public Fragment adsFragment;

    /**
     * Installed in the constructor, unlike the full-screen ad, so events can arrive before
     * onAttach.
     */
    public final TTSplashAd.AdInteractionListener interactionListener = new TTSplashAd.AdInteractionListener() {

        @Override
        public void onAdClicked(View view, int ad) {
            eventDispatcher.interact();
        }

        @Override
        public void onAdShow(View view, int ad) {
            eventDispatcher.show();
        }

        @Override
        public void onAdSkip() {
            // Skip and time-over end the splash the same way: dismiss first, then recycle.
            eventDispatcher.dismiss();
            recycle();
        }

        @Override
        public void onAdTimeOver() {
            eventDispatcher.dismiss();
            recycle();
        }

    };

    public SplashAd(LoseState loseState, UUID uuid, UniAdsProto.AdsPage adsPage, UniAdsProto.AdsPlacement placement, long loadStartTime, TTSplashAd splashAd) {
        super(loseState, uuid, adsPage, placement, loadStartTime, AdsType.SPLASH);
        this.splashAd = splashAd;
        splashAd.setSplashInteractionListener(interactionListener);
        if (splashAd.getInteractionType() == 4) {
            splashAd.setDownloadListener(new AdDownloadListener(this));
        }
        parseAdInfo();
    }

    @Override
    public View getAdsView() {
        // In fragment mode this returns null; the view is then handed out only inside the
        // fragment.
        if (useFragment) {
            return null;
        }

        return splashAd.getSplashView();
    }

    @Override
    public Fragment getAdsFragment() {
        if (useFragment) {
            if (adsFragment == null) {
                View splashView = splashAd.getSplashView();
                adsFragment = ExpressFragment.create(splashView);
            }

            return adsFragment;
        }

        return null;
    }

    @Override
    public EventBuilder logAds(EventBuilder builder) {
        // The interaction label is added before the parent's fields, the reverse of
        // FullScreenVideoAd2's order.
        int interactionType = splashAd.getInteractionType();
        String interactionName = getInteractionName(interactionType);

        builder.put("tt_interaction_type", interactionName);
        return super.logAds(builder);
    }

    @Override
    public void onAttach(AdRequest<? extends Ad> adRequest) {
        boolean fragment = adRequest.isFragment();
        useFragment = fragment;
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        splashAd.setSplashInteractionListener(null);
    }

    // Reads creative details from the SDK's internal ad object by reflection.
    public final void parseAdInfo() {
        ReflectValue adInfo = reflect(splashAd).getField("e");

        creative = adInfo.getField("n").getString();
        campaign = adInfo.getField("m").getString();
        ctaText = adInfo.getField("o").getString();
        deepLink = adInfo.getField("e").getString();

        // Landing pages come as a list; only the first entry is read, and a null or empty list
        // leaves landingPage unset.
        ArrayList landingPages = adInfo.getField("i").cast(ArrayList.class);
        if (landingPages != null && landingPages.size() > 0) {
            landingPage = reflect(landingPages.get(0)).getField("a").getString();
        }

        // Only this block is guarded, so a failure here leaves the app fields unset but keeps the
        // creative fields read above; optString gives an empty string for an absent key.
        try {
            ReflectValue apiField = adInfo.getField("ap");
            String apiField2 = apiField.getString();
            JSONObject jsonObject = new JSONObject(apiField2);
            appName = jsonObject.optString("app_name");
            appVersion = jsonObject.optString("app_version");
            developerName = jsonObject.optString("developer_name");
            packageName = jsonObject.optString("package_name");
        } catch (Throwable ignored) {
        }
    }

}
