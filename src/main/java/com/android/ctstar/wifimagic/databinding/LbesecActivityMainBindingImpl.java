/*
 * Concrete binding for the main activity layout: it finds the root frame and four child views in
 * one pass over the inflated tree and hands the children to the parent's typed fields. There are
 * no variables or observed fields, so the dirty flag only records whether a rebind was requested
 * since the last executeBindings. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.widget.HomePageBottomNavView;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.mk.game.guess.widget.NewUserRedEnvelopeView;

public class LbesecActivityMainBindingImpl extends LbesecActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 by id; slot 0 is the root, which is why the array below has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.red_packet_newuser, 2);
        sViewsWithIds.put(R.id.menu_bar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    /**
     * Kept here because the parent exposes only the four id'd children, not the root frame.
     */
    @NonNull
    private final HDFrameLayout rootLayout;

    public LbesecActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LbesecActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so container sits in slot 4 but is passed
        // first.
        super(bindingComponent, root, 0
            , (HDFrameLayout) bindings[4]
            , (ViewPager) bindings[1]
            , (HomePageBottomNavView) bindings[3]
            , (NewUserRedEnvelopeView) bindings[2]
            );
        this.rootLayout = (HDFrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates to run; clearing the flag ends the pending state set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor through invalidateAll; any nonzero value counts as
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
