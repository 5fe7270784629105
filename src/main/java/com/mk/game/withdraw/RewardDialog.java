/*
 * Shows a reward amount passed in the arguments under KEY_REWARD. Tapping the confirm button calls
 * the listener from setConfirmListener, if one is set, and then closes the dialog. onCreateView
 * shows whatever initArgs stored, so initArgs must run first.
 */
package com.mk.game.withdraw;

import android.os.Bundle;
import android.view.View;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogCashRewardBinding;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata

public final class RewardDialog extends BaseDialogFragment<LbesecDialogCashRewardBinding> {

	public static final String KEY_REWARD = "reward";
	public static final Companion Companion = new Companion(null);

	/**
	 * Stays empty when there are no arguments or no reward key, and the dialog then shows a blank
	 * amount.
	 */
	private String mAmount = "";

	@Override
	public int getLayoutId() {
		return R.layout.lbesec_dialog_cash_reward;
	}

	@Override
	public void initArgs() {
		super.initArgs();
		Bundle arg = getArguments();
		if (arg != null) {
			String amount = arg.getString(KEY_REWARD, "");
			Intrinsics.checkNotNullExpressionValue(amount, "getString(KEY_REWARD,\"\")");
			this.mAmount = amount;
    	}
	}
	@Override
	public void onCreateView(View view) {
		getBinding().rewardAmount.setText(mAmount);
		((LbesecDialogCashRewardBinding) getBinding()).dialogSure.setOnClickListener(
    		view1 -> {
        		// The listener is optional and the dialog closes either way. When a listener is
        		// set, it receives the confirm button as its view.
        		if (onConfirmListener != null) {
					onConfirmListener.onClick(((LbesecDialogCashRewardBinding) getBinding()).dialogSure);
        		}
        		this.dismiss();
    		});
  
	}

	private View.OnClickListener onConfirmListener;
	public final void setConfirmListener(View.OnClickListener l) {
		Intrinsics.checkNotNullParameter(l, "l");
		this.onConfirmListener = l;
	}

	public static final class Companion {
		public Companion() {
    	}
    
    	public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
