/*
 * Holds typed references to the views of the lbesec_item_wifi layout, a list row with two image
 * views, three linear layouts and five text views, as final fields set once by the constructor.
 * The static inflate overloads create a new row through ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component forms, which do
 * the real work.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecItemWifiBinding extends ViewDataBinding {
  /**
   * All ten view fields are non-null and final, filled once from the views the subclass found, so
   * they stay valid for the life of the binding.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout llWifiConnected;

  @NonNull
  public final LinearLayout llWifiItem;

  @NonNull
  public final LinearLayout llWifiOther;

  @NonNull
  public final TextView tvConnectCheck;

  @NonNull
  public final TextView tvConnectName;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields it tracks and goes straight to ViewDataBinding.
   */
  protected LbesecItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, ImageView ivSignal, LinearLayout llWifiConnected, LinearLayout llWifiItem, LinearLayout llWifiOther, TextView tvConnectCheck, TextView tvConnectName, TextView tvConnectStatus, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivSignal = ivSignal;
    this.llWifiConnected = llWifiConnected;
    this.llWifiItem = llWifiItem;
    this.llWifiOther = llWifiOther;
    this.tvConnectCheck = tvConnectCheck;
    this.tvConnectName = tvConnectName;
    this.tvConnectStatus = tvConnectStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, as with
   * LayoutInflater.inflate; with true the row is added to it.
   */
  @NonNull
  public static LbesecItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemWifiBinding>inflateInternal(inflater, R.layout.lbesec_item_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned row is detached and has no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static LbesecItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemWifiBinding>inflateInternal(inflater, R.layout.lbesec_item_wifi, null, false, component);
  }

  public static LbesecItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by the lbesec_item_wifi layout id; the view
    // must come from that layout.
    return (LbesecItemWifiBinding)bind(component, view, R.layout.lbesec_item_wifi);
  }
}
