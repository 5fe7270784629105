/*
 * Concrete binding for layout lbesec_dialog_guess_idioms_red_envelope that finds its 24 identified
 * views plus the root FrameLayout and passes them to the base constructor. The public constructor
 * runs mapBindings once over the inflated tree, filling an array indexed by the slots in
 * sViewsWithIds, and the private constructor casts each slot to its field type. The layout
 * declares no variables or expressions, so invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and test mDirtyFlags, and no view is ever written to.
 */
package com.mk.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public class LbesecDialogGuessIdiomsRedEnvelopeBindingImpl extends LbesecDialogGuessIdiomsRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // slots run from 1 to 24. For example R.id.bg maps to 3, and bindings[3] becomes the bg
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_normal_layout, 1);
        sViewsWithIds.put(R.id.close_light, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.bg_halo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.group_answer, 8);
        sViewsWithIds.put(R.id.tv_congratulation, 9);
        sViewsWithIds.put(R.id.tv_congratulation_des, 10);
        sViewsWithIds.put(R.id.ll_content_congratulation, 11);
        sViewsWithIds.put(R.id.group_new_user, 12);
        sViewsWithIds.put(R.id.iv_open_button, 13);
        sViewsWithIds.put(R.id.iv_close_but, 14);
        sViewsWithIds.put(R.id.cl_open_layout, 15);
        sViewsWithIds.put(R.id.open_light, 16);
        sViewsWithIds.put(R.id.open_bg, 17);
        sViewsWithIds.put(R.id.open_bg_halo, 18);
        sViewsWithIds.put(R.id.tv_open_title, 19);
        sViewsWithIds.put(R.id.ll_reward_money, 20);
        sViewsWithIds.put(R.id.tv_reward_coin, 21);
        sViewsWithIds.put(R.id.iv_envelopes_bth, 22);
        sViewsWithIds.put(R.id.cl_animator, 23);
        sViewsWithIds.put(R.id.lottie_anim_view, 24);
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows the flag to 0x1,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LbesecDialogGuessIdiomsRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array and must cover slots 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LbesecDialogGuessIdiomsRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // that rebind runs executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
