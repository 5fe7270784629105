/*
 * Concrete binding for the layout behind LbesecFragmentMineBinding. It collects twelve id-tagged
 * views, among them the ad container, the earnings texts, the avatar image and the bind and cash
 * actions, and passes them to the parent constructor as typed fields. Nothing in the layout is
 * bound to data, so setVariable, onFieldChange and executeBindings do no view work. The only
 * shared state is mDirtyFlags, which is read and written under the instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentMineBindingImpl extends LbesecFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the alphabetical order of the ids from 1 to 12, with 0 left for the
        // root ConstraintLayout; for example, R.id.to_cash maps to 9, so bindings[9] becomes the
        // tenth constructor argument.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.earn_amount, 2);
        sViewsWithIds.put(R.id.earn_title, 3);
        sViewsWithIds.put(R.id.earn_today, 4);
        sViewsWithIds.put(R.id.img_setting, 5);
        sViewsWithIds.put(R.id.login_tip, 6);
        sViewsWithIds.put(R.id.mine_info, 7);
        sViewsWithIds.put(R.id.to_bind, 8);
        sViewsWithIds.put(R.id.to_cash, 9);
        sViewsWithIds.put(R.id.today_amount, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.user_name, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is one root slot plus the twelve ids above; if an id is added here,
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the exact widget class the layout uses; a layout change that swaps a
        // widget type makes this cast throw at construction.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[7]
            , (com.jalritec.ui.widget.CommonTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on the root ConstraintLayout and then setting the root tag leaves the
        // root tagged with this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled even though
        // it changes no views.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
