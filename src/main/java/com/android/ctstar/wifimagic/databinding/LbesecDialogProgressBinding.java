/*
 * Gives typed access to the one view with an id in the lbesec_dialog_progress layout, exposed as
 * shadow, and supplies static factories for the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by this layout id, so the library picks the concrete class. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecDialogProgressBinding extends ViewDataBinding {
    @NonNull
    public final View shadow;

    /**
     * Stores the shadow view located by the subclass; _localFieldCount goes to the superclass
     * unchanged.
     */
    public LbesecDialogProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadow = shadow;
    }

    @NonNull
    public static LbesecDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, attachToRoot decides whether the inflated view is added to it.
        // With a null root, nothing is attached.
        return ViewDataBinding.<LbesecDialogProgressBinding>inflateInternal(inflater, R.layout.lbesec_dialog_progress, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller adds the returned root to
        // a hierarchy.
        return ViewDataBinding.<LbesecDialogProgressBinding>inflateInternal(inflater, R.layout.lbesec_dialog_progress, null, false, component);
    }

    public static LbesecDialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated lbesec_dialog_progress tree, since the
        // layout id selects the binding class that gets built.
        return (LbesecDialogProgressBinding)bind(component, view, R.layout.lbesec_dialog_progress);
    }
}
