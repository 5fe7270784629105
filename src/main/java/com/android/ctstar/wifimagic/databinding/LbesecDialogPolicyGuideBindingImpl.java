/*
 * Concrete binding for the policy guide dialog layout. The constructor collects the layout's views
 * into an array indexed by slot, passes seven of them to the superclass fields and keeps the root
 * layout privately. The class binds no variables, so its rebind cycle tracks only one dirty bit:
 * the constructor and invalidateAll set it and schedule a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import com.jalritec.ui.widget.CommonButton;

public class LbesecDialogPolicyGuideBindingImpl extends LbesecDialogPolicyGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.content_policy, 3);
        sViewsWithIds.put(R.id.perm_policy, 4);
        sViewsWithIds.put(R.id.action_use, 5);
        sViewsWithIds.put(R.id.ll_personal_recommend, 6);
        sViewsWithIds.put(R.id.tv_personal_recommend, 7);
    }

    @NonNull
    private final HDConstraintLayout mboundView0;

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
     * with 1, executeBindings resets it to 0, and every access holds this object's monitor.
     */
    private long mDirtyFlags = -1;

    public LbesecDialogPolicyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 8 is the root slot plus the seven ids in sViewsWithIds. No observable fields
        // are tracked, so the superclass gets 0 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LbesecDialogPolicyGuideBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, actionUse
        // is taken from bindings[5] because R.id.action_use was mapped to 5, and appIcon from
        // bindings[1].
        super(bindingComponent, root, 0
            , (CommonButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (HDLinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (HDConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapBindings has read it. setRootTag then
        // attaches this binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Stores nothing: the value is dropped and true is returned for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
