/*
 * Shows the open-GPS layout with one open button. createContentView inflates it into binding12 and
 * returns its root without attaching it to parent; setOpenListener then sets the button's handler
 * and must run afterwards, since binding12 is null until inflation. No default open handler is set
 * here, and the constructor clears the base container's background.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.databinding.LbesecDialogOpenGpsBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import runtime.Intrinsics;

/**
 * GPS 权限
 */
public final class OpenGpsDialog extends BaseDialog {

    /**
     * Null until createContentView assigns it.
     */
    public LbesecDialogOpenGpsBinding binding12;

    public OpenGpsDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        getBinding().container.setBackground(null);
    }

    /**
     * Replaces the open button's listener; listener must be non-null and the method cannot be
     * chained.
     */
    public final void setOpenListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogOpenGpsBinding lbesecDialogOpenGpsBinding = binding12;
        if (lbesecDialogOpenGpsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogOpenGpsBinding = null;
        }
        lbesecDialogOpenGpsBinding.actionOpen.setOnClickListener(listener);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        // attachToParent is false, so the caller decides where the root goes.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_open_gps,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…_open_gps, parent, false)");
        LbesecDialogOpenGpsBinding lbesecDialogOpenGpsBinding = (LbesecDialogOpenGpsBinding) inflate;
        binding12 = lbesecDialogOpenGpsBinding;
        if (lbesecDialogOpenGpsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogOpenGpsBinding = null;
        }
        View root = lbesecDialogOpenGpsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
