/*
 * Concrete binding for the net-check-up layout. A static table maps each view id to a slot number.
 * The public constructor has mapBindings walk the root and fill a 40-slot array, and the private
 * constructor casts the slots into the parent's fields in parameter order. A single dirty flag
 * records pending work: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it, because no expression in this binding writes to a view.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecActivityNetCheckUpBindingImpl extends LbesecActivityNetCheckUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 39 are used here. Slot 0
     * holds the root, which gives the array size of 40 used in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sec_score, 1);
        sViewsWithIds.put(R.id.score_text_tv, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.checking_anim, 5);
        sViewsWithIds.put(R.id.ad_banner_layout, 6);
        sViewsWithIds.put(R.id.net_delay_header, 7);
        sViewsWithIds.put(R.id.net_delay_title, 8);
        sViewsWithIds.put(R.id.ic_delay_load, 9);
        sViewsWithIds.put(R.id.delay_info_view, 10);
        sViewsWithIds.put(R.id.ic_gl, 11);
        sViewsWithIds.put(R.id.check_tv_1, 12);
        sViewsWithIds.put(R.id.sec_tv1, 13);
        sViewsWithIds.put(R.id.ic_success1, 14);
        sViewsWithIds.put(R.id.check_tv_2, 15);
        sViewsWithIds.put(R.id.sec_tv2, 16);
        sViewsWithIds.put(R.id.ic_success2, 17);
        sViewsWithIds.put(R.id.check_tv_3, 18);
        sViewsWithIds.put(R.id.sec_tv3, 19);
        sViewsWithIds.put(R.id.ic_success3, 20);
        sViewsWithIds.put(R.id.check_tv_4, 21);
        sViewsWithIds.put(R.id.sec_tv4, 22);
        sViewsWithIds.put(R.id.ic_success4, 23);
        sViewsWithIds.put(R.id.check_tv_5, 24);
        sViewsWithIds.put(R.id.sec_tv5, 25);
        sViewsWithIds.put(R.id.ic_success5, 26);
        sViewsWithIds.put(R.id.check_tv_6, 27);
        sViewsWithIds.put(R.id.sec_tv6, 28);
        sViewsWithIds.put(R.id.ic_success6, 29);
        sViewsWithIds.put(R.id.wifi_info_header, 30);
        sViewsWithIds.put(R.id.wifi_info_title, 31);
        sViewsWithIds.put(R.id.ic_info_load, 32);
        sViewsWithIds.put(R.id.wifi_info_layout, 33);
        sViewsWithIds.put(R.id.wifi_name, 34);
        sViewsWithIds.put(R.id.wifi_signal, 35);
        sViewsWithIds.put(R.id.wifi_encrypt, 36);
        sViewsWithIds.put(R.id.wifi_max_speed, 37);
        sViewsWithIds.put(R.id.wifi_ip, 38);
        sViewsWithIds.put(R.id.wifi_mac, 39);
    }

    public LbesecActivityNetCheckUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 must be one more than the highest slot in sViewsWithIds, which is 39. A smaller size
        // would leave some ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order and sViewsWithIds. For
     * example, bindings[6] becomes adBannerLayout because R.id.ad_banner_layout maps to 6, and
     * bindings[0] is the root NestedScrollView that becomes ncuRoot.
     */
    private LbesecActivityNetCheckUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[30]
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Marks every bit dirty first. invalidateAll then narrows the flags to 0x1.
        this.mDirtyFlags = -1;
        // Clears the tag the root carried from the layout so that setRootTag can attach this
        // binding to the root view.
        this.ncuRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use. Only bit
        // 0x1 is ever set here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. After construction the value is 0x1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the id, because the constructor registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and no view property is set. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
