/*
 * Holds typed references to the views of the lbesec_dialog_policy_guide_agree layout. These are
 * agree and disagree controls, an app icon and name, two policy texts, and a
 * personal-recommendation row with its text. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout's id, and the returned object is the generated
 * implementation, which supplies the views through the constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the forms that take no parent return a
 * detached root.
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

public abstract class LbesecDialogPolicyGuideAgreeBinding extends ViewDataBinding {
    @NonNull
    public final CommonTextView actionAgree;
    @NonNull
    public final TextView actionDisagree;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView contentPolicy;
    @NonNull
    public final HDLinearLayout llPersonalRecommend;
    @NonNull
    public final TextView permPolicy;
    @NonNull
    public final TextView tvPersonalRecommend;

    /**
     * Argument order is alphabetical by field name, not by layout slot, and the subclass must
     * match it. For example, actionAgree comes first but is read from slot 5.
     */
    public LbesecDialogPolicyGuideAgreeBinding(Object component, View view, int localFieldCount, CommonTextView actionAgree, TextView actionDisagree, ImageView appIcon, TextView appName, TextView contentPolicy, HDLinearLayout llPersonalRecommend, TextView permPolicy, TextView tvPersonalRecommend) {
        super(component, view, localFieldCount);
        this.actionAgree = actionAgree;
        this.actionDisagree = actionDisagree;
        this.appIcon = appIcon;
        this.appName = appName;
        this.contentPolicy = contentPolicy;
        this.llPersonalRecommend = llPersonalRecommend;
        this.permPolicy = permPolicy;
        this.tvPersonalRecommend = tvPersonalRecommend;
    }

    public static LbesecDialogPolicyGuideAgreeBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; the default component is used for any binding
        // adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogPolicyGuideAgreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the implementation registered for this layout
        // id.
        return (LbesecDialogPolicyGuideAgreeBinding) ViewDataBinding.bind(component, view, R.layout.lbesec_dialog_policy_guide_agree);
    }

    @NonNull
    public static LbesecDialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecDialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the root joins viewGroup; when it is false, viewGroup only
        // provides layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (LbesecDialogPolicyGuideAgreeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_policy_guide_agree, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogPolicyGuideAgreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return (LbesecDialogPolicyGuideAgreeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lbesec_dialog_policy_guide_agree, null, false, component);
    }
}
