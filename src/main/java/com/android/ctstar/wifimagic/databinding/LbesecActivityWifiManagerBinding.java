/*
 * Holds typed references to the views of the lbesec_activity_wifi_manager layout, and gives static
 * ways to get one: inflate that layout, or bind a view tree already inflated from it. Every
 * inflate and bind overload passes the layout's resource id to ViewDataBinding, which builds the
 * concrete subclass and hands each view it found to the constructor. The fields are final, so each
 * view reference is fixed for the life of the binding. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityWifiManagerBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout bannerAdLayout;

  @NonNull
  public final HDConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivWifiOpen;

  @NonNull
  public final HDLinearLayout llConnectedWifi;

  @NonNull
  public final HDLinearLayout llOpenWifi;

  @NonNull
  public final RecyclerView rcWifi;

  @NonNull
  public final SwipeRefreshLayout srlWifilist;

  @NonNull
  public final TextView tvConnectName;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWifiTips;

  @NonNull
  public final View vDivider;

  /**
   * The view parameters come in the alphabetical order of the field names, not the order of the
   * views in the layout. Several of them share a type, such as the four TextViews, so swapping two
   * arguments still compiles but points a field at the wrong view. _localFieldCount goes straight
   * to ViewDataBinding as the number of observed fields.
   */
  public LbesecActivityWifiManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDLinearLayout bannerAdLayout, HDConstraintLayout clTitle,
      ImageView imgBack, ImageView imgRefresh, ImageView ivEmpty, ImageView ivWifiOpen,
      HDLinearLayout llConnectedWifi, HDLinearLayout llOpenWifi, RecyclerView rcWifi,
      SwipeRefreshLayout srlWifilist, TextView tvConnectName, TextView tvConnectStatus,
      TextView tvRefresh, TextView tvWifiTips, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdLayout = bannerAdLayout;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.ivEmpty = ivEmpty;
    this.ivWifiOpen = ivWifiOpen;
    this.llConnectedWifi = llConnectedWifi;
    this.llOpenWifi = llOpenWifi;
    this.rcWifi = rcWifi;
    this.srlWifilist = srlWifilist;
    this.tvConnectName = tvConnectName;
    this.tvConnectStatus = tvConnectStatus;
    this.tvRefresh = tvRefresh;
    this.tvWifiTips = tvWifiTips;
    this.vDivider = vDivider;
  }

  @NonNull
  public static LbesecActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout parameters for the layout's top view even when
    // attachToRoot is false; when attachToRoot is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityWifiManagerBinding>inflateInternal(inflater, R.layout.lbesec_activity_wifi_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no parent-derived layout parameters and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityWifiManagerBinding>inflateInternal(inflater, R.layout.lbesec_activity_wifi_manager, null, false, component);
  }

  public static LbesecActivityWifiManagerBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from lbesec_activity_wifi_manager rather than
    // created through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityWifiManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this class, which is why this
    // layout's own id is passed.
    return (LbesecActivityWifiManagerBinding)bind(component, view, R.layout.lbesec_activity_wifi_manager);
  }
}
