/*
 * Concrete binding for the net-speed layout. A static id-to-slot table drives mapBindings over the
 * root into a 16-slot array. The private constructor casts slots 1 to 15 into the parent's fields
 * and keeps slot 0, the root, as its own field. A dirty flag records pending passes;
 * executeBindings only clears it, because nothing is bound from variables.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityNetSpeedBindingImpl extends LbesecActivityNetSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 15 are used here. Slot 0 is the root, which gives the array size of 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.speed_title, 2);
        sViewsWithIds.put(R.id.testing_anim, 3);
        sViewsWithIds.put(R.id.progress_anim, 4);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.net_delay, 6);
        sViewsWithIds.put(R.id.loading_delay, 7);
        sViewsWithIds.put(R.id.delay_val, 8);
        sViewsWithIds.put(R.id.download_speed, 9);
        sViewsWithIds.put(R.id.loading_download, 10);
        sViewsWithIds.put(R.id.download_val, 11);
        sViewsWithIds.put(R.id.upload_speed, 12);
        sViewsWithIds.put(R.id.loading_upload, 13);
        sViewsWithIds.put(R.id.upload_val, 14);
        sViewsWithIds.put(R.id.start_testing, 15);
    }
    /**
     * The root HDConstraintLayout from slot 0. The parent has no field for the root, so this class
     * keeps it.
     */
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecActivityNetSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one. A smaller array would drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow sViewsWithIds and the parent's parameter order. For example, bindings[8]
     * becomes delayVal because R.id.delay_val maps to 8.
     */
    private LbesecActivityNetSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as hasPendingBindings and executeBindings. Only bit 0x1 is
                // ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id, because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to 0 is the entire pass, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
