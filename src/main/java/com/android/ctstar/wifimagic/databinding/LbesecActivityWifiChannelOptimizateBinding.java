/*
 * Holds five child views of R.layout.lbesec_activity_wifi_channel_optimizate, including a Lottie
 * animation view, and offers static ways to obtain the binding. Both bind overloads and all
 * inflate overloads end in ViewDataBinding's bind or inflateInternal with this layout id; the ones
 * without a component first take DataBindingUtil's default component. The fields are final and set
 * once from the subclass constructor.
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

public abstract class LbesecActivityWifiChannelOptimizateBinding extends ViewDataBinding {
  @NonNull
  public final HDConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView vSnow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public LbesecActivityWifiChannelOptimizateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDConstraintLayout clTitle, ImageView imgBack, TextView tvContent,
      TextView tvTitle, LottieAnimationView vSnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vSnow = vSnow;
  }

  public static LbesecActivityWifiChannelOptimizateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityWifiChannelOptimizateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which casts the result of inflateInternal to this
    // type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityWifiChannelOptimizateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LbesecActivityWifiChannelOptimizateBinding)bind(component, view, R.layout.lbesec_activity_wifi_channel_optimizate);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityWifiChannelOptimizateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LbesecActivityWifiChannelOptimizateBinding)inflateInternal(inflater, R.layout.lbesec_activity_wifi_channel_optimizate, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityWifiChannelOptimizateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, so the
    // returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityWifiChannelOptimizateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LbesecActivityWifiChannelOptimizateBinding)inflateInternal(inflater, R.layout.lbesec_activity_wifi_channel_optimizate, null, false, component);
  }
}
