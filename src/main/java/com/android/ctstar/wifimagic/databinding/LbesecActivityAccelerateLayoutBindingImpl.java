/*
 * Fills the accelerate-screen binding by scanning the inflated tree once for the root constraint
 * layout and five id-tagged views, then passing the five up in the parent's argument order. There
 * are no variables or observed fields. setVariable, onFieldChange and executeBindings therefore
 * only deal with a single dirty flag, which invalidateAll raises and executeBindings lowers.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public class LbesecActivityAccelerateLayoutBindingImpl extends LbesecActivityAccelerateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_anim, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
        // Five ids take slots 1 to 5 and the root takes slot 0, which gives the array size of 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_complete, 5);
    }
    @NonNull
    private final HDConstraintLayout mboundView0;

    public LbesecActivityAccelerateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LbesecActivityAccelerateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped here: for example, ivClean comes from slot 4 and layoutTitle from
        // slot 1. A view whose type in the layout differs from its cast would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (HDLinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        this.mboundView0 = (HDConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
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
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
