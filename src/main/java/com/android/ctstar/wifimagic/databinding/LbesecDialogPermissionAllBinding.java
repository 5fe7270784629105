/*
 * Exposes the views of the lbesec_dialog_permission_all layout as typed final fields: a confirm
 * control, a logo image, three HDLinearLayout rows and two text views. Instances come from the
 * static bind and inflate methods. These hand this layout's id to ViewDataBinding and cast the
 * generated object back to this type, and that object supplies the views through the constructor.
 * Methods without a component argument use DataBindingUtil.getDefaultComponent(), and those that
 * take one are marked deprecated.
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
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecDialogPermissionAllBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView btnConfirm;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final HDLinearLayout llLocal;
    @NonNull
    public final HDLinearLayout llPhone;
    @NonNull
    public final HDLinearLayout llStorage;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvServe;

    /**
     * Arguments are in alphabetical order of field names, which differs from their order in the
     * layout; the subclass call must keep this order. For example, llPhone comes before llStorage
     * here but has the higher slot.
     */
    public LbesecDialogPermissionAllBinding(Object component, View view, int localFieldCount, CommonTextView btnConfirm, ImageView imgLogo, HDLinearLayout llLocal, HDLinearLayout llPhone, HDLinearLayout llStorage, TextView tvAppName, TextView tvServe) {
        super(component, view, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.imgLogo = imgLogo;
        this.llLocal = llLocal;
        this.llPhone = llPhone;
        this.llStorage = llStorage;
        this.tvAppName = tvAppName;
        this.tvServe = tvServe;
    }

    public static LbesecDialogPermissionAllBinding bind(@NonNull View view) {
        // Uses the default component, so any binding adapters come from the globally set
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogPermissionAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (LbesecDialogPermissionAllBinding) ViewDataBinding.bind(component, view, R.layout.lbesec_dialog_permission_all);
    }

    @NonNull
    public static LbesecDialogPermissionAllBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecDialogPermissionAllBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPermissionAllBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root is not added to viewGroup, and adding it is
        // left to the caller.
        return (LbesecDialogPermissionAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_permission_all, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPermissionAllBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return (LbesecDialogPermissionAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_permission_all, null, false, component);
    }
}
