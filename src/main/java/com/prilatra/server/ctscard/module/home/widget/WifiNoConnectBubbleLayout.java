/*
 * Hosts an inflated layout with a text view and a Lottie view. showNoConnect switches it to the
 * not-connected look by setting the text's top icon and label, calling খ on the animation view and
 * then hiding that view.
 */
package com.prilatra.server.ctscard.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

public final class WifiNoConnectBubbleLayout extends FrameLayout {

    public TextView noConnectText;
    public LottieAnimationView animView;

    public final void showNoConnect() {
        if (noConnectText != null) {
            noConnectText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_wifi_noconnect, 0, 0);
        }
        if (noConnectText != null) {
            noConnectText.setText("WIFI未连接");
        }
        if (animView != null) {
            animView.খ();
        }
        if (animView != null) {
            animView.setVisibility(View.GONE);
        }
    }

    public WifiNoConnectBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and then added, so the root takes this FrameLayout's default
        // layout params.
        View rootView = inflate(getContext(), R.layout.layout_wifi_noconnect, null);
        noConnectText = (TextView) rootView.findViewById(R.id.tv_no_connect);
        animView = (LottieAnimationView) rootView.findViewById(R.id.lottie_anim_view);
        addView(rootView);
    }
}
