/*
 * Shows an empty FrameLayout. refreshAds reports the fixed PAGE_NAME together with the action
 * "refresh" to GlobalAds.notifyAction.
 */
package com.global.ads.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import globalads.GlobalAds;

/**
 * The lock screen's stand-alone ads page; refreshing it tells the app's ad listener so it can
 * load the next outside-app ad.
 */
public class AdsPageFragment extends Fragment {
    /**
     * Sent as the page name with every action this fragment reports.
     */
    public static final String PAGE_NAME = "standalone_ads_page";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code with no layout file and no children.
        return new FrameLayout(inflater.getContext());
    }

    public void refreshAds() {
        GlobalAds.notifyAction(PAGE_NAME, "refresh");
    }
}
