/*
 * Produces the flow-usage binding from a view tree and records whether a rebind is due.
 * mapBindings fills four slots, the root in slot 0 and the title, stop and continue views in slots
 * 1 to 3, and the private constructor casts them into the parent's fields. The layout binds no
 * variables, so mDirtyFlags is either bit 1, after invalidateAll, or 0, after executeBindings.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecDialogFlowUsageBindingImpl extends LbesecDialogFlowUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its array slot. For example, stop_title goes to slot 1, which the
        // constructor passes as the last argument, stopTitle.
        sViewsWithIds.put(R.id.stop_title, 1);
        sViewsWithIds.put(R.id.action_stop, 2);
        sViewsWithIds.put(R.id.action_continue, 3);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecDialogFlowUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root and one for each of the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LbesecDialogFlowUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: 3 becomes actionContinue, 2 becomes actionStop and 1
        // becomes stopTitle, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.jalritec.ui.widget.CommonTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag ties this binding to that
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so any rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with bit 1 under the lock, then asks the
                // base class for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag under the lock finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
