/*
 * Concrete binding for the network-score layout: it walks the inflated tree once, gathers the
 * views into a 16-slot array and passes them up to the parent's final fields. The layout declares
 * no variables and observes nothing, so mDirtyFlags tracks a single whole-layout bit.
 * executeBindings has nothing to write into views. invalidateAll, hasPendingBindings and
 * executeBindings read or write mDirtyFlags under the instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public class LbesecActivityNetworkScoreBindingImpl extends LbesecActivityNetworkScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1 and the array size given to mapBindings is the highest slot plus one (15 + 1
        // = 16).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.la_view, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.opt_title, 3);
        sViewsWithIds.put(R.id.wifi_state_text, 4);
        sViewsWithIds.put(R.id.net_boost_detail, 5);
        sViewsWithIds.put(R.id.opt_text_signal, 6);
        sViewsWithIds.put(R.id.ic_success_signal, 7);
        sViewsWithIds.put(R.id.opt_text_dns, 8);
        sViewsWithIds.put(R.id.ic_success_dns, 9);
        sViewsWithIds.put(R.id.opt_text_delay, 10);
        sViewsWithIds.put(R.id.ic_success_delay, 11);
        sViewsWithIds.put(R.id.opt_text_net_enable, 12);
        sViewsWithIds.put(R.id.ic_success_net_enable, 13);
        sViewsWithIds.put(R.id.opt_text_securty, 14);
        sViewsWithIds.put(R.id.ic_success_securty, 15);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    public LbesecActivityNetworkScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because its array is the source of every argument passed to
        // super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LbesecActivityNetworkScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first ImageView is
        // icBack, read from slot 2 because R.id.ic_back was mapped to 2; local field count 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (LottieAnimationView) bindings[1]
            , (HDConstraintLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 holds the root NestedScrollView; its tag, used while mapping, is cleared once the
        // view is captured.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single bit 0x1 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has and marks the whole layout dirty.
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
        // No observable is registered (local field count 0), so no change notification can ever
        // call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because no view takes a bound expression;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
