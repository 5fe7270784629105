/*
 * A news ad popup with an expanded and a collapsed layout. A click on the expanded view collapses
 * it, and a click on the collapsed view expands it. Expanding animates with ChangeBounds and
 * collapsing with NewsExpansionTransition. The collapsed ad's top margin is a multiple of the
 * status bar height, chosen by ad type and the screen's height-to-width ratio.
 */
package com.raldetec.server.ctslink;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.NewsExpansionTransition;
import androidx.transition.Transition;

import com.zenralix.matrix.DeviceInfoUtils;
import com.zenralix.uniads.Ad;

import popup.AdsPopup;

public class NewsPopup extends AdsPopup {

    public NewsPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Both fields are overwritten on every onCreateView call and refer to the views last put into
     * the ViewHolder.
     */
    private View expandView;
    private View collapseView;

    @Override
    public Transition getExpandTransition() {
        return new ChangeBounds();
    }

    @Override
    public Transition getCollapseTransition() {
        return new NewsExpansionTransition();
    }

    @Override
    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(@NonNull Ad.AdsType adsType, @NonNull Ad.AdsProvider adsProvider, @NonNull String posId) {
        App mApp = App.mApp;
        FrameLayout.LayoutParams layoutParams = super.onGetCollapsedAdsPosition(adsType, adsProvider, posId);
        // The default margin is 2.5 status bar heights, truncated to int. For example, a 60 px
        // status bar gives 150.
        layoutParams.topMargin = (int) (DeviceInfoUtils.getStatusBarHeight(mApp) * 2.5f);
        // For example, a 2340 by 1080 screen gives about 2.1667.
        float proportion = (float) DeviceInfoUtils.getScreenHeight(mApp) / DeviceInfoUtils.getScreenWidth(mApp);
        new StringBuilder("onGetCollapsedAdsPosition() called with: proportion = [").append(proportion).append("] ").append(adsType);
        // Reward and full-screen videos always get 3.5 heights, so 60 px gives 210, whatever the
        // ratio.
        if (adsType == Ad.AdsType.REWARD_VIDEO || adsType == Ad.AdsType.FULLSCREEN_VIDEO) {
            layoutParams.topMargin = (int) (DeviceInfoUtils.getStatusBarHeight(mApp) * 3.5F);
        } else if (adsType == Ad.AdsType.EXT_INTERSTITIAL_EXPRESS && proportion == 1.9222223f) {
            layoutParams.topMargin = (int) (DeviceInfoUtils.getStatusBarHeight(mApp) * 1.5f);
        } else if (adsType == Ad.AdsType.EXT_INTERSTITIAL_EXPRESS && proportion >= 1.8f) {
            layoutParams.topMargin = DeviceInfoUtils.getStatusBarHeight(mApp);
        }
        return layoutParams;
    }

    @Override
    public ViewHolder onCreateView(@NonNull ViewGroup container) {
        ViewHolder viewHolder = new ViewHolder();
        // Both layouts are inflated without being attached to the container and are handed back
        // through the ViewHolder.
        viewHolder.expandView = expandView = LayoutInflater.from(getContext()).inflate(R.layout.lbesec_popup_news_expand, container, false);
        viewHolder.collapseView = collapseView = LayoutInflater.from(getContext()).inflate(R.layout.lbesec_popup_news_collapse, container, false);
        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });
        collapseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });
        return viewHolder;
    }
}
