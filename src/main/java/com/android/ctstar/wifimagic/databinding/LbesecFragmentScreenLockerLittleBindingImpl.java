/*
 * Concrete binding for lbesec_fragment_screen_locker_little. The public constructor has
 * mapBindings fill a 10-slot array from the root using the id table, and the private constructor
 * casts those slots into the parent's fields. Nothing observable or variable is bound, so the
 * dirty flag only records that a rebind was requested; executeBindings clears it and updates no
 * views.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentScreenLockerLittleBindingImpl extends LbesecFragmentScreenLockerLittleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, which the private constructor
        // passes as contentLayout. For example, R.id.tv_date maps to 2, so bindings[2] becomes
        // tvDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_logo, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.img_wifi_opt, 3);
        sViewsWithIds.put(R.id.img_security, 4);
        sViewsWithIds.put(R.id.img_speed, 5);
        sViewsWithIds.put(R.id.tv_wifi_opt, 6);
        sViewsWithIds.put(R.id.tv_sec, 7);
        sViewsWithIds.put(R.id.tv_speed, 8);
        sViewsWithIds.put(R.id.fl_ads_container, 9);
    }

    public LbesecFragmentScreenLockerLittleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentScreenLockerLittleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0]
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Here the root is a public field, so its tag is cleared through contentLayout rather than
        // through a private field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Stores nothing and returns true for every variable id.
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
            // Clearing the flag to 0 is all a pass does; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
