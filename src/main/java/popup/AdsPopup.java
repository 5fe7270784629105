/*
 * Subclasses supply the two views and the transitions; attach must run before expand or collapse,
 * which otherwise do nothing. Each swap starts a delayed transition on the container, adds the
 * collapsed view the first time it is needed, then shows one view and hides the other, and the
 * transition animates that change.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.zenralix.uniads.Ad;

/**
 * A popup laid over an outside-app ad that switches between an expanded and a collapsed view.
 */
public abstract class AdsPopup {
    public static class ViewHolder {
        public View expandView;
        public View collapseView;
    }

    private final Context context;
    private ViewGroup container;
    private ViewHolder holder;

    public AdsPopup(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Transition getExpandTransition();

    public abstract Transition getCollapseTransition();

    public abstract ViewHolder onCreateView(ViewGroup container);

    /** Where the collapsed ad sits: by default the top right corner. */
    public FrameLayout.LayoutParams onGetCollapsedAdsPosition(Ad.AdsType adsType, Ad.AdsProvider adsProvider, String posId) {
        // -2 is WRAP_CONTENT for both width and height; this default ignores its arguments.
        return new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END);
    }

    public boolean shouldBlockBackgroundClick() {
        return false;
    }

    /** Adds the popup's expanded view to the container; the collapsed view joins it on the first collapse. */
    public void attach(ViewGroup container) {
        this.container = container;
        holder = onCreateView(container);
        if (holder.expandView != null) container.addView(holder.expandView);
    }

    public void expand() {
        swap(getExpandTransition(), true);
    }

    public void collapse() {
        swap(getCollapseTransition(), false);
    }

    private void swap(Transition transition, boolean expanded) {
        if (container == null || holder == null) return;
        // beginDelayedTransition must come before the view changes below, since it records the
        // current scene and animates to whatever state the views reach by the next frame.
        TransitionManager.beginDelayedTransition(container, transition);
        // The parent check keeps the collapsed view from being added a second time on later swaps.
        if (holder.collapseView != null && holder.collapseView.getParent() == null) container.addView(holder.collapseView);
        if (holder.expandView != null) holder.expandView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (holder.collapseView != null) holder.collapseView.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }
}
