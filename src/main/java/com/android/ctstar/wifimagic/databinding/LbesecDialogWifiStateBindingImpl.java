/*
 * Binds the Wi-Fi state dialog's root and fifteen id views into the fields of its abstract
 * binding. mapBindings walks the view tree into an array of sixteen slots. The private constructor
 * casts each slot to the type expected in that parameter position. A dirty flag guarded by this
 * object's lock tracks pending rebinds. With no variables or observable fields, executeBindings
 * only clears that flag.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecDialogWifiStateBindingImpl extends LbesecDialogWifiStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for each id. The root takes slot 0, so the fifteen ids use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.wifi_title, 3);
        sViewsWithIds.put(R.id.ll_ad_logo, 4);
        sViewsWithIds.put(R.id.ic_wifi, 5);
        sViewsWithIds.put(R.id.wifi_link, 6);
        sViewsWithIds.put(R.id.wifi_link_name, 7);
        sViewsWithIds.put(R.id.ic_signal, 8);
        sViewsWithIds.put(R.id.signal_strong, 9);
        sViewsWithIds.put(R.id.signal_level, 10);
        sViewsWithIds.put(R.id.ic_speed, 11);
        sViewsWithIds.put(R.id.average_sped, 12);
        sViewsWithIds.put(R.id.net_speed, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
        sViewsWithIds.put(R.id.opt_subtitle, 15);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    public LbesecDialogWifiStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, the root plus fifteen ids. The count must exceed the highest slot number,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LbesecDialogWifiStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each argument is picked by the slot its id maps to, in superclass
        // parameter order. For example, averageSped gets bindings[12] because R.id.average_sped
        // maps to 12. adContainer, the first parameter, gets bindings[14].
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root of this layout is the project's frame layout type, which differs from the
        // constraint-layout root used by the dialog bindings.
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        // Clears the consumed binding tag. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so rebinding amounts to resetting the flag.
            mDirtyFlags = 0L;
        }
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
        // Reads under the same lock that writers use, so the value read is the current one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing. Every id, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
