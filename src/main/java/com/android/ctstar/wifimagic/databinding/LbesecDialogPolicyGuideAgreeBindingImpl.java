/*
 * Implements the policy-guide-agree binding. The static table assigns eight view ids to slots 1 to
 * 8, and mapBindings walks the view tree once to fill a nine-element array with the root in slot
 * 0. The private constructor casts and forwards the slots to the parent fields. With no variables
 * or expressions in the layout, the dirty flag only records whether a pass is pending, and
 * executeBindings clears it without touching any view.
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

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.ui.widget.CommonTextView;

public class LbesecDialogPolicyGuideAgreeBindingImpl extends LbesecDialogPolicyGuideAgreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.ll_personal_recommend maps to 7 and tv_personal_recommend to 8, the two
     * highest slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending state for the single full-rebind bit: 1 while pending, 0 once bound.
     */
    private long mDirtyFlags;
    @NonNull
    private final HDConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set because the layout declares no variables to hold.
        return true;
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.content_policy, 3);
        sViewsWithIds.put(R.id.perm_policy, 4);
        sViewsWithIds.put(R.id.action_agree, 5);
        sViewsWithIds.put(R.id.action_disagree, 6);
        sViewsWithIds.put(R.id.ll_personal_recommend, 7);
        sViewsWithIds.put(R.id.tv_personal_recommend, 8);
    }

    public LbesecDialogPolicyGuideAgreeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 slots: eight mapped ids plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LbesecDialogPolicyGuideAgreeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are read in field order, so the call uses 5, 6, 1, 2, 3, 7, 4, 8 rather than
        // counting upward.
        super(dataBindingComponent, view, 0, (CommonTextView) boundViews[5], (TextView) boundViews[6], (ImageView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[3], (HDLinearLayout) boundViews[7], (TextView) boundViews[4], (TextView) boundViews[8]);
        this.mDirtyFlags = -1L;
        HDConstraintLayout rootLayout = (HDConstraintLayout) boundViews[0];
        this.mboundView0 = rootLayout;
        // Clears the tag the root carried from inflation. setRootTag then links the view back to
        // this binding for later lookup.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind defers executeBindings rather than calling it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }
}
