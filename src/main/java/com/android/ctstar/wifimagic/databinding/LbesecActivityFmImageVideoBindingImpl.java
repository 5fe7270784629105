/*
 * Binds the image and video layout and keeps ivSelect's icon in step with selectAll. mapBindings
 * fills 14 slots: the root in slot 0, ivSelect in slot 1, and twelve id-registered views.
 * setSelectAll stores the value, sets dirty bit 0x1L, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads mSelectAll, and sets
 * the chosen or default drawable on ivSelect. invalidateAll follows the same path using bit 0x2L.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecActivityFmImageVideoBindingImpl extends LbesecActivityFmImageVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table because ivSelect carries a binding expression, so
        // mapBindings finds it by its binding tag rather than by id.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_top_line, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.tv_file_video_count, 7);
        sViewsWithIds.put(R.id.ll_select_all, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.tv_file_size, 13);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    public LbesecActivityFmImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, ivSelect, and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LbesecActivityFmImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example, layoutBottom is slot
        // 11 and layoutTitle is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[11]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[2]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        // ivSelect's binding tag is no longer needed once the view is mapped, so it is cleared.
        this.ivSelect.setTag(null);
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3L, so this bit alone also refreshes the icon:
                // 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and stores nothing. A null value throws when it is unboxed to
        // boolean.
        if (2 == variableId) {
            setSelectAll((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(boolean SelectAll) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the selectAll variable id
        notifyPropertyChanged(2);
        // Schedules the rebind instead of running it, so the icon changes on the next
        // executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean selectAll = false;
        android.graphics.drawable.Drawable selectAllDrawableRes = null;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setSelectAll that arrives
            // during the rebind sets new bits and triggers another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selectAll = mSelectAll;
        // Either bit, selectAll (0x1L) or invalidate (0x2L), means the drawable must be
        // recomputed; with no bits set, the icon is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(selectAll) {
                            // Bits 0x8L and 0x4L record the chosen branch in the local copy only
                            // and are not tested again in this method.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // selectAll ? lbesec_ic_choose_chosen : lbesec_ic_choose_default
            selectAllDrawableRes = selectAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.lbesec_ic_choose_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.lbesec_ic_choose_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setSelectAll(false) gives dirtyFlags 0x1, which passes this test, so
            // ivSelect receives lbesec_ic_choose_default.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectAllDrawableRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): null
    flag mapping end*/
}
