/*
 * Wraps an inflated red packet layout that holds a countdown view, a remaining-seconds label and a
 * Lottie animation, and ties the three together. The countdown's listener writes the remaining
 * seconds into the label, makes this view visible when the counter shows, and calls the end
 * callback when it finishes. A frame listener on the animation shows or hides the label depending
 * on play direction and progress. reverseAnim plays once and then flips the direction for the next
 * play. pause, resume and start only forward to the countdown view.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

import java.lang.ref.SoftReference;
import java.util.Objects;

import counter.CounterListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 红包视图，展示红包相关交互
 */
public final class RedBagView extends ConstraintLayout {

    private RedBagCountView countView;
    private TextView tvRemind;
    private LottieAnimationView lottieView;

    /**
     * Wrapped in a soft reference and defaulting to a shared no-op, so onFinish always has a
     * callback to invoke before any listener is set.
     */
    private SoftReference<Function0<Unit>> onCounterEndListener =
            new SoftReference<>(EmptyCounterEndListener.INSTANCE);

    /** Keeps the listener set through the setter reachable for the soft reference above. */
    private Function0<Unit> onCounterEndListenerHolder;

    public RedBagView(Context context) {
        super(context);
        init(context);
    }

    public RedBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RedBagView(Context context,
                      AttributeSet attrs,
                      int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates into this view with attachToRoot true, so the layout's children become direct
     * children of this view. Lookups run through onFinishInflate, called here as well so that
     * programmatic construction is covered.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.red_bag_view,this,true);
        onFinishInflate();
    }

    /**
     * 获取倒计时的剩余秒数，没有计时视图时为 5
     */
    public final int getRemindSeconds() {
        if (countView == null) {
            return 5;
        }
        return countView == null ? 5 : countView.getRemindTimeSeconds();
    }

    /**
     * 获取计时视图的剩余秒数，没有计时视图时为 5
     */
    public final int getRemindTimeSeconds() {
        return countView == null ? 5 : countView.getRemindTimeSeconds();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // lottieView is assigned only here, so a non-null value means lookups and listeners are
        // already done; this stops a second call, once from init and again from the framework
        // after XML inflation, from registering the listeners twice.
        if (lottieView != null) {
            return;
        }
        lottieView = findViewById(R.id.rcAnim);
        countView = findViewById(R.id.rcView);
        tvRemind = findViewById(R.id.tv_remind_seconds);
        if (countView != null) {
            countView.setCounterListener(new CounterListener() {

                @Override
                public void onUpdate() {
                    if (tvRemind != null) {
                        // Example: 3 remaining seconds shows as "3s".
                        tvRemind.setText(getRemindSeconds() + "s");
                    }
                }

                @Override
                public void onShow() {
                    RedBagView.this.setVisibility(VISIBLE);
                }

                @Override
                public void onFinish() {
                    Function0<Unit> callback0 = onCounterEndListener.get();
                    // If get returns null this throws NullPointerException instead of skipping the
                    // callback.
                    Objects.requireNonNull(callback0);
                    callback0.invoke();
                }
            });
        }
        // Forward play (positive speed) hides the label at progress 0.1 or below and shows it at
        // 0.95 or above, checking the current visibility first to avoid repeat calls; e.g. 0.05
        // hides it, 0.5 leaves it alone, 0.97 shows it.
        lottieView.addAnimatorUpdateListener(animation -> {
            final LottieAnimationView view = lottieView;
            if (view.getSpeed() > 0) {
                if (view.getProgress() <= 0.1f
                        && (tvRemind == null || tvRemind.getVisibility() != View.GONE)) {
                    if (tvRemind == null) {
                        return;
                    }
                    tvRemind.setVisibility(View.GONE);
                    return;
                }
                if (view.getProgress() >= 0.95f
                        && (tvRemind == null || tvRemind.getVisibility() != View.VISIBLE)) {
                    if (tvRemind == null) {
                        return;
                    }
                    tvRemind.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // Reverse play hides the label at any progress below 0.95, so it disappears as soon as
            // the animation leaves its end.
            if (view.getProgress() < 0.95f) {
                if (tvRemind == null) {
                    return;
                }
                tvRemind.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 暂停倒计时
     */
    public final void pause() {
        if (countView != null) {
            countView.pauseCountdown();
        }
    }

    /**
     * 继续倒计时
     */
    public final void resume() {
        if (countView != null) {
            countView.resumeCountdown();
        }
    }

    /**
     * 播放红包动画，播放一遍后反转播放方向
     */
    public final void reverseAnim() {
        final LottieAnimationView view = lottieView;
        // Ignored while a play is running, so repeated calls neither restart the animation nor
        // queue extra direction flips.
        if (view.isAnimating()) {
            return;
        }
        lottieView.playAnimation();
        // After one full duration the speed sign is flipped, so the next call plays the other way:
        // the first call runs forward and the frame listener reveals the label near the end, and
        // the second runs backward and hides it.
        lottieView.postDelayed(() -> view.reverseAnimationSpeed(), view.getDuration());
    }

    public final void setonCounterEndListener(Function0<Unit> listener) {
        this.onCounterEndListenerHolder = listener;
        this.onCounterEndListener = new SoftReference<>(listener);
    }

    /**
     * 开始计时
     */
    public final void start() {
        // Starting uses the same resumeCountdown call as resume; without a countdown view nothing
        // happens.
        if (countView != null) {
            countView.resumeCountdown();
            return;
        }
    }
}
