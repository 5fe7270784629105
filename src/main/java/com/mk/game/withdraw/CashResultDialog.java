/*
 * Reads a result code from its arguments in initArgs and picks the title and subtitle strings from
 * it when the view is built. The confirm button runs a listener set from outside, or dismisses the
 * dialog when no listener is set.
 */
package com.mk.game.withdraw;

import android.os.Bundle;
import android.view.View;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogCashResultBinding;

/**
 * The result of a withdrawal: 1 under review, 2 failed, 3 succeeded, 4 refused (account).
 */
public final class CashResultDialog extends BaseDialogFragment<LbesecDialogCashResultBinding> {
    public static final String KEY_RESULT = "result";
    private int mResult;
    /**
     * Not kept in arguments, so after the fragment is recreated it is null and the button just
     * dismisses.
     */
    private View.OnClickListener onConfirmListener;

    /**
     * Stores the code in the arguments so it survives the fragment being recreated.
     */
    public static CashResultDialog create(int result) {
        CashResultDialog dialog = new CashResultDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_RESULT, result);
        dialog.setArguments(args);
        return dialog;
    }

    public int getResult() {
        return mResult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbesec_dialog_cash_result;
    }

    @Override
    public void initArgs() {
        Bundle args = getArguments();
        // Missing arguments give 0, which falls to the default branch, as 2 and any unknown code
        // do.
        mResult = args == null ? 0 : args.getInt(KEY_RESULT, 0);
    }

    @Override
    public void onCreateView(View view) {
        LbesecDialogCashResultBinding b = getBinding();
        switch (mResult) {
            case 1:
                b.crTitle.setText(R.string.cash_reviewing);
                b.crSubtitle.setText(R.string.cash_reviewing_desc);
                break;
            case 3:
                b.crTitle.setText(R.string.cash_success);
                b.crSubtitle.setText(R.string.cash_success_desc);
                break;
            case 4:
                b.crTitle.setText(R.string.cash_fail);
                b.crSubtitle.setText(R.string.cash_fail_auth);
                break;
            default:
                b.crTitle.setText(R.string.cash_fail);
                b.crSubtitle.setText(R.string.cash_fail_desc);
        }
        // The listener is read at click time, so it may be set before or after the view exists.
        // Once it is set, dismissing the dialog is the listener's job.
        b.dialogSure.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }

    public void setConfirmListener(View.OnClickListener l) {
        onConfirmListener = l;
    }
}
