/*
 * Exposes the views of the lbesec_fragment_ht_mine layout as public final fields: an icon and app
 * name, HDLinearLayout rows with TextViews labelling some of them, a version TextView, and plain
 * View dividers. The constructor assigns each field once from its arguments, whose order a
 * subclass must match exactly since many share a type. Callers get an instance through the static
 * inflate overloads or bind, all of which resolve to ViewDataBinding with the ht_mine layout id,
 * using DataBindingUtil's default component unless one is given.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecFragmentHtMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Nine row containers; three of them, llCheckUpdate, llContactUs and llThirdService, have no
     * matching tv label field here.
     */
    @NonNull
    public final HDLinearLayout llAppPermission;
    @NonNull
    public final HDLinearLayout llCheckUpdate;
    @NonNull
    public final HDLinearLayout llContactUs;
    @NonNull
    public final HDLinearLayout llLogout;
    @NonNull
    public final HDLinearLayout llPersonInfo;
    @NonNull
    public final HDLinearLayout llPrivatePolicy;
    @NonNull
    public final HDLinearLayout llThirdService;
    @NonNull
    public final HDLinearLayout llUseAgree;
    @NonNull
    public final HDLinearLayout llUseSetting;
    @NonNull
    public final TextView tvAppPermission;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUseAgree;
    @NonNull
    public final TextView tvUseSetting;
    @NonNull
    public final TextView tvVersion;
    /**
     * Divider views, numbered 1 to 6 and 10 to 12 and declared in string order, so viewLine10 to
     * viewLine12 come right after viewLine1.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine10;
    @NonNull
    public final View viewLine11;
    @NonNull
    public final View viewLine12;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    @NonNull
    public final View viewLine6;


    /**
     * Parameters run in the same order as the fields, with views of one type adjacent; because the
     * HDLinearLayout, TextView and View groups are each interchangeable by type, a swapped
     * argument would still type-check and bind the wrong view.
     */
    public LbesecFragmentHtMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appName
        , ImageView ivIcon
        , HDLinearLayout llAppPermission
        , HDLinearLayout llCheckUpdate
        , HDLinearLayout llContactUs
        , HDLinearLayout llLogout
        , HDLinearLayout llPersonInfo
        , HDLinearLayout llPrivatePolicy
        , HDLinearLayout llThirdService
        , HDLinearLayout llUseAgree
        , HDLinearLayout llUseSetting
        , TextView tvAppPermission
        , TextView tvLogout
        , TextView tvPersonInfo
        , TextView tvPrivacyPolicy
        , TextView tvUseAgree
        , TextView tvUseSetting
        , TextView tvVersion
        , View viewLine1
        , View viewLine10
        , View viewLine11
        , View viewLine12
        , View viewLine2
        , View viewLine3
        , View viewLine4
        , View viewLine5
        , View viewLine6
        ) {
        // Passes the observable field count through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.ivIcon = ivIcon;
        this.llAppPermission = llAppPermission;
        this.llCheckUpdate = llCheckUpdate;
        this.llContactUs = llContactUs;
        this.llLogout = llLogout;
        this.llPersonInfo = llPersonInfo;
        this.llPrivatePolicy = llPrivatePolicy;
        this.llThirdService = llThirdService;
        this.llUseAgree = llUseAgree;
        this.llUseSetting = llUseSetting;
        this.tvAppPermission = tvAppPermission;
        this.tvLogout = tvLogout;
        this.tvPersonInfo = tvPersonInfo;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUseAgree = tvUseAgree;
        this.tvUseSetting = tvUseSetting;
        this.tvVersion = tvVersion;
        this.viewLine1 = viewLine1;
        this.viewLine10 = viewLine10;
        this.viewLine11 = viewLine11;
        this.viewLine12 = viewLine12;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
    }


    @NonNull
    public static LbesecFragmentHtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentHtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form below, which differ only in
        // whether a parent and attach flag are supplied.
        return ViewDataBinding.<LbesecFragmentHtMineBinding>inflateInternal(inflater, R.layout.lbesec_fragment_ht_mine, root, attachToRoot, component);
    }
    @NonNull
    public static LbesecFragmentHtMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentHtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout parameters are not resolved against a
        // container and nothing is attached.
        return ViewDataBinding.<LbesecFragmentHtMineBinding>inflateInternal(inflater, R.layout.lbesec_fragment_ht_mine, null, false, component);
    }
    public static LbesecFragmentHtMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LbesecFragmentHtMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from lbesec_fragment_ht_mine; the cast
        // fits only a binding of this layout.
        return (LbesecFragmentHtMineBinding)bind(component, view, R.layout.lbesec_fragment_ht_mine);
    }
}
