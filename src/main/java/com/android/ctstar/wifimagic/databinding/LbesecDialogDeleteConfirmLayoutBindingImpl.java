/*
 * Builds the delete-confirm binding from a view tree and keeps one dirty flag. mapBindings walks
 * the tree into a six-slot array, using sViewsWithIds to place the five named views in slots 1 to
 * 5 and the root in slot 0. The private constructor then reorders those slots to match the
 * parent's parameter list. No variables or observable fields exist, so a rebind only clears the
 * flag that invalidateAll set.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecDialogDeleteConfirmLayoutBindingImpl extends LbesecDialogDeleteConfirmLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots follow layout order: title 1, description 2, divider 3, cancel 4, confirm 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecDialogDeleteConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids above. Raising the highest slot without
        // raising this count would leave the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LbesecDialogDeleteConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, tvCancel, takes bindings[4] and tvConfirm takes bindings[5], while
        // tvTitle takes bindings[1]. The casts follow each slot's view type, so vDivider at slot 3
        // is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // After mapBindings, the root's tag is no longer needed, so it is cleared and setRootTag
        // records this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all five fields and mboundView0 are set, so the scheduled rebind finds them
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. It overwrites the all-bits value left
                // by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the answer
            // reflects their latest write.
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
            // No values are bound to the views, so clearing the flag is all that executeBindings
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
