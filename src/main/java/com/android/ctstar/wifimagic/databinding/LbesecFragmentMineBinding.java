/*
 * Gives typed access to the twelve views of the lbesec_fragment_mine layout, mixing plain
 * TextViews and an ImageView with container and custom widget types. The constructor stores each
 * argument in its final field once. The static inflate and bind overloads produce instances by
 * passing the lbesec_fragment_mine layout id to ViewDataBinding, with DataBindingUtil's default
 * component where none is given.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecFragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HDLinearLayout adContainer;
    @NonNull
    public final TextView earnAmount;
    @NonNull
    public final TextView earnTitle;
    @NonNull
    public final TextView earnToday;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final TextView loginTip;
    @NonNull
    public final HDConstraintLayout mineInfo;
    @NonNull
    public final CommonTextView toBind;
    @NonNull
    public final TextView toCash;
    @NonNull
    public final TextView todayAmount;
    @NonNull
    public final ShapeableImageView userAvatar;
    @NonNull
    public final TextView userName;


    /**
     * Parameter order is the contract with any subclass: seven TextView arguments sit among the
     * others, so a misordered call still type-checks but wires the wrong view.
     */
    public LbesecFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HDLinearLayout adContainer
        , TextView earnAmount
        , TextView earnTitle
        , TextView earnToday
        , ImageView imgSetting
        , TextView loginTip
        , HDConstraintLayout mineInfo
        , CommonTextView toBind
        , TextView toCash
        , TextView todayAmount
        , ShapeableImageView userAvatar
        , TextView userName
        ) {
        // Passes the count of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.earnAmount = earnAmount;
        this.earnTitle = earnTitle;
        this.earnToday = earnToday;
        this.imgSetting = imgSetting;
        this.loginTip = loginTip;
        this.mineInfo = mineInfo;
        this.toBind = toBind;
        this.toCash = toCash;
        this.todayAmount = todayAmount;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }


    @NonNull
    public static LbesecFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned is the one ViewDataBinding creates for this layout id, cast to this
        // type.
        return ViewDataBinding.<LbesecFragmentMineBinding>inflateInternal(inflater, R.layout.lbesec_fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static LbesecFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<LbesecFragmentMineBinding>inflateInternal(inflater, R.layout.lbesec_fragment_mine, null, false, component);
    }
    public static LbesecFragmentMineBinding bind(@NonNull View view) {
        // For a view already inflated from lbesec_fragment_mine, returns its binding using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LbesecFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (LbesecFragmentMineBinding)bind(component, view, R.layout.lbesec_fragment_mine);
    }
}
