/*
 * Exposes the three views of the lbesec_dialog_flow_usage layout, which use the same field names
 * and types as the confirm-stop binding but a different layout id. The inflate overloads build the
 * tree from lbesec_dialog_flow_usage, and the bind overloads wrap a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call into ViewDataBinding. Each field is final and set once by the constructor.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecDialogFlowUsageBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView actionContinue;

    @NonNull
    public final TextView actionStop;

    @NonNull
    public final TextView stopTitle;

    /**
     * The subclass supplies each view already cast, and _localFieldCount is forwarded to the base
     * class.
     */
    public LbesecDialogFlowUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTextView actionContinue, TextView actionStop, TextView stopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContinue = actionContinue;
        this.actionStop = actionStop;
        this.stopTitle = stopTitle;
    }

    @NonNull
    public static LbesecDialogFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding wraps the layout's own root, whether or not the tree was attached
        // to root.
        return ViewDataBinding.<LbesecDialogFlowUsageBinding>inflateInternal(inflater, R.layout.lbesec_dialog_flow_usage, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogFlowUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogFlowUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the tree stays detached until the caller
        // adds it.
        return ViewDataBinding.<LbesecDialogFlowUsageBinding>inflateInternal(inflater, R.layout.lbesec_dialog_flow_usage, null, false, component);
    }

    public static LbesecDialogFlowUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogFlowUsageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the field names, decides the lookup. A confirm-stop view
        // has the same ids but does not match this layout.
        return (LbesecDialogFlowUsageBinding)bind(component, view, R.layout.lbesec_dialog_flow_usage);
    }
}
