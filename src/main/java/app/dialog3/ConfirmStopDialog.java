/*
 * Asks for confirmation before stopping and logs analytics around it. createContentView inflates
 * the confirm-stop layout into binding13, wires continue to onContinueClick and returns the root;
 * setStopListener and setContinueListener then replace button listeners and need binding13 to be
 * set first. source is sent with the show event, so setSource must be called before showing for
 * the event to carry it. Every dismiss logs the close event, so a default continue click logs both
 * the continue event and the close event.
 */
package app.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.databinding.LbesecDialogConfirmStopBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;

import analytics.TrackerHolder;
import app.dialog2.BaseDialog;
import runtime.Intrinsics;

/**
 * 确认停止检测
 */
public final class ConfirmStopDialog extends BaseDialog {

    /**
     * Null until createContentView assigns it; both listener setters fail before that.
     */
    public LbesecDialogConfirmStopBinding binding13;

    /**
     * Label attached to the show event; empty by default and never set to null through setSource.
     */
    public String source;

    public ConfirmStopDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        getBinding().container.setBackground(null);
        source = "";
    }

    /**
     * Lets the base class finish its show handling, then logs the show event with the current
     * source.
     */
    @Override
    public void onShow2(DialogInterface v) {
        super.onShow2(v);
        TrackerHolder.getInstance(App.Companion.getContext()).onEventWithParam("event_return_break_show", "source", source);
    }

    /**
     * Static target of the default continue listener; it logs, then dismiss adds the close event,
     * so one click records two events.
     */
    public static final void onContinueClick(ConfirmStopDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        TrackerHolder.getInstance(App.Companion.getContext()).onEvent("event_return_break_continue_click");

        this$0.dismiss();
    }

    /**
     * Rejects null, keeping source usable as an event parameter.
     */
    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lbesec_dialog_confirm_stop, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…firm_stop, parent, false)");
        LbesecDialogConfirmStopBinding created = (LbesecDialogConfirmStopBinding) inflate;
        binding13 = created;
        // Stays null unless binding13 is set, and is then handed to the reporting call below.
        LbesecDialogConfirmStopBinding lbesecDialogConfirmStopBinding = null;
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            created = null;
        }
        // Default continue behaviour; setContinueListener replaces it, after which a continue
        // click neither logs nor dismisses unless the new listener does.
        created.actionContinue.setOnClickListener((View.OnClickListener) (v) -> onContinueClick(ConfirmStopDialog.this, v));
        LbesecDialogConfirmStopBinding lbesecDialogConfirmStopBinding2 = binding13;
        if (lbesecDialogConfirmStopBinding2 != null) {
            lbesecDialogConfirmStopBinding = lbesecDialogConfirmStopBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = lbesecDialogConfirmStopBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Every dismissal, whatever triggers it, logs the close event before the base class closes the
     * dialog.
     */
    @Override
    public void dismiss() {
        TrackerHolder.getInstance(App.Companion.getContext()).onEvent("event_return_break_close_click");
        super.dismiss();
    }

    /**
     * Replaces the stop button's listener; returns nothing, so it cannot be chained.
     */
    public final void setStopListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogConfirmStopBinding lbesecDialogConfirmStopBinding = binding13;
        if (lbesecDialogConfirmStopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogConfirmStopBinding = null;
        }
        lbesecDialogConfirmStopBinding.actionStop.setOnClickListener(listener);
    }

    /**
     * Replaces the default continue handler set in createContentView, dropping its logging and
     * dismissal.
     */
    public final void setContinueListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogConfirmStopBinding lbesecDialogConfirmStopBinding = binding13;
        if (lbesecDialogConfirmStopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogConfirmStopBinding = null;
        }
        lbesecDialogConfirmStopBinding.actionContinue.setOnClickListener(listener);
    }
}
