/*
 * Calls a component can make back into the layout. Setters, moveSpinner and resetStatus return the
 * kernel so calls chain, animateSpinner returns a ValueAnimator, and getRefreshLayout gives the
 * layout.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import app.refresh.RefreshContent;

public interface RefreshKernel {
    RefreshKernel setRefreshHeader(@NonNull RefreshComponent header, int headerHeight);
    RefreshKernel setRefreshContent(@NonNull RefreshContent content);
    @NonNull
    RefreshLayout getRefreshLayout();
    RefreshKernel moveSpinner(int distance, boolean isDragging);
    ValueAnimator animateSpinner(int distance);
    RefreshKernel resetStatus();
}
