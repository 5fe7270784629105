/*
 * Concrete binding for lbesec_activity_cash_out. mapBindings fills a 13-slot array with the
 * ConstraintLayout root at 0 and the twelve ids at the slots given in the static block. The
 * constructor hands slots 1 to 12 to the superclass in order, and a single dirty flag under
 * synchronized(this) tracks whether executeBindings still has to run.
 */
package com.mk.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public class LbesecActivityCashOutBindingImpl extends LbesecActivityCashOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the mapped array, and the casts in the private
        // constructor read the same slots. Adding an id means adding it here, raising the count of
        // 13 and inserting a cast at the matching position.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.cash_rv, 2);
        sViewsWithIds.put(R.id.coin_num, 3);
        sViewsWithIds.put(R.id.do_cash, 4);
        sViewsWithIds.put(R.id.ic_back, 5);
        sViewsWithIds.put(R.id.rmb_num, 6);
        sViewsWithIds.put(R.id.timer_cash, 7);
        sViewsWithIds.put(R.id.timer_parent, 8);
        sViewsWithIds.put(R.id.tv_cash_record, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.user_name, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecActivityCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LbesecActivityCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag mapBindings relied on, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use, and any nonzero value makes hasPendingBindings
                // return true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing outside ever marks
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
