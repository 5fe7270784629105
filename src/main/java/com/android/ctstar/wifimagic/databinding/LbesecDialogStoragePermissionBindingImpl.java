/*
 * Concrete binding for the storage permission dialog. The constructor places the root and five
 * id'd views into a six-slot array, hands the five to the superclass in its parameter order and
 * keeps the root constraint layout privately. Without variables, the rebind cycle is one dirty bit
 * that invalidateAll sets and executeBindings clears, with hasPendingBindings reporting whether it
 * is set.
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
import com.jalritec.ui.widget.CommonTextView;

public class LbesecDialogStoragePermissionBindingImpl extends LbesecDialogStoragePermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 5 in insertion order; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_icon, 1);
        sViewsWithIds.put(R.id.text_app_name, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.action_use, 4);
        sViewsWithIds.put(R.id.dialog_close, 5);
    }

    @NonNull
    private final HDConstraintLayout mboundView0;

    /**
     * Pending-rebind marker, read and written only inside synchronized(this). The constructor's
     * invalidateAll changes it from -1 to 1.
     */
    private long mDirtyFlags = -1;

    public LbesecDialogStoragePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 6 is the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LbesecDialogStoragePermissionBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed as 4, 1, 5, 2, 3 to match actionUse, cleanIcon, dialogClose,
        // textAppName, textDesc. For example, dialogClose is third but was mapped to slot 5.
        super(bindingComponent, root, 0
            , (CommonTextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (HDConstraintLayout) bindings[0];
        // Removes the root's mapping tag. setRootTag then stores this binding on root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bit, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
