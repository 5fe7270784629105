/*
 * Exposes the nineteen views of lbesec_activity_charge as final fields. These include battery and
 * charge-progress widgets, a coin pool and a coin-collection animation, two Lottie views, a nested
 * scroll view, four text views and five plain Views. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads lead to
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass looks the views up and passes them to the constructor, which keeps one field per
 * view.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.battery.widget.BatteryView;
import com.raldetec.server.ctslink.module.battery.widget.ChargeCionProgressView;
import com.raldetec.server.ctslink.module.home.widget.CoinCollectionAnimVIew;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.mk.game.guess.widget.CoinPoolLayout;

public abstract class LbesecActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout adContainer;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ChargeCionProgressView chargeCoinProgress;

  @NonNull
  public final CoinCollectionAnimVIew coinCollectionAnim;

  @NonNull
  public final CoinPoolLayout cplCoin;

  @NonNull
  public final ImageView imgCellLight;

  @NonNull
  public final ImageView imgChengyu;

  @NonNull
  public final LottieAnimationView ivCoinPipeline;

  @NonNull
  public final LottieAnimationView lottieChargingBg;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChargeNotice;

  @NonNull
  public final TextView tvChargeNotice2;

  @NonNull
  public final View viewBatteryPoint;

  @NonNull
  public final View viewCoinBottom;

  @NonNull
  public final View viewCoinLeft;

  @NonNull
  public final View viewGetCoinPointBottomecenter;

  @NonNull
  public final View waveBgCopy;

  /**
   * Views come in field-name order. The subclass fills each one from its mapped slot, for example
   * adContainer from slot 18 and batteryView from slot 7. Adding a view therefore needs a
   * parameter and field here, plus a slot and a matching cast in the subclass.
   */
  public LbesecActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDLinearLayout adContainer, BatteryView batteryView,
      ChargeCionProgressView chargeCoinProgress, CoinCollectionAnimVIew coinCollectionAnim,
      CoinPoolLayout cplCoin, ImageView imgCellLight, ImageView imgChengyu,
      LottieAnimationView ivCoinPipeline, LottieAnimationView lottieChargingBg,
      NestedScrollView nestedScroll, TextView tvAction, TextView tvBack, TextView tvChargeNotice,
      TextView tvChargeNotice2, View viewBatteryPoint, View viewCoinBottom, View viewCoinLeft,
      View viewGetCoinPointBottomecenter, View waveBgCopy) {
    // The count of observed fields is handed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.batteryView = batteryView;
    this.chargeCoinProgress = chargeCoinProgress;
    this.coinCollectionAnim = coinCollectionAnim;
    this.cplCoin = cplCoin;
    this.imgCellLight = imgCellLight;
    this.imgChengyu = imgChengyu;
    this.ivCoinPipeline = ivCoinPipeline;
    this.lottieChargingBg = lottieChargingBg;
    this.nestedScroll = nestedScroll;
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvChargeNotice = tvChargeNotice;
    this.tvChargeNotice2 = tvChargeNotice2;
    this.viewBatteryPoint = viewBatteryPoint;
    this.viewCoinBottom = viewCoinBottom;
    this.viewCoinLeft = viewCoinLeft;
    this.viewGetCoinPointBottomecenter = viewGetCoinPointBottomecenter;
    this.waveBgCopy = waveBgCopy;
  }

  @NonNull
  public static LbesecActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, is not
    // changed.
    return ViewDataBinding.<LbesecActivityChargeBinding>inflateInternal(inflater, R.layout.lbesec_activity_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<LbesecActivityChargeBinding>inflateInternal(inflater, R.layout.lbesec_activity_charge, null, false, component);
  }

  public static LbesecActivityChargeBinding bind(@NonNull View view) {
    // Expects a view inflated from lbesec_activity_charge and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (LbesecActivityChargeBinding)bind(component, view, R.layout.lbesec_activity_charge);
  }
}
