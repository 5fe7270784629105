/*
 * Plays a burst of coin images flying across this layer. addCoinViews creates thirteen 24 dp
 * ImageViews once, then posts one startCoinAnimation per coin at staggered delays. Over 1500 ms
 * each coin is shown at the origin, moves linearly toward origin minus distance while turning
 * edge-on about its Y axis, and is then reset and hidden so a later burst can reuse it.
 * onSizeChanged keeps origin and distance tied to the view's size. The listener is told only when
 * coin index 0 finishes.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldetec.server.ctslink.R;

import java.util.ArrayList;
import java.util.List;

import callback.Callback0;

import app.event.CashResultHelper;

import util.DensityUtil;

import wifi.WifiHolder;

public final class CoinCollectionAnimVIew extends FrameLayout {
    public final List<ImageView> coinImgs = new ArrayList<>();
    public Callback0<CashResultHelper> firstCoinFinisListener = WifiHolder.INSTANCE;
    /**
     * getWidth() and getHeight() are 0 during construction, so these start at minus 24 dp in
     * pixels until onSizeChanged supplies the real size.
     */
    public int originX = getWidth() - DensityUtil.dp2px(24.0f);
    public int originY = getHeight() - DensityUtil.dp2px(24.0f);
    public int distanceX = getWidth() - DensityUtil.dp2px(24.0f);
    public int distanceY = getHeight() - DensityUtil.dp2px(24.0f);

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        int width = getWidth();
        int height = getHeight();
        // Origin equals distance on both axes, so a coin starts 24 dp in from the bottom-right
        // corner and ends at translation 0, 0, the top-left.
        this.originX = width - DensityUtil.dp2px(24.0f);
        this.originY = height - DensityUtil.dp2px(24.0f);
        this.distanceX = width - DensityUtil.dp2px(24.0f);
        this.distanceY = height - DensityUtil.dp2px(24.0f);
    }

    public final List<ImageView> getCoinImgs() {
        return this.coinImgs;
    }

    public final Callback0<CashResultHelper> getFirstCoinFinisListener() {
        return this.firstCoinFinisListener;
    }

    public final int getOriginX() {
        return this.originX;
    }

    public final int getOriginY() {
        return this.originY;
    }

    public final int getDistanceX() {
        return this.distanceX;
    }

    public final int getDistanceY() {
        return this.distanceY;
    }

    public final void setFirstCoinFinisListener(Callback0<CashResultHelper> callback0) {
        this.firstCoinFinisListener = callback0;
    }

    public final void setOriginX(int i) {
        this.originX = i;
    }

    public final void setOriginY(int i) {
        this.originY = i;
    }

    public final void setDistanceX(int i) {
        this.distanceX = i;
    }

    public final void setDistanceY(int i) {
        this.distanceY = i;
    }

    public final void setOnFirstCoinFinishListener(Callback0<CashResultHelper> callback0) {
        this.firstCoinFinisListener = callback0;
    }

    /**
     * Maps launch order to coin index in reverse. With 13 coins, the first launch animates coin 12
     * and the last animates coin 0, so the first-coin listener fires when the final launched coin
     * lands.
     */
    public static final void startCoinReversed(CoinCollectionAnimVIew coinCollectionAnimVIew, int i) {
        coinCollectionAnimVIew.startCoinAnimation((coinCollectionAnimVIew.getCoinImgs().size() - 1) - i);
    }

    /**
     * Applies one frame from the animation fraction: rotation runs from 0 to -90 degrees, and
     * translation runs from origin to origin minus distance. With width 1080 and 24 dp at 72 px, x
     * goes from 1008 at fraction 0 to 504 at 0.5 and 0 at 1.
     */
    public static final void updateCoinFrame(ImageView imageView, CoinCollectionAnimVIew coinCollectionAnimVIew, ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction() * 90.0f;
        imageView.setRotationY(-animatedFraction);
        imageView.setTranslationX(((float) coinCollectionAnimVIew.originX) - (((float) coinCollectionAnimVIew.distanceX) * valueAnimator.getAnimatedFraction()));
        imageView.setTranslationY(((float) coinCollectionAnimVIew.originY) - (((float) coinCollectionAnimVIew.distanceY) * valueAnimator.getAnimatedFraction()));
    }

    // piecewise easing of the animation fraction
    public static final Object fractionEvaluator(float f, Object obj, Object obj2) {
        // Serves as the animator's TypeEvaluator and ignores the start and end values. Below 0.5
        // the result is 0.36 * f, so 0.25 gives 0.09. From 0.5 to 0.8 it rises from 0.5 at slope
        // 1.8, so 0.65 gives 0.77. From 0.8 it rises from 0.8 at slope 5, so 0.9 gives 1.3. The
        // first branch returns a Float and the others a Double.
        double d = (double) f;
        return d < 0.5d ? (Object) Float.valueOf((18.0f * f) / 50) : d < 0.8d ? Double.valueOf((d - 0.5d) * 0.54f / 0.3d + 0.5d) : Double.valueOf((d - 0.8d) * 1 / 0.2f + 0.8d);
    }

    public final void startCoinAnimation(int i) {
        // Throws IndexOutOfBoundsException if called before addCoinViews has filled coinImgs.
        ImageView imageView = this.coinImgs.get(i);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(1500);
        ofFloat.setEvaluator(CoinCollectionAnimVIew::fractionEvaluator);
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                imageView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // only the first coin notifies the listener
                if (i == 0) {
                    Callback0<CashResultHelper> listener = getFirstCoinFinisListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }
                // Putting the coin back at the current origin, unrotated and hidden, lets a later
                // addCoinViews call replay the same view.
                imageView.setTranslationX(getOriginX());
                imageView.setTranslationY(getOriginY());
                imageView.setRotationY(0.0f);
                imageView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // Each frame reads this view's current origin and distance, so a size change during a
        // burst shifts coins already in flight.
        ofFloat.addUpdateListener(animation -> updateCoinFrame(imageView, this, animation));
        ofFloat.start();
    }

    public final void addCoinViews() {
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(24.0f), DensityUtil.dp2px(24.0f));
        // bringToFront keeps the coin layer drawn above its sibling views.
        bringToFront();
        // Coins are created only on the first call; later calls reuse the same thirteen views,
        // indices 0 to 12 inclusive.
        if (this.coinImgs.size() == 0) {
            for (int i = 0; i <= 12; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.lbesec_img_icon_small);
                imageView.setLayoutParams(layoutParams);
                addView(imageView);
                imageView.setTranslationX((float) this.originX);
                imageView.setTranslationY((float) this.originY);
                imageView.setRotationY(0.0f);
                this.coinImgs.add(imageView);
            }
        }
        int i2 = 0;
        for (Object obj : this.coinImgs) {
            int i3 = i2 + 1;
            int index = i2;
            // Delays are spread evenly over 1300 ms: 13 coins give steps of 1300 / 13 = 100 ms, so
            // the last launch waits 1200 ms and the burst ends about 2700 ms after the call. index
            // copies i2 because the lambda needs an effectively final value.
            postDelayed(() -> startCoinReversed(this, index), (long) ((((float) i2) * 1.0f) / ((float) getCoinImgs().size()) * 1300.0f));
            i2 = i3;
        }
    }

    public CoinCollectionAnimVIew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
