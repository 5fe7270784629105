/*
 * Shows a guess-the-idiom red envelope dialog that moves through two states. It starts in the
 * normal layout with the open button pulsing. prepareOpenState hides both layouts and plays a
 * Lottie animation. When that animation ends, onAnimationFinished shows the open layout, stops the
 * open-button pulse and starts the envelope-button pulse. Callers attach handlers with
 * setClickListener and setEnvelopeClickListener after the content exists, and dismiss cancels
 * whichever pulses remain.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogGuessIdiomsRedEnvelopeBinding;

import app.animation.PulseAnimator;
import app.dialog2.BaseDialog;
import app.view.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 猜成语
 * 开启红包
 */
public final class GuessIdiomsRedEnvelopeDialog extends BaseDialog {
    /**
     * Set in createContentView; every method that touches views dereferences it, so those need the
     * content created first.
     */
    public LbesecDialogGuessIdiomsRedEnvelopeBinding binding;
    /**
     * Created with the content but started only when the open animation ends.
     */
    public Animator envelopeButtonAnimator;
    /**
     * Started with the content; canceled and cleared when the open animation ends or on dismiss.
     */
    public Animator openButtonAnimator;

    public GuessIdiomsRedEnvelopeDialog(Context context) {
        super(context);
        getBinding().container.setBackground(null);
    }

    @SuppressLint("SetTextI18n")
    public final void setRewardCoin(int value) {
        // Shown as plain decimal digits, for example 500 becomes "500".
        binding.tvRewardCoin.setText(String.valueOf(value));
    }

    /**
     * With both layouts hidden, only the animation overlay shows until onAnimationFinished makes
     * the open layout visible.
     */
    public final void prepareOpenState() {
        ViewExtKt.setGone(binding.clNormalLayout);
        ViewExtKt.setGone(binding.clOpenLayout);
        playOpenAnimation();
    }

    public final void setClickListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");

        // The normal layout and the close button share one listener, so the handler must tell them
        // apart by the clicked view.
        binding.clNormalLayout.setOnClickListener(viewListener);
        binding.ivCloseBut.setOnClickListener(viewListener);
    }

    public final void playOpenAnimation() {
        binding.clAnimator.setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimView = this.binding.lottieAnimView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimView, "binding.lottieAnimView");

        lottieAnimView.setVisibility(View.VISIBLE);

        // When the Lottie playback ends, this switches the dialog into the open state.
        lottieAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                onAnimationFinished();
            }
        });

        // Loads the animation from the assets path given, then plays it.
        lottieAnimView.setAnimation("anim/redenvelopes/click_red_packet.json");
        lottieAnimView.playAnimation();
    }

    @Override
    public View createContentView(ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_guess_idioms_red_envelope, parent, false
        );

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");


        binding = (LbesecDialogGuessIdiomsRedEnvelopeBinding) inflate;
        getBinding().getRoot().setPadding(0, 0, 0, 0);

        PulseAnimator pulse = PulseAnimator.instance;
        ImageView ivOpenButton = binding.ivOpenButton;
        Intrinsics.checkNotNullExpressionValue(ivOpenButton, "binding.ivOpenButton");
        this.openButtonAnimator = pulse.pulse(ivOpenButton, 1.0f, 1.1f);

        ImageView ivEnvelopesBth = binding.ivEnvelopesBth;
        Intrinsics.checkNotNullExpressionValue(ivEnvelopesBth, "binding.ivEnvelopesBth");
        // The envelope pulse is built now but left stopped; onAnimationFinished starts it.
        this.envelopeButtonAnimator = pulse.pulse(ivEnvelopesBth, 1.0f, 1.1f);

        if (openButtonAnimator != null) {
            openButtonAnimator.start();
        }

        // The overlay starts hidden so the normal layout is what shows first.
        binding.clAnimator.setVisibility(View.GONE);

        return inflate.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both pulses are canceled and nulled, so a later dismiss or onAnimationFinished finds
        // nothing to cancel or start.
        if (envelopeButtonAnimator != null) {
            envelopeButtonAnimator.cancel();
        }
        envelopeButtonAnimator = null;

        if (openButtonAnimator != null) {
            openButtonAnimator.cancel();
        }
        openButtonAnimator = null;
    }

    public final void onAnimationFinished() {

        ViewExtKt.setGone(binding.clNormalLayout);
        ViewExtKt.setVisible(binding.clOpenLayout);

        // Null if dismiss already ran, in which case no pulse starts.
        if (envelopeButtonAnimator != null) {
            envelopeButtonAnimator.start();
        }

        // The open-button pulse is no longer needed once the open layout shows; the null check
        // keeps a second call harmless.
        if (openButtonAnimator != null) {
            openButtonAnimator.cancel();
        }
        openButtonAnimator = null;

        // Hides the overlay and the Lottie view so only the open layout remains.
        binding.clAnimator.setVisibility(View.GONE);
        binding.lottieAnimView.setVisibility(View.GONE);
    }

    public final void setEnvelopeClickListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        binding.ivEnvelopesBth.setOnClickListener(viewListener);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
