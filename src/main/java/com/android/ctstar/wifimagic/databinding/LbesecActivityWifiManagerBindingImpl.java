/*
 * Concrete binding for the wifi manager layout. The public constructor walks the inflated tree
 * once, collecting the views listed in sViewsWithIds into an array, and the private constructor
 * hands those views to the parent's fields. No variable is stored and no field is observed, so a
 * rebind only moves a dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view. Every read and write of the
 * flag holds this instance's lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecActivityWifiManagerBindingImpl extends LbesecActivityWifiManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the ids take slots 1 to 15, and the 16
        // passed to mapBindings is those 15 plus the root. For example, R.id.rc_wifi goes to slot
        // 14, which the private constructor casts to RecyclerView for rcWifi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_refresh, 3);
        sViewsWithIds.put(R.id.tv_refresh, 4);
        sViewsWithIds.put(R.id.ll_open_wifi, 5);
        sViewsWithIds.put(R.id.iv_wifi_open, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.ll_connected_wifi, 8);
        sViewsWithIds.put(R.id.tv_connect_name, 9);
        sViewsWithIds.put(R.id.tv_connect_status, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.tv_wifi_tips, 12);
        sViewsWithIds.put(R.id.srl_wifilist, 13);
        sViewsWithIds.put(R.id.rc_wifi, 14);
        sViewsWithIds.put(R.id.banner_ad_layout, 15);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout rootLayout;

    public LbesecActivityWifiManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree; an entry stays null if its id is
        // not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LbesecActivityWifiManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[15]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        // The root is kept only in this private field, since the parent exposes just the views
        // that have ids.
        this.rootLayout = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag can then record this binding on the
        // root, where later lookups of the view's binding find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag drops from all ones to bit 0, and a first
        // rebind is requested.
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
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // With 0 observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are set here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
