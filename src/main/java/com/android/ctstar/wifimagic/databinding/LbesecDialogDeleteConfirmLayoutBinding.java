/*
 * Exposes the five views of the lbesec_dialog_delete_confirm_layout layout: a title, a
 * description, cancel and confirm texts, and a divider held as a plain View. The inflate overloads
 * create these views from the layout, and the bind overloads link to views that already exist. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. All fields are final, so they
 * never change after the constructor.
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

public abstract class LbesecDialogDeleteConfirmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as View rather than TextView, so callers can change its visibility or layout but get
     * no text methods.
     */
    @NonNull
    public final View vDivider;

    /**
     * The parameters come in name order, not layout order. The subclass therefore pulls each one
     * from a different array slot, and the two lists must stay in step.
     */
    public LbesecDialogDeleteConfirmLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvDes,
            TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    public static LbesecDialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root before the binding is returned.
        return ViewDataBinding.<LbesecDialogDeleteConfirmLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_delete_confirm_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<LbesecDialogDeleteConfirmLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_delete_confirm_layout, null, false, component);
    }

    public static LbesecDialogDeleteConfirmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogDeleteConfirmLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from lbesec_dialog_delete_confirm_layout, because the binding is
        // looked up by that layout id before the cast.
        return (LbesecDialogDeleteConfirmLayoutBinding)bind(component, view, R.layout.lbesec_dialog_delete_confirm_layout);
    }
}
