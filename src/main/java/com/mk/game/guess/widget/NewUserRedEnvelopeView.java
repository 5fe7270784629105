/*
 * A full-screen overlay that hosts the new-user envelope layout through data binding and plays its
 * open sequence. The constructor inflates the layout, starts a pulse on ivOpenButton and wires the
 * close button to hide the overlay. resetState hides both content layouts and calls
 * playOpenAnimation, whose Lottie listener calls finishOpenAnimation when playback ends.
 * finishOpenAnimation shows the open layout, starts the second pulse and cancels the first.
 * Callers attach click handlers through the setters and toggle visibility with showDialog and
 * hideDialog.
 */
package com.mk.game.guess.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.animation.PulseAnimator;
import app.view.ViewExtKt;

import com.airbnb.lottie.LottieAnimationView;
import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogNewUserBinding;

public final class NewUserRedEnvelopeView extends FrameLayout {

    public LbesecDialogNewUserBinding binding;

    /**
     * envelopeButtonPulse drives ivOpenButton and openButtonPulse drives ivEnvelopesBth, as set in
     * the constructor; finishOpenAnimation cancels the first and starts the second.
     */
    public Animator envelopeButtonPulse;
    public Animator openButtonPulse;

    public NewUserRedEnvelopeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and left unattached, so the addView call below supplies its
        // layout params.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.lbesec_dialog_new_user,
                null,
                false
        );
        binding = (LbesecDialogNewUserBinding) inflate;
        // -1 is MATCH_PARENT for both width and height, so the bound layout fills this view.
        addView(binding.getRoot(), -1, -1);
        setBackgroundResource(R.color.black_alpha_60);
        PulseAnimator pulseAnimator = PulseAnimator.instance;
        ImageView ivOpenButton = binding.ivOpenButton;
        envelopeButtonPulse = pulseAnimator.pulse(ivOpenButton, 1f, 1.1f);
        ImageView ivEnvelopesBth = binding.ivEnvelopesBth;
        openButtonPulse = pulseAnimator.pulse(ivEnvelopesBth, 1f, 1.1f);
        Animator animator = envelopeButtonPulse;
        if (animator != null) {
            animator.start();
        }
        binding.ivCloseBut.setOnClickListener(view -> NewUserRedEnvelopeView.this.onCloseClick(NewUserRedEnvelopeView.this, view));
        // The animation container starts hidden; playOpenAnimation shows it and
        // finishOpenAnimation hides it again.
        binding.clAnimator.setVisibility(View.GONE);
        // A clickable overlay consumes touches, so taps do not reach the views beneath it.
        setClickable(true);
        setFocusable(true);
    }

    public static void onCloseClick(NewUserRedEnvelopeView envelopeView, View view) {
        envelopeView.hideDialog();
    }

    @SuppressLint("SetTextI18n")
    public final void setDisplayCoin(int money) {
        binding.tvRewardCoin.setText(String.valueOf(money));
    }

    public final void setEnvelopesBthListener(@NonNull View.OnClickListener viewListener) {
        binding.ivEnvelopesBth.setOnClickListener(viewListener);
    }

    public final void setNormalLayoutListener(@NonNull View.OnClickListener viewListener) {
        binding.clNormalLayout.setOnClickListener(viewListener);
    }

    public final void resetState() {
        ConstraintLayout clNormalLayout = binding.clNormalLayout;
        ViewExtKt.setGone(clNormalLayout);
        ConstraintLayout clOpenLayout = binding.clOpenLayout;
        ViewExtKt.setGone(clOpenLayout);
        playOpenAnimation();
    }

    public final void playOpenAnimation() {
        binding.clAnimator.setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimView = binding.lottieAnimView;
        lottieAnimView.setVisibility(View.VISIBLE);
        lottieAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                finishOpenAnimation();
            }
        });
        // LottieAnimationView loads this path from the app's assets; the listener added above
        // calls finishOpenAnimation when playback ends.
        lottieAnimView.setAnimation("anim/redenvelopes/click_red_packet_new.json");
        lottieAnimView.playAnimation();
    }

    public final void finishOpenAnimation() {
        ConstraintLayout clNormalLayout = binding.clNormalLayout;
        ViewExtKt.setGone(clNormalLayout);
        ConstraintLayout clOpenLayout = binding.clOpenLayout;
        ViewExtKt.setVisible(clOpenLayout);

        Animator animator = openButtonPulse;
        if (animator != null) {
            animator.start();
        }

        Animator previousPulse = envelopeButtonPulse;
        if (previousPulse != null) {
            previousPulse.cancel();
        }

        // Nulled after cancelling, so a later call finds nothing to cancel.
        envelopeButtonPulse = null;
        binding.clAnimator.setVisibility(View.GONE);
        binding.lottieAnimView.setVisibility(View.GONE);
    }

    public final void showDialog() {
        this.setVisibility(VISIBLE);
    }

    public final void hideDialog() {
        this.setVisibility(GONE);
    }
}
