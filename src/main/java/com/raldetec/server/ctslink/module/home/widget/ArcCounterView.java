/*
 * Wraps an inflated overlay_reward_view as a draggable floating button. onTouch moves it with the
 * finger, snaps it to the nearer side edge on release through animateXTo, and treats a release
 * within touchSlop of the start as a click. While a drag is in progress, an enclosing ViewPager is
 * asked not to intercept touches; that pager is found after construction by walking the parent
 * chain. Counter, pause and visibility calls are forwarded to the inner redBagView created in
 * initView.
 */
package com.raldetec.server.ctslink.module.home.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.raldetec.server.ctslink.R;
import com.zenralix.matrix.DeviceInfoUtils;

import callback.Callback0;

import util.DensityUtil;

public class ArcCounterView extends FrameLayout implements View.OnTouchListener {

    public RedBagView redBagView;

    public ArcCounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray arr = context.obtainStyledAttributes(attrs,
                com.android.ctstar.wifimagic.R.styleable.ArcCounterView);

        arr.recycle();
        initView();
    }

    public int getRemindTimeSeconds() {
        return redBagView.getRemindTimeSeconds();
    }

    /**
     * Field initializers run right after super(), so getContext() is already usable here.
     * touchSlop is the distance in pixels below which a release still counts as a tap.
     */
    public int touchSlop =
            ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public int touchDownX;
    public int touchDownY;
    public float startX;
    public float startY;
    public @Nullable
    ViewPager viewPager;

    public final int edgeMargin = DensityUtil.dp2px(3.0F);
    public final int topLimit = DensityUtil.dp2px(40.0F);
    public final int bottomMargin = DensityUtil.dp2px(10.0F);

    /**
     * These start as the full screen size and are replaced by the parent's size once the posted
     * updateParentSize runs; the drag limits and edge snapping read them.
     */
    public int parentHeight = DeviceInfoUtils.getScreenHeight(getContext());
    public int parentWidth = DeviceInfoUtils.getScreenWidth(getContext());

    /**
     * Walks up through ViewGroup ancestors and keeps the nearest ViewPager. If there is none,
     * viewPager stays null and every pager call in onTouch is skipped.
     */
    private void findParentViewPager() {
        ViewParent parent = getParent();
        while (parent != null && parent instanceof ViewGroup) {
            if (parent instanceof ViewPager) {
                viewPager = (ViewPager) parent;
                break;
            }
            parent = parent.getParent();
        }
    }

    private void updateParentSize() {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            parentHeight = parent.getHeight();
            parentWidth = parent.getWidth();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) motionEvent.getX();
                touchDownY = (int) motionEvent.getY();

                startX = getX();
                startY = getY();

                // Returning true from DOWN is what makes this view receive the following MOVE and
                // UP events. Blocking the pager's interception stops a sideways drag from becoming
                // a page swipe.
                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }

                return true;
            }
            case MotionEvent.ACTION_MOVE: {

                float y = getY();
                float x = getX();

                // Event coordinates are relative to this view, which follows the finger, so the
                // offset from the grab point is the shift to apply for this event.
                int dx = (int) (motionEvent.getX() - touchDownX);
                int dy = (int) (motionEvent.getY() - touchDownY);

                // The vertical clamp acts on the position before the shift, keeping it between
                // topLimit and bottomMargin above the parent's bottom edge. x is not clamped here
                // because UP snaps it back to an edge.
                if (y < topLimit) {
                    y = topLimit;
                }
                float bottomLimit = (parentHeight - bottomMargin) - getMeasuredHeight();
                if (y > bottomLimit) {
                    y = bottomLimit;
                }

                setX(x + dx);
                setY(y + dy);
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // snap to the nearer horizontal edge
                final int halfScreen = (parentWidth - getWidth()) / 2;
                final int duration = 300;

                if (getX() < halfScreen) {
                    int currentX = Math.round(getX());
                    // Duration scales with the distance left to travel, with 300 ms for a full
                    // half. With parentWidth 1080, width 200 and edgeMargin 9 px, halfScreen is
                    // 440, and a view at x 220 gets (229 * 300) / 449 = 153 ms.
                    int dur = ((currentX + edgeMargin) * duration) / (halfScreen + edgeMargin);
                    animateXTo(this, Math.round(getX()), edgeMargin, dur);
                } else {
                    // On the right side the distance is measured from the view's right edge. At x
                    // 700 with width 200, dif is 1080 + 9 - 900 = 189, giving 126 ms toward x 871.
                    int dif = parentWidth + edgeMargin - Math.round(getX() + getMeasuredWidth());
                    int dur = (dif * duration) / (halfScreen + edgeMargin);
                    animateXTo(this, Math.round(getX()), parentWidth - getWidth() - edgeMargin, dur);
                }

                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(false);
                }

                // Only a release near where the drag began counts as a tap; a longer move is a
                // drag and fires no click.
                if (Math.abs(this.getX() - startX) < touchSlop && Math.abs(this.getY() - startY) < touchSlop) {
                    performClick();
                }

                break;
            }

            // Both UP and CANCEL reach the release below, so the pager regains interception
            // however the gesture ends.
            case MotionEvent.ACTION_CANCEL:
                break;

            default:
                return true;
        }

        if (viewPager != null) {
            viewPager.requestDisallowInterceptTouchEvent(false);
        }

        return true;
    }

    public void setLoadingListener(Callback0 listener) {
        // Adapts the Callback0 to the lambda redBagView expects, which must return kotlin.Unit.
        redBagView.setonCounterEndListener(() -> { listener.invoke(); return kotlin.Unit.INSTANCE; });
    }

    public void reverseAnimation() {
        redBagView.reverseAnim();
    }

    /**
     * show() only restores visibility, so resume() must also be called to undo the pause done
     * here.
     */
    public void hide() {
        redBagView.pause();
        redBagView.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void show() {
        redBagView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public final void initView() {

        setOnTouchListener(this);
        // 查找viewpager

        scheduleFindViewPager();

        // Inflated without a root, so the layout's own root params are dropped and the child is
        // added filling this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.overlay_reward_view, null);
        redBagView = view.findViewById(R.id.redBagView);

        addView(view, new LayoutParams(-1, -1));

        post(() -> updateParentSize());
    }

    public final void scheduleFindViewPager() {
        // Deferred with post because getParent() is still null while the constructor runs.
        post(() -> findParentViewPager());
    }

    public void resume() {
        redBagView.resume();
    }

    public void pause() {
        redBagView.pause();
    }

    public final void animateXTo(View target, int from, int to, final int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                target.setX(x);
            }
        });
        // A view dragged past an edge can produce a negative computed duration, which
        // ValueAnimator rejects, so it is clamped to 0.
        animator.setDuration(Math.max(duration, 0));
        animator.start();
    }
}
