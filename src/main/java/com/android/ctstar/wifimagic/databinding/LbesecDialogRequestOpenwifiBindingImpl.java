/*
 * Concrete binding for the open-Wi-Fi request dialog. The constructor indexes the layout's views
 * by slot, passes the three named views to the superclass and keeps the root constraint layout
 * privately. No variables are bound, so one dirty bit drives the rebind cycle: the constructor and
 * invalidateAll set it and schedule a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.jalritec.ui.widget.CommonTextView;

public class LbesecDialogRequestOpenwifiBindingImpl extends LbesecDialogRequestOpenwifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are put here, 1 to 3. Slot 0 stays for the root.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.action_cancel, 2);
        sViewsWithIds.put(R.id.action_open, 3);
    }

    @NonNull
    private final HDConstraintLayout mboundView0;

    /**
     * Nonzero means a rebind is pending. It moves from -1 to 1 in the constructor's invalidateAll
     * and to 0 in executeBindings, always under the monitor.
     */
    private long mDirtyFlags = -1;

    public LbesecDialogRequestOpenwifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LbesecDialogRequestOpenwifiBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The superclass wants actionCancel, actionOpen, tvDesc in that order, so slots are passed
        // as 2, 3, 1. For example, tvDesc comes last but was mapped to slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CommonTextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (HDConstraintLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
