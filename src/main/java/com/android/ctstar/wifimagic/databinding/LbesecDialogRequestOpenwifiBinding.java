/*
 * Exposes the cancel button, open button and description text of the
 * lbesec_dialog_request_openwifi layout as public final fields, and supplies static factories for
 * the binding. The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads
 * call ViewDataBinding.bind with this layout id, so the library chooses the concrete subclass that
 * supplies the views. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LbesecDialogRequestOpenwifiBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionCancel;

    /**
     * Typed as the CommonTextView widget, unlike the two plain TextView fields, so callers can use
     * that widget's own methods without casting.
     */
    @NonNull
    public final CommonTextView actionOpen;

    @NonNull
    public final TextView tvDesc;

    /**
     * Only stores the three views found by the subclass; _localFieldCount goes to the superclass
     * unchanged.
     */
    public LbesecDialogRequestOpenwifiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView actionCancel, CommonTextView actionOpen,
            TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCancel = actionCancel;
        this.actionOpen = actionOpen;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static LbesecDialogRequestOpenwifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogRequestOpenwifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // added to it. A null root leaves the view detached.
        return ViewDataBinding.<LbesecDialogRequestOpenwifiBinding>inflateInternal(inflater, R.layout.lbesec_dialog_request_openwifi, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogRequestOpenwifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogRequestOpenwifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root.
        return ViewDataBinding.<LbesecDialogRequestOpenwifiBinding>inflateInternal(inflater, R.layout.lbesec_dialog_request_openwifi, null, false, component);
    }

    public static LbesecDialogRequestOpenwifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogRequestOpenwifiBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id makes the library build the binding class for
        // lbesec_dialog_request_openwifi around view, and the cast narrows the result.
        return (LbesecDialogRequestOpenwifiBinding)bind(component, view, R.layout.lbesec_dialog_request_openwifi);
    }
}
