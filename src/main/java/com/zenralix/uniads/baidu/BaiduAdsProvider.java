/*
 * Registers the Baidu ad SDK as an ad provider. The constructor checks the SDK version, registers
 * the bidding extra, initializes the SDK with the app id from the provider params and, if enabled,
 * switches on SDK permissions. createAd dispatches by ad type to per-type factories, which all
 * receive the shared appId and an expire offset from LoseState. Real-time bidding runs in two
 * steps: createRtbAd builds a bidding-mode ad and puts its token into the outgoing request, then
 * createRtbAdFromOffer wraps the winning offer. hasCachedAd later either hands that stored bid to
 * its ad or creates a normal one.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Size;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdsExtras;
import com.zenralix.uniads.internal.AdsUtils;
import com.zenralix.uniads.internal.BaseAd;
import com.zenralix.uniads.internal.LoseState;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBRequest;
import com.zenralix.uniads.proto.nano.RTBProto$RTBRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;

import ads.AdRequest;
import ads.AdsHolder;
import app.ads.AdView;
import app.ads.CoreVersion;
import bidding.Bidding;
import providers.BaseProvider;

public class BaiduAdsProvider extends BaseProvider {
    /**
     * Set on the first requestPermissions call and never cleared, so the SDK permission switches
     * are pushed at most once per provider instance.
     */
    public boolean permissionsRequested;
    /**
     * Taken from the params' providerId in the constructor and on config changes; it stays null
     * when no params exist, and every factory passes the current value into the ad it builds.
     */
    public String appId;

    public BaiduAdsProvider(LoseState loseState) {
        super(loseState);
        // Runs before any SDK call, so a mismatched SDK makes construction fail with
        // AssertionError.
        checkSdkVersion();
        registerAdsTypes();

        UniAdsProto$AdsProviderParams params = getParams();
        // Without params the SDK is never initialized and appId stays null; a later
        // onConfigChanged can still fill appId but does not run init.
        if (params == null) {
            new StringBuilder().append(getProvider()).append(" AdsProviderParams not provided, abort");
            return;
        }

        appId = params.providerId;

        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid(appId)
                .build(loseState.getContext());
        config.init();

        if (loseState.isPermissionEnabled()) {
            requestPermissions();
        }
    }

    /**
     * Compares the SDK's reported version to one fixed string with TextUtils.equals, so any other
     * value, including null, throws.
     */
    public static void checkSdkVersion() {
        if (!TextUtils.equals("9.173", CoreVersion.getVersion())) {
            throw new AssertionError("UniAds not support GDT SDK(" + CoreVersion.getVersion() + ")");
        }
    }

    @Override
    public void onConfigChanged() {
        // Safe to repeat because requestPermissions acts only once; a setting that is later
        // disabled does not undo switches already applied.
        if (loseState.isPermissionEnabled()) {
            requestPermissions();
        }

        UniAdsProto$AdsProviderParams params = getParams();
        // Only refreshes appId for ads created from now on; ads already built keep the value they
        // were given.
        if (params != null) {
            appId = params.providerId;
        }
    }

    @Override
    public boolean isRewardActivity(Activity activity, Ad ad) {
        // Matches by class-name prefix, so any activity class whose name starts with the SDK
        // reward activity's name counts.
        return activity.getClass().getName().startsWith("com.baidu.mobads.sdk.api.MobRewardVideoActivity");
    }

    @Override
    public boolean isRewardIntent(Intent intent, Ad ad) {
        ComponentName component = intent.getComponent();
        // Intents without an explicit component, such as implicit intents, are never treated as
        // reward intents.
        return component != null
                && component.getClassName() != null && component.getClassName().startsWith("com.baidu.mobads.sdk.api.MobRewardVideoActivity");
    }

    @Override
    public boolean isSupportedAd(Ad ad) {
        // True only for Baidu ads of the fullscreen or reward video type; every other type or
        // provider gives false.
        return ad.getAdsProvider() == Ad.AdsProvider.BAIDU && (ad.getAdsType() == Ad.AdsType.FULLSCREEN_VIDEO || ad.getAdsType() == Ad.AdsType.REWARD_VIDEO);
    }

    @Override
    public Ad.AdsProvider getProvider() {
        return Ad.AdsProvider.BAIDU;
    }

    public final void registerAdsTypes() {
        // Lets requests carry a bid listener under KEY_BIDDING; this runs from the constructor
        // even when params are missing.
        AdsExtras.register(AdsExtras.KEY_BIDDING, AdsExtras.BidListener.class);
    }

    public final void requestPermissions() {
        if (!permissionsRequested) {
            permissionsRequested = true;
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    // A dimension of -1 falls back to the screen size
    public final Size resolveSize(Size size) {
        // With a 1080x2340 screen, a requested size of (-1, 300) resolves to (1080, 300); any
        // value other than -1, including 0, passes through unchanged.
        Size screenSize = AdsUtils.getScreenSize(context);
        int width = size.getWidth() == -1 ? screenSize.getWidth() : size.getWidth();
        int height = size.getHeight() == -1 ? screenSize.getHeight() : size.getHeight();

        return new Size(width, height);
    }

    public final BaiduNativeExpressAd createNativeExpress(AdRequest<?> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        // Each factory looks up its own expire offset by provider and type, which the ad later
        // adds to its load time to get its expiry.
        long expireOffset = loseState.getExpireOffset(getProvider(), Ad.AdsType.NATIVE_EXPRESS);
        return new BaiduNativeExpressAd(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback, expireOffset, appId, rtb);
    }


    public final BaiduFullScreenVideoAd createFullScreenVideo(AdRequest<AdView> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        long expireOffset = loseState.getExpireOffset(getProvider(), Ad.AdsType.FULLSCREEN_VIDEO);
        return new BaiduFullScreenVideoAd(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback, expireOffset, appId, rtb);
    }

    public final BaiduRewardVideoAd createRewardVideo(AdRequest<AdView> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        long expireOffset = loseState.getExpireOffset(getProvider(), Ad.AdsType.REWARD_VIDEO);
        return new BaiduRewardVideoAd(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback, expireOffset, appId, rtb);
    }

    public final BaiduSplashAdsImpl createSplash(AdRequest<AdView> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        long expireOffset = loseState.getExpireOffset(getProvider(), Ad.AdsType.SPLASH);

        Size size = resolveSize(request.getSize());
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .setWidth(size.getWidth())
                .setHeight(size.getHeight());
        // The dialog-frame flag and the lazy-load flag below are read only when the placement
        // carries splash params.
        if (placement.hasSplashParams() && placement.getSplashParams().base.dialogFrame) {
            builder.addExtra("use_dialog_frame", "true");
        }
        // The timeout is passed as a decimal string, so 3000 becomes "3000"; zero or negative
        // values add no extra.
        if (placement.base.timeout > 0) {
            builder.addExtra("timeout", Long.toString(placement.base.timeout));
        }

        RequestParameters parameters = builder.build();
        // Lazy loading is never used for bidding ads, whatever the placement says.
        boolean lazyLoad = !rtb && placement.hasSplashParams() && placement.getSplashParams().base.lazyLoad;
        return new BaiduSplashAdsImpl(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback, expireOffset, parameters, appId, lazyLoad, rtb);
    }

    public final BaiduContentFeedAd createContentFeed(AdRequest<AdView> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        // Content ads take no part in bidding: with rtb true no ad is made and the caller gets
        // null.
        if (rtb) return null;
        return new BaiduContentFeedAd(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback);
    }

    public final BaiduContentExpressAd createContentExpress(AdRequest<AdView> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        if (rtb) return null;
        return new BaiduContentExpressAd(loseState, request.getUuid(), request.getPage(), placement, index, loadCallback);
    }

    public final BaseAd createAd(Ad.AdsType adsType, AdRequest<?> request, UniAdsProto$AdsPlacement placement,
                            int index, AdsHolder.ChargeStrategy loadCallback, boolean rtb) {
        // The unchecked casts assume the request is for AdView ads for every type except
        // NATIVE_EXPRESS.
        switch (adsType) {
            case SPLASH:
                return createSplash((AdRequest<AdView>) request, placement, index, loadCallback, rtb);
            case CONTENT_EXPRESS:
                UniAdsProto$ContentExpressParams params = placement.getContentExpressParams();
                if (params == null) params = new UniAdsProto$ContentExpressParams();
                // Missing content-express params or missing Baidu sub-params both mean express
                // mode; only an explicit expressMode of false selects the feed ad.
                boolean expressMode = params.baiduParams == null || params.baiduParams.expressMode;
                if (expressMode) {
                    return createContentExpress((AdRequest<AdView>) request, placement, index, loadCallback, rtb);
                } else {
                    return createContentFeed((AdRequest<AdView>) request, placement, index, loadCallback, rtb);
                }
            case NATIVE_EXPRESS:
                return createNativeExpress(request, placement, index, loadCallback, rtb);
            case REWARD_VIDEO:
                return createRewardVideo((AdRequest<AdView>) request, placement, index, loadCallback, rtb);
            case FULLSCREEN_VIDEO:
                return createFullScreenVideo((AdRequest<AdView>) request, placement, index, loadCallback, rtb);
            default:
                // Types without a Baidu factory yield null, which hasCachedAd reports as false.
                return null;
        }
    }

    @Override
    public Object createRtbAd(Ad.AdsType adsType, AdRequest<?> request, UniAdsProto$AdsPlacement dynamicPlacement,
                              int index, AdsHolder.ChargeStrategy loadCallback, RTBProto$RTBRequest offerBuilder) {
        // The real placement sits inside the dynamic placement's RTB params; without it there is
        // nothing to bid on.
        UniAdsProto$AdsPlacement placement = dynamicPlacement.getRTBPlacementParams().placement;
        if (placement == null) return null;

        BaseAd adImpl = createAd(adsType, request, placement, index, loadCallback, true);
        // Null results and ads not based on BaiduBaseAd drop out here, since only BaiduBaseAd
        // supplies a bidding token.
        if (!(adImpl instanceof BaiduBaseAd)) return null;

        BaiduBaseAd baseAd = (BaiduBaseAd) adImpl;
        offerBuilder.baiduRequest = new RTBProto$BaiduRTBRequest();
        // The token comes from the ad just built in bidding mode; the fullscreen video ad, for
        // example, takes it from its SDK object before any load.
        offerBuilder.baiduRequest.token = baseAd.getBiddingToken();
        return adImpl;
    }

    @Override
    public Bidding createRtbAdFromOffer(String placementId, String requestId, Object offer, Object ad) {
        // Both arguments must be the Baidu types; any mismatch yields null instead of a
        // ClassCastException.
        if (!(ad instanceof BaiduBaseAd)) return null;
        if (!(offer instanceof RTBProto$BaiduRTBOffer)) return null;

        return BaiduRtbAd.createWinningAd(placementId, requestId, (RTBProto$BaiduRTBOffer) offer, (BaiduBaseAd) ad);
    }

    @Override
    public boolean hasCachedAd(Ad.AdsType adsType, AdRequest<?> request, UniAdsProto$AdsPlacement placement, int index, AdsHolder.ChargeStrategy loadCallback) {
        // The stored bidding entry is removed by slot index, so it can be dispatched only once;
        // the cast assumes any entry here is a BaiduRtbAd.
        BaiduRtbAd rtbAd = (BaiduRtbAd) request.removeBiddingSupport(index);
        if (rtbAd != null) {
            // An auction winner gets its offer and starts loading; a bid-request entry returns
            // false without creating an ad.
            return rtbAd.dispatchShow(index, loadCallback);
        } else {
            // With no stored bid, a non-bidding ad is created, and true only means an ad object
            // came back from its factory.
            return createAd(adsType, request, placement, index, loadCallback, false) != null;
        }
    }
}
