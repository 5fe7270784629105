/*
 * Binds the duplicate preview layout. The public constructor walks the root view with mapBindings
 * into an 8-slot array, where slot 0 is the root frame layout and slots 1 to 7 come from the id
 * table in the static block. The private constructor passes those slots to the superclass in its
 * field order. Binding state is one dirty-flag word guarded by synchronized(this): invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, because no view here reads
 * selectAll.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecActivityDuplicatePreviewFileBindingImpl extends LbesecActivityDuplicatePreviewFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because
        // mapBindings puts the root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_file_size, 7);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    public LbesecActivityDuplicatePreviewFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LbesecActivityDuplicatePreviewFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // layoutBottom takes slot 5 while layoutTitle takes slot 1. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all flag; selectAll's own bit is left clear because nothing
                // here depends on it.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted; any other id returns false without storing anything. A null
        // value would fail when it is unboxed to boolean.
        if (2 == variableId) {
            setSelectAll((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(boolean SelectAll) {
        // Only stores the value; unlike the image-video binding, it sets no dirty flag and
        // requests no rebind.
        this.mSelectAll = SelectAll;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind only marks the binding clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): null
    flag mapping end*/
}
