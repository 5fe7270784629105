/*
 * Binds the lbesec_dialog_perm_repair layout to typed fields: the continue button, the stop text,
 * the warning icon and two text views. Creation runs through the static bind and inflate methods.
 * Each of these ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's
 * id and casts the result to this type. The generated subclass then passes the views it found into
 * the constructor, and overloads that omit a component supply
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
import com.jalritec.ui.widget.CommonButton;

public abstract class LbesecDialogPermRepairBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton actionContinue;
    @NonNull
    public final TextView actionStop;
    @NonNull
    public final ImageView icWarning;
    @NonNull
    public final TextView permRepairText;
    @NonNull
    public final TextView repairTitle;

    /**
     * Parameters follow the alphabetical order of field names, so actionContinue comes first even
     * though it is the last view mapped in the layout; the subclass relies on this order.
     */
    public LbesecDialogPermRepairBinding(Object component, View view, int localFieldCount, CommonButton actionContinue, TextView actionStop, ImageView icWarning, TextView permRepairText, TextView repairTitle) {
        super(component, view, localFieldCount);
        this.actionContinue = actionContinue;
        this.actionStop = actionStop;
        this.icWarning = icWarning;
        this.permRepairText = permRepairText;
        this.repairTitle = repairTitle;
    }

    public static LbesecDialogPermRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogPermRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated. The library picks the implementation
        // registered for this layout id, which is why the cast to this abstract type holds.
        return (LbesecDialogPermRepairBinding) ViewDataBinding.bind(component, view, R.layout.lbesec_dialog_perm_repair);
    }

    @NonNull
    public static LbesecDialogPermRepairBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecDialogPermRepairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to viewGroup; when it is false,
        // viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPermRepairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (LbesecDialogPermRepairBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_perm_repair, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPermRepairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root is returned
        // detached.
        return (LbesecDialogPermRepairBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_perm_repair, null, false, component);
    }
}
