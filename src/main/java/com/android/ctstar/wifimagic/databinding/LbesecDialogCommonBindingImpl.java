/*
 * Concrete binding for the common dialog layout. The constructor maps the tree into a four-slot
 * array, root first, and passes slots 2, 3 and 1 to the parent's alphabetical parameters. Rebind
 * state is one dirty flag under the instance lock: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No variable is stored and no field is observed, so no view is
 * ever written during a rebind.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecDialogCommonBindingImpl extends LbesecDialogCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 3 in layout order, and slot 0 holds the root, so mapBindings is
        // given 4.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.action_cancel, 2);
        sViewsWithIds.put(R.id.action_position, 3);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout rootLayout;

    public LbesecDialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id that is not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LbesecDialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parameters. For example, tvDesc is the last parameter
        // but comes from slot 1, and actionCancel comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.jalritec.ui.widget.CommonTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root's tag has been cleared and replaced with this binding; it sets bit 0
        // and requests the first rebind.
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
            // Reports pending work for any nonzero flag, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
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
            // Resetting to zero is all a rebind does here; hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
