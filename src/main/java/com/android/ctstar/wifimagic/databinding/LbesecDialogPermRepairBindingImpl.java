/*
 * Fills the perm-repair binding from an inflated view tree. A static id-to-slot table drives
 * mapBindings, which returns a six-element array whose slots the private constructor casts and
 * passes to the parent. Because the layout has no variables or expressions, the dirty flag only
 * tracks whether a rebind is pending. executeBindings clears it and touches no view.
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
import com.jalritec.ui.widget.CommonButton;

public class LbesecDialogPermRepairBindingImpl extends LbesecDialogPermRepairBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left to the root. R.id.action_continue maps to 5, so boundViews[5] becomes
     * actionContinue.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: 1 after invalidateAll and 0 after executeBindings, guarded by
     * synchronized blocks in the methods below.
     */
    private long mDirtyFlags;
    @NonNull
    private final HDConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as handled and then ignored.
        return true;
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.ic_warning, 1);
        sViewsWithIds.put(R.id.repair_title, 2);
        sViewsWithIds.put(R.id.perm_repair_text, 3);
        sViewsWithIds.put(R.id.action_stop, 4);
        sViewsWithIds.put(R.id.action_continue, 5);
    }

    public LbesecDialogPermRepairBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: five mapped ids plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LbesecDialogPermRepairBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The superclass order is actionContinue, actionStop, icWarning, permRepairText,
        // repairTitle, hence slots 5, 4, 1, 3, 2.
        super(dataBindingComponent, view, 0, (CommonButton) boundViews[5], (TextView) boundViews[4], (ImageView) boundViews[1], (TextView) boundViews[3], (TextView) boundViews[2]);
        this.mDirtyFlags = -1L;
        HDConstraintLayout rootLayout = (HDConstraintLayout) boundViews[0];
        this.mboundView0 = rootLayout;
        // Drops the tag the root carried from inflation. setRootTag then stores this binding on
        // the view so it can be looked up later.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The library schedules the rebind rather than performing it inline.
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
        // localFieldCount is 0, so there is nothing to observe and no change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: hasPendingBindings turns false and no view
            // state changes.
            this.mDirtyFlags = 0L;
        }
    }
}
