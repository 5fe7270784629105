/*
 * Shows the WiFi bubble's not-connected, not-enabled and enabling states in one inflated layout,
 * which holds a label with a top icon and a Lottie view. The not-connected and not-enabled states
 * set the label text and the no-connect icon, then pause and hide the animation. The enabling
 * state sets the connect icon and shows a looping loading animation loaded from an asset.
 * showDisabled and showNoConnect only delegate to the other two.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

/**
 * 没有连接状态下的泡泡布局。
 */
public final class WifiNoConnectBubbleLayout extends FrameLayout {
    public TextView noConnectText;
    public LottieAnimationView animView;

    /**
     * 显示 WIFI 未连接状态
     */
    public final void showNotConnected() {
        // Unlike showNotEnabled, this does not set the label visible, so the label keeps whatever
        // visibility it had.
        TextView textView = noConnectText;
        if (textView != null) {
            // The four arguments are the start, top, end and bottom drawables, so the icon sits
            // above the text; 0 means none.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    R.drawable.lbesec_img_wifi_noconnect, 0, 0);
        }
        TextView textView2 = noConnectText;
        if (textView2 != null) {
            textView2.setText("WIFI未连接");
        }
        LottieAnimationView lottieAnimationView = animView;
        if (lottieAnimationView != null) {
            // Stops the loading loop started by showEnabling before the view is hidden.
            lottieAnimationView.pauseAnimation();
        }
        ImageView imageView = animView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示 WIFI 未开启状态
     */
    public final void showNotEnabled() {
        TextView textView = noConnectText;
        if (textView != null) {
            textView.setVisibility(VISIBLE);
        }
        TextView textView2 = noConnectText;
        if (textView2 != null) {
            textView2.setText("WIFI未开启");
        }
        TextView textView3 = noConnectText;
        if (textView3 != null) {
            textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    R.drawable.lbesec_img_wifi_noconnect, 0, 0);
        }
        LottieAnimationView lottieAnimationView = animView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
        ImageView imageView = animView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示 WIFI 开启中状态，循环播放加载动画
     */
    public final void showDisabled() { showNotEnabled(); }

    public final void showNoConnect() { showNotConnected(); }

    public final void showEnabling() {
        TextView textView = noConnectText;
        if (textView != null) {
            textView.setText("WIFI开启中");
        }
        LottieAnimationView lottieAnimationView = animView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(VISIBLE);
        }
        TextView textView2 = noConnectText;
        if (textView2 != null) {
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    R.drawable.lbesec_img_wifi_connect, 0, 0);
        }
        LottieAnimationView lottieAnimationView2 = animView;
        if (lottieAnimationView2 != null) {
            // Loads the animation from the app's assets by path.
            lottieAnimationView2.setAnimation("anim/home_wifi_loading.json");
        }
        LottieAnimationView lottieAnimationView3 = animView;
        if (lottieAnimationView3 != null) {
            // Repeat mode 1 restarts from the first frame each cycle, and a count of -1 repeats
            // without end, giving a continuous loop.
            lottieAnimationView3.setRepeatMode(1);
        }
        LottieAnimationView lottieAnimationView4 = animView;
        if (lottieAnimationView4 != null) {
            lottieAnimationView4.setRepeatCount(-1);
        }
        LottieAnimationView lottieAnimationView5 = animView;
        if (lottieAnimationView5 != null) {
            lottieAnimationView5.playAnimation();
        }
    }

    public WifiNoConnectBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and added afterwards, so the layout root's XML layout
        // parameters are dropped and FrameLayout's defaults apply.
        View inflate = inflate(getContext(), R.layout.lbesec_layout_wifi_noconnect, null);
        noConnectText = inflate.findViewById(R.id.tv_no_connect);
        animView = inflate.findViewById(R.id.lottie_anim_view);
        addView(inflate);
    }
}
