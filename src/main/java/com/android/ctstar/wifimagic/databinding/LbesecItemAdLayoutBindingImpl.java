/*
 * Concrete binding for the ad item layout, which binds no variables or observables. The
 * constructor uses mapBindings to collect the root HDLinearLayout and stores it as adLayout. It
 * then marks the binding dirty, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one bit.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.widget.HDLinearLayout;

public class LbesecItemAdLayoutBindingImpl extends LbesecItemAdLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because the layout has no includes and no ids to look up, so only the
    // root in slot 0 is found.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // it is used to drive the dirty flags after caching the values.
  private  long mDirtyFlags = -1L;

  public LbesecItemAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 1 holds only the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LbesecItemAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HDLinearLayout) bindings[0]
        );
    // Clearing the tag stops the root being mapped again; setRootTag then stores this binding on
    // it so DataBindingUtil.getBinding can find it.
    this.adLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start at -1 (all bits set); this call narrows them to bit 0, which marks the
        // one pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views; only the pending state is cleared, so
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
}
