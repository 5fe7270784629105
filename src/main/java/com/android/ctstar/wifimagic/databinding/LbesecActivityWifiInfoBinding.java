/*
 * Exposes twenty-four views of R.layout.lbesec_activity_wifi_info as public final fields: nine
 * HDLinearLayout containers, three HDConstraintLayout containers, one ImageView and eleven
 * TextViews. Instances come from bind, which wraps a view already inflated from that layout, or
 * from inflate, which inflates it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding's bind or
 * inflateInternal with the layout id and cast the result. The fields are assigned once in the
 * constructor, in the order of its parameters, so the subclass must pass views in exactly that
 * order.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityWifiInfoBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the constructor's parameter order;
   * adding a view means inserting it in both places and in the subclass's super call.
   */
  @NonNull
  public final HDLinearLayout adLayout;

  @NonNull
  public final HDConstraintLayout clCheck;

  @NonNull
  public final HDConstraintLayout clSafeCheck;

  @NonNull
  public final HDConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final HDLinearLayout llBtnWifi;

  @NonNull
  public final HDLinearLayout llContentLayout;

  @NonNull
  public final HDLinearLayout llWifiInfoEncrypt;

  @NonNull
  public final HDLinearLayout llWifiInfoIp;

  @NonNull
  public final HDLinearLayout llWifiInfoMac;

  @NonNull
  public final HDLinearLayout llWifiInfoSignal;

  @NonNull
  public final HDLinearLayout llWifiInfoSpeed;

  @NonNull
  public final HDLinearLayout llWifiName;

  @NonNull
  public final TextView tvBtnWifi;

  @NonNull
  public final TextView tvCheckNow;

  @NonNull
  public final TextView tvNetDetail;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvUncheck;

  @NonNull
  public final TextView tvWifiInfoEncrypt;

  @NonNull
  public final TextView tvWifiInfoIp;

  @NonNull
  public final TextView tvWifiInfoMac;

  @NonNull
  public final TextView tvWifiInfoSignal;

  @NonNull
  public final TextView tvWifiInfoSpeed;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Parameters are matched by position: many share the type TextView or HDLinearLayout, so
   * swapping two of them would still compile yet bind the wrong view to a field.
   */
  public LbesecActivityWifiInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDLinearLayout adLayout, HDConstraintLayout clCheck,
      HDConstraintLayout clSafeCheck, HDConstraintLayout clTitle, ImageView imgBack,
      HDLinearLayout llBtnWifi, HDLinearLayout llContentLayout, HDLinearLayout llWifiInfoEncrypt,
      HDLinearLayout llWifiInfoIp, HDLinearLayout llWifiInfoMac, HDLinearLayout llWifiInfoSignal,
      HDLinearLayout llWifiInfoSpeed, HDLinearLayout llWifiName, TextView tvBtnWifi,
      TextView tvCheckNow, TextView tvNetDetail, TextView tvNoticeTitle, TextView tvUncheck,
      TextView tvWifiInfoEncrypt, TextView tvWifiInfoIp, TextView tvWifiInfoMac,
      TextView tvWifiInfoSignal, TextView tvWifiInfoSpeed, TextView tvWifiName) {
    // The base constructor records the component, root and observable field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.clCheck = clCheck;
    this.clSafeCheck = clSafeCheck;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.llBtnWifi = llBtnWifi;
    this.llContentLayout = llContentLayout;
    this.llWifiInfoEncrypt = llWifiInfoEncrypt;
    this.llWifiInfoIp = llWifiInfoIp;
    this.llWifiInfoMac = llWifiInfoMac;
    this.llWifiInfoSignal = llWifiInfoSignal;
    this.llWifiInfoSpeed = llWifiInfoSpeed;
    this.llWifiName = llWifiName;
    this.tvBtnWifi = tvBtnWifi;
    this.tvCheckNow = tvCheckNow;
    this.tvNetDetail = tvNetDetail;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvUncheck = tvUncheck;
    this.tvWifiInfoEncrypt = tvWifiInfoEncrypt;
    this.tvWifiInfoIp = tvWifiInfoIp;
    this.tvWifiInfoMac = tvWifiInfoMac;
    this.tvWifiInfoSignal = tvWifiInfoSignal;
    this.tvWifiInfoSpeed = tvWifiInfoSpeed;
    this.tvWifiName = tvWifiName;
  }

  public static LbesecActivityWifiInfoBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the data binding mapper produces for this layout id and view.
    return (LbesecActivityWifiInfoBinding)bind(component, view, R.layout.lbesec_activity_wifi_info);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecActivityWifiInfoBinding)inflateInternal(inflater, R.layout.lbesec_activity_wifi_info, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, leaving the caller to add
    // it to a container.
    return (LbesecActivityWifiInfoBinding)inflateInternal(inflater, R.layout.lbesec_activity_wifi_info, null, false, component);
  }
}
