/*
 * Fills the fields of the wifi-connect binding by mapping the inflated tree once, then tracks
 * whether a rebind is pending through one dirty-flag word. The static table ties each view id to a
 * slot in the array that mapBindings returns. The private constructor casts those slots into the
 * parent's fields. Invalidation and execution here only set and clear the flag, and no view is
 * written.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentWifiConnectBindingImpl extends LbesecFragmentWifiConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * start at 1. The highest slot, 17, gives the array size of 18 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrap_root, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.layout_no_connect, 3);
        sViewsWithIds.put(R.id.img_clean, 4);
        sViewsWithIds.put(R.id.img_setting, 5);
        sViewsWithIds.put(R.id.guide_action_bottom, 6);
        sViewsWithIds.put(R.id.guide_smalbubble_left, 7);
        sViewsWithIds.put(R.id.layout_connect_bubble_small, 8);
        sViewsWithIds.put(R.id.layout_connect_bigbubble_big, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.layout_upspeed, 11);
        sViewsWithIds.put(R.id.img_rocket, 12);
        sViewsWithIds.put(R.id.tv_upspeed_des, 13);
        sViewsWithIds.put(R.id.tv_action_upspeed, 14);
        sViewsWithIds.put(R.id.recy_fun_list, 15);
        sViewsWithIds.put(R.id.tv_clean_bubble, 16);
        sViewsWithIds.put(R.id.fragment_ad_root, 17);
    }

    public LbesecFragmentWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an 18-element array; the private constructor casts its
        // entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local fields are observed. Slot 0, the root, becomes
        // scrollRoot, and slot 1 becomes wrapRoot.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[17]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.raldetec.server.ctslink.module.home.widget.WifiConnectedBubbleLayout) bindings[9]
            , (com.raldetec.server.ctslink.module.home.widget.WifiConnectedBubbleLayout) bindings[8]
            , (com.raldetec.server.ctslink.module.home.widget.WifiNoConnectBubbleLayout) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // root so that later lookups can find it.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock before the rebind is requested, so hasPendingBindings
        // already reports true.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. After this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
