/*
 * Collects the root and twenty-four id-tagged children of an inflated layout into a
 * twenty-five-slot array via mapBindings, then passes the children to the base binding in its
 * parameter order. The static id table decides each view's slot; the constructor call is the only
 * place those slots are matched to fields, so the table and the call must change together.
 * rootLayout keeps slot 0, the root, which the base class does not expose. As the layout declares
 * no variables, the binding's runtime work is limited to setting and clearing one dirty bit.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityWifiInfoBindingImpl extends LbesecActivityWifiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 24 in the order the ids are listed; slot 0 belongs to the root, which is
        // why mapBindings is given 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.cl_safe_check, 3);
        sViewsWithIds.put(R.id.tv_notice_title, 4);
        sViewsWithIds.put(R.id.tv_uncheck, 5);
        sViewsWithIds.put(R.id.cl_check, 6);
        sViewsWithIds.put(R.id.tv_check_now, 7);
        sViewsWithIds.put(R.id.tv_net_detail, 8);
        sViewsWithIds.put(R.id.ll_content_layout, 9);
        sViewsWithIds.put(R.id.ll_wifi_name, 10);
        sViewsWithIds.put(R.id.tv_wifi_name, 11);
        sViewsWithIds.put(R.id.ll_wifi_info_signal, 12);
        sViewsWithIds.put(R.id.tv_wifi_info_signal, 13);
        sViewsWithIds.put(R.id.ll_wifi_info_encrypt, 14);
        sViewsWithIds.put(R.id.tv_wifi_info_encrypt, 15);
        sViewsWithIds.put(R.id.ll_wifi_info_speed, 16);
        sViewsWithIds.put(R.id.tv_wifi_info_speed, 17);
        sViewsWithIds.put(R.id.ll_wifi_info_ip, 18);
        sViewsWithIds.put(R.id.tv_wifi_info_ip, 19);
        sViewsWithIds.put(R.id.ll_wifi_info_mac, 20);
        sViewsWithIds.put(R.id.tv_wifi_info_mac, 21);
        sViewsWithIds.put(R.id.ad_layout, 22);
        sViewsWithIds.put(R.id.ll_btn_wifi, 23);
        sViewsWithIds.put(R.id.tv_btn_wifi, 24);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout rootLayout;

    public LbesecActivityWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LbesecActivityWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ad_layout was put in slot 22, and slot 22 is passed first because adLayout is
        // the first superclass parameter; tv_wifi_name in slot 11 is passed last to fill
        // tvWifiName.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[22]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[6]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[3]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[23]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[9]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[14]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[18]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[20]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[12]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[16]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings; it is cleared, and setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x1 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings has run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; the id and value are not stored, and the call returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got a count of 0, so a field
        // change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero flags mean nothing is pending; no views are updated because the layout has no
            // binding expressions.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
