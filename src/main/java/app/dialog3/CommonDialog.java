/*
 * Builds a two-button dialog on top of BaseDialog whose text and buttons are set through chained
 * calls. createContentView inflates the common layout, stores its binding in binding14, fills the
 * description with the request_open_wifi message carrying the app name, and returns the unattached
 * root. setButtonTexts, setDescription and the two listener setters each return this and read
 * binding14, so they only work after createContentView has run. Outside touches are reported as
 * not cancelling the dialog.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.databinding.LbesecDialogCommonBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import runtime.Intrinsics;

/**
 * 常用对话
 */
public final class CommonDialog extends BaseDialog {

    /**
     * Null until createContentView assigns it; every setter goes through the same null check
     * before touching a view.
     */
    public LbesecDialogCommonBinding binding14;

    /**
     * ctx must be non-null; the base binding's container gets no background drawable, so only the
     * inflated layout paints one.
     */
    public CommonDialog(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        getBinding().container.setBackground(null);
    }

    /**
     * leftStr goes on the cancel button and rightStr on the positive button; both must be
     * non-null.
     */
    public final CommonDialog setButtonTexts(String leftStr, String rightStr) {
        Intrinsics.checkNotNullParameter(leftStr, "leftStr");
        Intrinsics.checkNotNullParameter(rightStr, "rightStr");
        LbesecDialogCommonBinding binding = binding14;
        if (binding == null) {
            // Reports the unset binding; should the call return, the null dereference below throws
            // anyway, so no setter works before createContentView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.actionCancel.setText(leftStr);
        LbesecDialogCommonBinding binding2 = binding14;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.actionPosition.setText(rightStr);
        return this;
    }

    /**
     * Replaces any earlier click listener on the cancel button; listener must be non-null.
     */
    public final CommonDialog setCancelListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogCommonBinding binding = binding14;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.actionCancel.setOnClickListener(listener);
        return this;
    }

    /**
     * Replaces any earlier click listener on the positive button.
     */
    public final CommonDialog setPositionListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogCommonBinding binding = binding14;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.actionPosition.setOnClickListener(listener);
        return this;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        // parent must be non-null: it supplies both the inflater's context and the string
        // resources.
        Intrinsics.checkNotNull(parent);
        // attachToParent is false, so the root is handed back to the caller instead of being added
        // to parent here.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_common,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…og_common, parent, false)");
        binding14 = (LbesecDialogCommonBinding) inflate;
        // The app name becomes the format argument of request_open_wifi, giving the default
        // description that setDescription can overwrite later.
        String appName = parent.getContext().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "parent!!.context.getString(R.string.app_name)");
        LbesecDialogCommonBinding binding = binding14;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.tvDesc.setText(parent.getContext().getString(R.string.request_open_wifi, appName));
        setupKeyListener();
        LbesecDialogCommonBinding rootBinding = binding14;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Overwrites the text, including the default description set in createContentView.
     */
    public final CommonDialog setDescription(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        LbesecDialogCommonBinding binding = binding14;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.tvDesc.setText(string);
        return this;
    }

    /**
     * Returning false reports that touches outside the dialog should not cancel it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
