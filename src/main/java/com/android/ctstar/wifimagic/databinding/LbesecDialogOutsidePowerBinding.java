/*
 * Gives typed access to the views of the lbesec_dialog_outside_power layout, with one public final
 * field for each view that has an id. It also holds the static entry points that create the
 * binding. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated view with bind. Every path ends in a ViewDataBinding library call that takes this
 * layout id and returns the generated subclass, which then fills these fields through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecDialogOutsidePowerBinding extends ViewDataBinding {
    @NonNull
    public final HDFrameLayout adContainer;
    @NonNull
    public final TextView appMinorName;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final HDFrameLayout stateContainerLayout;

    /**
     * The view arguments come in alphabetical order of field names, not in layout order, so the
     * subclass must pass them in exactly this sequence. localFieldCount is the number of
     * observable fields the binding watches.
     */
    public LbesecDialogOutsidePowerBinding(Object component, View view, int localFieldCount, HDFrameLayout adContainer, TextView appMinorName, TextView appName, ImageView icClose, ImageView logo, HDFrameLayout stateContainerLayout) {
        super(component, view, localFieldCount);
        this.adContainer = adContainer;
        this.appMinorName = appMinorName;
        this.appName = appName;
        this.icClose = icClose;
        this.logo = logo;
        this.stateContainerLayout = stateContainerLayout;
    }

    public static LbesecDialogOutsidePowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogOutsidePowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the implementation registered for this layout id from a view that is
        // already inflated; the cast holds because that implementation extends this class.
        return (LbesecDialogOutsidePowerBinding) ViewDataBinding.bind(component, view, R.layout.lbesec_dialog_outside_power);
    }

    @NonNull
    public static LbesecDialogOutsidePowerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecDialogOutsidePowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogOutsidePowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to viewGroup. With a null viewGroup,
        // the root gets no layout params from a parent.
        return (LbesecDialogOutsidePowerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_outside_power, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogOutsidePowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (LbesecDialogOutsidePowerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_outside_power, null, false, component);
    }
}
