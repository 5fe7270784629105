/*
 * Builds the combined permission prompt. createContentView inflates the layout, titles it with the
 * app name and then hides the location, phone and storage rows that do not apply. onShow2 logs an
 * analytics event and stores a flag saying a permission request has happened. The binding field is
 * assigned only in createContentView, so setConfirmListener must be called after the content view
 * exists.
 */
package app.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecDialogPermissionAllBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import app.guard.PermissionHelper;
import app.storage.EventLogger;
import analytics.TrackerHolder;

import org.jetbrains.annotations.NotNull;

public final class AllPermissionDialog extends BaseDialog {
    public LbesecDialogPermissionAllBinding binding;

    public AllPermissionDialog(Context mContext) {
        super(mContext);
        // Removes the background drawable of the base dialog's container, leaving the inflated
        // layout to supply its own look.
        getBinding().container.setBackground(null);
    }

    public final void setConfirmListener(@NotNull View.OnClickListener listener) {
        binding.btnConfirm.setOnClickListener(listener);
    }

    @Override
    public void onShow2(DialogInterface dialog) {
        super.onShow2(dialog);
        TrackerHolder.getInstance(App.Companion.getAppContext()).trackEvent("authority_dialog_show");
        // The stored flag is written as true on every show, not only on the first one.
        EventLogger.INSTANCE.putBoolean("first_perm_requested", true);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.lbesec_dialog_permission_all, parent, false
        );
        setupKeyListener();
        binding.tvAppName.setText(getContext().getResources().getString(R.string.welcome_use,
                getContext().getResources().getString(R.string.app_name)));

        // Both hide steps only set rows to GONE and never back to VISIBLE, so their effects add
        // up; for example, on a strict device with storage already granted, all three rows end up
        // hidden.
        hideLocalAndPhone();
        hideGrantedRows();

        return binding.getRoot();
    }

    public final void hideLocalAndPhone() {
        if (device.DeviceCompat.isStrictDevice()) {
            binding.llLocal.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        }
    }

    public final void hideGrantedRows() {
        PermissionHelper p = PermissionHelper.INSTANCE;
        if (p.hasPhonePermission()) {
            binding.llPhone.setVisibility(View.GONE);
        }
        if (p.hasLocationPermission()) {
            binding.llLocal.setVisibility(View.GONE);
        }
        if (p.hasStoragePermission()) {
            binding.llStorage.setVisibility(View.GONE);
        }
    }
}
