/*
 * Exposes the one description TextView of the wifi-channel-result layout and gives static methods
 * that create or attach the binding. Overloads without a component fill in the default from
 * DataBindingUtil and forward; the others call inflateInternal with the wifi-channel-result layout
 * id. bind wraps an existing view tree and casts the library's result to this class. The single
 * field is final, so the binding always points at the same TextView.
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

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentWifiChannelResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * The concrete subclass passes the TextView it mapped from slot 1 of its bindings array.
   */
  protected LbesecFragmentWifiChannelResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LbesecFragmentWifiChannelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentWifiChannelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the views are
    // added to it.
    return ViewDataBinding.<LbesecFragmentWifiChannelResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wifi_channel_result, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentWifiChannelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it forwards to the overload with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentWifiChannelResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new root view gets no parent layout parameters.
    return ViewDataBinding.<LbesecFragmentWifiChannelResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wifi_channel_result, null, false, component);
  }

  public static LbesecFragmentWifiChannelResultBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentWifiChannelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id, so it is cast to this class.
    return (LbesecFragmentWifiChannelResultBinding)bind(component, view, R.layout.lbesec_fragment_wifi_channel_result);
  }
}
