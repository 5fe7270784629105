/*
 * Typed handle on the dialog_base layout's two id'd views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_base. The overloads without a
 * component argument just fill in DataBindingUtil.getDefaultComponent(). DialogBaseBindingImpl
 * builds the concrete instance and passes the views in through the constructor.
 */
package com.jalritec.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.R;

/**
 * Holds the two views with ids in dialog_base: the full-screen shadow and the content container.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View shadow;

    /**
     * Takes views already found in the inflated tree; DialogBaseBindingImpl passes 0 for
     * _localFieldCount because the layout observes nothing.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.shadow = shadow;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, R.layout.dialog_base, null, false, component);
    }

    public static DialogBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with the dialog_base layout id.
        return (DialogBaseBinding)bind(component, view, R.layout.dialog_base);
    }
}
