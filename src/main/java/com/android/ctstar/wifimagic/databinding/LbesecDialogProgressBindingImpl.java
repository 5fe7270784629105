/*
 * Concrete binding for the progress dialog layout. The constructor maps the root and the shadow
 * view into a two-slot array, passes shadow to the superclass and keeps the root frame layout
 * privately. No variables are bound, so invalidateAll and executeBindings only set and clear a
 * single dirty bit, and hasPendingBindings reports it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public class LbesecDialogProgressBindingImpl extends LbesecDialogProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the only id takes slot 1.
        sViewsWithIds.put(R.id.shadow, 1);
    }

    @NonNull
    private final HDFrameLayout mboundView0;

    /**
     * Nonzero while a rebind is pending. It is set to 1 by invalidateAll and cleared by
     * executeBindings, always under this object's monitor.
     */
    private long mDirtyFlags = -1;

    public LbesecDialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 2 is the root plus shadow. An id mapped to a slot of 2 or more would fall outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LbesecDialogProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        // The cast throws ClassCastException if the layout's root is not an HDFrameLayout.
        this.mboundView0 = (HDFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later lookups from the view find it. This happens after
        // the root's mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it immediately.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
