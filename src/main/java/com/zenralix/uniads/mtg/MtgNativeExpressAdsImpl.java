/*
 * Requests a single native ad through the MBridge native SDK in the constructor, sized from the
 * placement request, and delays rendering its campaign into an MtgNativeExpressView until the ad
 * is actually shown. onAdReady picks the display mode from the page: in fragment mode getFragment
 * wraps the view and a lifecycle observer renders on ON_RESUME, while in view mode an attach
 * listener renders when the view reaches a window. The shared exposed flag lets only the first of
 * these events render. useFragment is false until onAdReady runs, so it must run before
 * getFragment or getAdView. destroy detaches both listeners and frees the media view and the SDK
 * handler.
 */
package com.zenralix.uniads.mtg;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.ExpressAds;
import com.zenralix.uniads.ExpressViewProvider;
import com.zenralix.uniads.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.config.proto.AdsPlacement;
import com.zenralix.uniads.config.proto.MtgNativeExpressParams;
import com.zenralix.uniads.config.proto.MtgParams;
import com.zenralix.uniads.config.proto.MtgVideoOptions;
import com.zenralix.uniads.config.proto.PlacementGroup;
import com.zenralix.uniads.core.AdsPlatform;
import com.zenralix.uniads.core.DisplayUtils;
import com.zenralix.uniads.core.FragmentWrapper;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.page.AdsPage;
import com.zenralix.uniads.waterfall.WaterfallAds;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.Map;
import java.util.UUID;

public class MtgNativeExpressAdsImpl extends WaterfallAds implements ExpressAds, ExpressViewProvider, NativeListener.NativeAdListener {
    public final AdsPlatform loader;
    /**
     * Created and loaded in the constructor only when the request carries native-express
     * parameters, so it stays null otherwise.
     */
    public MBNativeHandler nativeHandler;
    /**
     * Passed to the view when rendering; cleared by destroy.
     */
    public Campaign campaign;
    public MtgVideoOptions videoOptions;
    public int layoutStyle;
    /**
     * Rendering only happens while this is non-null; destroy frees its media and nulls it.
     */
    public MtgNativeExpressView expressView;
    /**
     * Wrapper around the express view, created on demand by getFragment in fragment mode; its
     * lifecycle drives rendering.
     */
    public Fragment fragment;
    /**
     * Set by onAdReady from the page, so before that call getAdView hands out the view and
     * getFragment returns null.
     */
    public boolean useFragment;
    // Set once the ad has been rendered, so it is only rendered a single time.
    public boolean exposed;

    public MtgNativeExpressAdsImpl(
            AdsPlatform loader,
            final UUID id,
            final PlacementGroup placement,
            AdsPlacement request,
            int index,
            WaterfallAdsLoader.LoadListener listener,
            long loadDuration,
            Size size) {
        super(loader.getManager(), id, placement, request, index, listener, loadDuration);
        this.loader = loader;
        MtgParams mtgParams = request.getMtgParams();
        // Without native-express parameters no request is made and the load is reported as failed
        // with INVALID_ARGUMENTS.
        if (mtgParams != null && mtgParams.nativeExpress != null) {
            MtgNativeExpressParams ad = mtgParams.nativeExpress;
            String unitId = ad.unitId;
            videoOptions = ad.videoOptions;
            layoutStyle = ad.layoutStyle;
            // Default instance, so later readers of videoOptions need no null check.
            if (videoOptions == null) {
                videoOptions = new MtgVideoOptions();
            }
            Map<String, Object> nativeProperties =
                    MBNativeHandler.getNativeProperties(request.base.placementId, unitId);

            // The video size given to the SDK is the same size the view will be laid out at.
            Size viewSize = calculateViewSize(size, layoutStyle);
            nativeProperties.put("native_video_width", viewSize.getWidth());
            nativeProperties.put("native_video_height", viewSize.getHeight());
            nativeProperties.put("videoSupport", true);
            // Asks the SDK for exactly one ad.
            nativeProperties.put("ad_num", 1);
            if (nativeHandler == null) {
                nativeHandler = new MBNativeHandler(nativeProperties, getContext());
                nativeHandler.setAdListener(this);
            }
            nativeHandler.load();
        } else {
            reportLoadFailure(UniAdsErrorCode.INVALID_ARGUMENTS);
        }
    }

