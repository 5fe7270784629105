/*
 * Concrete binding for the charge screen that resolves nineteen views plus a FrameLayout root in
 * one pass over the tree. The static table maps each view id to a slot. mapBindings returns those
 * views in an array, and the private constructor casts each slot into the matching parent field. A
 * single dirty flag, guarded by synchronized(this), connects invalidateAll, hasPendingBindings and
 * executeBindings. Because executeBindings only clears it, the views hold whatever the caller sets
 * on them directly.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityChargeBindingImpl extends LbesecActivityChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen ids take slots 1 to 19 and slot 0 is the root, which gives the 20 passed to
        // mapBindings. Slot numbers only have to agree with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.lottie_charging_bg, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.img_cell_light, 4);
        sViewsWithIds.put(R.id.iv_coin_pipeline, 5);
        sViewsWithIds.put(R.id.view_battery_point, 6);
        sViewsWithIds.put(R.id.batteryView, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
        sViewsWithIds.put(R.id.tv_charge_notice, 9);
        sViewsWithIds.put(R.id.tv_charge_notice2, 10);
        sViewsWithIds.put(R.id.view_coin_bottom, 11);
        sViewsWithIds.put(R.id.view_coin_left, 12);
        sViewsWithIds.put(R.id.wave_bg_copy, 13);
        sViewsWithIds.put(R.id.charge_coin_progress, 14);
        sViewsWithIds.put(R.id.img_chengyu, 15);
        sViewsWithIds.put(R.id.coin_collection_anim, 16);
        sViewsWithIds.put(R.id.view_getCoin_point_bottomecenter, 17);
        sViewsWithIds.put(R.id.ad_container, 18);
        sViewsWithIds.put(R.id.cpl_coin, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LbesecActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and puts each matching view at its slot, so bindings[7] is
        // the view with id batteryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LbesecActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: adContainer is slot 18, cplCoin slot 19,
        // nestedScroll slot 1, tvBack slot 3 and waveBgCopy slot 13. Each cast must match the type
        // of the view with that id, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[18]
            , (com.raldetec.server.ctslink.module.battery.widget.BatteryView) bindings[7]
            , (com.raldetec.server.ctslink.module.battery.widget.ChargeCionProgressView) bindings[14]
            , (com.raldetec.server.ctslink.module.home.widget.CoinCollectionAnimVIew) bindings[16]
            , (com.mk.game.guess.widget.CoinPoolLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // The root must be a FrameLayout. Its tag is cleared before setRootTag stores this binding
        // there.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this overwrites the all-ones start value with
        // 0x1 and requests a rebind.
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
            // True from construction until the first executeBindings, since both the start value
            // and invalidateAll leave the flag nonzero.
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
        // Zeroing the flag is all the rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
