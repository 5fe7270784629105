/*
 * Contract for the content view: it answers whether refresh or load-more may start, moves by an
 * offset given header and footer heights, takes touch events and a ScrollBoundaryDecider, and
 * builds animator update listeners.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import refreshlistener.ScrollBoundaryDecider;

public interface RefreshContent {
    boolean canRefresh();
    boolean canLoadMore();
    @NonNull
    View getView();
    @NonNull
    View getScrollableView();
    void setScrollBoundaryDecider(ScrollBoundaryDecider scrollBoundaryDecider);
    void onMove(int offset, int headerHeight, int footerHeight);
    void onTouchEvent(MotionEvent event);
    void setNestedScrollingEnabled(boolean enabled);
    void onInitialized(RefreshKernel refreshKernel, View refreshHeader, View refreshFooter);
    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int i);
}
