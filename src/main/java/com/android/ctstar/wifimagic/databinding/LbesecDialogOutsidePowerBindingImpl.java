/*
 * Concrete binding for the outside-power dialog layout. The static table maps each view id to a
 * slot, mapBindings walks the inflated tree once and fills a seven-slot array, and the private
 * constructor hands those slots to the parent's fields. The layout declares no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only record and clear a
 * pending pass; that cycle never changes a view.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public class LbesecDialogOutsidePowerBindingImpl extends LbesecDialogOutsidePowerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 is the root view, which has no entry here. For
     * example, R.id.adContainer maps to 6, so boundViews[6] becomes adContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a full rebind is pending and 0 means none; the methods below read and write it
     * inside synchronized blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final HDLinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.app_minor_name, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.state_container_layout, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public LbesecDialogOutsidePowerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the array size: six id slots plus the root at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LbesecDialogOutsidePowerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Each cast must match the view type in the layout, otherwise a ClassCastException is
        // thrown here.
        super(dataBindingComponent, view, 0, (HDFrameLayout) boundViews[6], (TextView) boundViews[3], (TextView) boundViews[2], (ImageView) boundViews[4], (ImageView) boundViews[1], (HDFrameLayout) boundViews[5]);
        // Marks every bit dirty; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        HDLinearLayout rootLayout = (HDLinearLayout) boundViews[0];
        this.mboundView0 = rootLayout;
        // Clears the tag the root carried from inflation. setRootTag then attaches this binding to
        // the root so DataBindingUtil.getBinding can find it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
}
