/*
 * Binds the settings screen layout, a ConstraintLayout root that includes the white title layout
 * as a nested binding. The public constructor walks the view tree once into a two-slot array, and
 * the private constructor takes the root and the title binding from it. A dirty-flag field, always
 * read and written under this object's lock, records pending work. Invalidation, pending checks,
 * lifecycle owner and execution are all passed on to the title binding, so parent and child rebind
 * together.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldetec.server.ctslink.R;

public class LbesecActivitySettingsBindingImpl extends LbesecActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in all; setIncludes(0, ...) says the include sits under the view at index 0
        // and that its binding fills index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"lbesec_title_white_layout"},
            new int[] {1},
            new int[] {R.layout.lbesec_title_white_layout});
        // No view is looked up by id, so only the root and the include fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the slots read below: bindings[0] is the root and bindings[1] is
        // the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LbesecActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; onFieldChange accepts it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.android.ctstar.wifimagic.databinding.LbesecTitleWhiteLayoutBinding) bindings[1]
            );
        // Registers the title binding as a child so that rebinds reach it.
        setContainedBinding(this.inTitleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping, then setRootTag stores this binding on the
        // root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full rebind; bit 0 (0x1) is set by onFieldChange, so both
                // together give 0x3.
                mDirtyFlags = 0x2L;
        }
        inTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 counts: (0, obj, 0) gives flags |= 1L << 0 = 0x1 and
        // returns true, while (0, obj, 5) or localFieldId 1 returns false.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitleLayout);
    }

    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * sets exactly 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
