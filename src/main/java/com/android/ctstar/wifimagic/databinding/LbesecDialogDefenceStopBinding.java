/*
 * Gives typed access to the two views of the lbesec_dialog_defence_stop layout: a CommonTextView
 * for exiting and a TextView for the description. The inflate overloads create the tree from that
 * layout, while the bind overloads attach to a tree that was inflated earlier. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the
 * layout id to ViewDataBinding. Both fields are final and set only by the constructor.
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

public abstract class LbesecDialogDefenceStopBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView actionExit;

    @NonNull
    public final TextView textDesc;

    /**
     * The subclass supplies both views already cast to their types, so the constructor only stores
     * them after the base class is set up.
     */
    public LbesecDialogDefenceStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTextView actionExit, TextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionExit = actionExit;
        this.textDesc = textDesc;
    }

    @NonNull
    public static LbesecDialogDefenceStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogDefenceStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated root whether or not it is attached to root.
        return ViewDataBinding.<LbesecDialogDefenceStopBinding>inflateInternal(inflater, R.layout.lbesec_dialog_defence_stop, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogDefenceStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogDefenceStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and never attaches, so the caller decides where the returned root goes.
        return ViewDataBinding.<LbesecDialogDefenceStopBinding>inflateInternal(inflater, R.layout.lbesec_dialog_defence_stop, null, false, component);
    }

    public static LbesecDialogDefenceStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogDefenceStopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was built from lbesec_dialog_defence_stop, since the
        // lookup is made by that layout id.
        return (LbesecDialogDefenceStopBinding)bind(component, view, R.layout.lbesec_dialog_defence_stop);
    }
}
