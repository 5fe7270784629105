/*
 * Holds typed references to the four views of lbesec_activity_charge_anim: one Lottie animation
 * view and three text views. The inflate and bind factories all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is passed, they use DataBindingUtil.getDefaultComponent(). The concrete subclass calls the
 * constructor, which stores each view in a final field.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

public abstract class LbesecActivityChargeAnimBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivCoinGet;

  @NonNull
  public final TextView tvBaifenhao;

  @NonNull
  public final TextView tvChargeProgress;

  @NonNull
  public final TextView tvProgressNotice;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in parameter order, which
   * is not their slot order in the subclass.
   */
  public LbesecActivityChargeAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivCoinGet, TextView tvBaifenhao,
      TextView tvChargeProgress, TextView tvProgressNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoinGet = ivCoinGet;
    this.tvBaifenhao = tvBaifenhao;
    this.tvChargeProgress = tvChargeProgress;
    this.tvProgressNotice = tvProgressNotice;
  }

  @NonNull
  public static LbesecActivityChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<LbesecActivityChargeAnimBinding>inflateInternal(inflater, R.layout.lbesec_activity_charge_anim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityChargeAnimBinding>inflateInternal(inflater, R.layout.lbesec_activity_charge_anim, null, false, component);
  }

  /**
   * Uses the default component for the lookup below.
   */
  public static LbesecActivityChargeAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityChargeAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
    return (LbesecActivityChargeAnimBinding)bind(component, view, R.layout.lbesec_activity_charge_anim);
  }
}
