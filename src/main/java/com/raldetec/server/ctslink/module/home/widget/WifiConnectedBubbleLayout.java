/*
 * Builds the connected-state WiFi bubble from an inflated layout. It switches between a testing
 * state, which shows the speed text and notice icon, and a result state, which shows the score,
 * the score description and the ring indicator. setScore feeds the same number to the ring's
 * progress and the score text. Clicks go to a WifiBubbleClickListener: the score and score
 * description call onBubbleClick. The notice icon and speed text call onIdleClick while the speed
 * text is visible and otherwise forward to the score, and the click cover forwards to the notice
 * icon.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

/**
 * 已连接状态下的泡泡布局，显示分数环等状态
 */
public final class WifiConnectedBubbleLayout extends FrameLayout {

    public ImageView bubbleImage;
    public TextView speedDescText;
    public TextView scoreDescText;
    public TextView scoreText;
    public ImageView noticeImage;
    public RoundIndicator roundIndicator;
    public View clickCover;

    /**
     * onIdleClick comes from the notice icon or speed text while the speed text is visible;
     * onBubbleClick comes from the score or its description.
     */
    public interface WifiBubbleClickListener {
        public abstract void onIdleClick();

        public abstract void onBubbleClick();
    }

    /**
     * 初始化view
     */
    public final void initViews(Context context, AttributeSet attrs) {
        // Inflated without a parent and then added, so the layout root's XML layout parameters are
        // not applied and addView gives it FrameLayout's default parameters.
        View inflate = inflate(context, R.layout.lbesec_layout_wifi_connected, null);
        bubbleImage = inflate.findViewById(R.id.img_bubble);
        speedDescText = inflate.findViewById(R.id.tv_speed_des);
        scoreDescText = inflate.findViewById(R.id.tv_score_des);
        scoreText = inflate.findViewById(R.id.tv_score);
        noticeImage = inflate.findViewById(R.id.img_notice);
        roundIndicator = inflate.findViewById(R.id.round_progress);
        clickCover = inflate.findViewById(R.id.view_click_cover);
        LottieAnimationView lottieView = inflate.findViewById(R.id.lottie_anim_view);
        addView(inflate);
        // Indices in the WifiConnectedBubbleLayout styleable: 2 is the score text size (default
        // 24, applied with unit 0, which is pixels), 0 is the bubble image and 1 is whether
        // showResult reveals the ring.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.android.ctstar.wifimagic.R.styleable.WifiConnectedBubbleLayout);
        float dimension = typedArray.getDimension(2, 24.0f);
        TextView textView = scoreText;
        if (textView != null) {
            textView.setTextSize(0, dimension);
        }
        int bubbleResId =
                typedArray.getResourceId(0, R.drawable.lbesec_img_bubble_big);
        shouldAnimateIndicator = typedArray.getBoolean(1, true);
        ImageView imageView = bubbleImage;
        if (imageView != null) {
            imageView.setImageResource(bubbleResId);
        }
    }

    /**
     * When false, showResult leaves the ring's visibility and radius untouched.
     */
    public boolean shouldAnimateIndicator;

    /**
     * 设置各区域的点击监听。
     *
     * @param clickListener 回调对象
     */
    public final void setOnSpeedTestClickListener(WifiBubbleClickListener clickListener) {
        // A tap on the cover is passed on as a click on the notice icon.
        View view = clickCover;
        if (view != null) {
            WifiConnectedBubbleLayout this_ = WifiConnectedBubbleLayout.this;
            view.setOnClickListener((View.OnClickListener) view5 -> {
                onCoverClick(this_, view5);
            });
        }
        ImageView imageView = noticeImage;
        if (imageView != null) {
            WifiConnectedBubbleLayout this_ =
                    WifiConnectedBubbleLayout.this;
            imageView.setOnClickListener(
                    (View.OnClickListener) view5 -> onNoticeClick(this_, clickListener, view5));
        }
        TextView textView = speedDescText;
        if (textView != null) {
            WifiConnectedBubbleLayout this_ =
                    WifiConnectedBubbleLayout.this;
            textView.setOnClickListener(
                    (View.OnClickListener) view5 -> onSpeedDescClick(this_, clickListener, view5));
        }
        TextView textView2 = scoreText;
        if (textView2 != null) {
            textView2.setOnClickListener(
                    (View.OnClickListener) view5 -> onScoreClick(clickListener, view5));
        }
        TextView textView3 = scoreDescText;
        if (textView3 != null) {
            textView3.setOnClickListener(
                    (View.OnClickListener) view5 -> onScoreDescClick(clickListener, view5));
        }
    }

    /**
     * 点击遮罩时，转为点击提示图标
     */
    public static final void onCoverClick(WifiConnectedBubbleLayout this_,
                                          View it) {
        // performClick runs the notice icon's own listener, so a cover tap follows the same rules
        // as onNoticeClick.
        ImageView imageView = this_.noticeImage;
        if (imageView != null) {
            imageView.performClick();
        }
    }

