/*
 * Typed view holder for the lbesec_activity_battery_optimization layout. It exposes the back
 * button, the description and level texts, the optimize text and a WaveLoadingView as final fields
 * fixed at construction. inflate creates a fresh view tree from the layout, and bind wraps a tree
 * that was already inflated. Every path ends in ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component use DataBindingUtil's default component.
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
import com.raldetec.server.ctslink.module.battery.WaveLoadingView;

import com.raldetec.server.ctslink.R;

/**
 * Callers never construct this directly; the static methods return the instance ViewDataBinding
 * builds for this layout id.
 */
public abstract class LbesecActivityBatteryOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBatteryCraftDes;

  @NonNull
  public final TextView tvBatteryMusicDes;

  @NonNull
  public final TextView tvBatteryPhoneDes;

  @NonNull
  public final TextView tvBatteryRemain;

  @NonNull
  public final TextView tvBatteryStatusDes;

  @NonNull
  public final TextView tvBatteryVideoDes;

  @NonNull
  public final TextView tvBatteryVoltageDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final WaveLoadingView wlBattery;

  /**
   * Each argument is a view already located in the tree, in the slot order of
   * LbesecActivityBatteryOptimizationBindingImpl. wlBattery is the app's own WaveLoadingView
   * class, not a platform widget.
   */
  protected LbesecActivityBatteryOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvBatteryCraftDes, TextView tvBatteryMusicDes, TextView tvBatteryPhoneDes, TextView tvBatteryRemain, TextView tvBatteryStatusDes, TextView tvBatteryVideoDes, TextView tvBatteryVoltageDes, TextView tvLevel, TextView tvOptimize, WaveLoadingView wlBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvBatteryCraftDes = tvBatteryCraftDes;
    this.tvBatteryMusicDes = tvBatteryMusicDes;
    this.tvBatteryPhoneDes = tvBatteryPhoneDes;
    this.tvBatteryRemain = tvBatteryRemain;
    this.tvBatteryStatusDes = tvBatteryStatusDes;
    this.tvBatteryVideoDes = tvBatteryVideoDes;
    this.tvBatteryVoltageDes = tvBatteryVoltageDes;
    this.tvLevel = tvLevel;
    this.tvOptimize = tvOptimize;
    this.wlBattery = wlBattery;
  }

  @NonNull
  public static LbesecActivityBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityBatteryOptimizationBinding>inflateInternal(inflater, R.layout.lbesec_activity_battery_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stands alone and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityBatteryOptimizationBinding>inflateInternal(inflater, R.layout.lbesec_activity_battery_optimization, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view must be that layout's root for the
   * cast to this type to hold.
   */
  public static LbesecActivityBatteryOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityBatteryOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivityBatteryOptimizationBinding)bind(component, view, R.layout.lbesec_activity_battery_optimization);
  }
}
