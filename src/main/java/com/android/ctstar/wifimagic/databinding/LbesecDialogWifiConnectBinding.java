/*
 * Holds typed references to the views of a Wi-Fi connect dialog layout: a title, an error text, a
 * password input, a divider and two action texts. The static bind and inflate methods all end in
 * the library's bind or inflateInternal, passing R.layout.lbesec_dialog_wifi_connect. The binding
 * subclass the library selects for that layout then fills the fields through this constructor.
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
import com.raldetec.server.ctslink.module.wifimanager.WifiPassWordView;

public abstract class LbesecDialogWifiConnectBinding extends ViewDataBinding {

    /**
     * Takes each view already cast by the subclass and stores it in a final field. Passing the
     * wrong view for a parameter would only fail later, when that field is used.
     */
    public LbesecDialogWifiConnectBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvTextError,
            TextView tvTitle,
            View vDivider,
            WifiPassWordView wpvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTextError = tvTextError;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.wpvPassword = wpvPassword;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default binding
     * component. The library checks the view's layout tag against the layout id.
     */
    @NonNull
    public static LbesecDialogWifiConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the default component. If attachToRoot is false, root is used only
     * for layout parameters.
     */
    @NonNull
    public static LbesecDialogWifiConnectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library's bind call returns the general binding type, so the cast relies on the view
     * having come from this same layout.
     */
    @Deprecated
    public static LbesecDialogWifiConnectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LbesecDialogWifiConnectBinding) bind(bindingComponent, view, R.layout.lbesec_dialog_wifi_connect);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogWifiConnectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal both inflates the layout and creates the binding for it. The result is
        // cast to this type.
        return (LbesecDialogWifiConnectBinding) inflateInternal(inflater, R.layout.lbesec_dialog_wifi_connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LbesecDialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view detached, with no parent
        // layout parameters applied.
        return (LbesecDialogWifiConnectBinding) inflateInternal(inflater, R.layout.lbesec_dialog_wifi_connect, null, false, bindingComponent);
    }

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTextError;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * The password entry view, a custom widget from the Wi-Fi manager module.
     */
    @NonNull
    public final WifiPassWordView wpvPassword;
}