    /**
     * 刷新分数
     *
     * @param score 分数
     */
    public final void setScore(int score) {
        RoundIndicator roundIndicator2 = roundIndicator;
        if (roundIndicator2 != null) {
            // The score is used directly as ring progress against maxProgress, which is 100 by
            // default; e.g. 72 fills 259.2 degrees of the ring and shows "72".
            roundIndicator2.setProgress(score);
        }
        TextView textView = scoreText;
        if (textView != null) {
            textView.setText(String.valueOf(score));
        }
    }

    /**
     * 显示测试结果的ui
     */
    public final void showResult() {
        TextView textView = scoreText;
        if (textView != null) {
            textView.setVisibility(VISIBLE);
        }
        if (shouldAnimateIndicator) {
            WifiConnectedBubbleLayout this_ = WifiConnectedBubbleLayout.this;
            // Posted rather than run directly, so the width is read on a later turn of the UI
            // thread's message queue; before the first layout the width is 0, which would give a
            // radius of 0.
            post(() -> WifiConnectedBubbleLayout.animateIndicator(this_));
        }
        TextView textView2 = scoreDescText;
        if (textView2 != null) {
            textView2.setVisibility(VISIBLE);
        }
        TextView textView3 = speedDescText;
        if (textView3 != null) {
            textView3.setVisibility(GONE);
        }
        ImageView imageView = noticeImage;
        if (imageView != null) {
            imageView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 点击测速文案：文案可见时回调 onIdleClick，否则转为点击分数
     */
    public static final void onSpeedDescClick(WifiConnectedBubbleLayout this_,
                                              WifiBubbleClickListener clickListener, View it) {
        TextView speedDesc = this_.speedDescText;
        // showTesting makes the speed text visible and showResult hides it, so this visibility
        // check picks between the two states.
        if (speedDesc != null && speedDesc.getVisibility() == View.VISIBLE) {
            clickListener.onIdleClick();
        } else {
            TextView textView = this_.scoreText;
            if (textView != null) {
                textView.performClick();
            }
        }
    }

    /**
     * 显示测试中的Ui
     */
    public final void showTesting() {
        TextView textView = scoreText;
        if (textView != null) {
            // The score is hidden as INVISIBLE, keeping its space, while the ring and score
            // description are removed with GONE.
            textView.setVisibility(INVISIBLE);
        }
        RoundIndicator roundIndicator2 = roundIndicator;
        if (roundIndicator2 != null) {
            roundIndicator2.setVisibility(GONE);
        }
        TextView textView2 = scoreDescText;
        if (textView2 != null) {
            textView2.setVisibility(GONE);
        }
        TextView textView3 = speedDescText;
        if (textView3 != null) {
            textView3.setVisibility(VISIBLE);
        }
        ImageView imageView = noticeImage;
        if (imageView != null) {
            imageView.setVisibility(VISIBLE);
        }
    }

    /**
     * 分数点击
     */
    public static final void onScoreClick(WifiBubbleClickListener clickListener,
                                          View it) {
        // Score taps, score description taps and, in the result state, taps forwarded from the
        // speed text, notice icon and cover all end here.
        clickListener.onBubbleClick();
    }

    /**
     * 点击分数说明
     */
    public static final void onScoreDescClick(WifiBubbleClickListener clickListener,
                                              View it) {
        clickListener.onBubbleClick();
    }

    /**
     * 点击提示图标：测速文案可见时回调 onIdleClick，否则转为点击分数
     */
    public static final void onNoticeClick(WifiConnectedBubbleLayout this_,
                                           WifiBubbleClickListener clickListener, View it) {
        TextView speedDesc = this_.speedDescText;
        if (speedDesc != null && speedDesc.getVisibility() == View.VISIBLE) {
            clickListener.onIdleClick();
        } else {
            TextView textView = this_.scoreText;
            if (textView != null) {
                textView.performClick();
            }
        }
    }

    /**
     * 按布局宽度设置外圈半径并显示外圈
     *
     * @param layout 所在布局
     */
    public static final void animateIndicator(WifiConnectedBubbleLayout layout) {
        RoundIndicator roundIndicator2 = layout.roundIndicator;
        if (roundIndicator2 != null) {
            // The ring's base radius is 22 percent of the layout width, truncated to int; e.g. a
            // 500 px wide layout gives 110 px, and the ring's center line then sits half a stroke
            // further out.
            roundIndicator2.setRadiusPx((int) (((float) layout.getWidth()) * 0.22f));
        }
        RoundIndicator roundIndicator3 = layout.roundIndicator;
        if (roundIndicator3 != null) {
            roundIndicator3.setVisibility(VISIBLE);
        }
    }

    public WifiConnectedBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lookups run here, so any id missing from the layout leaves its field null, which every
        // method checks before use.
        initViews(context, attrs);
    }
}
