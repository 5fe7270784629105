/*
 * Exposes the disagree action, use action, icon, close image, app name and description of the
 * lbesec_dialog_use_permission layout as public final fields, and supplies static factories that
 * return such a binding. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind, so the
 * data binding library decides which concrete subclass fills the six fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecDialogUsePermissionBinding extends ViewDataBinding {
    /**
     * A plain TextView, while actionUse below is a CommonTextView. The two actions therefore offer
     * different APIs to callers.
     */
    @NonNull
    public final TextView actionDisagree;

    @NonNull
    public final CommonTextView actionUse;

    @NonNull
    public final ImageView cleanIcon;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView textAppName;

    @NonNull
    public final TextView textDesc;

    /**
     * Only assigns the six views that the concrete subclass located; _localFieldCount goes to the
     * superclass untouched.
     */
    public LbesecDialogUsePermissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView actionDisagree, CommonTextView actionUse,
            ImageView cleanIcon, ImageView dialogClose, TextView textAppName, TextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDisagree = actionDisagree;
        this.actionUse = actionUse;
        this.cleanIcon = cleanIcon;
        this.dialogClose = dialogClose;
        this.textAppName = textAppName;
        this.textDesc = textDesc;
    }

    @NonNull
    public static LbesecDialogUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it. A null root returns a detached view.
        return ViewDataBinding.<LbesecDialogUsePermissionBinding>inflateInternal(inflater, R.layout.lbesec_dialog_use_permission, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogUsePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving the caller to insert the returned
        // root into a view hierarchy.
        return ViewDataBinding.<LbesecDialogUsePermissionBinding>inflateInternal(inflater, R.layout.lbesec_dialog_use_permission, null, false, component);
    }

    public static LbesecDialogUsePermissionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from lbesec_dialog_use_permission, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogUsePermissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class the library builds around view, and the cast
        // narrows the result to this type.
        return (LbesecDialogUsePermissionBinding)bind(component, view, R.layout.lbesec_dialog_use_permission);
    }
}
