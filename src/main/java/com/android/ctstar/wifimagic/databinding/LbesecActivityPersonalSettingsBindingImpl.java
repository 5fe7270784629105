/*
 * Concrete binding for the personal-settings layout. Its main work is to coordinate the included
 * title binding, which lives in slot 1 of the mapped array and occupies observable slot 0.
 * Invalidation, pending checks, lifecycle owner and binding passes are each forwarded to that
 * child. A change reported by the child sets bit 0x1 in mDirtyFlags, while bit 0x2 marks the whole
 * layout. Every read or write of the flags is made under the instance lock.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public class LbesecActivityPersonalSettingsBindingImpl extends LbesecActivityPersonalSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 3 matches the bindings array; setIncludes(0, ...) says the view in slot 0 (the
        // root) holds the include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lbesec_title_white_layout"},
            new int[] {1},
            new int[] {R.layout.lbesec_title_white_layout});
        sViewsWithIds = new SparseIntArray();
        // fl_container takes slot 2, after slot 0 (root) and slot 1 (included binding), so
        // mapBindings gets size 3.
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    @NonNull
    private final HDLinearLayout mboundView0;

    public LbesecActivityPersonalSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LbesecActivityPersonalSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used for the included title binding.
        super(bindingComponent, root, 1
            , (HDFrameLayout) bindings[2]
            , (LbesecTitleWhiteLayoutBinding) bindings[1]
            );
        // Registers the child as local field 0, so its change notifications reach onFieldChange
        // and it knows this binding contains it.
        setContainedBinding(this.inTitleLayout);
        this.mboundView0 = (HDLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; bit 0x1 is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers the title views as well.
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
        // Pending work in the child counts as pending work here even when this binding's own flags
        // are clear.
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
        // The child receives the same owner, so anything it observes follows the same lifecycle.
        inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor; other
                // ids are ignored.
                return onChangeInTitleLayout((LbesecTitleWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitleLayout(LbesecTitleWhiteLayoutBinding InTitleLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the catch-all property id, so any change the child reports sets bit 0x1
            // and returns true to request a rebind.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings; this layout has
        // no expressions of its own.
        executeBindingsOn(inTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
