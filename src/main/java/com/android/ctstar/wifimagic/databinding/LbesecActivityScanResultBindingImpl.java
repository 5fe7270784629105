/*
 * Concrete binding for the scan result layout. Sixteen ids map to slots 1 to 16 and mapBindings
 * fills a 17-slot array from the root view. The private constructor casts each slot into the
 * parent's typed fields in slot order: the tab rows as HDLinearLayout, the list as RecyclerView,
 * and the rest as plain text, image or divider views. The layout binds no variables, so one dirty
 * bit tracks whether a rebind was requested.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityScanResultBindingImpl extends LbesecActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order is also the parent constructor's argument order. For example,
        // R.id.scan_list is slot 12 and is cast to RecyclerView, and ll_equip_tab, ll_tab and
        // ll_wifi_tab are slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ask_tv, 1);
        sViewsWithIds.put(R.id.func_title, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.ic_refresh, 4);
        sViewsWithIds.put(R.id.line_equip, 5);
        sViewsWithIds.put(R.id.line_wifi, 6);
        sViewsWithIds.put(R.id.ll_equip_tab, 7);
        sViewsWithIds.put(R.id.ll_tab, 8);
        sViewsWithIds.put(R.id.ll_wifi_tab, 9);
        sViewsWithIds.put(R.id.pic_equip, 10);
        sViewsWithIds.put(R.id.refresh_text, 11);
        sViewsWithIds.put(R.id.scan_list, 12);
        sViewsWithIds.put(R.id.scan_title, 13);
        sViewsWithIds.put(R.id.tv_equip, 14);
        sViewsWithIds.put(R.id.tv_no_equip, 15);
        sViewsWithIds.put(R.id.tv_wifi, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are slot 0 for the root plus the 16 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LbesecActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[7]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared after lookup, and
        // setRootTag links the root back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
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
            // With no expressions to evaluate, executing the bindings only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised to all ones, then narrowed to 0x1 by the constructor's invalidateAll before any
     * caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
