/*
 * Concrete binding for the clean expand item. mapBindings walks the root and fills five slots from
 * sViewsWithIds, with slot 0 holding the HDLinearLayout root. The constructor reorders the slots
 * into the parent's parameter order and keeps the root private. It then requests a first rebind,
 * which only clears the dirty flag because the layout has no variables.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecItemCleanExpandItemViewBindingImpl extends LbesecItemCleanExpandItemViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots are iv_icon 1, iv_state 2, tv_title 3 and tv_number 4; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.iv_state, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
  }
  @NonNull
  private final com.raldetec.server.ctslink.widget.HDLinearLayout mboundView0;

  // it is used to drive the dirty flags after caching the values.
  private  long mDirtyFlags = -1L;

  public LbesecItemCleanExpandItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the root plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LbesecItemCleanExpandItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 4 and 3 go to tvNumber and tvTitle in that order because the parent takes tvNumber
    // before tvTitle, while the id table gives tv_title the lower slot. Passing 3 then 4 would put
    // the title view in tvNumber.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[0];
    // Clearing the root's tag stops it being mapped again as an unbound view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the single pending-rebind marker.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has cleared the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; the four views are left as callers set them.
        mDirtyFlags = 0;
    }
  }
}
