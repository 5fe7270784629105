/*
 * Concrete binding for the layout behind LbesecFragmentScreenLockerNewBinding. In one tree walk it
 * collects thirteen id-tagged views: a content container, two ad frames, an ad logo row, three
 * images and six text views for date, time, weekday and status labels. It passes them to the
 * parent constructor in slot order. No data is bound, so the rebind cycle only clears mDirtyFlags
 * under the instance lock. The root ConstraintLayout is held separately in mboundView0.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentScreenLockerNewBindingImpl extends LbesecFragmentScreenLockerNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the alphabetical order of the ids; for example,
        // R.id.fl_ads_container maps to 2, so bindings[2] is cast to HDFrameLayout, and
        // R.id.tv_week maps to 12.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.fl_ads_container, 2);
        sViewsWithIds.put(R.id.img_security, 3);
        sViewsWithIds.put(R.id.img_speed, 4);
        sViewsWithIds.put(R.id.img_wifi_opt, 5);
        sViewsWithIds.put(R.id.little_ad_container, 6);
        sViewsWithIds.put(R.id.ll_ad_logo, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_sec, 9);
        sViewsWithIds.put(R.id.tv_speed, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_week, 12);
        sViewsWithIds.put(R.id.tv_wifi_opt, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecFragmentScreenLockerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus thirteen ids; adding an id here means raising this
        // count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentScreenLockerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the widget classes in the layout and the parent parameter
        // order; a mismatch throws a ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[1]
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then tagging the root with this binding lets a later bind call
        // on the same view reuse this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; because no view is bound, it only brings mDirtyFlags back to
        // zero.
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
            // With no expressions, a pass reduces to this reset, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins all ones, and the constructor's invalidateAll replaces that with 1; nonzero means
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
