/*
 * Concrete binding for the duplicate-file screen. Its one variable, selectAll, chooses whether
 * ivSelect shows the chosen or the default icon. The public constructor maps the root, ivSelect
 * and twelve id-bearing views into a fourteen-slot array, and the private constructor hands them
 * to the superclass and sets the binding dirty. setSelectAll, reached directly or through
 * setVariable, stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then reloads the icon if either
 * bit was set.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecActivityDuplicateFileBindingImpl extends LbesecActivityDuplicateFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivSelect fills slot 1 without an entry here, and its tag is cleared after lookup; the
        // mapped ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_allow, 5);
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

    public LbesecActivityDuplicateFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0, ivSelect in slot 1, and twelve ids in slots 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LbesecActivityDuplicateFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[11]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[2]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[8]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that was used to locate ivSelect.
        this.ivSelect.setTag(null);
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x2, the first pass sets the icon even if selectAll is never
        // assigned. It uses the field's default of false, so the default icon is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which does not matter because
                // executeBindings treats both bits through the same 0x3 mask.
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
        // 2 is the binding id of selectAll
        if (2 == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it and a null would
            // throw a NullPointerException.
            setSelectAll((boolean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(boolean SelectAll) {
        // Only the flag update below is done under the lock; the field itself is written outside
        // it.
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 is the selectAll id used by setVariable, so listeners hear the change before
        // the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the drawable choice and the view write below both use the same value.
        boolean selectAll = mSelectAll;
        android.graphics.drawable.Drawable ivSelectAndroidDrawableIcLbesecIcChooseChosenMiddleIvSelectAndroidDrawableIcLbesecIcChooseDefaultMiddle = null;
        // 0x3 tests both the selectAll bit and the full-rebind bit. For example, flags of 0x1
        // after setSelectAll(true) select the chosen icon.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x8 or 0x4 bit is set only in the local copy and never reaches mDirtyFlags.
                // Both drawables are loaded through AppCompatResources with ivSelect's own
                // context.
                if(selectAll) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read selectAll ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default
            ivSelectAndroidDrawableIcLbesecIcChooseChosenMiddleIvSelectAndroidDrawableIcLbesecIcChooseDefaultMiddle = ((selectAll) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.lbesec_ic_choose_chosen)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.lbesec_ic_choose_default)));
        }
        // The same mask guards the write, so a pass with no bits set leaves the current icon in
        // place.
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the drawable through the library's ImageView adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectAndroidDrawableIcLbesecIcChooseChosenMiddleIvSelectAndroidDrawableIcLbesecIcChooseDefaultMiddle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): null
        flag 2 (0x4L): selectAll ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default == false
        flag 3 (0x8L): selectAll ? @drawable/lbesec_ic_choose_chosen : @drawable/lbesec_ic_choose_default == true
    flag mapping end*/
}
