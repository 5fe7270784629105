/*
 * Gives typed access to the five views of the lbesec_activity_battery_optimizing layout: a back
 * image, a Lottie animation, a title container and two text views. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views and hands them to the constructor, which keeps them in final fields for callers to read
 * once the binding exists.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecActivityBatteryOptimizingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView laAnimView;

  @NonNull
  public final HDConstraintLayout llTitle;

  @NonNull
  public final TextView tvOptimizeContent;

  @NonNull
  public final TextView tvScore;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding,
   * then stores each view. The subclass passes 0 for the count, so no field listeners are
   * registered.
   */
  public LbesecActivityBatteryOptimizingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LottieAnimationView laAnimView,
      HDConstraintLayout llTitle, TextView tvOptimizeContent, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.laAnimView = laAnimView;
    this.llTitle = llTitle;
    this.tvOptimizeContent = tvOptimizeContent;
    this.tvScore = tvScore;
  }

  @NonNull
  public static LbesecActivityBatteryOptimizingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and attachToRoot false,
    // so the returned root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityBatteryOptimizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and moves on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityBatteryOptimizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<LbesecActivityBatteryOptimizingBinding>inflateInternal(inflater, R.layout.lbesec_activity_battery_optimizing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityBatteryOptimizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityBatteryOptimizingBinding>inflateInternal(inflater, R.layout.lbesec_activity_battery_optimizing, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the lookup goes through the component
   * overload with the default component.
   */
  public static LbesecActivityBatteryOptimizingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityBatteryOptimizingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of this layout id and casts the result to this
    // type.
    return (LbesecActivityBatteryOptimizingBinding)bind(component, view, R.layout.lbesec_activity_battery_optimizing);
  }
}
