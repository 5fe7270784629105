/*
 * Concrete binding for the power-save screen. A static table gives each of 18 view ids an array
 * index, and the public constructor has mapBindings walk the inflated tree into a 19-slot array.
 * The private constructor casts each slot to its view type and hands it to the superclass fields.
 * There are no variables or observed fields, so setVariable, onFieldChange and executeBindings do
 * no binding work, and the only state is a dirty flag guarded by the instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityPowerSaveBindingImpl extends LbesecActivityPowerSaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run 1 to 18 here, with 0 kept for the root. Adding an id means raising the 19
        // passed to mapBindings and adding the matching cast below.
        sViewsWithIds.put(R.id.power_info_root, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tip_pre, 3);
        sViewsWithIds.put(R.id.tip_value, 4);
        sViewsWithIds.put(R.id.tip_suffix, 5);
        sViewsWithIds.put(R.id.bottom_bg, 6);
        sViewsWithIds.put(R.id.btm_space, 7);
        sViewsWithIds.put(R.id.ps_light, 8);
        sViewsWithIds.put(R.id.ps_wifi, 9);
        sViewsWithIds.put(R.id.ps_gps, 10);
        sViewsWithIds.put(R.id.ps_bluetooth, 11);
        sViewsWithIds.put(R.id.to_save_power, 12);
        sViewsWithIds.put(R.id.power_saving_root, 13);
        sViewsWithIds.put(R.id.save_p_anim, 14);
        sViewsWithIds.put(R.id.save_p_img, 15);
        sViewsWithIds.put(R.id.opt_texts, 16);
        sViewsWithIds.put(R.id.ic_back, 17);
        sViewsWithIds.put(R.id.func_title, 18);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    public LbesecActivityPowerSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LbesecActivityPowerSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to superclass parameters by index, not by position. For example,
        // ps_light is entry 8, so bindings[8] fills the psLight parameter, while psBluetooth,
        // which comes first, takes bindings[11].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[13]
            , (com.raldetec.server.ctslink.module.power.PowerSaveItem) bindings[11]
            , (com.raldetec.server.ctslink.module.power.PowerSaveItem) bindings[10]
            , (com.raldetec.server.ctslink.module.power.PowerSaveItem) bindings[8]
            , (com.raldetec.server.ctslink.module.power.PowerSaveItem) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalritec.ui.widget.CommonTextView) bindings[12]
            );
        // Slot 0 is the root HDFrameLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones initial value, then asks for a rebind.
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
            // Any non-zero flag counts as pending, including the all-ones starting value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and value without keeping them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is never an observed change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
