/*
 * Requests one Baidu express ad sized by the loader, takes the first response, registers for its
 * interaction and dislike events, renders it and reports it loaded. Clicks and exposures become
 * the ad's interaction and show events. A dislike choice becomes its dismissal, which reaches the
 * close callbacks among the loader's extras. Recycling removes the rendered view from its parent.
 */
package com.zenralix.uniads.baidu;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.internal.AdLoaderImpl;
import com.zenralix.uniads.internal.BaseAds;

import java.util.List;

import app.ads.AdView;

/**
 * Baidu express ad of the loader's size; closing it from its dislike menu dismisses it and tells
 * the close callback given as extra.
 */
public class BaiduExpressAds extends BaseAds implements AdView, BaiduNativeManager.ExpressAdListener,
        ExpressResponse.ExpressInteractionListener, ExpressResponse.ExpressDislikeListener {
    /**
     * Null until onNativeLoad, and until then getAdsView returns null.
     */
    ExpressResponse response;

    public BaiduExpressAds(AdLoaderImpl<?> loader) {
        super(loader);
    }

    @Override
    public void load() {
        // Width and height are -1 unless setSize was called on the loader.
        RequestParameters params = new RequestParameters.Builder()
                .setWidth(loader.width).setHeight(loader.height).build();
        new BaiduNativeManager(getContext(), loader.pageName).loadExpressAd(params, this);
    }

    @Override
    public View getAdsView() {
        return response == null ? null : response.getExpressAdView();
    }

    @Override
    public AdsType getAdsType() {
        // A page name containing "banner" gives BANNER_EXPRESS; any other express page gives
        // NATIVE_EXPRESS.
        return loader.pageName.contains("banner") ? AdsType.BANNER_EXPRESS : AdsType.NATIVE_EXPRESS;
    }

    @Override
    public AdsProvider getAdsProvider() {
        return AdsProvider.BAIDU;
    }

    @Override
    protected void onRecycle() {
        View view = getAdsView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        // A null or empty list is a load failure with the reason "empty".
        if (list == null || list.isEmpty()) {
            notifyFailed("empty");
            return;
        }
        // Only the first response is used; any others are dropped.
        response = list.get(0);
        response.setInteractionListener(this);
        response.setAdDislikeListener(this);
        // Listeners are set before render so that its callbacks reach this object; loaded is
        // reported right after render is asked for, not on onAdRenderSuccess.
        response.render();
        notifyLoaded();
    }

    @Override
    public void onNoAd(int code, String msg) {
        // Code and message are joined by a space, so 3 and "x" give "3 x".
        notifyFailed(code + " " + msg);
    }

    @Override
    public void onAdClick() {
        onInteract();
    }

    @Override
    public void onAdExposed() {
        onShow();
    }

    @Override
    public void onAdRenderFail(View adView, String reason, int code) {
    }

    @Override
    public void onAdRenderSuccess(View adView, float width, float height) {
    }

    @Override
    public void onAdUnionClick() {
    }

    @Override
    public void onDislikeWindowShow() {
    }

    @Override
    public void onDislikeItemClick(String reason) {
        // The chosen reason goes to every close callback in the loader's extras, once per ad.
        onDismiss(reason);
    }

    @Override
    public void onDislikeWindowClose() {
    }
}
