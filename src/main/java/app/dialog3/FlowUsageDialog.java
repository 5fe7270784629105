/*
 * Shows the flow-usage layout with continue and stop buttons. createContentView inflates it into
 * binding15, makes continue dismiss the dialog by default and returns the unattached root.
 * setContinueListener and setStopListener replace those listeners and read binding15, so they need
 * createContentView to have run. No analytics are logged here.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.databinding.LbesecDialogFlowUsageBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import runtime.Intrinsics;

/**
 * 流量使用说明
 */
public final class FlowUsageDialog extends BaseDialog {

    /**
     * Null until createContentView assigns it; both setters fail before then.
     */
    public LbesecDialogFlowUsageBinding binding15;

    /**
     * The check names mContext for this parameter; the base container's background is cleared so
     * only the layout's own background shows.
     */
    public FlowUsageDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        getBinding().container.setBackground(null);
    }

    /**
     * Static target of the default continue listener; it only dismisses.
     */
    public static final void onContinueClick(FlowUsageDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * createContentView sets no stop listener, so this is the only place the stop button gets one
     * here.
     */
    public final void setStopListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogFlowUsageBinding lbesecDialogFlowUsageBinding = binding15;
        if (lbesecDialogFlowUsageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogFlowUsageBinding = null;
        }
        lbesecDialogFlowUsageBinding.actionStop.setOnClickListener(listener);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        // attachToParent is false, so the root is returned rather than added to parent.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.lbesec_dialog_flow_usage,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…low_usage, parent, false)");
        LbesecDialogFlowUsageBinding created = (LbesecDialogFlowUsageBinding) inflate;
        binding15 = created;
        // Stays null unless binding15 is set, in which case the reporting call below handles it.
        LbesecDialogFlowUsageBinding lbesecDialogFlowUsageBinding = null;
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            created = null;
        }
        // Default continue behaviour, replaced entirely by setContinueListener.
        created.actionContinue.setOnClickListener((View.OnClickListener) (v) ->
                onContinueClick(FlowUsageDialog.this, v));
        LbesecDialogFlowUsageBinding lbesecDialogFlowUsageBinding2 = binding15;
        if (lbesecDialogFlowUsageBinding2 != null) {
            lbesecDialogFlowUsageBinding = lbesecDialogFlowUsageBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = lbesecDialogFlowUsageBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * After this call continue no longer dismisses unless the new listener does so itself.
     */
    public final void setContinueListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LbesecDialogFlowUsageBinding lbesecDialogFlowUsageBinding = binding15;
        if (lbesecDialogFlowUsageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lbesecDialogFlowUsageBinding = null;
        }
        lbesecDialogFlowUsageBinding.actionContinue.setOnClickListener(listener);
    }
}
