/*
 * Builds the permission-all binding from the inflated layout. A static table assigns each of seven
 * view ids a slot from 1 to 7. mapBindings collects the views into an eight-element array with the
 * root at slot 0, and the private constructor casts each slot to its declared type before passing
 * it up. No variables or expressions exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a pending flag.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.ui.widget.CommonTextView;

public class LbesecDialogPermissionAllBindingImpl extends LbesecDialogPermissionAllBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.ll_phone maps to 6 while ll_storage maps to 5, so the constructor reads llPhone from
     * boundViews[6] and llStorage from boundViews[5].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 when a rebind is requested and reset to 0 by executeBindings; the methods below
     * access it inside synchronized blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final HDConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so every id is accepted and discarded.
        return true;
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_serve, 3);
        sViewsWithIds.put(R.id.ll_local, 4);
        sViewsWithIds.put(R.id.ll_storage, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public LbesecDialogPermissionAllBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 8 covers the seven ids in sViewsWithIds plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LbesecDialogPermissionAllBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // If the view at a slot is not of the cast type, construction fails here with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (CommonTextView) boundViews[7], (ImageView) boundViews[1], (HDLinearLayout) boundViews[4], (HDLinearLayout) boundViews[6], (HDLinearLayout) boundViews[5], (TextView) boundViews[2], (TextView) boundViews[3]);
        // -1 marks every bit dirty; invalidateAll at the end of the constructor replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        HDConstraintLayout rootLayout = (HDConstraintLayout) boundViews[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Hands the rebind to the library's scheduler, which later calls executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (localFieldCount is 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expression is evaluated; resetting the flag only ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
