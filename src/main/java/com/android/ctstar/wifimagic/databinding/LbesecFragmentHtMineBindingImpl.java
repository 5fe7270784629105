/*
 * Concrete binding for the ht_mine layout, whose root is a NestedScrollView. mapBindings collects
 * 28 views, the root in slot 0 and 27 ids in slots 1 to 27 from sViewsWithIds, and the private
 * constructor forwards them to the parent in its parameter order. No variables are bound, so after
 * construction the only activity is the dirty-flag cycle: invalidateAll sets mDirtyFlags and
 * schedules a rebind, executeBindings clears it, hasPendingBindings tests it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentHtMineBindingImpl extends LbesecFragmentHtMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 27 with no gaps, interleaving rows, labels and dividers; a new id needs a
        // new slot, a larger array size below and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.ll_contact_us, 3);
        sViewsWithIds.put(R.id.view_line_1, 4);
        sViewsWithIds.put(R.id.ll_use_agree, 5);
        sViewsWithIds.put(R.id.tv_use_agree, 6);
        sViewsWithIds.put(R.id.view_line_2, 7);
        sViewsWithIds.put(R.id.ll_private_policy, 8);
        sViewsWithIds.put(R.id.tv_privacy_policy, 9);
        sViewsWithIds.put(R.id.view_line_3, 10);
        sViewsWithIds.put(R.id.ll_app_permission, 11);
        sViewsWithIds.put(R.id.tv_app_permission, 12);
        sViewsWithIds.put(R.id.view_line_10, 13);
        sViewsWithIds.put(R.id.ll_person_info, 14);
        sViewsWithIds.put(R.id.tv_person_info, 15);
        sViewsWithIds.put(R.id.view_line_11, 16);
        sViewsWithIds.put(R.id.ll_third_service, 17);
        sViewsWithIds.put(R.id.view_line_12, 18);
        sViewsWithIds.put(R.id.ll_use_setting, 19);
        sViewsWithIds.put(R.id.tv_use_setting, 20);
        sViewsWithIds.put(R.id.view_line_4, 21);
        sViewsWithIds.put(R.id.ll_check_update, 22);
        sViewsWithIds.put(R.id.tv_version, 23);
        sViewsWithIds.put(R.id.view_line_5, 24);
        sViewsWithIds.put(R.id.ll_logout, 25);
        sViewsWithIds.put(R.id.tv_logout, 26);
        sViewsWithIds.put(R.id.view_line_6, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LbesecFragmentHtMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids; it must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentHtMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of the matching id: viewLine10 is the twentieth view argument
        // and gets bindings[13] because R.id.view_line_10 was put at 13, while tvVersion gets
        // bindings[23].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[11]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[22]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[25]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[14]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[17]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag leaves the binding
        // reachable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs; mDirtyFlags was already
        // all ones from its initializer, which runs before this constructor body.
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
        // Any id yields true and nothing is kept.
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
            // Only resets the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
