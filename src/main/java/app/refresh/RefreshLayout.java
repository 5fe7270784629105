/*
 * Exposes the backing ViewGroup and a nested-scroll switch that returns the layout for chaining.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {
    @NonNull
    ViewGroup getLayout();
    RefreshLayout setEnableNestedScroll(boolean enabled);
}
