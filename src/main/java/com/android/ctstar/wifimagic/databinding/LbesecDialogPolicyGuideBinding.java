/*
 * Exposes the views of the lbesec_dialog_policy_guide layout as public final fields, one for each
 * view the layout gives an id, and supplies static factories that return a ready binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in the static ViewDataBinding.bind, so the data binding library, not this class,
 * picks the concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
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
import com.jalritec.ui.widget.CommonButton;

public abstract class LbesecDialogPolicyGuideBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton actionUse;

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
     * Receives views that a subclass has already found in the inflated tree and only stores them.
     * _localFieldCount goes to the superclass unchanged as the number of observable fields the
     * binding watches.
     */
    public LbesecDialogPolicyGuideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonButton actionUse, ImageView appIcon, TextView appName,
            TextView contentPolicy, HDLinearLayout llPersonalRecommend, TextView permPolicy,
            TextView tvPersonalRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionUse = actionUse;
        this.appIcon = appIcon;
        this.appName = appName;
        this.contentPolicy = contentPolicy;
        this.llPersonalRecommend = llPersonalRecommend;
        this.permPolicy = permPolicy;
        this.tvPersonalRecommend = tvPersonalRecommend;
    }

    @NonNull
    public static LbesecDialogPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, root supplies the layout params for the inflated root element,
        // and attachToRoot decides whether the view is also added to root. When root is null,
        // nothing is attached.
        return ViewDataBinding.<LbesecDialogPolicyGuideBinding>inflateInternal(inflater, R.layout.lbesec_dialog_policy_guide, root, attachToRoot, component);
    }

    @NonNull
    public static LbesecDialogPolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecDialogPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<LbesecDialogPolicyGuideBinding>inflateInternal(inflater, R.layout.lbesec_dialog_policy_guide, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static LbesecDialogPolicyGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogPolicyGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around view, and the cast
        // narrows the ViewDataBinding it returns.
        return (LbesecDialogPolicyGuideBinding)bind(component, view, R.layout.lbesec_dialog_policy_guide);
    }
}
