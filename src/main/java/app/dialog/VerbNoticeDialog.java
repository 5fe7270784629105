/*
 * Shows a notice with a money amount, a close image that dismisses the dialog, and a button whose
 * action the caller supplies as a Kotlin function. createContentView inflates the layout into
 * binding5 and wires up the close image. setMoney and setGoVerbListener write into that binding
 * and throw an uninitialized-property exception if called before it exists. The two static helpers
 * are the bodies that the click listeners delegate to.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogVerbNoticeBinding;

import java.util.Arrays;

import app.dialog2.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class VerbNoticeDialog extends BaseDialog {

    /**
     * Null until createContentView inflates the layout.
     */
    public LbesecDialogVerbNoticeBinding binding5;

    /**
     * A touch outside the dialog does not cancel it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public VerbNoticeDialog(FragmentActivity hostActivity) {
        super(hostActivity);
        // Clears the background of the base dialog's container view.
        getBinding().container.setBackground(null);
    }

    /**
     * Forwards a click and its view to the caller's function; the Unit result is discarded.
     */
    public static final void invokeClick(Function1<? super View, Unit> listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    /**
     * Dismisses the dialog; the clicked view is ignored.
     */
    public static final void onCloseClick(final VerbNoticeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Formats the amount with two decimals under the default locale, so 2.5 shows as 2.50 and
     * 3.456 rounds to 3.46; some locales use a comma as the decimal separator. Throws if called
     * before the layout is inflated.
     */
    public final void setMoney(float money) {
        LbesecDialogVerbNoticeBinding binding = this.binding5;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView textView = binding.tvMoney;
        StringCompanionObject obj = StringCompanionObject.INSTANCE;
        Float money2 = money;
        // The one-element array is the varargs list for the single %.2f placeholder.
        String str = String.format("%.2f", Arrays.copyOf(new Object[]{money2}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(format, *args)");
        textView.setText(str);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View createContentView(ViewGroup container) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.lbesec_dialog_verb_notice,
                container,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026rb_notice, parent, false)");

        this.binding5 = (LbesecDialogVerbNoticeBinding) inflate;
        // Pads the base dialog's root by dp_16, truncated to whole pixels.
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_16);
        getBinding().getRoot().setPadding(padding, padding, padding, padding);
        LbesecDialogVerbNoticeBinding binding1 = this.binding5;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        // The close image dismisses the dialog without calling any caller-supplied listener.
        binding1.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                VerbNoticeDialog.onCloseClick(VerbNoticeDialog.this, view);
            }
        });
        LbesecDialogVerbNoticeBinding binding = this.binding5;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Wraps the function in a click listener on tvGoVerb. A later call replaces the earlier
     * listener, and nothing here dismisses the dialog after the function runs.
     */
    public final void setGoVerbListener(final Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogVerbNoticeBinding binding = this.binding5;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.tvGoVerb.setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                VerbNoticeDialog.invokeClick(listener, view);
            }
        });
    }
}
