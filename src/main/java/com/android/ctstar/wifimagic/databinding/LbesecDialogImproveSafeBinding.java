/*
 * Gives typed access to the four views of the lbesec_dialog_improve_safe layout: a grant action, a
 * close image, and two text views. The inflate overloads create these views from the layout, and
 * the bind overloads link to a tree that was inflated earlier. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * pass R.layout.lbesec_dialog_improve_safe to ViewDataBinding. All four fields are final and
 * assigned only in the constructor.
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

public abstract class LbesecDialogImproveSafeBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView actionGrant;

    /**
     * Held as an ImageView, so callers can set its image or listeners but get no text methods.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView textClean;

    @NonNull
    public final TextView textDesc;

    /**
     * The parameters come in name order, and the subclass must pass the views already cast in that
     * same order.
     */
    public LbesecDialogImproveSafeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonTextView actionGrant, ImageView imgClose,
            TextView textClean, TextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGrant = actionGrant;
        this.imgClose = imgClose;
        this.textClean = textClean;
        this.textDesc = textDesc;
    }

    @NonNull
    public static LbesecDialogImproveSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogImproveSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree is added to root. The binding for the layout's root is
        // returned either way.
        return ViewDataBinding.<LbesecDialogImproveSafeBinding>inflateInternal(inflater, R.layout.lbesec_dialog_improve_safe, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogImproveSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogImproveSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<LbesecDialogImproveSafeBinding>inflateInternal(inflater, R.layout.lbesec_dialog_improve_safe, null, false, component);
    }

    public static LbesecDialogImproveSafeBinding bind(@NonNull View view) {
        // Uses the default component, so any component set through DataBindingUtil applies here as
        // well.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogImproveSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from lbesec_dialog_improve_safe, because the lookup
        // is made by that layout id.
        return (LbesecDialogImproveSafeBinding)bind(component, view, R.layout.lbesec_dialog_improve_safe);
    }
}
