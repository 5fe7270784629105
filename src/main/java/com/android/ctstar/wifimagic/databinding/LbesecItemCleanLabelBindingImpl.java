/*
 * Concrete binding for the clean label row, where the root view is itself the public
 * linerCleanItem field, so no separate private root is kept. mapBindings fills three slots: 0 for
 * the root, 1 for iv_icon and 2 for tv_title. No variables are bound, so the dirty flag only
 * tracks the first requested rebind.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecItemCleanLabelBindingImpl extends LbesecItemCleanLabelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_icon goes to slot 1 and tv_title to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  // it is used to drive the dirty flags after caching the values.
  private  long mDirtyFlags = -1L;

  public LbesecItemCleanLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LbesecItemCleanLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 serves both as the root and as linerCleanItem.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The tag is cleared through the field because the field is the root.
    this.linerCleanItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the single pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction or invalidateAll until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags; there are no expressions to apply to the views.
        mDirtyFlags = 0;
    }
  }
}
