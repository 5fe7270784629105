/*
 * Holds typed references to the views of the net-check-up layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * without a component fills in DataBindingUtil's default component and ends in the four-argument
 * form, which passes R.layout.lbesec_activity_net_check_up to ViewDataBinding.inflateInternal.
 * Both bind overloads end in the protected ViewDataBinding bind with the same layout id. Every
 * field is final and set once in the constructor, so a subclass must look up all the views before
 * calling it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityNetCheckUpBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout adBannerLayout;

  /**
   * checkTv1 to checkTv6 pair by number with secTv1 to secTv6 and icSuccess1 to icSuccess6. The
   * subclass fills each trio from consecutive binding slots, for example 12, 13 and 14 for the
   * first.
   */
  @NonNull
  public final TextView checkTv1;

  @NonNull
  public final TextView checkTv2;

  @NonNull
  public final TextView checkTv3;

  @NonNull
  public final TextView checkTv4;

  @NonNull
  public final TextView checkTv5;

  @NonNull
  public final TextView checkTv6;

  @NonNull
  public final LottieAnimationView checkingAnim;

  @NonNull
  public final HDConstraintLayout delayInfoView;

  @NonNull
  public final ImageView icDelayLoad;

  /**
   * A ConstraintLayout Guideline: a positioning helper that views can be constrained to, filled
   * from slot 11.
   */
  @NonNull
  public final Guideline icGl;

  @NonNull
  public final ImageView icInfoLoad;

  @NonNull
  public final ImageView icSuccess1;

  @NonNull
  public final ImageView icSuccess2;

  @NonNull
  public final ImageView icSuccess3;

  @NonNull
  public final ImageView icSuccess4;

  @NonNull
  public final ImageView icSuccess5;

  @NonNull
  public final ImageView icSuccess6;

  @NonNull
  public final ImageView imgBack;

  /**
   * The layout's root view. The subclass fills it from binding slot 0, the slot that mapBindings
   * reserves for the root it is given.
   */
  @NonNull
  public final NestedScrollView ncuRoot;

  @NonNull
  public final HDLinearLayout netDelayHeader;

  @NonNull
  public final TextView netDelayTitle;

  @NonNull
  public final TextView scoreTextTv;

  @NonNull
  public final TextView secScore;

  @NonNull
  public final TextView secTv1;

  @NonNull
  public final TextView secTv2;

  @NonNull
  public final TextView secTv3;

  @NonNull
  public final TextView secTv4;

  @NonNull
  public final TextView secTv5;

  @NonNull
  public final TextView secTv6;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView wifiEncrypt;

  @NonNull
  public final HDLinearLayout wifiInfoHeader;

  @NonNull
  public final HDLinearLayout wifiInfoLayout;

  @NonNull
  public final TextView wifiInfoTitle;

  @NonNull
  public final TextView wifiIp;

  @NonNull
  public final TextView wifiMac;

  @NonNull
  public final TextView wifiMaxSpeed;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiSignal;

  /**
   * The subclass passes every view by position, so adding, removing or reordering a parameter
   * means changing the cast list in the subclass in the same way. _localFieldCount goes to
   * ViewDataBinding unchanged; the subclass passes 0.
   */
  public LbesecActivityNetCheckUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDLinearLayout adBannerLayout, TextView checkTv1, TextView checkTv2, TextView checkTv3,
      TextView checkTv4, TextView checkTv5, TextView checkTv6, LottieAnimationView checkingAnim,
      HDConstraintLayout delayInfoView, ImageView icDelayLoad, Guideline icGl, ImageView icInfoLoad,
      ImageView icSuccess1, ImageView icSuccess2, ImageView icSuccess3, ImageView icSuccess4,
      ImageView icSuccess5, ImageView icSuccess6, ImageView imgBack, NestedScrollView ncuRoot,
      HDLinearLayout netDelayHeader, TextView netDelayTitle, TextView scoreTextTv, TextView secScore,
      TextView secTv1, TextView secTv2, TextView secTv3, TextView secTv4, TextView secTv5,
      TextView secTv6, TextView tvBack, TextView wifiEncrypt, HDLinearLayout wifiInfoHeader,
      HDLinearLayout wifiInfoLayout, TextView wifiInfoTitle, TextView wifiIp, TextView wifiMac,
      TextView wifiMaxSpeed, TextView wifiName, TextView wifiSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerLayout = adBannerLayout;
    this.checkTv1 = checkTv1;
    this.checkTv2 = checkTv2;
    this.checkTv3 = checkTv3;
    this.checkTv4 = checkTv4;
    this.checkTv5 = checkTv5;
    this.checkTv6 = checkTv6;
    this.checkingAnim = checkingAnim;
    this.delayInfoView = delayInfoView;
    this.icDelayLoad = icDelayLoad;
    this.icGl = icGl;
    this.icInfoLoad = icInfoLoad;
    this.icSuccess1 = icSuccess1;
    this.icSuccess2 = icSuccess2;
    this.icSuccess3 = icSuccess3;
    this.icSuccess4 = icSuccess4;
    this.icSuccess5 = icSuccess5;
    this.icSuccess6 = icSuccess6;
    this.imgBack = imgBack;
    this.ncuRoot = ncuRoot;
    this.netDelayHeader = netDelayHeader;
    this.netDelayTitle = netDelayTitle;
    this.scoreTextTv = scoreTextTv;
    this.secScore = secScore;
    this.secTv1 = secTv1;
    this.secTv2 = secTv2;
    this.secTv3 = secTv3;
    this.secTv4 = secTv4;
    this.secTv5 = secTv5;
    this.secTv6 = secTv6;
    this.tvBack = tvBack;
    this.wifiEncrypt = wifiEncrypt;
    this.wifiInfoHeader = wifiInfoHeader;
    this.wifiInfoLayout = wifiInfoLayout;
    this.wifiInfoTitle = wifiInfoTitle;
    this.wifiIp = wifiIp;
    this.wifiMac = wifiMac;
    this.wifiMaxSpeed = wifiMaxSpeed;
    this.wifiName = wifiName;
    this.wifiSignal = wifiSignal;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static LbesecActivityNetCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload that takes a
   * component.
   */
  @NonNull
  public static LbesecActivityNetCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here. The layout id ties this binding type to
   * lbesec_activity_net_check_up.
   */
  @NonNull
  @Deprecated
  public static LbesecActivityNetCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityNetCheckUpBinding>inflateInternal(inflater, R.layout.lbesec_activity_net_check_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNetCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LbesecActivityNetCheckUpBinding>inflateInternal(inflater, R.layout.lbesec_activity_net_check_up, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this layout, using DataBindingUtil's default
   * component.
   */
  public static LbesecActivityNetCheckUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityNetCheckUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding bind is generic over the binding, so its result is cast back
    // to this type.
    return (LbesecActivityNetCheckUpBinding)bind(component, view, R.layout.lbesec_activity_net_check_up);
  }
}
