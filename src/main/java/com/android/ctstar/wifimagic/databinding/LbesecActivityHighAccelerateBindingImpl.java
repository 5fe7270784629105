/*
 * Binds the high-accelerate activity layout to typed view references and runs a dirty-flag rebind
 * cycle that has no variables to apply. The public constructor has mapBindings walk the inflated
 * tree into a 16-slot array using the id-to-slot table. The private constructor casts each slot to
 * its widget type for the parent binding. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag, so hasPendingBindings is true from
 * construction until the first executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.ui.widget.CommonButton;
import com.jalritec.ui.widget.RoundProgressBar;

public class LbesecActivityHighAccelerateBindingImpl extends LbesecActivityHighAccelerateBinding  {

    /**
     * No included layouts, so mapBindings resolves views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is never listed because it
        // holds the root, so the 15 entries fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_app_layout, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.header_bg_view, 3);
        sViewsWithIds.put(R.id.tv_memory_title, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.but_action, 8);
        sViewsWithIds.put(R.id.clean_app_layout, 9);
        sViewsWithIds.put(R.id.lottie_anim, 10);
        sViewsWithIds.put(R.id.fl_progress_value, 11);
        sViewsWithIds.put(R.id.tv_progress_value, 12);
        sViewsWithIds.put(R.id.tv_cleaning_hint, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.tv_cleaning_app_icon, 15);
    }

    public LbesecActivityHighAccelerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 ids above, so adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LbesecActivityHighAccelerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; each cast takes the slot its id was given, e.g. but_action
        // was put at 8, so bindings[8] becomes the CommonButton, and arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (HDFrameLayout) bindings[7]
            , (CommonButton) bindings[8]
            , (HDFrameLayout) bindings[0]
            , (HDConstraintLayout) bindings[9]
            , (HDConstraintLayout) bindings[1]
            , (HDLinearLayout) bindings[11]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[10]
            , (RoundProgressBar) bindings[14]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        // Clears the tag on the view in the parent's clRootView field, then setRootTag links this
        // binding to the root view so it can be found from that view.
        this.clRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use, so all
        // three see one consistent value.
        synchronized(this) {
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to run; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run right after the super call, so this all-ones value is in place before
     * the constructor body lowers it to 0x1 through invalidateAll; only zero versus nonzero is
     * ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
