/*
 * Concrete binding for the anti-virus result row. mapBindings fills a three-slot array using
 * sViewsWithIds. The constructor passes slots 1 and 2 to the parent as ivIcon and tvTitle, and
 * keeps slot 0, the HDConstraintLayout root, private. No variables are bound, so the dirty flag
 * only tracks whether the first requested rebind has run.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecItemAntiVirusResultBindingImpl extends LbesecItemAntiVirusResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots, iv_icon to 1 and tv_title to 2; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  /**
   * The root is held only so that its tag can be cleared, and is not exposed to callers.
   */
  @NonNull
  private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

  // it is used to drive the dirty flags after caching the values.
  private  long mDirtyFlags = -1L;

  public LbesecItemAntiVirusResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LbesecItemAntiVirusResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
    // Clearing the root's tag keeps it from being treated as an unbound view again; setRootTag
    // links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction (-1) or from invalidateAll (1) until executeBindings clears
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so no field change needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags; the two views keep whatever callers have set on them.
        mDirtyFlags = 0;
    }
  }
}