    @Override
    public void destroy() {
        // The observer is removed before the fragment is dropped, so a later resume of the wrapper
        // cannot render into a torn-down ad.
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
            fragment = null;
        }
        View expressView = getExpressView();
        if (expressView != null) {
            expressView.removeOnAttachStateChangeListener(attachListener);
        }
        if (this.expressView != null) {
            this.expressView.destroyMediaView();
            this.expressView = null;
        }
        // Each step is null-guarded and clears its reference, so a second destroy does nothing
        // further.
        if (nativeHandler != null) {
            nativeHandler.release();
            nativeHandler = null;
        }
        campaign = null;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    /**
     * A width of -1 means full screen width: a requested (-1, 300) on a 1080-px-wide screen gives
     * width 1080. The requested height is ignored and replaced by the big dimension for
     * layoutStyle 0 or the small one for any other style.
     */
    public final Size calculateViewSize(Size size, int layoutStyle) {
        int width = size.getWidth();
        int height;
        if (width == -1) {
            width = DisplayUtils.getScreenSize(getContext()).getWidth();
        }
        if (layoutStyle == 0)
            height =
                    (int)
                            getContext()
                                    .getResources()
                                    .getDimension(R.dimen.mtg_native_express_view_big_height);
        else
            height =
                    (int)
                            getContext()
                                    .getResources()
                                    .getDimension(R.dimen.mtg_native_express_view_small_height);
        return new Size(width, height);
    }

    @Override
    public Fragment getFragment() {
        if (useFragment) {
            // Wrapped once; if there is no express view yet, null is returned and wrapping is
            // tried again on the next call.
            if (fragment == null) {
                View expressView = getExpressView();
                if (expressView != null) {
                    fragment = FragmentWrapper.wrap(expressView);
                    fragment.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public View getAdView() {
        // In fragment mode the view is handed out only through getFragment, never directly.
        if (useFragment) {
            return null;
        } else {
            return getExpressView();
        }
    }

    public final LifecycleObserver lifecycleObserver =
            new LifecycleObserver() {
                // Fires on every resume, but exposed limits rendering to the first one; a fragment
                // without an activity yields null, and renderAd then uses the application context.
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    if (exposed) return;
                    exposed = true;
                    FragmentActivity activity = null;
                    if (fragment != null) activity = fragment.getActivity();
                    renderAd(activity);
                }
            };

    public final View.OnAttachStateChangeListener attachListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (exposed) return;
                    Activity activity = null;
                    // The parent's context is used only if it is an Activity; a parent that is not
                    // a ViewGroup throws ClassCastException, which is logged and leaves activity
                    // null.
                    try {
                        ViewGroup viewGroup = (ViewGroup) v.getParent();
                        if (viewGroup.getContext() instanceof Activity)
                            activity = (Activity) viewGroup.getContext();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    // Set after the lookup, so rendering goes ahead even when no Activity was
                    // found.
                    exposed = true;
                    renderAd(activity);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            };

    public final View getExpressView() {
        return expressView;
    }

    public final void renderAd(Context onResumeContext) {
        if (expressView != null) {
            // Prefers the Activity from the showing path and falls back to the application
            // context.
            Context context = onResumeContext != null ? onResumeContext : loader.getAppContext();
            expressView.bindCampaign(context, campaign, nativeHandler, layoutStyle);
        }
    }

    @Override
    public void onAdReady(AdsPage<? extends UniAds> item) {
        // In view mode rendering waits until the view attaches to a window; in fragment mode no
        // listener is added and the fragment's ON_RESUME renders instead.
        useFragment = item.isFragmentMode();
        View expressView = getExpressView();
        if (!useFragment && expressView != null)
            expressView.addOnAttachStateChangeListener(attachListener);
    }
}
