/*
 * Asks the user to turn on Wi-Fi, offering open and cancel buttons, and touches outside do not
 * cancel it. The description is the request_open_wifi string formatted with the app name. Both
 * listener setters use binding, which exists only after createContentView has run.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecDialogRequestOpenwifiBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class RequestOpenWifiDialog extends BaseDialog {
    public LbesecDialogRequestOpenwifiBinding binding;

    public RequestOpenWifiDialog(Context ctx) {
        super(ctx);
        getBinding().container.setBackground(null);
    }

    public final void setOpenListener(@NotNull View.OnClickListener listener) {
        binding.actionOpen.setOnClickListener(listener);
    }

    public final void setCancelListener(@NotNull View.OnClickListener listener) {
        binding.actionCancel.setOnClickListener(listener);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public View createContentView(ViewGroup v) {
        binding = (LbesecDialogRequestOpenwifiBinding)DataBindingUtil.inflate(LayoutInflater.from(v.getContext()),
                R.layout.lbesec_dialog_request_openwifi, v, false);
        // Strings here are read through the parent view's context rather than the dialog's own
        // getContext.
        String appName = v.getContext().getString(R.string.app_name);
        binding.tvDesc.setText(v.getContext().getString(R.string.request_open_wifi, appName));
        setupKeyListener();
        return binding.getRoot();
    }
}
