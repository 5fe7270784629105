/*
 * Fills the wx-clean binding from one pass over the inflated tree and links the included title
 * binding as a child whose changes feed into this one. The include table and the id table place
 * every view, plus the title binding, into a 14-slot array that the private constructor casts into
 * fields. One dirty-flag word records a change reported by the child (bit 0x1) or a full
 * invalidation (bit 0x2). Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the child, so the two stay in step.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentWxCleanLayoutBindingImpl extends LbesecFragmentWxCleanLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, slot 1 the included title binding, and slots 2 to 13 the
        // id-mapped views, which gives the size of 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Records that the view in slot 0 includes lbesec_title_white_layout, and that its binding
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"lbesec_title_white_layout"},
            new int[] {1},
            new int[] {com.raldetec.server.ctslink.R.layout.lbesec_title_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_clean_anim, 2);
        sViewsWithIds.put(R.id.lottie_anim, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.tv_scan_file, 8);
        sViewsWithIds.put(R.id.tv_clean_file, 9);
        sViewsWithIds.put(R.id.bottom_parent, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tv_clean, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecFragmentWxCleanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentWxCleanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding fills with the
        // title binding.
        super(bindingComponent, root, 1
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[13]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[10]
            , (LbesecTitleWhiteLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the title binding as observed local field 0, so its changes arrive in
        // onFieldChange.
        setContainedBinding(this.inTitleLayout);
        // The root HDConstraintLayout is kept in a private field because the parent declares no
        // field for it.
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates the child so that it
                // rebinds along with this binding.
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
        // Also asks the child, so pending work in the title alone still counts as pending here.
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
        // Passes the owner on so the title binding uses the same lifecycle.
        inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitleLayout((LbesecTitleWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitleLayout(LbesecTitleWhiteLayoutBinding InTitleLayout, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets the title-change bit, and returning true tells ViewDataBinding that
                        // a rebind is needed. Any other fieldId returns false and leaves the flags
                        // unchanged.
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
        // Runs the child's pending bindings after clearing this binding's own flags. No view of
        // this layout is written here, so this is the only work done.
        executeBindingsOn(inTitleLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
