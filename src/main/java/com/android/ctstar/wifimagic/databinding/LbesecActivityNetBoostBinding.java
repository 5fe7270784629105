/*
 * Exposes the net boost layout as 18 typed view fields plus static inflate and bind helpers. All
 * of these go through ViewDataBinding with R.layout.lbesec_activity_net_boost and cast the result
 * to this type. Besides a back icon, title, animation and wifi icon, the layout has a detail panel
 * holding four numbered groups. Each group is a text, an icon and a plain View, and the panel is
 * followed by a tip text. The subclass locates the views and passes them to the constructor, which
 * stores each one once.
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

public abstract class LbesecActivityNetBoostBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so a binding's views can't be swapped after
   * creation.
   */
  @NonNull
  public final LottieAnimationView boostAnim;

  @NonNull
  public final TextView boostTextTv1;

  @NonNull
  public final TextView boostTextTv2;

  @NonNull
  public final TextView boostTextTv3;

  @NonNull
  public final TextView boostTextTv4;

  @NonNull
  public final ImageView icBack;

  /**
   * icSuccess1 to icSuccess4 pair by number with boostTextTv1 to boostTextTv4 and nbtLine1 to
   * nbtLine4.
   */
  @NonNull
  public final ImageView icSuccess1;

  @NonNull
  public final ImageView icSuccess2;

  @NonNull
  public final ImageView icSuccess3;

  @NonNull
  public final ImageView icSuccess4;

  @NonNull
  public final ImageView icWifi;

  /**
   * Typed as plain View, so only View methods are available on these without a cast.
   */
  @NonNull
  public final View nbtLine1;

  @NonNull
  public final View nbtLine2;

  @NonNull
  public final View nbtLine3;

  @NonNull
  public final View nbtLine4;

  @NonNull
  public final HDConstraintLayout netBoostDetail;

  @NonNull
  public final TextView netBoostTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field declaration order, which differs from slot order in the subclass; a
   * new view needs a field, a parameter here and a matching cast there.
   */
  public LbesecActivityNetBoostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView boostAnim, TextView boostTextTv1,
      TextView boostTextTv2, TextView boostTextTv3, TextView boostTextTv4, ImageView icBack,
      ImageView icSuccess1, ImageView icSuccess2, ImageView icSuccess3, ImageView icSuccess4,
      ImageView icWifi, View nbtLine1, View nbtLine2, View nbtLine3, View nbtLine4,
      HDConstraintLayout netBoostDetail, TextView netBoostTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostAnim = boostAnim;
    this.boostTextTv1 = boostTextTv1;
    this.boostTextTv2 = boostTextTv2;
    this.boostTextTv3 = boostTextTv3;
    this.boostTextTv4 = boostTextTv4;
    this.icBack = icBack;
    this.icSuccess1 = icSuccess1;
    this.icSuccess2 = icSuccess2;
    this.icSuccess3 = icSuccess3;
    this.icSuccess4 = icSuccess4;
    this.icWifi = icWifi;
    this.nbtLine1 = nbtLine1;
    this.nbtLine2 = nbtLine2;
    this.nbtLine3 = nbtLine3;
    this.nbtLine4 = nbtLine4;
    this.netBoostDetail = netBoostDetail;
    this.netBoostTip = netBoostTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecActivityNetBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityNetBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LbesecActivityNetBoostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_activity_net_boost, null, false, _bindingComponent);
  }

  @NonNull
  public static LbesecActivityNetBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets that parent's layout parameters apply to
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityNetBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (LbesecActivityNetBoostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_activity_net_boost, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static LbesecActivityNetBoostBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from this layout; it must come from lbesec_activity_net_boost
    // for the cast to hold.
    return (LbesecActivityNetBoostBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lbesec_activity_net_boost);
  }

  public static LbesecActivityNetBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
