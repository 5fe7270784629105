/*
 * Concrete binding for layout lbesec_dialog_new_user that locates 18 identified views plus the
 * root FrameLayout through one mapBindings pass and casts each array slot into the base
 * constructor. The slot numbers are specific to this layout and differ from the red-envelope
 * binding even for the same ids. The layout has no variables, so the dirty flag is the only state,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.mk.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public class LbesecDialogNewUserBindingImpl extends LbesecDialogNewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 18; for example R.id.cl_animator maps to
        // 17, and bindings[17] becomes clAnimator, whereas the red-envelope binding uses 23 for
        // the same id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_normal_layout, 1);
        sViewsWithIds.put(R.id.close_light, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.tv_congratulation, 4);
        sViewsWithIds.put(R.id.tv_congratulation_des, 5);
        sViewsWithIds.put(R.id.ll_content_congratulation, 6);
        sViewsWithIds.put(R.id.group_new_user, 7);
        sViewsWithIds.put(R.id.iv_open_button, 8);
        sViewsWithIds.put(R.id.iv_close_but, 9);
        sViewsWithIds.put(R.id.cl_open_layout, 10);
        sViewsWithIds.put(R.id.open_light, 11);
        sViewsWithIds.put(R.id.open_bg, 12);
        sViewsWithIds.put(R.id.tv_open_title, 13);
        sViewsWithIds.put(R.id.ll_reward_money, 14);
        sViewsWithIds.put(R.id.tv_reward_coin, 15);
        sViewsWithIds.put(R.id.iv_envelopes_bth, 16);
        sViewsWithIds.put(R.id.cl_animator, 17);
        sViewsWithIds.put(R.id.lottie_anim_view, 18);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LbesecDialogNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for the root plus 18 for the ids, and it must cover the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LbesecDialogNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag attaches this binding to the
        // root so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, which requestRebind schedules, so executeBindings will run once
        // even though it has nothing to apply.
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
        // There are no variables in this layout, so nothing is stored, but true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since the layout has no expressions; after this,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
