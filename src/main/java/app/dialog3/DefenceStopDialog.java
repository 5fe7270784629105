/*
 * Shows a stop notice with an exit button and a description supplied by the caller, and touches
 * outside do not cancel it. setExitListener and setDescription dereference binding, which is
 * assigned only in createContentView, so they must run after it.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecDialogDefenceStopBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class DefenceStopDialog extends BaseDialog {
    public LbesecDialogDefenceStopBinding binding;

    public DefenceStopDialog(Context mContext) {
        super(mContext);
        getBinding().container.setBackground(null);
    }

    public final void setExitListener(@NotNull View.OnClickListener listener) {
        binding.actionExit.setOnClickListener(listener);
    }

    public final void setDescription(@NotNull String text) {
        binding.textDesc.setText(text);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.lbesec_dialog_defence_stop, parent, false
        );
        // The whole inflated content is drawn at 80% opacity.
        binding.getRoot().setAlpha(0.8f);
        setupKeyListener();

        return binding.getRoot();
    }
}
