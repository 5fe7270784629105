/*
 * Entry point for the lbesec_item_wifi_top_layout layout, which exposes no child views as fields,
 * so callers reach its content only through getRoot(). The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, either into a given parent or detached with
 * a null parent and attachToRoot false. bind wraps a view already inflated from that layout. The
 * forms without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component forms.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecItemWifiTopLayoutBinding extends ViewDataBinding {
  /**
   * The local field count passes through unchanged; the implementing subclass passes 0 because
   * nothing in the layout is observed.
   */
  protected LbesecItemWifiTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbesecItemWifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemWifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemWifiTopLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_wifi_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemWifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemWifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemWifiTopLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_wifi_top_layout, null, false, component);
  }

  public static LbesecItemWifiTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemWifiTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecItemWifiTopLayoutBinding)bind(component, view, R.layout.lbesec_item_wifi_top_layout);
  }
}
