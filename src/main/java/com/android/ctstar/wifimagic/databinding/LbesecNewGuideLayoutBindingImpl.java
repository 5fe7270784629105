/*
 * Concrete binding for the guide layout. A static table maps four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array whose slot 0 is the root, and the private constructor passes
 * the slots to the parent in its own parameter order. There are no variables and no observed
 * fields, so binding reduces to one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecNewGuideLayoutBindingImpl extends LbesecNewGuideLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices that the private constructor reads; for example
        // iv_base_line goes to slot 3, which becomes ivBaseLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_guide, 2);
        sViewsWithIds.put(R.id.iv_base_line, 3);
        sViewsWithIds.put(R.id.lottie_anim, 4);
    }

    public LbesecNewGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LbesecNewGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 fits onFieldChange, which always returns false because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.raldetec.server.ctslink.module.home.widget.HollowLayout) bindings[0]
            );
        this.root.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because the layout has no variables.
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
        // Returns true for any id and stores nothing.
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
            // Clearing the flag under the lock lets hasPendingBindings on another thread see that
            // binding is done; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
