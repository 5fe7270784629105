/*
 * Builds the video-clean layout binding from a 13-entry array. Slot 0 is the root
 * HDConstraintLayout, slot 1 is the binding of the included title layout, and slots 2 to 12 are
 * views found by id. The included binding is the one local field (id 0). A change reported for it
 * sets bit 0x1, while invalidateAll sets 0x2 and also invalidates the included binding.
 * hasPendingBindings is true if either binding has dirty flags. executeBindings clears this
 * binding's flags and then runs the included binding's pending work, and setLifecycleOwner
 * forwards the owner to it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentVideoCleanLayoutBindingImpl extends LbesecFragmentVideoCleanLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the array size passed to mapBindings: root, one include and eleven ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the view at index 0 (the root) holds one include. Its tag name, slot 1 and
        // layout resource are listed at matching positions.
        sIncludes.setIncludes(0
            , new String[] {"lbesec_title_white_layout"}
            , new int[] {1}
            , new int[] {R.layout.lbesec_title_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.lottie_anim, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.ll_content_center, 5);
        sViewsWithIds.put(R.id.tv_number_center, 6);
        sViewsWithIds.put(R.id.tv_number_center_extra, 7);
        sViewsWithIds.put(R.id.ll_bg_empty, 8);
        sViewsWithIds.put(R.id.bottom_parent, 9);
        sViewsWithIds.put(R.id.tv_all_selected, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tv_clean, 12);
    }
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecFragmentVideoCleanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 with a binding for the included layout and not a plain view,
        // which is why the constructor casts it to LbesecTitleWhiteLayoutBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentVideoCleanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so onFieldChange can receive localFieldId 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[9]
            , (com.android.ctstar.wifimagic.databinding.LbesecTitleWhiteLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its containing binding before the first
        // invalidation.
        setContainedBinding(this.inTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which the mapping below lists with no source, so the next
                // executeBindings runs even if the include reported no change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind also refreshes the title layout.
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
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs against the same lifecycle as this one.
        inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the included binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitleLayout((com.android.ctstar.wifimagic.databinding.LbesecTitleWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitleLayout(com.android.ctstar.wifimagic.databinding.LbesecTitleWhiteLayoutBinding InTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true. Other field ids leave the flags
            // unchanged and return false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported while it runs stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this one's, using this binding's
        // execution pass.
        executeBindingsOn(inTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
