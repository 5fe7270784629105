/*
 * Shows a guide dialog with one action button whose click handler the host supplies.
 * createContentView inflates the layout into binding4 and pads the base root by 10 dp.
 * setActionClickListener reads binding4, so it throws if called before that.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog2.BaseDialog;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogGuessGuideBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes a plain Context and loads no ad. binding4 is set only by createContentView.
 */
public final class WifiHolder extends BaseDialog {
    public LbesecDialogGuessGuideBinding binding4;

    public WifiHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Removes the background of the container that comes from BaseDialog's own binding.
        getBinding().container.setBackground(null);
    }

    /**
     * Throws UninitializedPropertyAccessException when binding4 has not been created yet. The null
     * assignment after the throw call is never reached.
     */
    public final void setActionClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogGuessGuideBinding binding4 = this.binding4;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }

        binding4.tvActionBut.setOnClickListener(listener);
    }

    @Override
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // attachToRoot is false, and the root is returned rather than added to the parent here.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.lbesec_dialog_guess_guide, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ess_guide, parent, false)");
        this.binding4 = (LbesecDialogGuessGuideBinding) inflate;
        // The dp_10 dimension is read in pixels, truncated to int, and used on all four sides.
        int dimension = (int) this.getContext().getResources().getDimension(R.dimen.dp_10);
        getBinding().getRoot().setPadding(dimension, dimension, dimension, dimension);
        ViewDataBinding inflate2 = binding4;
        if (inflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate2 = null;
        }
        View root = inflate2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Always reports false for cancelling on an outside touch.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
