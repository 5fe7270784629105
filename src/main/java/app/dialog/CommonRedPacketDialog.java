/*
 * Shows a red packet dialog whose open button pulses while it is up. createContentView inflates
 * the layout into the binding field and starts the pulse. setClickListener then attaches the
 * caller's handler, and dismiss stops the pulse.
 */
package app.dialog;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogCommonRedPacketBinding;

import app.animation.PulseAnimator;
import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通用红包
 */

public final class CommonRedPacketDialog extends BaseDialog {
    /**
     * Assigned only in createContentView, so setClickListener must be called after the content is
     * created.
     */
    public LbesecDialogCommonRedPacketBinding binding;

    /**
     * Pulse on the open button, held so dismiss can cancel it and then clear it.
     */
    public Animator animator;


    public CommonRedPacketDialog(Context mContext) {
        super(mContext);
        getBinding().container.setBackground(null);
    }


    /**
     * Throws NullPointerException for a null listener; the handler is set on the whole normal
     * layout, not just the open button.
     */
    public final void setClickListener(View.OnClickListener viewListener) {
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        binding.clNormalLayout.setOnClickListener(viewListener);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_common_red_packet, parent, false
        );

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");

        this.binding = (LbesecDialogCommonRedPacketBinding) inflate;
        // Removes all padding from the root of the base dialog's binding.
        getBinding().getRoot().setPadding(0, 0, 0, 0);

        PulseAnimator pulse = PulseAnimator.instance;
        ImageView ivOpenButton = binding.ivOpenButton;
        Intrinsics.checkNotNullExpressionValue(ivOpenButton, "binding.ivOpenButton");
        // Pulse bounds are 1.0f and 1.1f; the result is null-checked before it is started.
        this.animator = pulse.pulse(ivOpenButton, 1.0f, 1.1f);

        if (animator != null) {
            animator.start();
        }

        setupKeyListener();

        return inflate.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancel runs after super.dismiss, and nulling the field makes a repeated dismiss skip the
        // cancel.
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
