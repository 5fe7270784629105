/*
 * Exposes the views of the collapsed floating weather layout: a background image, a state icon, a
 * temperature text, the root container, and a ConstraintLayout Group. A subclass finds these views
 * and passes them to the constructor, which stores them in final fields. Static factories either
 * inflate the layout or attach to an existing view. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.weather.RImageView;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecViewFloatingWeatherPackUpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RImageView ivWeatherBackground;
    @NonNull
    public final ImageView ivWeatherState;
    /**
     * A ConstraintLayout Group applies visibility and elevation to every view it references, so
     * toggling this one field shows or hides the whole collapsed content.
     */
    @NonNull
    public final Group packUpContentLayout;
    @NonNull
    public final HDConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTemperature;

    /**
     * Stores each view in its field in the order given. The shown subclass passes localFieldCount
     * as 0 because the layout observes no fields.
     */
    public LbesecViewFloatingWeatherPackUpLayoutBinding(Object _bindingComponent, View _root,
            int localFieldCount, RImageView ivWeatherBackground, ImageView ivWeatherState,
            Group packUpContentLayout, HDConstraintLayout rootLayout, TextView tvTemperature) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivWeatherBackground = ivWeatherBackground;
        this.ivWeatherState = ivWeatherState;
        this.packUpContentLayout = packUpContentLayout;
        this.rootLayout = rootLayout;
        this.tvTemperature = tvTemperature;
    }

    /**
     * For a view already inflated from the pack-up layout.
     */
    public static LbesecViewFloatingWeatherPackUpLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecViewFloatingWeatherPackUpLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The pack-up layout's resource id lets the lookup be checked against the right layout
        // before the result is cast.
        return (LbesecViewFloatingWeatherPackUpLayoutBinding) bind(component, view, R.layout.lbesec_view_floating_weather_pack_up_layout);
    }

    @NonNull
    public static LbesecViewFloatingWeatherPackUpLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecViewFloatingWeatherPackUpLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the target parent here so the root view's layout attributes are resolved against
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecViewFloatingWeatherPackUpLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach: the caller must place getRoot() into a container.
        return (LbesecViewFloatingWeatherPackUpLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_weather_pack_up_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LbesecViewFloatingWeatherPackUpLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters when non-null; attachToRoot true also adds the new view
        // to root.
        return (LbesecViewFloatingWeatherPackUpLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_weather_pack_up_layout, root, attachToRoot, component);
    }
}
