/*
 * Concrete binding that finds the 29 views with ids in lbesec_fragment_red_packet, plus its root,
 * and passes them to the abstract parent. The public constructor has mapBindings walk the root and
 * fill a 30-slot array using the static id-to-index table, and the private constructor casts each
 * slot to its field type. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind was requested. invalidateAll sets the flag and schedules a pass,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public class LbesecFragmentRedPacketBindingImpl extends LbesecFragmentRedPacketBinding  {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so numbering
        // starts at 1. For example, R.id.tv_coin_size maps to 7, mapBindings stores that view in
        // bindings[7], and the private constructor passes bindings[7] as tvCoinSize.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.img_bubble_big, 2);
        sViewsWithIds.put(R.id.tv_no_wifi, 3);
        sViewsWithIds.put(R.id.tv_wifi, 4);
        sViewsWithIds.put(R.id.wl_coin, 5);
        sViewsWithIds.put(R.id.view_wl_ball, 6);
        sViewsWithIds.put(R.id.tv_coin_size, 7);
        sViewsWithIds.put(R.id.tv_coin_notice, 8);
        sViewsWithIds.put(R.id.get_coin_top, 9);
        sViewsWithIds.put(R.id.tv_get_coin, 10);
        sViewsWithIds.put(R.id.view_bt_right, 11);
        sViewsWithIds.put(R.id.tv_add_coin, 12);
        sViewsWithIds.put(R.id.tv_connect_wifi, 13);
        sViewsWithIds.put(R.id.tv_day_limit, 14);
        sViewsWithIds.put(R.id.img_charge, 15);
        sViewsWithIds.put(R.id.img_chengyu, 16);
        sViewsWithIds.put(R.id.red_pack_1, 17);
        sViewsWithIds.put(R.id.red_pack_2, 18);
        sViewsWithIds.put(R.id.red_pack_3, 19);
        sViewsWithIds.put(R.id.red_pack_4, 20);
        sViewsWithIds.put(R.id.red_pack_5, 21);
        sViewsWithIds.put(R.id.red_pack_6, 22);
        sViewsWithIds.put(R.id.coin_verb_anim, 23);
        sViewsWithIds.put(R.id.coin_collting_left, 24);
        sViewsWithIds.put(R.id.coin_collting_right, 25);
        sViewsWithIds.put(R.id.coin_right_holder, 26);
        sViewsWithIds.put(R.id.ad_container, 27);
        sViewsWithIds.put(R.id.cpl_coin, 28);
        sViewsWithIds.put(R.id.des, 29);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDFrameLayout mboundView0;

    /**
     * The array size must cover the largest index in sViewsWithIds, 29, plus one, which gives 30.
     */
    public LbesecFragmentRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LbesecFragmentRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The order of the casts below
        // must match the parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.raldetec.server.ctslink.widget.HDLinearLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.view.View) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.mk.game.guess.widget.CoinPoolLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[17]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[18]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[19]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[20]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[21]
            , (com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.mk.game.guess.widget.AnimationNumberTextVIew) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (com.raldetec.server.ctslink.module.battery.WaveLoadingView) bindings[5]
            );
        // The root HDFrameLayout is kept privately as mboundView0 because the parent declares no
        // field for it.
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDFrameLayout) bindings[0];
        // Resets the root view's tag to null once mapBindings has read the inflated views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see each other's writes even when they run on
        // different threads.
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass lead to a single pass.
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
        // Nothing is stored; every call returns true, whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated here, so the views change
            // only through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
