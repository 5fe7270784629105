/*
 * Shows a news coin notice dialog with a close button and a reward button. createContentView
 * inflates the layout, pads the root, calls setupKeyListener and wires the close button to
 * dismiss. Callers then set the reward handler and pick the texts with updateTexts.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogNewsCoinNoticeBinding;

import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 新闻金币提示
 */
public final class NewsCoinNoticeDialog extends BaseDialog {
    /**
     * Assigned in createContentView; the setters need it set first.
     */
    public LbesecDialogNewsCoinNoticeBinding binding;

    public NewsCoinNoticeDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        getBinding().container.setBackground(null);
    }

    public final void setGetRewardListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Wraps the caller's listener so it always receives tvGetReward as the clicked view.
        binding.tvGetReward.setOnClickListener(v -> {
            listener.onClick(binding.tvGetReward);
        });
    }

    public final void bindCloseButton() {
        binding.imgClose.setOnClickListener(v -> NewsCoinNoticeDialog.this.dismiss());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View createContentView(ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_news_coin_notice, parent, false
        );

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");

        this.binding = (LbesecDialogNewsCoinNoticeBinding) inflate;

        // getDimension returns pixels as a float; the int cast drops any fraction, and the same
        // value pads all four sides.
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(padding, padding, padding, padding);

        setupKeyListener();

        // Close is wired here, so the close button dismisses without any caller setup.
        bindCloseButton();

        return inflate.getRoot();
    }

    public final void updateTexts(boolean isReasSwitchOpen) {
        // True gives a one-line hint and the earn-now label. False adds a second line, after a
        // newline, asking for the floating-window permission for a 200% coin increase, and labels
        // the button to authorize.
        String goldText = isReasSwitchOpen ? "观看30s领取现金红包" : "观看30s领取现金红包\n授权悬浮窗权限 金币可增加200%";
        String rewardText = isReasSwitchOpen ? "立即赚钱" : "立即授权";
        
        binding.tvGoldHint.setText(goldText);
        binding.tvGetReward.setText(rewardText);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Always false, whatever the dialog's state.
        return false;
    }
}
