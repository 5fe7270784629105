/*
 * Tracks an expanded flag and a component id hint for a view, and saves and restores both through
 * a Bundle. When the flag changes, or is restored as true, a CoordinatorLayout parent is told to
 * update the views that depend on this one.
 */
package app.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {

  @NonNull
  public final View view;
  public boolean expanded = false;
  @IdRes
  public int expandedComponentIdHint = 0;

  public ExpandableHelper(Expandable expandable) {
    // The Expandable passed in must itself be a View, or this cast throws ClassCastException.
    this.view = (View) expandable;
  }

  public void setExpandedComponentIdHint(@IdRes int id) {
    expandedComponentIdHint = id;
  }

  public final void dispatchChange() {
    ViewParent parent = view.getParent();
    // Any other kind of parent, or no parent, receives no notification.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
      coordinatorLayout.dispatchDependentViewsChanged(view);
    }
  }

  @NonNull
  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }

  /**
   * Returns true and notifies only when the value actually changes. Setting the same value twice
   * returns false the second time.
   */
  public boolean setExpanded(boolean expanded) {
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchChange();
      return true;
    }
    return false;
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  /**
   * Missing keys restore to false and 0. Restoring false never notifies, even if the flag was true
   * before.
   */
  public void restoreState(@NonNull Bundle state) {
    expanded = state.getBoolean("expanded", false);
    expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      dispatchChange();
    }
  }

  public boolean getExpanded() {
    return expanded;
  }
}
