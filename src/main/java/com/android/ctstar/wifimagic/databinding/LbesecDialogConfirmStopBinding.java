/*
 * Exposes the three views of the lbesec_dialog_confirm_stop layout as public final fields and
 * offers static ways to obtain them. The inflate overloads build the view tree from that layout,
 * and the bind overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. Each field is set once in the constructor, so callers reach the title, stop and
 * continue views directly from the returned object.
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

public abstract class LbesecDialogConfirmStopBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView actionContinue;

    @NonNull
    public final TextView actionStop;

    @NonNull
    public final TextView stopTitle;

    /**
     * Called by the concrete subclass with views it has already cast. _localFieldCount is the
     * number of observable fields that subclass tracks, and it is passed to ViewDataBinding
     * unchanged.
     */
    public LbesecDialogConfirmStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTextView actionContinue, TextView actionStop, TextView stopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContinue = actionContinue;
        this.actionStop = actionStop;
        this.stopTitle = stopTitle;
    }

    @NonNull
    public static LbesecDialogConfirmStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogConfirmStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the inflater attach the new tree to root when attachToRoot is true. Either way, the
        // binding for the layout's own root is returned.
        return ViewDataBinding.<LbesecDialogConfirmStopBinding>inflateInternal(inflater, R.layout.lbesec_dialog_confirm_stop, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogConfirmStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogConfirmStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent and the caller must add it to a container.
        return ViewDataBinding.<LbesecDialogConfirmStopBinding>inflateInternal(inflater, R.layout.lbesec_dialog_confirm_stop, null, false, component);
    }

    public static LbesecDialogConfirmStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogConfirmStopBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, so the view passed in should come from
        // lbesec_dialog_confirm_stop.
        return (LbesecDialogConfirmStopBinding)bind(component, view, R.layout.lbesec_dialog_confirm_stop);
    }
}
