/*
 * Shows a prompt telling the user to find and open the app, with a grant button and a close icon,
 * and touches outside do not cancel it. createContentView fills the description from
 * buildFindAppText, which colours the app name inside the localized sentence. Each call to dismiss
 * records a close analytics event after the base dismissal. Both listener setters use binding,
 * which is assigned only in createContentView.
 */
package app.dialog3;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecDialogOpenPermBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import app.text.StringUtil;
import analytics.TrackerHolder;

import org.jetbrains.annotations.NotNull;

public final class OpenPermissionDialog extends BaseDialog {
    public LbesecDialogOpenPermBinding binding;

    public OpenPermissionDialog(Context mContext) {
        super(mContext);
        getBinding().container.setBackground(null);
    }

    public final void setGrantListener(@NotNull View.OnClickListener listener) {
        binding.actionGrant.setOnClickListener(listener);
    }

    public final void setCloseListener(@NotNull View.OnClickListener listener) {
        binding.imgClose.setOnClickListener(listener);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.lbesec_dialog_open_perm, parent, false
        );

        binding.textDesc.setText(buildFindAppText());
        setupKeyListener();
        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The event is sent after super.dismiss, so it is recorded whether the dismissal comes
        // from the close listener or from any other caller.
        TrackerHolder.getInstance(App.Companion.getAppContext()).trackEvent("event_network_monito_open_page_close");
    }

    public final SpannableString buildFindAppText() {
        String appName = getContext().getResources().getString(R.string.app_name);
        String dstStr = getContext().getResources().getString(R.string.find_app_and_open, appName);
        // Finds where the app name sits within the formatted sentence; the coloured range runs
        // from there for the name's length, so a 6-character name found at index 4 is coloured
        // from 4 to 10.
        int start = StringUtil.indexOf(dstStr, appName, 0, false, 6, null);
        int end = start + appName.length();
        final SpannableString spannableString = new SpannableString(dstStr);
        ForegroundColorSpan spannable = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_217af4));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on
        // the colour.
        spannableString.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
