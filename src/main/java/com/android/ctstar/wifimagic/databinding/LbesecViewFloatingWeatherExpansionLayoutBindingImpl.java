/*
 * Builds the expanded weather binding by collecting the root and ten id-marked views in one pass
 * over the hierarchy and handing them to the parent constructor. After that it keeps only a
 * dirty-flag word. The layout has no variables or observable fields, so a binding pass only clears
 * that flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecViewFloatingWeatherExpansionLayoutBindingImpl extends LbesecViewFloatingWeatherExpansionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_weather_background, 1);
        sViewsWithIds.put(R.id.tv_app_mark, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.iv_weather_state, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_weather_state_des, 6);
        sViewsWithIds.put(R.id.tv_life_index, 7);
        sViewsWithIds.put(R.id.tv_health, 8);
        sViewsWithIds.put(R.id.tv_smile, 9);
        sViewsWithIds.put(R.id.tv_umbrella, 10);
    }

    public LbesecViewFloatingWeatherExpansionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LbesecViewFloatingWeatherExpansionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, bindings[8]
        // (tv_health) becomes tvHealth, the fifth view argument, and bindings[0] becomes
        // rootLayout. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.module.weather.RImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's tag; setRootTag then records this binding on root so a later bind
        // on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
