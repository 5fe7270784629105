/*
 * Connects an inflated layout's views to the typed fields of LbesecFragmentAdSetupBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a seven-slot
 * array, where slot 0 is the root and slots 1 to 6 hold the views listed in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. One dirty-flag word links
 * invalidateAll, hasPendingBindings and executeBindings, and it is read and written under the
 * instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentAdSetupBindingImpl extends LbesecFragmentAdSetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_switch, 1);
        sViewsWithIds.put(R.id.tv_setting_switch, 2);
        sViewsWithIds.put(R.id.iv_ad_setting_open, 3);
        sViewsWithIds.put(R.id.ll_ad_info, 4);
        sViewsWithIds.put(R.id.tv_ad_setting_line_1, 5);
        sViewsWithIds.put(R.id.tv_ad_setting_line_2, 6);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDLinearLayout mboundView0;

    public LbesecFragmentAdSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentAdSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[4]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[0];
        // Drops the plain tag the root carried from inflation once mapBindings has used it to
        // locate the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call for the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
        // The layout declares no variables, so the value is neither stored nor marked dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so there are no observed fields whose
        // change could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
