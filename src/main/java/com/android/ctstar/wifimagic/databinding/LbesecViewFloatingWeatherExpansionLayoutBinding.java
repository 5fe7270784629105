/*
 * Exposes the views of the expanded floating weather layout as eleven public final fields, so
 * callers can reach each view without calling findViewById. A subclass locates the views and
 * passes them to the constructor. Callers get an instance either by inflating the layout resource
 * through the static inflate overloads or by attaching to a view that was already inflated through
 * bind. Each overload that takes no component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated variant that does the work.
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
import com.raldetec.server.ctslink.module.weather.RImageView;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecViewFloatingWeatherExpansionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RImageView ivWeatherBackground;
    @NonNull
    public final ImageView ivWeatherState;
    @NonNull
    public final HDConstraintLayout rootLayout;
    @NonNull
    public final HDLinearLayout tvAppMark;
    @NonNull
    public final TextView tvHealth;
    @NonNull
    public final TextView tvLifeIndex;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSmile;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvUmbrella;
    @NonNull
    public final TextView tvWeatherStateDes;

    /**
     * Receives views already found in the inflated hierarchy and stores each in its field in
     * argument order. localFieldCount goes to ViewDataBinding as the number of observable fields
     * to watch; the shown implementation passes 0.
     */
    public LbesecViewFloatingWeatherExpansionLayoutBinding(Object _bindingComponent, View _root,
            int localFieldCount, RImageView ivWeatherBackground, ImageView ivWeatherState,
            HDConstraintLayout rootLayout, HDLinearLayout tvAppMark, TextView tvHealth,
            TextView tvLifeIndex, TextView tvLocation, TextView tvSmile, TextView tvTemperature,
            TextView tvUmbrella, TextView tvWeatherStateDes) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivWeatherBackground = ivWeatherBackground;
        this.ivWeatherState = ivWeatherState;
        this.rootLayout = rootLayout;
        this.tvAppMark = tvAppMark;
        this.tvHealth = tvHealth;
        this.tvLifeIndex = tvLifeIndex;
        this.tvLocation = tvLocation;
        this.tvSmile = tvSmile;
        this.tvTemperature = tvTemperature;
        this.tvUmbrella = tvUmbrella;
        this.tvWeatherStateDes = tvWeatherStateDes;
    }

    /**
     * Use this for a view that was inflated from the expanded weather layout by some other path.
     */
    public static LbesecViewFloatingWeatherExpansionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecViewFloatingWeatherExpansionLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing this layout's resource id lets ViewDataBinding match the view against the
        // expected layout before the result is narrowed to this type.
        return (LbesecViewFloatingWeatherExpansionLayoutBinding) bind(component, view, R.layout.lbesec_view_floating_weather_expansion_layout);
    }

    @NonNull
    public static LbesecViewFloatingWeatherExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The view is inflated with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecViewFloatingWeatherExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Prefer this form when the eventual parent is known, so the root's layout attributes are
        // resolved against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecViewFloatingWeatherExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach create a standalone hierarchy; the caller must add
        // getRoot() to a container itself.
        return (LbesecViewFloatingWeatherExpansionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_weather_expansion_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LbesecViewFloatingWeatherExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null it supplies layout parameters for the inflated root; when
        // attachToRoot is also true, the view is added to root as well.
        return (LbesecViewFloatingWeatherExpansionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_weather_expansion_layout, root, attachToRoot, component);
    }
}
