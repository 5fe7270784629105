// Stand-in for Baidu Mobads CpuAdView (content feed): requestData fills it with one placeholder ad
// (or reports no fill); the ad is seen when the view is attached, clicked on tap.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class CpuAdView extends FrameLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);
    }

    final String channel;
    final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appsid, String channel, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channel = channel;
        this.listener = listener;
    }

    public void requestData() {
        if (StubAds.NO_FILL.contains(channel)) {
            listener.loadDataError("no fill");
            return;
        }
        View ad = StubAds.placeholder(getContext(), Color.rgb(40, 160, 90));
        ad.setOnClickListener(v -> listener.onAdClick());
        addView(ad, new LayoutParams(-1, -1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) listener.onAdImpression("1");
    }
}
