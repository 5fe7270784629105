/*
 * Concrete binding for the guess-idioms layout: it finds the layout's views once and hands them to
 * the abstract parent's fields. A static table maps each view id to a slot in the array that
 * mapBindings fills, and slot 0 is the root ConstraintLayout. The constructor then casts the slots
 * in the order the parent's constructor declares them. No variables are stored and no fields are
 * observed, so the dirty-flag methods only record whether a rebind is due, and executeBindings
 * merely clears that record.
 */
package com.mk.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mk.game.R;

public class LbesecActivityGuessIdiomsLayoutBindingImpl extends LbesecActivityGuessIdiomsLayoutBinding {

    /**
     * Null, so mapBindings resolves no included layouts within this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry's value is the view's slot in the bindings array. Slots 1 through 38 are
        // used, and slot 0 is left for the root, which is why mapBindings below is asked for 39
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_auspiciousclouds, 2);
        sViewsWithIds.put(R.id.fl_title, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.iv_title_redenvelopes, 5);
        sViewsWithIds.put(R.id.tv_answered_today, 6);
        sViewsWithIds.put(R.id.fl_tool_bar, 7);
        sViewsWithIds.put(R.id.iv_back_but, 8);
        sViewsWithIds.put(R.id.cpl_coin, 9);
        sViewsWithIds.put(R.id.text_display, 10);
        sViewsWithIds.put(R.id.text_display_over, 11);
        sViewsWithIds.put(R.id.iv_game_over_icon, 12);
        sViewsWithIds.put(R.id.tv_game_over_title, 13);
        sViewsWithIds.put(R.id.ll_text_display_hint, 14);
        sViewsWithIds.put(R.id.iv_red_package, 15);
        sViewsWithIds.put(R.id.v_red_package, 16);
        sViewsWithIds.put(R.id.coin_verb_anim, 17);
        sViewsWithIds.put(R.id.fl_text_display, 18);
        sViewsWithIds.put(R.id.rv_text_display, 19);
        sViewsWithIds.put(R.id.ll_text_prefabrication, 20);
        sViewsWithIds.put(R.id.fl_text_prefabrication_hint, 21);
        sViewsWithIds.put(R.id.tv_text_prefabrication_hint, 22);
        sViewsWithIds.put(R.id.tv_answer_prompt, 23);
        sViewsWithIds.put(R.id.rv_text_prefabrication, 24);
        sViewsWithIds.put(R.id.coin_verb_no_ad, 25);
        sViewsWithIds.put(R.id.bg_reward_layout, 26);
        sViewsWithIds.put(R.id.bg_reward_layout_over, 27);
        sViewsWithIds.put(R.id.tv_reward_layout_over_hint, 28);
        sViewsWithIds.put(R.id.iv_redenvelopes_complete, 29);
        sViewsWithIds.put(R.id.iv_link, 30);
        sViewsWithIds.put(R.id.tv_idiom_surplus_hint, 31);
        sViewsWithIds.put(R.id.answer_progress_bar, 32);
        sViewsWithIds.put(R.id.iv_redenvelopes, 33);
        sViewsWithIds.put(R.id.tv_answer_progress, 34);
        sViewsWithIds.put(R.id.group_reward_layout, 35);
        sViewsWithIds.put(R.id.group_reward_layout_over, 36);
        sViewsWithIds.put(R.id.group_content, 37);
        sViewsWithIds.put(R.id.group_over, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LbesecActivityGuessIdiomsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the root's slot 0 plus the 38 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LbesecActivityGuessIdiomsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // answerProgressBar comes first but is read from slot 32, because R.id.answer_progress_bar
        // was put at 32. The leading 0 is the local field count, meaning nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[32]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.mk.game.guess.widget.CoinPoolLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[16]
            );
        // Slot 0 holds the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag then links the root view to this binding,
        // so a later lookup of the binding from that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also read by hasPendingBindings and cleared by executeBindings, so each
        // access locks on this.
        synchronized(this) {
                // Bit 0 is the only flag, since no variable or field adds its own bit. Any nonzero
                // value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending. Before the constructor reaches
            // invalidateAll, the all-ones initial value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flags.
            // hasPendingBindings then returns false until invalidateAll sets the flags again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
