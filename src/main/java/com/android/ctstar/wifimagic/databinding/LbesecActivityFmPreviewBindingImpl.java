/*
 * Implements the preview binding: it finds the layout's views once at construction, then keeps the
 * ivSelect image in step with the select flag. setSelect and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * under the same lock. If the select bit (0x1) or the full-invalidate bit (0x2) was set, it loads
 * the chosen or default drawable and sets it on ivSelect. No observable fields are tracked, so
 * onFieldChange never starts any work.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityFmPreviewBindingImpl extends LbesecActivityFmPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
        // Slot 1 is ivSelect, which has no id entry here: it is found through its tag, which the
        // constructor then clears. Slots run from 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_delete, 5);
        sViewsWithIds.put(R.id.iv_wechatclean, 6);
        sViewsWithIds.put(R.id.select_title, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.tv_had_choose, 10);
        sViewsWithIds.put(R.id.ll_select_all, 11);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    public LbesecActivityFmPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array size and must be greater than the highest slot
        // index used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LbesecActivityFmPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot recorded for that view. A mismatch would hand over
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[9]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[2]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.raldetec.server.ctslink.module.filemanager.FileViewPager) bindings[8]
            );
        // Clears the marker tags on ivSelect and the root. setRootTag then ties the root view to
        // this binding.
        this.ivSelect.setTag(null);
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the all-ones
                // start value. 0x2 alone is enough, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: select
        if (1 == variableId) {
            // This is an unboxing cast: a null variable throws NullPointerException and a
            // non-Boolean variable throws ClassCastException.
            setSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(boolean Select) {
        // The value is stored before the dirty bit is set, so the rebind that picks up the bit
        // reads the new value. Example: setSelect(true) leaves 0x1 set, and the next
        // executeBindings shows lbesec_ic_choose_chosen.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts. Listeners registered for property 1 are
        // told of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means that a setSelect arriving
            // during this pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ivSelectAndroidDrawableIvSelectAttrDrawableBindingAdapter = null;
        boolean select = mSelect;

        // Mask 0x3 joins the select bit and the invalidate bit, so both setSelect and
        // invalidateAll reload the image. With neither bit set, ivSelect is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(select) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read select ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default
            ivSelectAndroidDrawableIvSelectAttrDrawableBindingAdapter = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSelect.getContext(),
                    select ? R.drawable.lbesec_ic_choose_chosen : R.drawable.lbesec_ic_choose_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectAndroidDrawableIvSelectAttrDrawableBindingAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
        flag 2 (0x4L): select ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default
        flag 3 (0x8L): select ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default
    flag mapping end*/
}
