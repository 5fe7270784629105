/*
 * Wraps a Baidu CpuAdView as a content-feed ad. load builds the view for the loader's page name
 * and requests data, and the SDK's status callbacks become load-failure, show and interaction
 * events. The screen displays the feed through one lazily made fragment that adopts the view, and
 * recycling detaches the view from its parent.
 */
package com.zenralix.uniads.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.zenralix.uniads.internal.AdLoaderImpl;
import com.zenralix.uniads.internal.BaseAds;

import app.ads.FragmentAd;

/**
 * Baidu content feed for content pages, hosted in a fragment the screen attaches.
 */
public class BaiduContentAds extends BaseAds implements FragmentAd, CpuAdView.CpuAdViewInternalStatusListener {
    CpuAdView view;
    ContentFragment fragment;

    public BaiduContentAds(AdLoaderImpl<?> loader) {
        super(loader);
    }

    @Override
    public void load() {
        // The page name is passed as the SDK's ad-place id; the context is the loader's activity
        // when set, else the manager's context.
        view = new CpuAdView(getContext(), null, loader.pageName, new CPUWebAdRequestParam.Builder().build(), this);
        view.requestData();
        // Loaded is reported only if the view already has children right after requestData; errors
        // arrive through loadDataError.
        if (view.getChildCount() > 0) notifyLoaded();
    }

    @Override
    public Fragment getAdsFragment() {
        // Made once and reused, so every call returns the same fragment tied to this ad.
        if (fragment == null) {
            fragment = new ContentFragment();
            fragment.ad = this;
        }
        return fragment;
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.CONTENT_EXPRESS;
    }

    @Override
    public AdsProvider getAdsProvider() {
        return AdsProvider.BAIDU;
    }

    @Override
    protected void onRecycle() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void loadDataError(String message) {
        notifyFailed(message);
    }

    @Override
    public void onAdClick() {
        // Ad clicks count as interaction; the content clicks and impressions below are ignored.
        onInteract();
    }

    @Override
    public void onAdImpression(String impressionAdNums) {
        onShow();
    }

    @Override
    public void onContentClick() {
    }

    @Override
    public void onContentImpression(String impressionContentNums) {
    }

    /** Shows the feed; a fragment recreated by the system without its ad stays empty. */
    public static class ContentFragment extends Fragment {
        BaiduContentAds ad;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // A view can have only one parent, so it is added only while detached; if another
            // container still holds it, this fragment shows an empty frame.
            if (ad != null && ad.view != null && ad.view.getParent() == null) root.addView(ad.view);
            return root;
        }
    }
}
