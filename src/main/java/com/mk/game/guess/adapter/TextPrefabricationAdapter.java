/*
 * Backs a RecyclerView of tappable text tiles, each bound to a StoragePermissionUtil item that
 * carries its text and its disabled, highlighted and needs-animation flags. setDataList copies the
 * items into the adapter's own list. Each bind first resets a recycled holder to the default
 * style, then applies the item's flags. The first bind of an item that needs animation runs a
 * staggered entrance through GuessIdiomsAnimHelper, whose callback runs doExchangeAnim; later
 * binds only restyle. showAnswerState marks matching items and rebinds them, and taps reach the
 * AdapterListener only while item clicks are enabled.
 */
package com.mk.game.guess.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.GuessIdiomsAnimHelper;

import com.mk.game.R;

import java.util.ArrayList;
import java.util.List;

import callback.Callback0;

import app.event.CashResultHelper;

import listener.AdapterListener;

import touch.PressEffectTouchListener;

import util.StoragePermissionUtil;

public final class TextPrefabricationAdapter extends RecyclerView.Adapter<TextPrefabricationAdapter.NormalViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final List<StoragePermissionUtil> mPrefabricationTextList;
    /**
     * Read by every holder at tap time, so toggling it through setEnableAllItemView takes effect
     * without rebinding.
     */
    private boolean isEnableItemClick;
    @Nullable
    private AdapterListener mAdapterListener;

    @Override
    public int getItemCount() {
        return mPrefabricationTextList.size();
    }

    public TextPrefabricationAdapter(Context cxt) {
        super();
        mLayoutInflater = LayoutInflater.from(cxt);
        mPrefabricationTextList = new ArrayList<>();
        isEnableItemClick = true;
    }

    /**
     * Empties the list and drops the listener; a tap after this finds no listener and is ignored.
     */
    public final void releaseData() {
        mPrefabricationTextList.clear();
        mAdapterListener = null;
    }

    public final void setAdapterListener(@NonNull AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    @MainThread
    public final void setDataList(@NonNull List<StoragePermissionUtil> dataList) {
        mPrefabricationTextList.clear();
        mPrefabricationTextList.addAll(dataList);
        // The new list may differ in size and order, so every bound holder is rebound.
        notifyDataSetChanged();
    }

    public final void setEnableAllItemView(boolean isEnableItemClick) {
        this.isEnableItemClick = isEnableItemClick;
    }

    /**
     * Marks every item whose text equals answer as highlighted and rebinds just those positions;
     * TextUtils.equals also counts two nulls as equal. An existing highlight is never cleared
     * here. Example: items A, B, A with answer A highlight positions 0 and 2.
     */
    public final void showAnswerState(String answer) {
        int index = 0;
        for (StoragePermissionUtil o : mPrefabricationTextList) {
            // index1 is this item's position; index has already moved on to the next one.
            int index1 = index++;

            StoragePermissionUtil itemData = o;
            if (TextUtils.equals(itemData.getText(), answer)) {
                itemData.setHighlighted(true);
                // The rebind runs onBindDataToView; once an item's needs-animation flag has been
                // cleared by its first bind, this takes the checkHighlightState path and applies
                // the highlight at once.
                notifyItemChanged(index1);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull NormalViewHolder holder, int i) {
        // Guards against a position past the end of the current list, leaving the holder unbound.
        if (i >= getItemCount()) {
            return;
        }

        holder.onBindDataToView(mPrefabricationTextList.get(i));
    }

    @NonNull
    @Override
    public NormalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = mLayoutInflater.inflate(R.layout.lbesec_item_idioms_text_prefabrication_view, parent, false);
        return new NormalViewHolder(itemView);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final class NormalViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTitleTxt;
        private StoragePermissionUtil mItemData;
        /**
         * Base step in milliseconds for the staggered entrance delays computed in
         * onBindDataToView.
         */
        private final long INTERVAL_DURATION;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTxt = itemView.findViewById(R.id.tv_title);
            INTERVAL_DURATION = 67L;
            mTitleTxt.setOnTouchListener(new PressEffectTouchListener());
            // The click is forwarded only when clicks are enabled, a listener is set and the
            // holder has been bound. getAdapterPosition can be RecyclerView.NO_POSITION when the
            // holder's position is unknown.
            mTitleTxt.setOnClickListener(view -> {
                if (!TextPrefabricationAdapter.this.isEnableItemClick) {
                    return;
                }

                AdapterListener listener = TextPrefabricationAdapter.this.mAdapterListener;
                if (listener != null) {
                    StoragePermissionUtil itemData = mItemData;
                    if (itemData != null) {
                        int adapterPosition = getAdapterPosition();
                        TextView titleView = mTitleTxt;
                        listener.onItemClick(itemData, adapterPosition, titleView);
                    }
                }
            });
        }

        /**
         * Applies the highlight style (white text and tip backgrounds on both the text and the
         * item) or the default style; does nothing before the first bind.
         */
        private void checkHighlightState() {
            StoragePermissionUtil permissionUtil = mItemData;
            if (permissionUtil == null) {
                return;
            }

            if (permissionUtil.isHighlighted()) {
                mTitleTxt.setTextColor(Color.WHITE);
                mTitleTxt.setBackgroundResource(R.drawable.lbesec_button_answer_tips);
                itemView.setBackgroundResource(R.drawable.lbesec_button_answer_tips_highlight);
            } else {
                setDefaultBackGroupState();
            }
        }

        /**
         * Expects mItemData to be set, which holds when the entrance callback calls this after a
         * bind. Items that are not highlighted just get their style reapplied with no fade.
         */
        final void doExchangeAnim() {
            if (!mItemData.isHighlighted()) {
                checkHighlightState();
                return;
            }

            // Fade out, switch to the highlight style, then fade back in.
            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators run from 0 to 1; their update listeners map the fraction to alpha,
            // from 1 down to 0 when hiding and from 0 up to 1 when showing.
            ValueAnimator alphaHideAnimator = ObjectAnimator.ofFloat(0f, 1f);
            ValueAnimator alphaShowAnimator = ObjectAnimator.ofFloat(0f, 1f);
            alphaHideAnimator.addUpdateListener(animation -> {
                if (animation == null) return;
                float value = animation.getAnimatedFraction();
                itemView.setAlpha(1 - value);
            });
            alphaShowAnimator.addUpdateListener(animation -> {
                if (animation == null) return;
                itemView.setAlpha(animation.getAnimatedFraction());
            });
            alphaShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {

                    super.onAnimationStart(animation);
                    // The style switches at the start of the fade-in, while the item is fully
                    // transparent, so the change is not seen as a jump.
                    checkHighlightState();
                }

            });
            animatorSet.playSequentially(alphaHideAnimator, alphaShowAnimator);
            // AnimatorSet applies this duration and the interpolator to each child. After the 600
            // ms start delay, the fade-out and fade-in take 600 ms each, 1200 ms in all.
            animatorSet.setDuration(600L);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setStartDelay(600L);
            animatorSet.start();
        }

        private void setDefaultBackGroupState() {
            mTitleTxt.setTextColor(Color.parseColor("#FF925600"));
            mTitleTxt.setBackgroundResource(R.drawable.lbesec_bg_button_answer_default);
            itemView.setBackgroundResource(0);
        }

        public final void onBindDataToView(@NonNull StoragePermissionUtil item) {
            // A recycled holder may still show a previous item's highlight, so the default style
            // is restored first.
            setDefaultBackGroupState();
            StoragePermissionUtil permissionUtil;
            mItemData = permissionUtil = item;
            this.mTitleTxt.setText(item.getText());
            if (item.isDisabled()) {
                this.mTitleTxt.setAlpha(0.6F);
                this.mTitleTxt.setEnabled(false);
            } else {
                this.mTitleTxt.setAlpha(1F);
                this.mTitleTxt.setEnabled(true);
            }
            if (permissionUtil.needsAnimation()) {
                // The flag is cleared before animating, so later rebinds of the same item, such as
                // from showAnswerState, skip the entrance.
                permissionUtil.setNeedsAnimation(false);
                // Stagger the entrance animation by item position.
                long startDelay;
                // With the 67 ms step, position 0 waits 67 ms, 1 waits 201 ms, 2 waits 134 ms, and
                // any other position waits 268 ms.
                switch (this.getAdapterPosition()) {
                    case 0:
                        startDelay = this.INTERVAL_DURATION;
                        break;
                    case 1:
                        startDelay = this.INTERVAL_DURATION * 3;
                        break;
                    case 2:
                        startDelay = this.INTERVAL_DURATION * 2;
                        break;
                    default:
                        startDelay = this.INTERVAL_DURATION * 4;
                        break;
                }

                // The callback passed here runs doExchangeAnim, which fades in the highlight only
                // for an item that is already highlighted.
                GuessIdiomsAnimHelper.INSTANCE.showPrefabricationAnim(this.mTitleTxt, startDelay, new Callback0() {
                    @Override
                    public Object invoke() {
                        doExchangeAnim();
                        return CashResultHelper.DEFAULT;
                    }
                });
            } else {
                checkHighlightState();
            }

        }

    }
}
