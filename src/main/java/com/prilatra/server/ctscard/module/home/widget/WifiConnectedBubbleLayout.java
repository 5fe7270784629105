/*
 * Shows a bubble image that switches between two states. The start state shows a speed-test prompt
 * and a notice icon, and the score state shows a numeric score with a RoundIndicator ring. The
 * constructor inflates the child layout and applies styled attributes. Callers then set the click
 * listener, switch states with showStartState or showScoreState, and pass scores to setScore. Taps
 * on the cover, the icon and the prompt are routed by whether the prompt is visible, so one
 * listener serves both states.
 */
package com.prilatra.server.ctscard.module.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

public final class WifiConnectedBubbleLayout extends FrameLayout {

    // 是否自动调整圆环大小
    public boolean autoSizeIndicator;
    public ImageView bubbleImage;
    public TextView speedDesText;
    public TextView scoreDesText;
    public TextView scoreText;
    public ImageView noticeImage;
    public RoundIndicator indicator;

    /**
     * Forwards its taps to noticeImage, which then routes them the same way as the prompt.
     */
    public View clickCover;

    public interface SpeedTestClickListener {
        void onScoreClick();

        void onSpeedTestClick();
    }

    /**
     * Until this is called, taps do nothing. Any view missing from the inflated layout is skipped
     * by the null checks.
     */
    public final void setOnSpeedTestClickListener(final SpeedTestClickListener clickListener) {
        if (clickCover != null) {
            clickCover.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImageView it = noticeImage;
                    if (it != null) {
                        it.performClick();
                    }
                }
            });
        }
        if (noticeImage != null) {
            noticeImage.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    View it = speedDesText;
                    // In the start state the prompt is visible, so taps go to onSpeedTestClick.
                    // Otherwise they pass through scoreText's click and end in onScoreClick.
                    if ((it != null ? it.getVisibility() == View.VISIBLE : false)) {
                        clickListener.onSpeedTestClick();
                    } else {
                        TextView it2 = scoreText;
                        if (it2 != null) {
                            it2.performClick();
                        }
                    }
                }
            });
        }
        if (speedDesText != null) {
            speedDesText.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    View it = speedDesText;
                    // Uses the same visibility test as the notice icon, so both behave alike.
                    if ((it != null ? it.getVisibility() == View.VISIBLE : false)) {
                        clickListener.onSpeedTestClick();
                    } else {
                        TextView it2 = scoreText;
                        if (it2 != null) {
                            it2.performClick();
                        }
                    }
                }
            });
        }
        if (scoreText != null) {
            scoreText.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    clickListener.onScoreClick();
                }
            });
        }
        if (scoreDesText != null) {
            scoreDesText.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    clickListener.onScoreClick();
                }
            });
        }
    }

    /**
     * The score text becomes INVISIBLE and keeps its space, while the ring and the score
     * description become GONE and take no space.
     */
    public final void showStartState() {
        if (scoreText != null) {
            scoreText.setVisibility(View.INVISIBLE);
        }
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
        if (scoreDesText != null) {
            scoreDesText.setVisibility(View.GONE);
        }
        if (speedDesText != null) {
            speedDesText.setVisibility(View.VISIBLE);
        }
        if (noticeImage != null) {
            noticeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The score is used as the ring's progress against its max of 100 unless that is changed, so
     * 75 fills three quarters of the ring. The text shows the same number.
     */
    public final void setScore(int score) {
        if (indicator != null) {
            indicator.setProgress(score);
        }
        if (scoreText != null) {
            scoreText.setText(String.valueOf(score));
        }
    }

    /**
     * Inverse of showStartState. The notice icon goes INVISIBLE and keeps its place.
     */
    public final void showScoreState() {
        if (scoreText != null) {
            scoreText.setVisibility(View.VISIBLE);
        }
        if (autoSizeIndicator) {
            // Posted so that getWidth() is measured by the time it runs. The radius is 22% of the
            // width, so a 400px bubble gets 88px. When autoSizeIndicator is false, the ring is
            // shown at once without resizing.
            post(new Runnable() {
                @Override
                public final void run() {
                    if (indicator != null) {
                        indicator.setRadiusPx((int) (getWidth() * 0.22f));
                    }
                    if (indicator != null) {
                        indicator.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
        if (scoreDesText != null) {
            scoreDesText.setVisibility(View.VISIBLE);
        }
        if (speedDesText != null) {
            speedDesText.setVisibility(View.GONE);
        }
        if (noticeImage != null) {
            noticeImage.setVisibility(View.INVISIBLE);
        }
    }

    public WifiConnectedBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so the inflated root's own layout_ attributes are not
        // applied. addView then gives it this FrameLayout's default params.
        View rootView = inflate(context, R.layout.layout_wifi_connected, null);
        bubbleImage = (ImageView) rootView.findViewById(R.id.img_bubble);
        speedDesText = (TextView) rootView.findViewById(R.id.tv_speed_des);
        scoreDesText = (TextView) rootView.findViewById(R.id.tv_score_des);
        scoreText = (TextView) rootView.findViewById(R.id.tv_score);
        noticeImage = (ImageView) rootView.findViewById(R.id.img_notice);
        indicator = (RoundIndicator) rootView.findViewById(R.id.round_progress);
        clickCover = rootView.findViewById(R.id.view_click_cover);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(R.id.lottie_anim_view);

        addView(rootView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.android.ctstar.wifimagic.R.styleable.WifiConnectedBubbleLayout);
        float scoreSize = typedArray.getDimension(2, 24.0f);
        if (scoreText != null) {
            // The size is applied in raw pixels, so the 24 default means 24px.
            scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreSize);
        }
        // Attribute index 0 selects the bubble image, and index 2 is the score size read above.
        int buildInImageResId = typedArray.getResourceId(0, R.drawable.img_bubble_big);
        autoSizeIndicator = typedArray.getBoolean(1, true);

        if (bubbleImage != null) {
            bubbleImage.setImageResource(buildInImageResId);
        }
    }
}
